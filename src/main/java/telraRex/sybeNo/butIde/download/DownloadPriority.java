/*
 * Integer priority levels: none 0, low 1, high 2.
 */
package telraRex.sybeNo.butIde.download;

public class DownloadPriority {
	public static int LEVEL_NONE = 0;
	public static int LEVEL_LOW = 1;
	public static int LEVEL_HIGH = 2;
}
