package com.zalvetia.core.dao;

import com.zalvetia.core.dao.exception.DAOException;
import com.zalvetia.core.vo.Page;

import java.util.List;
import java.util.Map;

/**
 * 使用jdbc访问数据库
 * 
 */
public interface JdbcGenericDao {

	/**
	 * 查询结果只为1条时，返回一条记录
	 * 当查询结果大于等于2条时，抛出DAOException
	 * 
	 * @param sql
	 * @param clazz
	 * @param args
	 * @return
	 * @throw DAOException 查询结果大于等于2条
	 */
	public <R> R get(final String sql, final Class<R> clazz, final Object[] args) throws DAOException;

	/**
	 * 取出查询结果集的第一条记录
	 * @param sql
	 * @param clazz
	 * @param args
	 * @return
	 */
	public <R> R getFirst(final String sql, final Class<R> clazz, final Object[] args);
	
	/**
	   * 查询单个值  返回String, Integer的数据
	   *@param  sql 
	   *@param  clazz
	   *@param  args
	   *@return  <R>
	   */
	public <R> R queryObject(final String sql, final Class<R> clazz, final Object[] args);
	
	/**
	 * 查询返回一条记录
	 * @param sql
	 * @param clazz
	 * @param args
	 * @return <R>
	 */
	public <R> R queryForObject(final String sql, final Class<R> clazz, final Object[] args);
	
	/**
	 * 返回List<Map<String, Object>>类型
	 * @param sql
	 * @param args
	 * @return  List<Map<String, Object>>
	 */
	List<Map<String, Object>> queryForList(final String sql, final Object[] args);
	
	/**
	 * 返回单个Map
	 * @param sql
	 * @param args
	 * @return Map
	 */
	Map<String, Object> queryForMap(final String sql, final Object[] args);

	/**
	 * 列表--查询结果为列表
	 * 
	 * @param sql
	 * @param clazz
	 * @param args
	 * @return
	 */
	public <R> List<R> query(final String sql, final Class<R> clazz, final Object[] args);


	/**
	 * 列表--分页查询
	 *@param  page 
	 *@param  sql
	 *@param  clazz
	 *@param  args
	 *@return Page
	 */
	public <R> Page queryWithPage(final Page page,final String sql, final Class<R> clazz, final Object[] args);
	
	/**
	 * 取个数--查询结果为1个int类型
	 * @param sql
	 * @param args
	 * @return
	 */
	public int queryForInt(final String sql, final Object[] args);
	
	/**
	 * The query must return a single numeric value, as with queryForInt.
	 */
	public long queryForLong(final String sql, final Object[] args);
	
}
