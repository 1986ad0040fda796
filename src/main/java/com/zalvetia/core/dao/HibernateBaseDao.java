/*
 * Gives subclasses entity writes and id lookups, forwarding each call to HibernateGenericDaoUtils
 * and from there to its static HibernateGenericDao.
 */
package com.zalvetia.core.dao;

import com.zalvetia.core.dao.util.HibernateGenericDaoUtils;

import java.io.Serializable;

public abstract class HibernateBaseDao {

	/**
	 * Works only after setHibernateGenericDao has been called on HibernateGenericDaoUtils, because
	 * its static field starts as null.
	 */
	public <T>  void save(T entity){
		 HibernateGenericDaoUtils.save(entity);
	}
	
	public <T>  void update(T entity){
		HibernateGenericDaoUtils.update(entity);
	}
	
	public <T> void delete(T entity){
		HibernateGenericDaoUtils.delete(entity);
	}
	
	public <T> T load(Class<T> clazz, Serializable id){
		return HibernateGenericDaoUtils.load(clazz, id);
	}
	
	public <T> T get(Class<T> clazz, Serializable id){
		return HibernateGenericDaoUtils.get( clazz,id);
	}
}
