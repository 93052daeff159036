package telraRex.sybeNo.butIde.crypto;

import androidx.annotation.NonNull;
import android.util.LruCache;

import java.util.HashMap;
import java.util.Map;

import app.ads.codec.ByteDecoder;

/**
 * 本地缓存，利用{@link LruCache}实现
 */
public final class LocalCache implements TimeConstants {
    private static final Map<String, LocalCache> INSTANCES = new HashMap<>();
    private static final int DEFAULT_MAX_SIZE = 1048576;

    private final String name;
    private final LruCache<String, CacheEntry> cache;

    private LocalCache(String name, LruCache<String, CacheEntry> cache) {
        this.name = name;
        this.cache = cache;
    }

    /**
     * 获取默认本地缓存实例
     *
     * @return 默认{@link LocalCache}实例
     */
    public static LocalCache getInstance() {
        return getInstance(DEFAULT_MAX_SIZE);
    }

    /**
     * 获取指定最大缓存容量的{@link LocalCache}实例
     *
     * @param maxSize 最大缓存容量
     * @return 指定最大缓存容量的{@link LocalCache}实例
     */
    public static LocalCache getInstance(int maxSize) {
        return getInstance(String.valueOf(maxSize), maxSize);
    }

    /**
     * 获取指定名称的{@link LocalCache}实例
     *
     * @param name    缓存实例名称
     * @param maxSize 最大缓存容量
     * @return 指定名称的{@link LocalCache}实例
     */
    public static LocalCache getInstance(String name, int maxSize) {
        LocalCache cache = INSTANCES.get(name);
        if (cache == null) {
            synchronized (LocalCache.class) {
                cache = INSTANCES.get(name);
                if (cache == null) {
                    cache = new LocalCache(name, new LruCache<>(maxSize));
                    INSTANCES.put(name, cache);
                }
            }
        }
        return cache;
    }

    /**
     * 清除缓存
     */
    public void clear() {
        cache.evictAll();
    }

    /**
     * 返回缓存大小
     *
     * @return 缓存大小
     */
    public int size() {
        return cache.size();
    }

    /**
     * 根据key获取存储在缓存中的值
     *
     * @param key 缓存key
     * @param <T> 缓存值的类型
     * @return 值
     */
    public <T> T get(@NonNull String key) {
        return get(key, null);
    }

    /**
     * 根据key获取存储在缓存中的值，如果值为空或已过期，则返回给定默认值
     *
     * @param key        缓存key
     * @param defaultVal 默认值
     * @param <T>        缓存值的类型
     * @return 值
     */
    public <T> T get(@NonNull String key, T defaultVal) {
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return defaultVal;
        } else {
            if (entry.expiryTime != -1 && entry.expiryTime < System.currentTimeMillis()) {
                cache.remove(key);
                return defaultVal;
            }
            return (T) entry.value;
        }
    }

    /**
     * 将任意值放入缓存，该缓存没有有效期
     *
     * @param key   缓存key
     * @param value 缓存值
     */
    public void put(@NonNull String key, Object value) {
        put(key, value, -1);
    }

    /**
     * 将任意非空值放入缓存
     * 值为空的对象不会被存入
     *
     * @param key      缓存key
     * @param value    缓存值
     * @param saveTime 缓存有效时间，以秒为基本单位
     */
    public void put(@NonNull String key, Object value, int saveTime) {
        if (value == null) {
            return;
        }
        long expiry = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        cache.put(key, new CacheEntry(expiry, value));
    }

    /**
     * 移除指定缓存
     * 
     * @param key 缓存Key
     * @return 被移除的缓存值
     */
    public Object remove(@NonNull String key) {
        CacheEntry entry = cache.remove(key);
        return entry == null ? null : entry.value;
    }

    @Override
    public String toString() {
          return name + ByteDecoder.decodeLeadingKey((byte) 0xda,
                  new byte[]{},
                  new byte[]{}) + Integer.toHexString(hashCode());
    }
}
