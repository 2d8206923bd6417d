/*
 * Implements the sorted-set cache contract by delegating each call to a Spring Data Redis
 * ZSetOperations view of the shared template. Member calls go to that view, while delete and
 * expiry act on whole keys through its parent template. Ranks and indices are zero-based in
 * ascending score order, and the reverse methods count from the highest score.
 */
package com.nd.common.cache.redis.impl;

import com.nd.common.cache.redis.IZsetCacheService;

import java.util.Collection;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisOperations;
import org.springframework.data.redis.core.ZSetOperations;
import org.springframework.stereotype.Service;

/**
 * Zset存储类型数据缓存服务接口实现类
 **/
@Service

public class ZsetCacheService<K, V> implements IZsetCacheService<K, V> {
    /**
     * Injected as the sorted-set view of the template bean named redisTemplate.
     */
    @Resource(name = "redisTemplate")
    private ZSetOperations<K, V> zSetOps;

    @Override
    public Boolean add(K key, V value, double score) {
        return zSetOps.add(key, value, score);
    }

    @Override
    public Long count(K key, double min, double max) {
        return zSetOps.count(key, min, max);
    }

    @Override
    public Double incrementScore(K key, V value, double delta) {
        // A missing member is created with delta as its score; for example, delta 2 on an absent
        // member gives 2.0, and a further delta of -0.5 then gives 1.5.
        return zSetOps.incrementScore(key, value, delta);
    }

    @Override
    public Set<V> range(K key, long start, long end) {
        // Start and end are inclusive and may be negative to count from the tail: 0..-1 returns
        // the whole set, and 0..9 the ten lowest-scored members.
        return zSetOps.range(key, start, end);
    }

    @Override
    public Set<V> rangeByScore(K key, double min, double max) {
        return zSetOps.rangeByScore(key, min, max);
    }

    @Override
    public Set<V> rangeByScore(K key, double min, double max, long offset, long count) {
        // Pages within the inclusive score window; for example, offset 20 and count 10 skip twenty
        // matches and return the next ten.
        return zSetOps.rangeByScore(key, min, max, offset, count);
    }

    @Override
    public Long rank(K key, Object o) {
        // Returns null when the member or the key is absent.
        return zSetOps.rank(key, o);
    }

    @Override
    public Long remove(K key, Object... values) {
        return zSetOps.remove(key, values);
    }

    @Override
    public Long removeRange(K key, long start, long end) {
        return zSetOps.removeRange(key, start, end);
    }

    @Override
    public Long removeRangeByScore(K key, double min, double max) {
        return zSetOps.removeRangeByScore(key, min, max);
    }

    @Override
    public Set<V> reverseRange(K key, long start, long end) {
        return zSetOps.reverseRange(key, start, end);
    }

    @Override
    public Set<V> reverseRangeByScore(K key, double min, double max) {
        return zSetOps.reverseRangeByScore(key, min, max);
    }

    @Override
    public Set<V> reverseRangeByScore(K key, double min, double max, long offset, long count) {
        return zSetOps.reverseRangeByScore(key, min, max, offset, count);
    }

    @Override
    public Long reverseRank(K key, Object o) {
        return zSetOps.reverseRank(key, o);
    }

    @Override
    public Double score(K key, Object o) {
        return zSetOps.score(key, o);
    }

    @Override
    public Long size(K key) {
        return zSetOps.size(key);
    }

    @Override
    public void delete(K key) {
        // Removes the whole sorted-set key, unlike remove, which drops individual members.
        zSetOps.getOperations().delete(key);
    }

    @Override
    public void delete(Collection<K> key) {
        // Deletes every listed key in one call.
        zSetOps.getOperations().delete(key);
    }

    @Override
    public RedisOperations<K, V> getOperations() {
        return zSetOps.getOperations();
    }

    @Override
    public Boolean expire(K key, long timeout, TimeUnit unit) {
        return zSetOps.getOperations().expire(key, timeout, unit);
    }

    @Override
    public Boolean expireAt(K key, Date date) {
        return zSetOps.getOperations().expireAt(key, date);
    }
}
