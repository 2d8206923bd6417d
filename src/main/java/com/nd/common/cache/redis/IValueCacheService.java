/*
 * Declares operations on Redis string values typed by K and V: plain and timed set, get,
 * get-and-set, batch get and increment, plus key deletion and expiry.
 */
package com.nd.common.cache.redis;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisOperations;

/**
 * String类型缓存服务接口
 **/

public interface IValueCacheService<K, V> {

    public void set(K key, V value);

    public void set(K key, V value, long time, TimeUnit unit);

    public V get(K key);

    public V getAndSet(K key, V value);

    public List<V> multiGet(Collection<K> keys);

    public void delete(K key);

    public void delete(Collection<K> keys);

    public RedisOperations<K, V> getOperations();

    /**
     * 递增
     *
     * @param key
     * @param delta 要增加几（大于0）
     * @return
     */
    public Long increment(K key, long delta);

    /**
     * Takes a relative timeout in the given unit, whereas expireAt below takes an absolute Date.
     */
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
