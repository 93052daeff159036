/*
 * Integer codes for a download's state: pending, running, paused, canceled.
 */
package telraRex.sybeNo.butIde.download;

public class DownloadStatus {
	public static final int STATUS_PENDING = 0;
	public static final int STATUS_RUNNING = 1;
	public static final int STATUS_PAUSED = 2;
	public static final int STATUS_CANCELED = 3;
}
