/*
 * Background loop that records one memory sample into the monitor's buffer every half second until
 * stop() clears the running flag; failures are logged and the loop continues.
 */
package telraRex.sybeNo.butIde.perfmonitor;

import android.app.Activity;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class SamplerThread extends Thread{
	final Activity activity;
	SamplerThread(Activity activity){
		this.activity=activity;
	}
	@Override
	public void run() {
		while (PerfMonitor.running) {
			try{
				PerfMonitor.recordSample(activity,"",ByteDecoder.decodeLeadingKey((byte)46,new byte[]{},new byte[]{}));
				Thread.sleep(500);
			}catch(Exception ex){
				DebugLog.error(PerfMonitor.getTag(), ex.getMessage());
			}
		}
	}
}
