package com.zalvetia.core.dao.util;

import com.zalvetia.core.dao.HibernateGenericDao;
import com.zalvetia.core.vo.Page;
import com.zalvetia.core.vo.PageSearchEntity;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.Criterion;

/**
 * Static facade: the instance setter writes a static field, so a container must create one
 * instance and inject the DAO before any static call, or every method throws NullPointerException.
 */
public class HibernateGenericDaoUtils {
	private static HibernateGenericDao hibernateGenericDao;

	public HibernateGenericDao getHibernateGenericDao() {
		return hibernateGenericDao;
	}
	
	/**
	 * Replaces the DAO for all callers in the process, not just this instance.
	 */
	public void setHibernateGenericDao(HibernateGenericDao hibernateGenericDao) {
		HibernateGenericDaoUtils.hibernateGenericDao = hibernateGenericDao;
	}
	/**
	 * 保存
	 * @param entity
	 */
	public static <T>  void save(T entity) {
		hibernateGenericDao.save(entity);
	}
	/**
	 * Saves one element at a time through the single-entity method; an exception midway leaves
	 * earlier elements already saved, and a null list throws.
	 */
	public static <T>  void save(List<T> datas){
		for (int i = 0; i < datas.size(); i++) {
			save(datas.get(i));
		}
	}

	/**
	 * 更新
	 * @param entity
	 */
	public static <T>  void update(T entity) {
		hibernateGenericDao.update(entity);
	}
	/**
	 * Same per-element loop as the list save, with the same partial effect on failure.
	 */
	public static <T>  void update(List<T> datas){
		for (int i = 0; i < datas.size(); i++) {
			update(datas.get(i));
		}
	}

	/**
	 * 删除
	 * @param entity
	 */
	public static <T>  void delete(T entity) {
		hibernateGenericDao.delete(entity);

	}
	/**
	 * Deletes in list order; a failure stops the loop with earlier rows already deleted.
	 */
	public static <T> void delete(List<T> datas){
		for (int i = 0; i < datas.size(); i++) {
			delete(datas.get(i));
		}
	}
	/**
	 * 查询
	 * @param clazz
	 * @param id
	 * @return
	 */
	public static <T>  T load(Class<T> clazz, Serializable id) {
		return hibernateGenericDao.load(clazz, id);
	}

	/**
	 * 查询
	 * @param clazz
	 * @param id
	 * @return
	 */
	public static <T>  T get(Class<T> clazz, Serializable id) {
		return hibernateGenericDao.get(clazz, id);
	}

	/**
	 * 查询
	 * @param clazz
	 * @return
	 */
	public static <T> List<T> getAll(Class<T> clazz) {
		return hibernateGenericDao.getAll(clazz);
	}

	/**
	 * 查询
	 * @param hql
	 * @param args
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	public static List find(String hql, Object[] args) {
		return hibernateGenericDao.find(hql, args);
	}

	/**
	 * 根据一个Class和属性名和对应值，查询一个实体列表。
	 * @param clazz
	 * @param propertyName
	 * @param value
	 * @return
	 */
	public static <T> List<T> findBy(Class<T> clazz, String propertyName, Object value) {
		return hibernateGenericDao.findBy(clazz, propertyName, value);
	}

	public static <T> T findUniqueBy(Class<T> clazz, String propertyName, Object value) {
		return hibernateGenericDao.findUniqueBy(clazz, propertyName, value);
	}

	public static <T> boolean isNotUnique(Class<T> clazz, Object entity, String[] uniquePropertyNames) {
		return hibernateGenericDao.isNotUnique(clazz, entity, uniquePropertyNames);
	}

	/**
	 * 根据查询的列名和条件，求相应的值。
	 * @param clazz 保存对象的class
	 * @param pageSearchEntity
	 * @param pageNo 从1开始
	 * @param pageSize
	 * @return Page对象
	 */
	@SuppressWarnings("rawtypes")
	public static <T> Page findByEntity(Class<T> clazz, PageSearchEntity pageSearchEntity, int pageNo, int pageSize) {
		return  hibernateGenericDao.findByEntity(clazz, pageSearchEntity, pageNo, pageSize);
	}

	/**
	 * 分页查询
	 * @param hql
	 * @param pageNo 从1开始
	 * @param pageSize
	 * @param args
	 * @return
	 */
	public static Page pagedQuery(String hql, int pageNo, int pageSize, Object[] args) {
		return hibernateGenericDao.pagedQuery(hql, pageNo, pageSize, args);
	}

	/**
	 * 分页查询
	 * @param hql
	 * @param pageNo 从1开始
	 * @param pageSize
	 * @return
	 */
	public static Page pagedQuery(String hql, int pageNo, int pageSize) {
		// Passes an empty argument array instead of null, so the HQL must have no placeholders.
		return hibernateGenericDao.pagedQuery(hql, pageNo, pageSize, new Object[] {});
	}

	/**
	 * get获取序列
	 * @param sequenceName
	 * @param stringFormat
	 * @return
	 */
	public static String getSequenceValue(String sequenceName, String stringFormat) {
		return hibernateGenericDao.getSequenceValue(sequenceName, stringFormat);
	}

	/**
	 * 根据主键查询一行数据的某些列
	 * @param id 主键
	 * @param colNames 对应pojo列名
	 */
	public static <T> List findColumnByKey(Class<T> entityClass, Serializable id, String... colNames) {
		return hibernateGenericDao.findColumnByKey(entityClass, id, colNames);
	}

	/**
	 * 根据主键查询一行数据的某些列，以String形式返回查询结果的第一个值
	 * 如果没查到，返回""
	 * @param entityClass
	 * @param id  主键值
	 * @param colNames 对应pojo列名
	 * @return  查询结果的第一个值 (String类型)
	 */
	public static <T> String findUniqueValueByKey(Class<T> entityClass, Serializable id, String... colNames) {
		// Only the first element is used; the rest of the list is ignored.
		List list = hibernateGenericDao.findColumnByKey(entityClass, id, colNames);
		if (list != null && list.size() > 0) {
			// String.valueOf turns a null first value into "null", not "", so an empty string
			// means only that nothing was found.
			return String.valueOf(list.get(0));
		} else {
			return "";
		}
	}

	/**
	 * 根据HIBERNATE的QBC查询构建一个查询条件，并根据查询的列名，以String形式返回查询的数值 如果没查到，返回""
	 * @param entityClass
	 * @param criterions  HIBERNATE的查询构建条件规则，如：Expression.eq("na_mo", userName), Expression.eq("pass_word", passWord)
	 * @param colNames 对应pojo列名
	 * @return  查询结果的第一个值 (String类型)
	 */
	public static <T> String findColumnByCriterionString(Class<T> entityClass, String[] colNames, Criterion... criterions) {
		// Same first-value rule as findUniqueValueByKey: "" for an empty or null list, "null" for
		// a null value.
		List list = hibernateGenericDao.findColumnByCriterion(entityClass, colNames, criterions);
		if (list != null && list.size() > 0) {
			return String.valueOf(list.get(0));
		} else {
			return "";
		}
	}

	/**
	 * 根据HIBERNATE的QBC查询构建一个查询条件，并根据查询的列名，以List形式返回查询的数值
	 * @param entityClass
	 * @param criterions  HIBERNATE的查询构建条件规则，如：Expression.eq("na_mo", userName), Expression.eq("pass_word", passWord)
	 * @param colNames 对应pojo列名
	 * @return  查询结果列表
	 */
	public static <T> List findColumnByCriterionList(Class<T> entityClass, String[] colNames, Criterion... criterions) {
		return hibernateGenericDao.findColumnByCriterion(entityClass, colNames, criterions);
	}

	/**
	 * 根据查询条件对象查询实体列表。
	 * @param entityClass 保存对象的class
	 * @param entity 查询条件
	 * @return 查询结果列表
	 */
	@SuppressWarnings("rawtypes")
	public static <T> List findListByEntity(Class<T> entityClass, PageSearchEntity entity) {
		return  hibernateGenericDao.findListByEntity(entityClass, entity);
	}

}
