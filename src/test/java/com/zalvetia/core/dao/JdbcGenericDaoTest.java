/*
 * Exercises the static JDBC DAO utilities against a jdbc_staff table built once per class, mapping
 * rows onto Staff by column name and checking results through its toString, the name.
 */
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

	/**
	 * Ordered by id so list positions match ids 1 to 5.
	 */
	private static final String ALL = "select id, name from jdbc_staff order by id";

	@BeforeClass
	public static void fillTable() {
		JdbcTemplate jdbc = (JdbcTemplate) SpringContext.getBmeBean("jdbcTemplate");
		jdbc.execute("drop table if exists jdbc_staff");
		// Recreated so leftovers from earlier runs cannot change counts; dept stays null in every
		// row.
		jdbc.execute("create table jdbc_staff (id number(10) primary key, name varchar2(20), dept varchar2(20))");
		for (int i = 1; i <= 5; i++) {
			// Row 5 is also named user4, giving one name with two rows for the uniqueness and
			// count checks.
			jdbc.update("insert into jdbc_staff (id, name) values (?, ?)", i, i == 5 ? "user4" : "user" + i);
		}
	}

	@Test
	public void queryMapsColumnsToProperties() {
		List<Staff> all = JdbcGenericDaoUtils.query(ALL, Staff.class);
		assertEquals("[user1, user2, user3, user4, user4]", all.toString());
		assertEquals(Long.valueOf(5), all.get(4).getId());
		// Arguments bind in order to the ? placeholders.
		List<Staff> some = JdbcGenericDaoUtils.query("select * from jdbc_staff where id < ? order by id", Staff.class, new Object[] { 3 });
		assertEquals("[user1, user2]", some.toString());
	}

	@Test
	public void getGivesNullOneOrThrows() throws DAOException {
		String byName = "select * from jdbc_staff where name = ?";
		assertNull(JdbcGenericDaoUtils.get(byName, Staff.class, new Object[] { "nobody" }));
		assertEquals(Long.valueOf(2), JdbcGenericDaoUtils.get(byName, Staff.class, new Object[] { "user2" }).getId());
		try {
			// get throws DAOException when two rows match, unlike getFirst, which takes the first
			// row in the query's order.
			JdbcGenericDaoUtils.get(byName, Staff.class, new Object[] { "user4" });
			fail("two rows must throw");
		} catch (DAOException expected) {
		}
		assertEquals(Long.valueOf(4), JdbcGenericDaoUtils.getFirst(byName + " order by id", Staff.class, new Object[] { "user4" }).getId());
		assertNull(JdbcGenericDaoUtils.getFirst(byName, Staff.class, new Object[] { "nobody" }));
	}

	@Test
	public void singleValuesRowsAndMaps() {
		Object[] three = { 3 };
		assertEquals("user3", JdbcGenericDaoUtils.queryObject("select name from jdbc_staff where id = ?", String.class, three));
		assertEquals("user3", JdbcGenericDaoUtils.queryForObject("select * from jdbc_staff where id = ?", Staff.class, three).getName());
		List<Map<String, Object>> list = JdbcGenericDaoUtils.queryForList("select * from jdbc_staff where id > ? order by id", three);
		assertEquals(2, list.size());
		assertEquals("user4", list.get(0).get("name"));
		// Keys are looked up case-insensitively, so name and NAME both find the column.
		assertEquals("user3", JdbcGenericDaoUtils.queryForMap("select * from jdbc_staff where id = ?", three).get("NAME"));
		assertEquals(2, JdbcGenericDaoUtils.queryForInt("select count(*) from jdbc_staff where name = ?", new Object[] { "user4" }));
		// The ids 1 to 5 sum to 15.
		assertEquals(15L, JdbcGenericDaoUtils.queryForLong("select sum(id) from jdbc_staff", new Object[0]));
	}

	@Test
	public void queryWithPageGivesThatPageAndTotal() {
		// Page 2 of size 2 holds ids 3 and 4; the total counts all five rows.
		Page page = JdbcGenericDaoUtils.queryWithPage(new Page(2, 2), ALL, Staff.class);
		assertEquals(5, page.getTotalCount());
		assertEquals("[user3, user4]", page.getData().toString());
		// With id > 1 four rows remain, ids 2 to 5, so page 2 holds ids 4 and 5, both named user4.
		page = JdbcGenericDaoUtils.queryWithPage(new Page(2, 2), "select * from jdbc_staff where id > ? order by id", Staff.class, 1);
		assertEquals(4, page.getTotalCount());
		assertEquals(Long.valueOf(4), ((Staff) page.getData().get(0)).getId());
		assertEquals("[user4, user4]", page.getData().toString());
	}
}
