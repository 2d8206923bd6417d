/*
 * Implements the hash cache contract by passing every call straight to a Spring Data Redis
 * HashOperations view, adding no logic of its own. Field-level calls use that view. Key-level
 * expiry goes through its parent template, since a Redis expiry applies to the whole hash rather
 * than to single fields.
 */
package com.nd.common.cache.redis.impl;

import com.nd.common.cache.redis.IHashCacheService;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.HashOperations;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.stereotype.Service;

@Service

public class HashCacheService<H, HK, HV> implements IHashCacheService<H, HK, HV> {
    /**
     * Spring Data Redis converts the RedisTemplate bean with this name into its hash view on
     * injection, so this field shares that template's connection and serializers.
     */
    @Resource(name = "redisTemplate")
    private HashOperations<H, HK, HV> hashOps;

    @Override
    public void delete(H key, Object... hashKeys) {
        // Removes only the given fields; Redis drops the key itself once its last field is gone.
        hashOps.delete(key, hashKeys);
    }

    @Override
    public HV get(H key, Object hashKey) {
        return hashOps.get(key, hashKey);
    }

    @Override
    public Set<HK> keys(H key) {
        return hashOps.keys(key);
    }

    @Override
    public List<HV> multiGet(H key, Collection<HK> hashKeys) {
        return hashOps.multiGet(key, hashKeys);
    }

    @Override
    public void put(H key, HK hashKey, HV value) {
        hashOps.put(key, hashKey, value);
    }

    @Override
    public Long size(H key) {
        return hashOps.size(key);
    }

    @Override
    public List<HV> values(H key) {
        return hashOps.values(key);
    }

    @Override
    public RedisOperations<H, ?> getOperations() {
        return hashOps.getOperations();
    }

    @Override
    public Boolean expire(H key, long timeout, TimeUnit unit) {
        return hashOps.getOperations().expire(key, timeout, unit);
    }

    @Override
    public Boolean expireAt(H key, Date date) {
        return hashOps.getOperations().expireAt(key, date);
    }
}
