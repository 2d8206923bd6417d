package com.nd.common.dac.strategy;

/**
 * Sharding strategy, implemented by the caller for its tables: gives the SQL to run instead of the
 * original one.
 */
public interface ShardStrategy {

	String getTargetSql();

}
