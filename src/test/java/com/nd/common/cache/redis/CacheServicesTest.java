/*
 * Exercises the Redis cache services found by scanning com.nd.common.cache.redis.impl, all typed
 * with String keys, fields and values, through a Spring test context that supplies them a
 * RedisTemplate over a default JedisConnectionFactory. Each test first deletes the keys it is
 * about to use, so a rerun against the same server starts from absent keys. The tests share no
 * Java state, only the Redis server.
 */
package com.nd.common.cache.redis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Runs against a redis-server on 127.0.0.1:6379, wired as a caller does.
 */
@SpringJUnitConfig(CacheServicesTest.Config.class)
public class CacheServicesTest {

	@Configuration
	@ComponentScan("com.nd.common.cache.redis.impl")
	static class Config {
		@Bean
		JedisConnectionFactory connectionFactory() {
			return new JedisConnectionFactory();
		}

		/**
		 * Declared as a bean so the container runs the template's afterPropertiesSet, without
		 * which the template refuses to execute commands.
		 */
		@Bean
		RedisTemplate<String, String> redisTemplate(JedisConnectionFactory connectionFactory) {
			// No serializers are set, so the template keeps its JDK serialization defaults and
			// keys and values are stored in Java serialized form, not as plain Redis strings.
			RedisTemplate<String, String> template = new RedisTemplate<String, String>();
			template.setConnectionFactory(connectionFactory);
			return template;
		}
	}

	@Autowired
	IHashCacheService<String, String, String> hashCache;
	@Autowired
	IZsetCacheService<String, String> zsetCache;
	@Autowired
	IValueCacheService<String, String> valueCache;
	@Autowired
	IListCacheService<String, String> listCache;
	@Autowired
	ICommonCacheService<String, String> commonCache;

	@Test
	public void hash() {
		hashCache.getOperations().delete("test_hash");
		hashCache.put("test_hash", "a", "1");
		hashCache.put("test_hash", "b", "2");
		assertEquals("2", hashCache.get("test_hash", "b"));
		// Field x is absent, so its slot holds null, while a and b keep the order in which they
		// were requested.
		assertEquals(Arrays.asList("1", null, "2"), hashCache.multiGet("test_hash", Arrays.asList("a", "x", "b")));
		hashCache.delete("test_hash", "a");
		// Two fields minus the deleted a leaves one.
		assertEquals(1L, hashCache.size("test_hash"));
		// The hash still exists here, which is why expire reports true; Redis reports 0 for a
		// missing key.
		assertTrue(hashCache.expire("test_hash", 1, TimeUnit.MINUTES));
	}

	@Test
	public void sortedSetAddingAnExistingMemberOnlyMovesItsScore() {
		zsetCache.delete("test_zset");
		assertTrue(zsetCache.add("test_zset", "a", 1));
		assertTrue(zsetCache.add("test_zset", "b", 2));
		// Re-adding a gives false because no new member was added, yet its score still moves from
		// 1 to 3.
		assertFalse(zsetCache.add("test_zset", "a", 3));
		// Range 0 to -1 spans the whole set in ascending score order: b at 2, then a at 3.
		assertEquals(Arrays.asList("b", "a"), Arrays.asList(zsetCache.range("test_zset", 0, -1).toArray()));
		assertEquals(3.0, zsetCache.score("test_zset", "a"));
		assertEquals(2L, zsetCache.size("test_zset"));
	}

	@Test
	public void value() {
		valueCache.delete(Arrays.asList("test_v1", "test_v2", "test_count"));
		valueCache.set("test_v1", "one");
		valueCache.set("test_v2", "two", 1, TimeUnit.MINUTES);
		assertEquals(Arrays.asList("one", null, "two"), valueCache.multiGet(Arrays.asList("test_v1", "test_none", "test_v2")));
		// getAndSet hands back the value it replaced.
		assertEquals("one", valueCache.getAndSet("test_v1", "uno"));
		assertEquals("uno", valueCache.get("test_v1"));
		// The counter key was deleted above, so incrementing by 2 starts from 0 and yields 2.
		assertEquals(2L, valueCache.increment("test_count", 2));
	}

	@Test
	public void listPushBeforeAMissingPivotAndBlockingPopOnEmpty() {
		listCache.delete("test_list");
		listCache.rightPush("test_list", "a");
		listCache.rightPush("test_list", "c");
		// Inserts b before the pivot c, turning a, c into a, b, c, and returns the new length 3.
		assertEquals(3L, listCache.leftPush("test_list", "c", "b"));
		// No element x exists, so nothing is inserted and -1 comes back; the range check below
		// confirms the list is unchanged.
		assertEquals(-1L, listCache.leftPush("test_list", "x", "y"));
		assertEquals(Arrays.asList("a", "b", "c"), listCache.range("test_list", 0, -1));
		assertEquals("c", listCache.rightPop("test_list"));
		assertEquals("a", listCache.leftPop("test_list"));
		assertEquals("b", listCache.leftPop("test_list"));
		// Three pops have emptied the list, so the blocking pop waits up to one second and then
		// gives null.
		assertNull(listCache.leftPop("test_list", 1, TimeUnit.SECONDS));
	}

	@Test
	public void rawTemplate() {
		// The set is reached only through the raw template that the common service exposes.
		RedisTemplate<String, String> template = commonCache.getTemplate();
		template.delete("test_set");
		template.opsForSet().add("test_set", "a", "b");
		assertEquals(2L, template.opsForSet().size("test_set"));
	}
}
