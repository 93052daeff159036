/*
 * Static front for a LocalCache that offers put, timed put, get, get with a default, clear and
 * count. Each operation has two overloads: one takes an explicit cache, and the other resolves one
 * through getDelegate. getDelegate prefers the cache installed with setDelegate and otherwise uses
 * LocalCache.getInstance(). The delegate is shared static state and is read on every call without
 * synchronization.
 */
package telraRex.sybeNo.butIde.crypto;

import androidx.annotation.NonNull;

/**
 * 本地缓存
 */
public final class StorageFacade
{
	/**
	 * Null until setDelegate is called, and passing null to setDelegate brings back the
	 * LocalCache.getInstance() fallback.
	 */
	private static LocalCache delegate;

	/**
	 * Resolved again on each call, so a delegate set later affects every following call that has
	 * no cache argument.
	 */
	private static LocalCache getDelegate()
	{
		LocalCache result = null;

		if (delegate != null)
		{
			result = delegate;
		}
		else
		{
			result = LocalCache.getInstance();
		}

		return result;
	}

	public static void setDelegate(LocalCache cache)
	{
		delegate = cache;
	}

	public static void put(@NonNull String key, Object val)
	{
		put(key, val, getDelegate());
	}

	public static void put(@NonNull String key, Object val, @NonNull LocalCache cache)
	{
		cache.put(key, val);
	}

	public static Object getObject(@NonNull String key)
	{
		return getObject(key, getDelegate());
	}

	public static Object getObject(@NonNull String key, @NonNull LocalCache cache)
	{
		return cache.get(key);
	}

	public static <T> T get(@NonNull String key)
	{
		return get(key, getDelegate());
	}

	public static <T> T get(@NonNull String key, @NonNull LocalCache cache)
	{
		return cache.get(key);
	}

	/**
	 * The value is passed through unchanged and arrives as cacheTimeHour in the four-argument
	 * overload.
	 */
	public static void put(@NonNull String key, Object val, int cacheTime)
	{
		put(key, val, cacheTime, getDelegate());
	}

	public static void put(@NonNull String key, Object val, int cacheTimeHour, @NonNull LocalCache cache)
	{
		cache.put(key, val, cacheTimeHour);
	}

	public static <T> T get(@NonNull String key, T defaultValue)
	{
		return get(key, defaultValue, getDelegate());
	}

	public static <T> T get(@NonNull String key, T defaultValue, @NonNull LocalCache cache)
	{
		return cache.get(key, defaultValue);
	}

	public static void clear()
	{
		clear(getDelegate());
	}

	public static void clear(@NonNull LocalCache cache)
	{
		cache.clear();
	}

	public static int count()
	{
		return count(getDelegate());
	}

	public static int count(@NonNull LocalCache cache)
	{
		return cache.size();
	}
}
