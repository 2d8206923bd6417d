/*
 * Generic data-access contract for records of type T, keyed by a primary key of type PK or
 * selected by an example of type K. The @Param names record and example let mapped statements
 * address both update arguments.
 */
package com.nd.common.dao;

import java.io.Serializable;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SimpleDao<T, PK extends Serializable, K> {
	int countByExample(K example);

	int deleteByExample(K example);

	int deleteByPrimaryKey(PK id);

	int insert(T record);

	int insertSelective(T record);

	List<T> selectByExample(K example);

	T selectByPrimaryKey(PK id);

	int updateByExampleSelective(@Param("record") T record, @Param("example") K example);

	int updateByExample(@Param("record") T record, @Param("example") K example);

	int updateByPrimaryKeySelective(T record);

	int updateByPrimaryKey(T record);
}
