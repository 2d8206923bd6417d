/*
 * Swaps the statement's SQL for the target SQL of the current shard strategy, if one is set.
 */
package com.nd.common.dac.converter;

import com.nd.common.dac.spring.support.StrategyHolder;
import com.nd.common.dac.strategy.NoShardStrategy;
import com.nd.common.dac.strategy.ShardStrategy;

import org.apache.ibatis.executor.statement.StatementHandler;

public class DefaultSqlConverter implements SqlConverter {

	@Override
	public String convert(String sql, StatementHandler statementHandler){
		ShardStrategy strategy = StrategyHolder.getShardStrategy();
		
		// A missing strategy or a NoShardStrategy leaves the SQL unchanged.
		if (strategy != null && !(strategy instanceof NoShardStrategy)) {
			return strategy.getTargetSql();
		}
		
		return sql;
    }


}
