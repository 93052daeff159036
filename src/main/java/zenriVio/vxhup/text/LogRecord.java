/*
 * Holds one log entry; the constructor takes the message before the tag.
 */
package zenriVio.vxhup.text;

class LogRecord {
	long ts;

	int level;

	String msg;

	String tag;

	LogRecord(long ts, int level, String msg, String tag) {
		this.ts = ts;
		this.level = level;
		this.msg = msg;
		this.tag = tag;
	}
}
