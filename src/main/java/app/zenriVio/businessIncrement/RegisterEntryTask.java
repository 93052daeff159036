package app.zenriVio.businessIncrement;

import java.util.HashMap;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * 注册键值条目的任务
 */
class RegisterEntryTask implements Runnable {
	// 要注册的键
	final String typeArray;
	// 对应的值
	final int vectorXobj;

	/**
	 * 构造函数
	 * @param valuesTypes 键
	 * @param addressSize 值
	 */
	RegisterEntryTask(String valuesTypes, int addressSize) {
		this.typeArray = valuesTypes;
		this.vectorXobj = addressSize;
	}

	@Override
	public void run() {
		// 记录方法调用开始
		DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 4, new byte[]{}, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 4));
		// 记录注册信息
		DebugLog.warn(AdLifecycle.logTag, ByteDecoder.decodeLeadingKey((byte) 4, new byte[]{}, new byte[]{}) + typeArray + ByteDecoder.decodeLeadingKey((byte) 4, new byte[]{}, new byte[]{}) + vectorXobj);
		// 初始化值计数集合（如果为空）
		if (serializationSourQualified.valueCounts == null) {
			serializationSourQualified.valueCounts = new HashMap<String, Integer>();
		}
		// 添加键值对到集合
		serializationSourQualified.valueCounts.put(typeArray, vectorXobj);
	}
}
