/*
 * Empties the shared valueCounts map, if it exists, then calls AdLifecycle.shutdownInternal. The
 * shutdown runs even when the map is null.
 */
package app.zenriVio.businessIncrement;

import java.util.Map;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * 清空值计数映射表并执行内部关闭的任务
 */
class ClearCacheTask implements Runnable {

	@Override
	public void run() {
		// 记录日志
		DebugLog.warn(AdLifecycle.logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 4));
		// 如果存在值计数映射表，则清空它
		Map<String, Integer> valueCounts = serializationSourQualified.valueCounts;
		// RegisterEntryTask creates the map only on first use, so it can still be null here.
		if (valueCounts != null) {
			valueCounts.clear();
		}
		// 执行内部关闭
		AdLifecycle.shutdownInternal();
	}
}
