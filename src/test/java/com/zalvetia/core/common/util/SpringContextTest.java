/*
 * Checks that getBmeBean serves beans from one kept context and getBean from a context built for
 * the given files.
 */
package com.zalvetia.core.common.util;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalvetia.core.dao.impl.JdbcGenericDaoImpl;

import org.junit.Test;

public class SpringContextTest {

	@Test
	public void bmeBeanComesFromOneKeptContext() {
		JdbcGenericDaoImpl dao = (JdbcGenericDaoImpl) SpringContext.getBmeBean("jdbcGenericDao");
		// The DAO holds the same template instance as the jdbcTemplate bean, and a repeated lookup
		// returns the same DAO.
		assertSame(SpringContext.getBmeBean("jdbcTemplate"), dao.getJdbcTemplate());
		assertSame(dao, SpringContext.getBmeBean("jdbcGenericDao"));
	}

	@Test
	public void getBeanLoadsTheGivenFiles() {
		Object dao = SpringContext.getBean(new String[] { "applicationContext.xml" }, "jdbcGenericDao");
		assertTrue(dao instanceof JdbcGenericDaoImpl);
		assertSame(dao, SpringContext.getBean(new String[] { "applicationContext.xml" }, "jdbcGenericDao"));
		// The same files give the same bean again, yet it differs from the getBmeBean one.
		assertNotSame(SpringContext.getBmeBean("jdbcGenericDao"), dao);
	}
}
