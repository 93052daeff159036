/*
 * Handles the ready callback by posting work to the main thread. That work marks AdNetworkAdapter
 * as initialized, runs AdLifecycle.setupItem for every adapter in the modules map, and then
 * reports an event through EventTracker.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.ads.loader.ReadyCallback;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

/**
 * 就绪回调实现类
 */
class ReloadListener implements ReadyCallback {

	@Override
	public void onReady() {
		// 记录回调执行
		DebugLog.warn(AdLifecycle.logTag, ByteDecoder.decodeLeadingKey((byte) 4, new byte[]{}, new byte[]{}));
		// 在主线程中执行广告设置
		serializationSourQualified.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				// The flag is set before the loop, so each setupItem call runs with the
				// initialized state already true.
				AdNetworkAdapter.setInitialized(true);
				// 遍历所有广告模块，设置广告项
				for (AdNetworkAdapter sub : serializationSourQualified.modules.values()) {
					AdLifecycle.setupItem(sub);
				}
				// 获取事件管理器
				EventTracker manager = EventTracker.getInstance();
				// 上报事件
				manager.trackEventSimple(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -111, new byte[]{}), "");
			}
		});
	}
}
