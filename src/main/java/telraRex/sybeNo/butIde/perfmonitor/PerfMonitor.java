/*
 * Collects memory samples for the app process and writes them as tab-separated rows to a
 * timestamped file in the app's external files directory. start sets the enabled flag and launches
 * a flush thread, plus a sampler thread only when enabled. The sampler calls recordSample, which
 * appends rows to the shared pendingLines list, and the flush thread drains that list into
 * writeLine. stop clears running, which ends both loops, and closes the stream.
 */
package telraRex.sybeNo.butIde.perfmonitor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;

public class PerfMonitor {

	/**
	 * Opened by the first writeLine that finds storage in the expected state, then reused for
	 * every later write.
	 */
	public static FileOutputStream logStream = null;

	/**
	 * Shared with both worker threads, which check it at the top of each loop pass.
	 */
	static boolean running = true;
	static boolean enabled = false;
	/**
	 * Null until the first sample; recordSample then creates it with a header row, so the first
	 * flushed block starts with the header.
	 */
	public static List<String> pendingLines;

	private final static String TAG="";

	public static void start(Activity activity) {

		// The result of comparing two decoded values decides whether sampling runs and whether the
		// flush loop keeps going.
		enabled=(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32))
			.equals(paletteProgress.normalizeValue(ByteDecoder.decodeLeadingKey((byte)32, new byte[]{},new byte[]{})));
		
		// Started even when sampling is disabled, in which case its loop exits immediately.
		new LogFlushThread(activity).start();

		if (enabled) {
			new SamplerThread(activity).start();
		}
	}

	static String getTag(){
		return TAG;
	}

	public static void closeLogStream() {
		if (logStream != null) {
			try {
				logStream.close();
			} catch (Exception ex) {
				DebugLog.error(TAG, ex.getMessage());
			}
		}
	}

	public static String getProcessMemory(Context context) {
		String memory = "";
		try {
			int pid = android.os.Process.myPid();
			ActivityManager actMag = (ActivityManager) context.getSystemService(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32));
			for (ActivityManager.RunningAppProcessInfo procInfo : actMag.getRunningAppProcesses()) {
				if (procInfo.pid == pid) {
					// getTotalPss is multiplied by 1024 before formatting; memory stays empty if
					// no running process matches this pid.
					memory = paletteProgress.formatBytes(actMag.getProcessMemoryInfo(new int[] { pid })[0].getTotalPss() * 1024);
				}
			}

		} catch (Exception ex) {
			DebugLog.error(TAG, ex.getMessage());
		}
		return memory;
	}

	public static String[] getSystemMemory(Context context) {
		String[] memory = new String[] { "", "" };
		ActivityManager actMag = (ActivityManager) context.getSystemService(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32));
		ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
		actMag.getMemoryInfo(memInfo);
		long availableMem = memInfo.availMem;

		long totalMem = 0;
		String memInfoPath = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32);
		try {
			FileReader fr = new FileReader(memInfoPath);
			BufferedReader localBufferedReader = new BufferedReader(fr, 8192);

			// Takes the second token of the first line and multiplies it by 1024; on any failure
			// totalMem stays 0 and is formatted as such.
			totalMem = Long.parseLong(localBufferedReader.readLine().split(ByteDecoder.decodeLeadingKey((byte)32, new byte[]{},new byte[]{}))[1]) * 1024L;
			localBufferedReader.close();
		} catch (Exception ex) {
			DebugLog.error(TAG, ex.getMessage());
		}
		memory[0] = paletteProgress.formatBytes(totalMem);
		memory[1] = paletteProgress.formatBytes(availableMem);
		return memory;
	}
	

	public static synchronized void recordSample(Context context, String dumpMemInfo, String dumpSChedFreq) {
		try {
			int pid = android.os.Process.myPid();
			ActivityManager actMag = (ActivityManager) context.getSystemService(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32));

			for (ActivityManager.RunningAppProcessInfo procInfo : actMag.getRunningAppProcesses()) {
				if (procInfo.pid == pid) {

					String processName = procInfo.processName;
					String memory = paletteProgress.formatBytes(actMag.getProcessMemoryInfo(new int[] { pid })[0].getTotalPss() * 1024);
					int uid = procInfo.uid;
					String[] mems=getSystemMemory(context);
					String totalmem="";
					String avamem="";
					if((mems!=null)&&(mems.length==2)){
						totalmem=mems[0];
						avamem=mems[1];
					}
					// Strips one of three unit suffixes from the formatted size and rescales the
					// rest: the second branch multiplies by 1024, the third divides by 1024, so
					// the column's unit depends on which suffix matched.
					if (memory.contains(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32))) {
						memory = memory.replaceAll(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32), "");
					} else if (memory.contains(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)32,new byte[]{}))) {
						memory = memory.replaceAll(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)32,new byte[]{}), "");
						// If the remaining text is not an integer, valueOf throws and the outer
						// catch drops this whole sample.
						memory = "" + Integer.valueOf(memory) * 1024;
					} else if (memory.contains(ByteDecoder.decodeLeadingKey((byte)32, new byte[]{},new byte[]{}))) {
						memory = memory.replaceAll(ByteDecoder.decodeLeadingKey((byte)32, new byte[]{},new byte[]{}), "");
						memory = "" + Float.valueOf(memory) / 1024;
					}
					if(pendingLines==null){
						String header=ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)32,new byte[]{});//header row
						pendingLines=new ArrayList<String>();
						pendingLines.add(header);
					}
					// tab-separated sample row
					String line = paletteProgress.getCurrentTimestamp() + "\t" + 
						Build.MODEL + "\t" + 
							paletteProgress.consoleDynamicFont() + "\t" + 
							processName + "\t" + 
							pid + "\t" + 
							dumpMemInfo + "\t" + 
							uid+"\t"+
							totalmem+"\t"+
							avamem+"\t"+
							memory+ "\t" + 
							dumpSChedFreq+ "\n";
				
					if(pendingLines!=null){
						pendingLines.add(line);
					}
				}
			}
			
		} catch (Exception ex) {
			DebugLog.error(TAG, ex.getMessage());
		}
	}

	public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		
		start(activity);
		
	}

	public static void stop(){
		running=false;
		closeLogStream();
	}

	
	public static void writeLine(Context context,
		String line) {
		try {
			
			// Writes only when the storage state equals the decoded value; otherwise the text is
			// dropped without a log entry.
			if (Environment.getExternalStorageState().equals(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)32,new byte[]{}))) {

				if (logStream == null) {
					File externalDir = context.getExternalFilesDir(null);

					if (!externalDir.exists()) {
						externalDir.mkdirs();
					}
					// The name is the current timestamp plus a decoded suffix, so each newly
					// opened stream gets its own file.
					logStream = new FileOutputStream(externalDir.getCanonicalPath() + File.separator + paletteProgress.getCurrentTimestamp() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},(byte)32));
				}
				
				if (logStream != null) {
					
					DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte)32, new byte[]{},new byte[]{})+line);

					logStream.write(line.getBytes());
					
				}
				
			}
		} catch (Exception ex) {
			DebugLog.error(TAG, ex.getMessage());
		}
	}

}
