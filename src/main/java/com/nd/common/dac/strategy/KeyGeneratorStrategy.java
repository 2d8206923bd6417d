/*
 * Supplies successive generated key values as int, long or String.
 */
package com.nd.common.dac.strategy;

public interface KeyGeneratorStrategy {

	int nextIntValue();

	long nextLongValue();

	String nextStringValue();

}
