/*
 * Exercises the static Hibernate DAO utilities on a Staff table refilled before each test with
 * five known rows, checking results through Staff.toString, which is the name.
 */
package com.zalvetia.core.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvetia.core.common.util.SpringContext;
import com.zalvetia.core.dao.util.HibernateGenericDaoUtils;
import com.zalvetia.core.vo.Page;
import com.zalvetia.core.vo.PageSearchEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.criterion.Restrictions;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class HibernateGenericDaoTest {

	private List<Staff> staff;

	/** Five rows: a1..a3 in dept "a", b1 and b2 in dept "b", saved in that order. */
	@Before
	public void fill() {
		((JdbcTemplate) SpringContext.getBmeBean("jdbcTemplate")).update("delete from Staff");
		// The table was just emptied through JDBC, so each test sees exactly these five rows with
		// fresh ids.
		staff = Arrays.asList(new Staff("a1", "a"), new Staff("a2", "a"), new Staff("a3", "a"), new Staff("b1", "b"),
				new Staff("b2", "b"));
		HibernateGenericDaoUtils.save(staff);
	}

	@Test
	public void listSaveUpdateDeleteAndGetAll() {
		assertEquals("[a1, a2, a3, b1, b2]", HibernateGenericDaoUtils.getAll(Staff.class).toString());
		for (Staff s : staff) {
			s.setDept("c");
		}
		// All five were changed in memory, but only the two passed to update reach the table, so
		// findBy sees just a1 and a2.
		HibernateGenericDaoUtils.update(staff.subList(0, 2));
		assertEquals("[a1, a2]", HibernateGenericDaoUtils.findBy(Staff.class, "dept", "c").toString());
		HibernateGenericDaoUtils.delete(staff.subList(0, 4));
		assertEquals("[b2]", HibernateGenericDaoUtils.getAll(Staff.class).toString());
	}

	@Test
	public void findAndFindBy() {
		assertEquals("[b1, b2]", HibernateGenericDaoUtils.find("from Staff where dept = ? order by name", new Object[] { "b" }).toString());
		assertEquals("[a1, a2, a3]", HibernateGenericDaoUtils.findBy(Staff.class, "dept", "a").toString());
		assertEquals("a2", HibernateGenericDaoUtils.findUniqueBy(Staff.class, "name", "a2").getName());
		assertNull(HibernateGenericDaoUtils.findUniqueBy(Staff.class, "name", "zz"));
	}

	@Test
	public void isNotUniqueIgnoresTheEntityItself() {
		String[] names = { "name", "dept" };
		// The saved a1 matches only its own row, which its id excludes; an unsaved copy has a null
		// id, so the saved row clashes.
		assertFalse(HibernateGenericDaoUtils.isNotUnique(Staff.class, staff.get(0), names));
		assertTrue(HibernateGenericDaoUtils.isNotUnique(Staff.class, new Staff("a1", "a"), names));
		Staff clash = new Staff("a1", "a");
		clash.setId(staff.get(1).getId());
		// Holding a2's id still clashes, because the a1 row has another id; a1 in dept b matches
		// no row at all.
		assertTrue(HibernateGenericDaoUtils.isNotUnique(Staff.class, clash, names));
		assertFalse(HibernateGenericDaoUtils.isNotUnique(Staff.class, new Staff("a1", "b"), names));
	}

	@Test
	public void pagedQueryGivesThatPageAndTotal() {
		// Page 2 of size 2 over the five sorted names gives rows 3 and 4, while the total counts
		// all five.
		Page page = HibernateGenericDaoUtils.pagedQuery("from Staff order by name", 2, 2);
		assertEquals(5, page.getTotalCount());
		assertEquals("[a3, b1]", page.getData().toString());
		// An aliased select with a where and descending order: the count keeps the where, giving
		// 3, and page 1 holds the two highest names.
		page = HibernateGenericDaoUtils.pagedQuery("select s from Staff s where s.dept = ? order by s.name desc", 1, 2,
				new Object[] { "a" });
		assertEquals(3, page.getTotalCount());
		assertEquals("[a3, a2]", page.getData().toString());
	}

	@Test
	public void findByEntityAndFindListByEntity() {
		PageSearchEntity search = new PageSearchEntity();
		search.add(Restrictions.eq("dept", "a"));
		search.add(Restrictions.ne("name", "a1"));
		// Both criterions apply together: dept a and name not a1.
		assertEquals("[a2, a3]", HibernateGenericDaoUtils.findListByEntity(Staff.class, search).toString());
		// Page 2 of size 1 over the two matches gives the second, a3.
		Page page = HibernateGenericDaoUtils.findByEntity(Staff.class, search, 2, 1);
		assertEquals(2, page.getTotalCount());
		assertEquals("[a3]", page.getData().toString());
	}

	@Test
	public void sequenceValueIsFormatted() {
		JdbcTemplate jdbc = (JdbcTemplate) SpringContext.getBmeBean("jdbcTemplate");
		jdbc.execute("drop sequence if exists staff_no");
		// A fresh sequence starting at 7 makes the first value known; the second call shows the
		// sequence advancing.
		jdbc.execute("create sequence staff_no start with 7");
		assertEquals("000007", HibernateGenericDaoUtils.getSequenceValue("staff_no", "%06d"));
		assertEquals("8", HibernateGenericDaoUtils.getSequenceValue("staff_no", "%d"));
	}

	@Test
	public void columnsByKeyAndByCriterion() {
		Long id = staff.get(3).getId();
		// One column gives bare values, two give Object[] rows.
		assertEquals(Arrays.asList("b1"), HibernateGenericDaoUtils.findColumnByKey(Staff.class, id, "name"));
		assertArrayEquals(new Object[] { "b1", "b" }, (Object[]) HibernateGenericDaoUtils.findColumnByKey(Staff.class, id, "name", "dept").get(0));
		assertEquals("b1", HibernateGenericDaoUtils.findUniqueValueByKey(Staff.class, id, "name"));
		// A missing id or no match gives an empty string rather than null.
		assertEquals("", HibernateGenericDaoUtils.findUniqueValueByKey(Staff.class, -1L, "name"));
		String[] name = { "name" };
		assertEquals("a2", HibernateGenericDaoUtils.findColumnByCriterionString(Staff.class, name, Restrictions.eq("name", "a2")));
		assertEquals("", HibernateGenericDaoUtils.findColumnByCriterionString(Staff.class, name, Restrictions.eq("name", "zz")));
		List<Object> names = new ArrayList<Object>(HibernateGenericDaoUtils.findColumnByCriterionList(Staff.class, name, Restrictions.eq("dept", "b")));
		assertEquals(Arrays.asList("b1", "b2"), names);
	}
}
