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
	final int itemInMax;
	// 上边距
	final int displayAll;
	// 是否在顶部对齐
	final boolean startTag;

	/**
	 * 构造函数
	 * @param isLeft 左边距
	 * @param isTop 上边距
	 * @param key 是否在顶部对齐
	 */
	ApplyLayoutTask(int isLeft, int isTop, boolean key) {
		this.itemInMax = isLeft;
		this.displayAll = isTop;
		this.startTag = key;
	}

	@Override
	public void run() {
		// 记录布局设置信息
		DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}) + itemInMax + ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}) + displayAll + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28) + startTag);
		if (AdNetworkAdapter.getSplashContainer() != null) {
			// 创建布局参数
			OverlayScheduler.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			OverlayScheduler.alignTop = startTag;
			// 水平居中
			OverlayScheduler.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// 根据顶部对齐设置垂直对齐方式
			OverlayScheduler.layoutParams.addRule(startTag ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
			// 设置边距
			OverlayScheduler.layoutParams.leftMargin = itemInMax;
			OverlayScheduler.layoutParams.topMargin = displayAll;
			// 将容器附加到所有广告模块
			for (AdNetworkAdapter item : serializationSourQualified.modules.values()) {
				item.attachContainer(AdNetworkAdapter.getSplashContainer(), OverlayScheduler.layoutParams);
			}
		}
	}
}
