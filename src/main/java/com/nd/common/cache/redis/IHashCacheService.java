/*
 * Declares hash cache operations where H names the Redis key, HK a field and HV its value, with
 * expiry applying to the whole key. HashCacheService implements it by delegating to
 * HashOperations.
 */
package com.nd.common.cache.redis;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisOperations;

/**
 * Hash存储类型数据缓存服务接口
 **/

public interface IHashCacheService<H, HK, HV> {
    public void delete(H key, Object... hashKeys);

    public HV get(H key, Object hashKey);

    public Set<HK> keys(H key);

    public List<HV> multiGet(H key, Collection<HK> hashKeys);

    public void put(H key, HK hashKey, HV value);

    public Long size(H key);

    public List<HV> values(H key);

    /**
     * The wildcard value type matches HashOperations, whose parent template is typed by the hash
     * key only.
     */
    public RedisOperations<H, ?> getOperations();

    public Boolean expire(H key, long timeout, TimeUnit unit);

    /**
     * 设置缓存过期时间
     *
     * @param key
     * @param date
     * @return
     */
    public Boolean expireAt(H key, Date date);
}
