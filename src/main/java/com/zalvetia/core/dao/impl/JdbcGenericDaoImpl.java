/*
 * Runs SQL through an injected Spring JdbcTemplate, mapping rows to beans with UserRowMapper or
 * returning maps and numbers. get, getFirst and queryWithPage all build on query, whose result is
 * never null. queryWithPage first counts the rows, then wraps the SQL in Oracle limit syntax and
 * binds two extra row bounds after the caller's args.
 */
package com.zalvetia.core.dao.impl;

import com.zalvetia.core.dao.JdbcGenericDao;
import com.zalvetia.core.dao.exception.DAOException;
import com.zalvetia.core.dao.mapper.UserRowMapper;
import com.zalvetia.core.vo.Page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.Oracle10gDialect;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * jdbc模板 dao 的实现类
 */
public class JdbcGenericDaoImpl implements JdbcGenericDao {

	/**
	 * Must be set through setJdbcTemplate before any query runs.
	 */
	private JdbcTemplate jdbcTemplate;

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public <R> R get(final String sql, final Class<R> clazz, final Object[] args) throws DAOException{
		List<R> result = query(sql, clazz, args);
		// No row gives null, and more than one row throws DAOException rather than picking one.
		if (result.size() == 0) {
			return null;
		}
		if (result.size() > 1) {
			throw new DAOException("返回的记录数大于1，如果要获取第一条记录，请使用getFist()方法!");
		}
		return result.get(0);
	}

	public <R> R getFirst(final String sql, final Class<R> clazz, final Object[] args){
		List<R> result = query(sql, clazz, args);
		return result.size() == 0 ? null : result.get(0);
	}

	public <R> R queryObject(final String sql, final Class<R> clazz, final Object[] args) {
		// JdbcTemplate converts the single column of exactly one row to clazz, and throws when the
		// row count is not one.
		return jdbcTemplate.queryForObject(sql, clazz, args);
	}

	public <R> R queryForObject(final String sql, final Class<R> clazz, final Object[] args) {
		return jdbcTemplate.queryForObject(sql, args, new UserRowMapper<R>(clazz));
	}

	public List<Map<String, Object>> queryForList(final String sql, final Object[] args) {

		return jdbcTemplate.queryForList(sql, args);
	}

	public Map<String, Object> queryForMap(final String sql, final Object[] args) {
		return jdbcTemplate.queryForMap(sql, args);
	}
	
	public <R> List<R> query(final String sql, final Class<R> clazz, final Object[] args){
		List<R> result = jdbcTemplate.query(sql, args, new UserRowMapper<R>(clazz));
		// Turns a null result into an empty list, so get and getFirst can call size without a null
		// check.
		return result == null ? new ArrayList<R>() : result;
	}

	@SuppressWarnings("deprecation")
	public <R> Page queryWithPage(final Page page, final String sql, final Class<R> clazz, final Object[] args){

		// Counts all matching rows by wrapping sql as an inline view, bound with the same args.
		String countSql = "select count(*) from (" + sql + ")";
		page.setTotalCount(jdbcTemplate.queryForInt(countSql, args));

		// 获取方言类
		Dialect dialect = new Oracle10gDialect();

		// 拼接查询语句
		String querySql = dialect.getLimitString(sql, page.getStart(), page.getPageSize());
		// 为设置末尾的参数
		Object[] obj = new Object[args.length + 2];
		// 先放参数
		for (int i = 0; i < args.length; i++) {
			// The caller's args go first so they bind to the placeholders inside the original sql;
			// args must not be null.
			obj[i] = args[i];
		}
		// These are the upper and then the lower row bound for the limit wrapper: start 11 and
		// pageSize 10 give 20 and 10, which select rows 11 to 20.
		obj[args.length] = page.getStart() + page.getPageSize() - 1;
		obj[args.length + 1] = page.getStart() - 1;

		List<R> result = query(querySql, clazz, obj);
		page.setData(result);
		return page;
	}

	public int queryForInt(final String sql, final Object[] args) {
		return jdbcTemplate.queryForInt(sql, args);
	}

	public long queryForLong(final String sql, final Object[] args) {
		return jdbcTemplate.queryForLong(sql, args);
	}

}
