/*
 * Walks every ad adapter in serializationSourQualified.modules and starts loading any landscape or
 * portrait unit that is neither loaded nor loading, using
 * serializationSourQualified.currentActivity. A switched-off adapter is skipped unless
 * resolveMode() returns AdFormat.ALL, in which case every adapter is checked. Any exception is
 * caught and logged with its message, which also stops the walk for the remaining adapters. The
 * owner reference is stored but not read by run.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

/**
 * 检查各广告模块状态并按需调用展示的任务
 */
class CheckStatesTask implements Runnable {
	// 外部类引用
	final InterstitialAdManager owner;

	/**
	 * 构造函数
	 * @param owner 外部类实例
	 */
	CheckStatesTask(InterstitialAdManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			// 记录模块数量
			DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 71) + serializationSourQualified.modules.values().size());
			// 遍历所有广告模块
			for (AdNetworkAdapter item : serializationSourQualified.modules.values()) {
				// 记录每个模块的状态
				DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decodeLeadingKey((byte) 71, new byte[]{}, new byte[]{}) + item.isSwitchedOn() + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 71, new byte[]{}) + serializationSourQualified.resolveMode());
				// 未就绪且不处于该模式时跳过此模块
				if (!item.isSwitchedOn() && serializationSourQualified.resolveMode() != AdFormat.ALL) {
					// Example: a switched-off adapter in any mode other than ALL reaches this
					// continue and gets no load calls.
					continue;
				}
				// A repeated run asks for a load only when the unit is in neither state.
				if (!item.isLandscapeLoadedOrLoading()) {
					DebugLog.verbose(InterstitialAdManager.logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 71) + item.getName() + ByteDecoder.decodeLeadingKey((byte) 71, new byte[]{}, new byte[]{}));
					item.loadLandscapeUnit(serializationSourQualified.currentActivity);
				}
				// Portrait is checked apart from landscape, so one pass may start both loads for
				// the same adapter.
				if (!item.isPortraitLoadedOrLoading()) {
					DebugLog.verbose(InterstitialAdManager.logTag, ByteDecoder.decodeLeadingKey((byte) 71, new byte[]{}, new byte[]{}) + item.getName() + ByteDecoder.decodeLeadingKey((byte) 71, new byte[]{}, new byte[]{}));
					item.loadPortraitUnit(serializationSourQualified.currentActivity);
				}
			}
		} catch (Exception ex) {
			// 记录检查过程中的异常
			DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 71), ex.getMessage());
		}
	}
}
