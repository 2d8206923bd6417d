package com.nd.common.cache.redis;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisOperations;

/**
 * List存储类型数据缓存服务接口
 **/
public interface IListCacheService<K, V> {
    public V leftPop(K key);

    /**
     * Blocks up to the timeout while the list is empty, and returns null if nothing arrives.
     */
    public V leftPop(K key, long timeout, TimeUnit unit);

    /**
     * 从左边插入元素，右边循环列表时可以循环
     *
     * @param key
     * @param value
     * @return
     */
    public Long leftPush(K key, V value);

    /**
     * Inserts value before the first pivot found, and returns -1 if pivot is absent.
     */
    public Long leftPush(K key, V pivot, V value);

    /**
     * Both ends are inclusive, and negative indexes count from the tail, so 0 to -1 reads the
     * whole list.
     */
    public List<V> range(K key, long start, long end);

    public V rightPop(K key);

    public V rightPop(K key, long timeout, TimeUnit unit);

    /**
     * 右边加入元素，方便左边循环
     *
     * @param key
     * @param value
     * @return
     */
    public Long rightPush(K key, V value);

    /**
     * Inserts after the first pivot found, with the same -1 result when it is missing.
     */
    public Long rightPush(K key, V pivot, V value);

    /**
     * 获取缓存值大小
     *
     * @param key
     * @return
     */
    public Long size(K key);

    /**
     * 删除值
     *
     * @param key
     * @param count 删除匹配项的个数，为0则删除所有匹配项
     * @param value
     * @return
     */
    public Long remove(K key, long count, Object value);

    /**
     * 清空缓存
     *
     * @param key
     */
    public void delete(K key);

    /**
     * 清空多个缓存
     *
     * @param keys
     */
    public void delete(Collection<K> keys);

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
