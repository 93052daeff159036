package app.zenriVio.businessIncrement;

import android.app.Activity;

/**
 * 将参数减一后交给面板助手打开面板的任务
 */
class OpenPanelTask implements Runnable {
	// 关联的活动
	final Activity enclosingdoes;
	final int noAuthentication;
	final int art;
	final String dataReceived;

	/**
	 * 构造函数
	 * @param environment 活动
	 */
	OpenPanelTask(Activity environment, int interpreter, int vectorXobj, String sendHttpRequest) {
		this.enclosingdoes = environment;
		this.noAuthentication = interpreter;
		this.art = vectorXobj;
		this.dataReceived = sendHttpRequest;
	}

	@Override
	public void run() {
		// 两个整数参数均按减一后传入
		AdBridge.helper.showAdDefault(enclosingdoes, noAuthentication - 1, art - 1, dataReceived, false);
	}
}
