/*
 * Declares sorted-set cache operations keyed by K, with members of type V and double scores: add,
 * score changes, rank and range queries in both directions, removal by member, index or score, and
 * key-level delete and expiry. ZsetCacheService implements it by direct delegation to Spring Data
 * Redis.
 */
package com.nd.common.cache.redis;

import java.util.Collection;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisOperations;

/**
 * Zset存储类型数据缓存服务接口
 **/

public interface IZsetCacheService<K, V> {
    public Boolean add(K key, V value, double score);

    public Long count(K key, double min, double max);

    public Double incrementScore(K key, V value, double delta);

    public Set<V> range(K key, long start, long end);

    public Set<V> rangeByScore(K key, double min, double max);

    public Set<V> rangeByScore(K key, double min, double max, long offset, long count);

    public Long rank(K key, Object o);


    /**
     * Members are taken as Object, so values of any type can be passed, and the count of removed
     * members comes back.
     */
    public Long remove(K key, Object... values);

    public Long removeRange(K key, long start, long end);

    public Long removeRangeByScore(K key, double min, double max);

    public Set<V> reverseRange(K key, long start, long end);

    public Set<V> reverseRangeByScore(K key, double min, double max);

    public Set<V> reverseRangeByScore(K key, double min, double max, long offset, long count);

    public Long reverseRank(K key, Object o);

    public Double score(K key, Object o);

    public Long size(K key);

    public void delete(K key);

    /**
     * Takes several keys at once, despite the singular parameter name.
     */
    public void delete(Collection<K> key);

    public RedisOperations<K, V> getOperations();

    public Boolean expire(K key, long timeout, TimeUnit unit);

    /**
     * 设置缓存过期时间
     *
     * @param key
     * @param date
     * @return
     */
    public Boolean expireAt(K key, Date date);

}
