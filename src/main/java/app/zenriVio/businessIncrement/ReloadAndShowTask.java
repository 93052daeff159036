/*
 * Marks the overlay active, then reads a memory figure and tries to parse it. It then refreshes
 * the registry's current activity. Each ad module that is switched on, or every module when the
 * mode is ALL, loads its three rewarded units for that activity.
 */
package app.zenriVio.businessIncrement;

import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.equalityArc;
import telraRex.sybeNo.butIde.perfmonitor.PerfMonitor;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

/**
 * 刷新当前活动并让各广告模块重新加载展示的任务
 */
class ReloadAndShowTask implements Runnable {

	@Override
	public void run() {
		equalityArc.setOverlayActive(true);
		String usageStat = "";
		try {
			// 读取性能数据的第二项并尝试解析为浮点数，结果不使用
			usageStat = PerfMonitor.getSystemMemory(serializationSourQualified.currentActivity)[1];
			if (usageStat.indexOf(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -124)) != -1) {
				Float.valueOf(usageStat.replace(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -124), ""));
			}
		} catch (Exception e) {
			// Catching Exception covers a short array, a null value and a bad number, so the
			// module loads below still run.
			DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -124), e.getMessage());
		}
		// 获取最新的活动上下文
		serializationSourQualified.currentActivity = (conGame) robProj.getCurrentActivity();
		// 遍历所有广告模块并处理准备就绪的模块
		for (AdNetworkAdapter item : serializationSourQualified.modules.values()) {
			if (item.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.ALL) {
				item.loadRewardedUnit(serializationSourQualified.currentActivity);
				item.loadRewardedB(serializationSourQualified.currentActivity);
				item.loadRewardedC(serializationSourQualified.currentActivity);
			}
		}
	}
}
