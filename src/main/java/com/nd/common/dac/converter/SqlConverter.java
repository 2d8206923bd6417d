/*
 * Maps a statement's SQL text to the SQL to run, given its MyBatis StatementHandler.
 */
package com.nd.common.dac.converter;

import org.apache.ibatis.executor.statement.StatementHandler;

public interface SqlConverter {
    
    String convert(String sql, StatementHandler statementHandler);
    
}
