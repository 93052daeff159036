/*
 * Builds shared layout settings for the splash container and hands that container to each
 * registered ad adapter. The constructor only stores the margins and alignment, and run does the
 * work. run writes OverlayScheduler.layoutParams and OverlayScheduler.alignTop as static state. A
 * new params object is made on each run, so vertical rules from an earlier call with the opposite
 * alignment do not pile up.
 */
package app.zenriVio.businessIncrement;

import android.widget.RelativeLayout;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

/**
 * 应用广告容器布局的任务
 */
class ApplyLayoutTask implements Runnable {
	// 左边距
	final int leftMargin;
	// 上边距
	final int topMargin;
	// 是否在顶部对齐
	final boolean alignTop;

	/**
	 * 构造函数
	 * @param left 左边距
	 * @param top 上边距
	 * @param alignTop 是否在顶部对齐
	 */
	ApplyLayoutTask(int left, int top, boolean alignTop) {
		this.leftMargin = left;
		this.topMargin = top;
		this.alignTop = alignTop;
	}

	@Override
	public void run() {
		// 记录布局设置信息
		DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}) + leftMargin + ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}) + topMargin + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28) + alignTop);
		// Without a container there is nothing to attach, so the shared parameters keep their
		// previous values.
		if (AdNetworkAdapter.getSplashContainer() != null) {
			// 创建布局参数
			OverlayScheduler.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			OverlayScheduler.alignTop = alignTop;
			// 水平居中
			OverlayScheduler.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// 根据顶部对齐设置垂直对齐方式
			OverlayScheduler.layoutParams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
			// 设置边距
			OverlayScheduler.layoutParams.leftMargin = leftMargin;
			OverlayScheduler.layoutParams.topMargin = topMargin;
			// 将容器附加到所有广告模块
			for (AdNetworkAdapter item : serializationSourQualified.modules.values()) {
				// The same LayoutParams object goes to every adapter in the modules map, and the
				// container is fetched again on each pass.
				item.attachContainer(AdNetworkAdapter.getSplashContainer(), OverlayScheduler.layoutParams);
			}
		}
	}
}
