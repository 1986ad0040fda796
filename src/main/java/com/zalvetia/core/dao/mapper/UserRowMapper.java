package com.zalvetia.core.dao.mapper;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

/**
 * Maps each row onto a new bean of the given class, column names to property names.
 */
public class UserRowMapper<R> extends BeanPropertyRowMapper<R> {

	/**
	 * clazz needs a no-argument constructor. Columns without a matching property are ignored.
	 */
	public UserRowMapper(Class<R> clazz) {
		super(clazz);
	}
}
