package com.zalvetia.core.dao.util;

import com.zalvetia.core.dao.JdbcGenericDao;
import com.zalvetia.core.dao.exception.DAOException;
import com.zalvetia.core.vo.Page;

import java.util.List;
import java.util.Map;

/**
 * Static facade like HibernateGenericDaoUtils; the DAO must be injected through the instance
 * setter before any static method is used.
 */
public class JdbcGenericDaoUtils {
	private static JdbcGenericDao jdbcGenericDao;
	
	public JdbcGenericDao getJdbcGenericDao() {
		return jdbcGenericDao;
	}
	
	public void setJdbcGenericDao(JdbcGenericDao jdbcGenericDao) {
		JdbcGenericDaoUtils.jdbcGenericDao = jdbcGenericDao;
	}
	

	/**
	 * 根据结果集的第一行创建对象。
	 * @param <R> 创建对象的类型
	 * @param clazz 创建对象的类型
	 * @param sql
	 * @param args
	 * @return 结果集的第一条
	 * @throws DAOException
	 */
	public static <R> R get( final String sql, final Class<R> clazz, final Object[] args) throws DAOException {
		// Throws DAOException when more than one row matches, and returns null when none does.
		return jdbcGenericDao.get( sql, clazz,  args);
	}

	/**
	 * 根据结果集的第一行创建对象。
	 * @param <R> 创建对象的类型
	 * @param clazz 创建对象的类型
	 * @param sql
	 * @param args
	 * @return 结果集的第一条
	 */
	public static <R> R getFirst( final String sql, final Class<R> clazz, final Object[] args) {
		// Returns null for an empty result and silently ignores any rows after the first.
		return jdbcGenericDao.getFirst(sql, clazz,args);
	}

	/**
	 * 使用JdbcTemplate的方式执行对象查询。
	 * @param <R> 创建对象的类型
	 * @param clazz 创建对象的类型
	 * @param sql
	 * @param args
	 * @return 创建对象
	 */
	public static <R> R queryObject( final String sql,final Class<R> clazz, final Object[] args) {
		// Maps a single column to clazz; Spring throws if the result is not exactly one row.
		return  jdbcGenericDao.queryObject(sql,clazz,args);
	}

	/**
	 * 执行sql语句
	 * 
	 * @param sql
	 * @param args
	 */
	public static <R> R queryForObject(final String sql,final Class<R> clazz,final Object[] args) {
		return jdbcGenericDao.queryForObject(sql, clazz, args);
	}
	/**
	 * 执行sql语句
	 * 
	 * @param sql
	 * @param args
	 */
	public static List<Map<String, Object>> queryForList(final String sql, final Object[] args) {
		return jdbcGenericDao.queryForList(sql, args);
	}
	/**
	 * 执行sql语句
	 * 
	 * @param sql
	 * @param args
	 */
	public static Map<String, Object> queryForMap(final String sql, final Object[] args) {
		return jdbcGenericDao.queryForMap(sql, args);
	}

	/**
	 * 查询SQL并返回结果集
	 * @param <R> 结果集的类型
	 * @param clazz 创建对象的类型
	 * @param sql
	 * @param args
	 * @return 结果集
	 */
	public static <R> List<R> query(final String sql, final Class<R> clazz, final Object[] args) {
		return jdbcGenericDao.query(sql, clazz, args);
	}

	/**
	 * 查询SQL并返回结果集
	 * @param <R> 结果集的类型
	 * @param clazz 创建对象的类型
	 * @param sql
	 * @return 结果集
	 */
	public static <R> List<R> query(final String sql, final Class<R> clazz) {
		// Empty array rather than null, so the SQL must contain no placeholders.
		return jdbcGenericDao.query(sql, clazz, new Object[0]);
	}

	/**
	 * 分页查询
	 * @param <R> 结果集的类型
	 * @param page
	 * @param clazz 行数据对应的bean的class
	 * @param sql
	 * @param objects
	 * @return 分页对象
	 */
	public static <R> Page queryWithPage(final Page page, final String sql, final Class<R> clazz, final Object... objects) {
		// Varargs form; the array reaches the DAO, where its length decides where the two paging
		// arguments go.
		return jdbcGenericDao.queryWithPage( page,  sql,  clazz,  objects);
	}
	/**
	 * 分页查询
	 * @param <R> 结果集的类型
	 * @param page
	 * @param clazz 行数据对应的bean的class
	 * @param sql
	 * @return 分页对象
	 */
	public static <R> Page queryWithPage(final Page page, final String sql, final Class<R> clazz) {
		// With no arguments the paging bounds become the only two bound parameters.
		return jdbcGenericDao.queryWithPage( page, sql, clazz,new Object[0]);
	}

	/**
	 * 执行sql,返回整型
	 * 
	 * @param sql
	 * @param args
	 * @return 整型结果
	 */
	public static int queryForInt(final String sql, final Object[] args) {
		return jdbcGenericDao.queryForInt(sql, args);
	}

	/**
	 * 执行sql,返回长整型
	 * 
	 * @param sql
	 * @param args
	 * @return 长整型结果
	 */
	public static long queryForLong(final String sql, final Object[] args) {
		return jdbcGenericDao.queryForLong(sql, args);
	}
	
}
