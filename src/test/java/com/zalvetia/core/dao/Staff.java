/*
 * Minimal JPA entity with a generated Long id, a name and a dept; toString returns only the name,
 * so tests compare lists as strings such as [a1, a2].
 */
package com.zalvetia.core.dao;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/** The application's entity, as the tests use it. */
@Entity
public class Staff {
	/**
	 * Null until saved, which the uniqueness check treats as a new row.
	 */
	@Id
	@GeneratedValue
	private Long id;
	private String name;
	private String dept;

	public Staff() {
	}

	public Staff(String name, String dept) {
		this.name = name;
		this.dept = dept;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	@Override
	public String toString() {
		return name;
	}
}
