/*
 * Every method forwards to the list view of the redisTemplate bean, and key-level work such as
 * delete and expiry goes through getOperations, the template behind that view. Keys and values are
 * therefore written with that template's serializers, and no method adds checks of its own.
 */
package com.nd.common.cache.redis.impl;

import com.nd.common.cache.redis.IListCacheService;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.ListOperations;
import org.springframework.data.redis.core.RedisOperations;
import org.springframework.stereotype.Service;

/**
 * List存储类型数据缓存服务接口实现类
 **/
@Service

public class ListCacheService<K, V> implements IListCacheService<K, V> {
    /**
     * Spring turns the redisTemplate bean into its list view, sharing that template's
     * serializers.
     */
    @Resource(name = "redisTemplate")
    private ListOperations<K, V> listOps;

    @Override
    public V leftPop(K key) {
        return listOps.leftPop(key);
    }

    @Override
    public V leftPop(K key, long timeout, TimeUnit unit) {
        // Blocking pop: waits up to the timeout for an element and returns null if none arrives in
        // time.
        return listOps.leftPop(key, timeout, unit);
    }

    @Override
    public Long leftPush(K key, V value) {
        // Returns the list length after the push; pushing to a missing key creates the list.
        return listOps.leftPush(key, value);
    }

    @Override
    public Long leftPush(K key, V pivot, V value) {
        // Inserts value just before the first occurrence of pivot, and returns -1 when pivot is
        // absent.
        return listOps.leftPush(key, pivot, value);
    }

    @Override
    public List<V> range(K key, long start, long end) {
        // Both indexes are inclusive and negative ones count from the tail, so 0 to -1 yields the
        // whole list.
        return listOps.range(key, start, end);
    }

    @Override
    public V rightPop(K key) {
        return listOps.rightPop(key);
    }

    @Override
    public V rightPop(K key, long timeout, TimeUnit unit) {
        return listOps.rightPop(key, timeout, unit);
    }

    @Override
    public Long rightPush(K key, V value) {
        return listOps.rightPush(key, value);
    }

    @Override
    public Long rightPush(K key, V pivot, V value) {
        return listOps.rightPush(key, pivot, value);
    }

    @Override
    public Long size(K key) {
        return listOps.size(key);
    }

    @Override
    public Long remove(K key, long count, Object value) {
        // A positive count removes that many matches from the head, a negative one from the tail,
        // and zero removes all; the result is how many were removed.
        return listOps.remove(key, count, value);
    }

    @Override
    public void delete(K key) {
        listOps.getOperations().delete(key);
    }

    @Override
    public void delete(Collection<K> keys) {
        listOps.getOperations().delete(keys);
    }

    @Override
    public RedisOperations<K, V> getOperations() {
        return listOps.getOperations();
    }

    @Override
    public Boolean expire(K key, long timeout, TimeUnit unit) {
        return listOps.getOperations().expire(key, timeout, unit);
    }

    @Override
    public Boolean expireAt(K key, Date date) {
        return listOps.getOperations().expireAt(key, date);
    }
}
