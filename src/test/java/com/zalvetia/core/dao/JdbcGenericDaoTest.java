package com.zalvetia.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.zalvetia.core.common.util.SpringContext;
import com.zalvetia.core.dao.exception.DAOException;
import com.zalvetia.core.dao.util.JdbcGenericDaoUtils;
import com.zalvetia.core.vo.Page;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class JdbcGenericDaoTest {

	public static class Person {
		private long id;
		private String userName;

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}
	}

	private static final String ALL = "select id, user_name from jdbc_person order by id";

	@BeforeClass
	public static void fillTable() {
		JdbcTemplate jdbc = (JdbcTemplate) SpringContext.getBmeBean("jdbcTemplate");
		jdbc.execute("drop table if exists jdbc_person");
		jdbc.execute("create table jdbc_person (id number(10) primary key, user_name varchar2(20))");
		for (int i = 1; i <= 5; i++) {
			jdbc.update("insert into jdbc_person (id, user_name) values (?, ?)", i, i == 5 ? "user4" : "user" + i);
		}
	}

	private static String names(List<?> people) {
		StringBuilder sb = new StringBuilder();
		for (Object p : people) {
			sb.append(((Person) p).getUserName()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void queryMapsColumnsToProperties() {
		List<Person> all = JdbcGenericDaoUtils.query(ALL, Person.class);
		assertEquals("user1 user2 user3 user4 user4", names(all));
		assertEquals(5, all.get(4).getId());
		List<Person> some = JdbcGenericDaoUtils.query("select * from jdbc_person where id < ? order by id", Person.class, new Object[] { 3 });
		assertEquals("user1 user2", names(some));
	}

	@Test
	public void getGivesNullOneOrThrows() throws DAOException {
		String byName = "select * from jdbc_person where user_name = ?";
		assertNull(JdbcGenericDaoUtils.get(byName, Person.class, new Object[] { "nobody" }));
		assertEquals(2, JdbcGenericDaoUtils.get(byName, Person.class, new Object[] { "user2" }).getId());
		try {
			JdbcGenericDaoUtils.get(byName, Person.class, new Object[] { "user4" });
			fail("two rows must throw");
		} catch (DAOException expected) {
		}
		assertEquals(4, JdbcGenericDaoUtils.getFirst(byName + " order by id", Person.class, new Object[] { "user4" }).getId());
		assertNull(JdbcGenericDaoUtils.getFirst(byName, Person.class, new Object[] { "nobody" }));
	}

	@Test
	public void singleValuesRowsAndMaps() {
		Object[] three = { 3 };
		assertEquals("user3", JdbcGenericDaoUtils.queryObject("select user_name from jdbc_person where id = ?", String.class, three));
		assertEquals("user3", JdbcGenericDaoUtils.queryForObject("select * from jdbc_person where id = ?", Person.class, three).getUserName());
		List<Map<String, Object>> list = JdbcGenericDaoUtils.queryForList("select * from jdbc_person where id > ? order by id", three);
		assertEquals(2, list.size());
		assertEquals("user4", list.get(0).get("user_name"));
		assertEquals("user3", JdbcGenericDaoUtils.queryForMap("select * from jdbc_person where id = ?", three).get("USER_NAME"));
		assertEquals(2, JdbcGenericDaoUtils.queryForInt("select count(*) from jdbc_person where user_name = ?", new Object[] { "user4" }));
		assertEquals(15L, JdbcGenericDaoUtils.queryForLong("select sum(id) from jdbc_person", new Object[0]));
	}

	@Test
	public void queryWithPageGivesThatPageAndTotal() {
		Page page = JdbcGenericDaoUtils.queryWithPage(new Page(2, 2), ALL, Person.class);
		assertEquals(5, page.getTotalCount());
		assertEquals("user3 user4", names(page.getData()));
		page = JdbcGenericDaoUtils.queryWithPage(new Page(2, 2), "select * from jdbc_person where id > ? order by id", Person.class, 1);
		assertEquals(4, page.getTotalCount());
		assertEquals(4L, ((Person) page.getData().get(0)).getId());
		assertEquals("user4 user4", names(page.getData()));
	}
}
