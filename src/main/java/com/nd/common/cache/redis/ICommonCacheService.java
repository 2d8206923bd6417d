/*
 * Exposes the underlying RedisTemplate, typed by key and value.
 */
package com.nd.common.cache.redis;

import org.springframework.data.redis.core.RedisTemplate;

/**
 * Redis缓存常用操作接口
 **/
public interface ICommonCacheService<K, V> {

    public RedisTemplate<K, V> getTemplate();


}
