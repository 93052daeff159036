/*
 * Records one key and value in the shared serializationSourQualified.valueCounts map and creates
 * the map on first use. ClearCacheTask empties the same map.
 */
package app.zenriVio.businessIncrement;

import java.util.HashMap;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * 注册键值条目的任务
 */
class RegisterEntryTask implements Runnable {
	// 要注册的键
	final String key;
	// 对应的值
	final int value;

	/**
	 * 构造函数
	 * @param key 键
	 * @param value 值
	 */
	RegisterEntryTask(String key, int value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public void run() {
		// 记录方法调用开始
		DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 4, new byte[]{}, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 4));
		// 记录注册信息
		DebugLog.warn(AdLifecycle.logTag, ByteDecoder.decodeLeadingKey((byte) 4, new byte[]{}, new byte[]{}) + key + ByteDecoder.decodeLeadingKey((byte) 4, new byte[]{}, new byte[]{}) + value);
		// 初始化值计数集合（如果为空）
		if (serializationSourQualified.valueCounts == null) {
			// The map stays null until the first registration, which is why ClearCacheTask checks
			// it for null.
			serializationSourQualified.valueCounts = new HashMap<String, Integer>();
		}
		// 添加键值对到集合
		serializationSourQualified.valueCounts.put(key, value);
	}
}
