package com.nd.common.dac.strategy;

/**
 * No sharding: DefaultSqlConverter keeps the original SQL, so there is no target SQL.
 */
public class NoShardStrategy implements ShardStrategy {

	@Override
	public String getTargetSql() {
		return null;
	}

}
