/*
 * Background loop that, every half second, joins all buffered sample lines into one string,
 * empties the shared buffer and hands the text to the monitor's file writer.
 */
package telraRex.sybeNo.butIde.perfmonitor;

import android.app.Activity;

import zenriVio.vxhup.text.DebugLog;

class LogFlushThread extends Thread{
	final Activity activity;
	LogFlushThread(Activity activity){
		this.activity=activity;
	}
	@Override
	public void run() {
		// Ends once stop() clears running; if enabled is false when the thread starts, the loop
		// exits at once.
		while(PerfMonitor.running&&PerfMonitor.enabled){
			try{
				
				if((PerfMonitor.pendingLines!=null)&&(PerfMonitor.pendingLines.size()>0)){
					String data="";
					for(String line:PerfMonitor.pendingLines){
						data+=line;
					}
					PerfMonitor.pendingLines.clear();
					PerfMonitor.writeLine(activity,data);
				}
				Thread.sleep(500);
			}catch(Exception ex){
				DebugLog.error(PerfMonitor.getTag(), ex.getMessage());
				PerfMonitor.running=true;
			}
		}
	}
}
