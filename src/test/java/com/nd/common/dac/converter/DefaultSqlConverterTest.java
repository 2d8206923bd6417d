/*
 * Checks that DefaultSqlConverter returns the input SQL unchanged when StrategyHolder holds no
 * strategy or a NoShardStrategy, and otherwise returns whatever SQL the held strategy produces.
 */
package com.nd.common.dac.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.nd.common.dac.spring.support.StrategyHolder;
import com.nd.common.dac.strategy.NoShardStrategy;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class DefaultSqlConverterTest {

	private final DefaultSqlConverter converter = new DefaultSqlConverter();

	/**
	 * The strategy is set through static calls, so it is cleared after each test to keep it from
	 * leaking into later ones.
	 */
	@AfterEach
	public void clear() {
		StrategyHolder.setShardStrategy(null);
	}

	@Test
	public void keepsSqlWithoutStrategyOrWithNoShardAndTakesTargetSqlOtherwise() {
		assertEquals("select * from t_user", converter.convert("select * from t_user", null));

		StrategyHolder.setShardStrategy(new NoShardStrategy());
		assertEquals("select * from t_user", converter.convert("select * from t_user", null));

		// The lambda implements the strategy with a fixed target SQL, which the converter returns
		// in place of the input.
		StrategyHolder.setShardStrategy(() -> "select * from t_user_3");
		assertEquals("select * from t_user_3", converter.convert("select * from t_user", null));
	}
}
