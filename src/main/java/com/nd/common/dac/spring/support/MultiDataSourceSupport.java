/*
 * Exposes one main DataSource plus shard DataSources keyed by name.
 */
package com.nd.common.dac.spring.support;

import java.util.Map;

import javax.sql.DataSource;

public interface MultiDataSourceSupport {
    
    DataSource getMainDataSource();

    Map<String, DataSource> getShardDataSources();
}
