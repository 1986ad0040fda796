package com.zalvetia.core.dao;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 继承自Spring data jpa的JpaRepository类
 *
 */
public interface JpaRepositoryGenericDao extends  JpaRepository{}
