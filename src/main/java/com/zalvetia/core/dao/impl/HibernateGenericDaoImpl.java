/*
 * Implements the generic Hibernate DAO by handing each call to the injected HibernateTemplate,
 * which must be set before any method runs. Criteria queries are built by the private criteria
 * helper, and count puts a row-count projection on the criteria it is given. Paged methods set the
 * total on a new Page first, then read one page starting at offset getStart() minus one.
 */
package com.zalvetia.core.dao.impl;

import com.zalvetia.core.dao.HibernateGenericDao;
import com.zalvetia.core.vo.Page;
import com.zalvetia.core.vo.PageSearchEntity;

import java.io.Serializable;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * hibernate模板 dao 的实现类
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class HibernateGenericDaoImpl implements HibernateGenericDao {

	private HibernateTemplate hibernateTemplate;

	public HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}

	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}

	public <T> void save(T entity) {
		hibernateTemplate.save(entity);
	}

	public <T> void merge(T entity) {
		hibernateTemplate.merge(entity);
	}

	public <T> void update(T entity) {
		hibernateTemplate.update(entity);
	}

	public <T> void delete(T entity) {
		hibernateTemplate.delete(entity);
	}

	public <T> T load(Class<T> clazz, Serializable id) {
		return hibernateTemplate.load(clazz, id);
	}

	public <T> T get(Class<T> clazz, Serializable id) {
		return hibernateTemplate.get(clazz, id);
	}

	public <T> List<T> getAll(Class<T> clazz) {
		return hibernateTemplate.loadAll(clazz);
	}

	public List find(String hql, Object[] args) {
		return hibernateTemplate.find(hql, args);
	}

	public <T> List<T> findBy(Class<T> clazz, String propertyName, Object value) {
		// Each entity of the class whose property equals value, with no ordering applied.
		return hibernateTemplate.findByCriteria(criteria(clazz, Restrictions.eq(propertyName, value)));
	}

	/**
	 * Null when no entity matches; more than one throws IncorrectResultSizeDataAccessException.
	 */
	public <T> T findUniqueBy(Class<T> clazz, String propertyName, Object value) {
		return DataAccessUtils.uniqueResult(findBy(clazz, propertyName, value));
	}

	/**
	 * True when another row than entity itself (by its id) has the same values of all the named
	 * properties.
	 */
	public <T> boolean isNotUnique(Class<T> clazz, Object entity, String[] uniquePropertyNames) {
		// Property values and the id are read through bean accessors, so entity need not be
		// attached to a session.
		BeanWrapper bean = new BeanWrapperImpl(entity);
		DetachedCriteria criteria = criteria(clazz);
		for (String name : uniquePropertyNames) {
			criteria.add(Restrictions.eq(name, bean.getPropertyValue(name)));
		}
		String idName = hibernateTemplate.getSessionFactory().getClassMetadata(clazz).getIdentifierPropertyName();
		Object id = bean.getPropertyValue(idName);
		// A null id marks an unsaved entity, so any matching row counts as a clash; with an id,
		// Restrictions.ne leaves out the entity's own row.
		if (id != null) {
			criteria.add(Restrictions.ne(idName, id));
		}
		return count(criteria) > 0;
	}

	public <T> Page findByEntity(Class<T> clazz, PageSearchEntity pageSearchEntity, int pageNo, int pageSize) {
		// All criterions of the search apply together, as DetachedCriteria.add conjoins them.
		Criterion[] criterions = pageSearchEntity.getCriterions().toArray(new Criterion[0]);
		Page page = new Page(pageNo, pageSize);
		// Two criteria are built because count sets a row-count projection on the one it gets;
		// reusing it for the data would return the count instead of rows.
		page.setTotalCount(count(criteria(clazz, criterions)));
		// Offset is start minus one: page 2 of size 2 starts at row 3, so rows are read from index
		// 2.
		page.setData(hibernateTemplate.findByCriteria(criteria(clazz, criterions), page.getStart() - 1, pageSize));
		return page;
	}

	/**
	 * The count runs "select count(*)" over the hql's from clause, without its order by.
	 */
	public Page pagedQuery(final String hql, int pageNo, final int pageSize, final Object[] args) {
		final Page page = new Page(pageNo, pageSize);
		// Keeps what follows the first word from, matched case-insensitively, and cuts everything
		// from order by to the end: 'from Staff order by name' counts over ' Staff '. The hql must
		// contain from, or indexing the split fails.
		String countHql = "select count(*) from "
				+ hql.split("(?i)\\bfrom\\b", 2)[1].replaceAll("(?i)\\border\\s+by\\b.*$", "");
		// The count binds the same args as the page query.
		page.setTotalCount(((Number) hibernateTemplate.find(countHql, args).get(0)).intValue());
		page.setData(hibernateTemplate.execute(session -> {
			Query query = session.createQuery(hql);
			// Parameters bind by zero-based position in args order; args must not be null.
			for (int i = 0; i < args.length; i++) {
				query.setParameter(i, args[i]);
			}
			return query.setFirstResult(page.getStart() - 1).setMaxResults(pageSize).list();
		}));
		return page;
	}

	/**
	 * Next value of the sequence, formatted with String.format(stringFormat, value).
	 */
	public String getSequenceValue(final String sequenceName, String stringFormat) {
		// Native SQL reading the sequence's next value from dual; each call advances the sequence.
		Object value = hibernateTemplate.execute(session -> session.createSQLQuery(
				"select " + sequenceName + ".nextval from dual").uniqueResult());
		// The value goes in as a long, so the format needs an integer conversion: %06d turns 7
		// into 000007.
		return String.format(stringFormat, ((Number) value).longValue());
	}

	public <T> List findColumnByKey(Class<T> entityClass, Serializable id, String... colNames) {
		return findColumnByCriterion(entityClass, colNames, Restrictions.idEq(id));
	}

	public <T> List findColumnByCriterion(Class<T> entityClass, String[] colNames, Criterion... criterions) {
		// One property projection per name, in the given order; Hibernate returns each row as the
		// bare value for one name and as an Object[] for several.
		ProjectionList projections = Projections.projectionList();
		for (String colName : colNames) {
			projections.add(Projections.property(colName));
		}
		return hibernateTemplate.findByCriteria(criteria(entityClass, criterions).setProjection(projections));
	}

	public <T> List findListByEntity(Class<T> entityClass, PageSearchEntity entity) {
		return hibernateTemplate.findByCriteria(criteria(entityClass, entity.getCriterions().toArray(new Criterion[0])));
	}

	// Starts a criteria on clazz and ANDs in each criterion; none at all matches every row.
	private static DetachedCriteria criteria(Class<?> clazz, Criterion... criterions) {
		DetachedCriteria criteria = DetachedCriteria.forClass(clazz);
		for (Criterion criterion : criterions) {
			criteria.add(criterion);
		}
		return criteria;
	}

	private int count(DetachedCriteria criteria) {
		return ((Number) hibernateTemplate.findByCriteria(criteria.setProjection(Projections.rowCount())).get(0)).intValue();
	}
}
