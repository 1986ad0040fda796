/*
 * Declares the Hibernate operations that HibernateGenericDaoUtils forwards its static calls to:
 * entity writes, lookups by id, class or property, HQL and criterion queries, paging and sequence
 * values.
 */
package com.zalvetia.core.dao;

import com.zalvetia.core.vo.Page;
import com.zalvetia.core.vo.PageSearchEntity;

import java.io.Serializable;
import java.util.List;

import org.hibernate.criterion.Criterion;

public interface HibernateGenericDao {

	public <T>  void save(T entity);

	public <T> void merge(T entity);

	public <T>  void update(T entity);

	public <T> void delete(T entity);

	public <T> T load(Class<T> clazz, Serializable id);

	public <T> T get(Class<T> clazz, Serializable id);

	public <T> List<T> getAll(Class<T> clazz);

	@SuppressWarnings("rawtypes")
	public List find(String hql, Object[] args);

	public <T> List<T> findBy(Class<T> clazz, String propertyName, Object value);

	public <T> T findUniqueBy(Class<T> clazz, String propertyName, Object value);

	public <T> boolean isNotUnique( Class<T> clazz, Object entity, String[] uniquePropertyNames);

	public <T> Page findByEntity(Class<T> clazz, PageSearchEntity pageSearchEntity, int pageNo, int pageSize);

	/**
	 * HibernateGenericDaoUtils passes an empty array here, not null, when its caller gives no
	 * args.
	 */
	public Page pagedQuery(String hql, int pageNo, int pageSize, Object[] args);

	public String getSequenceValue(String sequenceName, String stringFormat);

	/**
	 * HibernateGenericDaoUtils.findUniqueValueByKey reads only the first element of this list, as
	 * a String.
	 */
	public <T> List findColumnByKey(Class<T> entityClass, Serializable id, String... colNames);

	/**
	 * findColumnByCriterionString in HibernateGenericDaoUtils likewise keeps only the first
	 * element.
	 */
	public <T> List findColumnByCriterion(Class<T> entityClass, String[] colNames, Criterion... criterions);

	public <T> List findListByEntity(Class<T> entityClass, PageSearchEntity entity);
}
