/*
 * A Spring service that hands out the bean named redisTemplate as is, for callers needing Redis
 * operations that the list and value services do not wrap.
 */
package com.nd.common.cache.redis.impl;

import com.nd.common.cache.redis.ICommonCacheService;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Redis缓存常用操作接口实现类
 **/
@Service

public class CommonCacheService<K, V> implements ICommonCacheService<K, V> {

    @Resource(name = "redisTemplate")
    private RedisTemplate<K, V> redisTemplate;

    @Override
    public RedisTemplate<K, V> getTemplate() {
        return redisTemplate;
    }
}
