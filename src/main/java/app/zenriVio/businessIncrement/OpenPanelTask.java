/*
 * Stores an activity and three arguments, and when run passes them to
 * AdBridge.helper.showAdDefault with the last flag fixed at false.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

/**
 * 将参数减一后交给面板助手打开面板的任务
 */
class OpenPanelTask implements Runnable {
	// 关联的活动
	final Activity activity;
	final int type;
	final int index;
	final String tagValue;

	/**
	 * 构造函数
	 * @param activity 活动
	 */
	OpenPanelTask(Activity activity, int type, int index, String tagValue) {
		this.activity = activity;
		this.type = type;
		this.index = index;
		this.tagValue = tagValue;
	}

	@Override
	public void run() {
		// 两个整数参数均按减一后传入
		AdBridge.helper.showAdDefault(activity, type - 1, index - 1, tagValue, false);
	}
}
