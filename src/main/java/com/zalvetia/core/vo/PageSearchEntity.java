/*
 * Collects Hibernate criterions in insertion order; the DAO ANDs every one into its query, and
 * getCriterions returns the live list.
 */
package com.zalvetia.core.vo;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.criterion.Criterion;

/**
 * 查询条件对象，保存Hibernate的查询条件
 */
public class PageSearchEntity {

	private List<Criterion> criterions = new ArrayList<Criterion>();

	public void add(Criterion criterion) {
		criterions.add(criterion);
	}

	public List<Criterion> getCriterions() {
		return criterions;
	}
}
