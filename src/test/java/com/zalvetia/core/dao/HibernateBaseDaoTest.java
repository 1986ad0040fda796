/*
 * Runs save, get, update, load and delete through a bare subclass of the base DAO against the
 * Staff table.
 */
package com.zalvetia.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.zalvetia.core.common.util.SpringContext;

import org.hibernate.Hibernate;
import org.hibernate.proxy.HibernateProxy;
import org.junit.Test;

public class HibernateBaseDaoTest {

	private static class StaffDao extends HibernateBaseDao {
	}

	@Test
	public void saveGetUpdateLoadDelete() {
		// Looks up a bean only so the kept Spring context is loaded before the plain new StaffDao
		// is used.
		SpringContext.getBmeBean("hibernateGenericDaoUtils");
		StaffDao dao = new StaffDao();
		Staff staff = new Staff("base", "ops");
		dao.save(staff);
		assertEquals("base", dao.get(Staff.class, staff.getId()).getName());
		staff.setDept("dev");
		dao.update(staff);
		assertEquals("dev", dao.get(Staff.class, staff.getId()).getDept());
		Staff proxy = dao.load(Staff.class, staff.getId());
		// load gives an uninitialized proxy that already holds the id.
		assertFalse(Hibernate.isInitialized(proxy));
		assertEquals(staff.getId(), ((HibernateProxy) proxy).getHibernateLazyInitializer().getIdentifier());
		dao.delete(staff);
		assertNull(dao.get(Staff.class, staff.getId()));
	}
}
