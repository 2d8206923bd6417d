/*
 * Every method forwards to the value view of the redisTemplate bean, and key deletion and expiry
 * go through the template behind that view, so values share its serializers with the list cache.
 */
package com.nd.common.cache.redis.impl;

import com.nd.common.cache.redis.IValueCacheService;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Service;

/**
 * String类型缓存服务接口实现类
 **/
@Service

public class ValueCacheService<K, V> implements IValueCacheService<K, V> {
    /**
     * Spring turns the redisTemplate bean into its value view, sharing that template's
     * serializers.
     */
    @Resource(name = "redisTemplate")
    private ValueOperations<K, V> valueOps;

    @Override
    public void set(K key, V value) {
        valueOps.set(key, value);
    }

    @Override
    public void set(K key, V value, long time, TimeUnit unit) {
        // Stores the value with a time to live in the given unit, after which Redis drops the key.
        valueOps.set(key, value, time, unit);
    }

    @Override
    public V get(K key) {
        return valueOps.get(key);
    }

    @Override
    public V getAndSet(K key, V value) {
        // Returns the previous value, or null when the key did not exist.
        return valueOps.getAndSet(key, value);
    }

    @Override
    public List<V> multiGet(Collection<K> keys) {
        // Results follow the order of the keys, with null for each missing key.
        return valueOps.multiGet(keys);
    }

    @Override
    public void delete(K key) {
        valueOps.getOperations().delete(key);
    }

    @Override
    public void delete(Collection<K> keys) {
        valueOps.getOperations().delete(keys);
    }

    @Override
    public RedisOperations<K, V> getOperations() {
        return valueOps.getOperations();
    }

    @Override
    public Long increment(K key, long delta) {
        // A missing key counts as 0, so a first call with delta 3 returns 3.
        return valueOps.increment(key, delta);
    }

    @Override
    public Boolean expire(K key, long timeout, TimeUnit unit) {
        return valueOps.getOperations().expire(key, timeout, unit);
    }

    @Override
    public Boolean expireAt(K key, Date date) {
        return valueOps.getOperations().expireAt(key, date);
    }
}
