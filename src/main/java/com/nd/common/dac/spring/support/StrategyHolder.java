/*
 * Each thread sees only the strategy it set itself, and get returns null on a thread that never
 * set one.
 */
package com.nd.common.dac.spring.support;

import com.nd.common.dac.strategy.ShardStrategy;

/**
 * Holds the shard strategy of the current thread.
 */
public class StrategyHolder {

	private static final ThreadLocal<ShardStrategy> shardStrategy = new ThreadLocal<ShardStrategy>();

	public static ShardStrategy getShardStrategy() {
		return shardStrategy.get();
	}

	public static void setShardStrategy(ShardStrategy strategy) {
		shardStrategy.set(strategy);
	}

}
