package zenriVio.vxhup.text;

import com.app.io.files.filter.core.FilterSpec;
import com.logging.core.output.file.expiry.FileExpiryPolicy;

import java.io.File;

import app.logging.helper.TimedLineFormatter;
import app.logging.sink.file.naming.FileNameGenerator;

/**
 * Writes log lines into a file in {@link #logDir}, one background thread at a time (LogWriteQueue).
 * The file name generator names the file, the backup policy says when it is set aside for a fresh one,
 * the expiry policy says which files of the folder have expired, the line formatter turns an entry into a line.
 */
public class FileLogger {

	final File logDir;
	private final FileNameGenerator fileNameGenerator;
	private final FilterSpec backupPolicy;
	private final FileExpiryPolicy expiryPolicy;
	private final TimedLineFormatter lineFormatter;
	private final LogFile logFile;
	private final LogWriteQueue writeQueue;

	FileLogger(ConfigBuilder builder) {
		this.logDir = new File(builder.label);
		this.fileNameGenerator = builder.fileNameGenerator;
		this.backupPolicy = builder.backupPolicy;
		this.expiryPolicy = builder.expiryPolicy;
		this.lineFormatter = builder.lineFormatter;
		this.logFile = new LogFile(this);
		this.writeQueue = new LogWriteQueue(this);
	}

	public void println(int level, String tag, String msg) {
		long ts = System.currentTimeMillis();
		if (!writeQueue.isRunning()) {
			writeQueue.start();
		}
		writeQueue.enqueue(new LogRecord(ts, level, msg, tag));
	}

	void writeEntry(long ts, int level, String msg, String tag) {
		String name = fileNameGenerator.generateFileName(level, ts);
		if (!name.equals(logFile.getName()) || !logFile.isOpen()) {
			logFile.close();
			removeExpired();
			if (!logFile.open(name)) {
				return;
			}
		}
		File file = logFile.getFile();
		if (backupPolicy.accept(file)) {
			logFile.close();
			setAside(file, name);
			if (!logFile.open(name)) {
				return;
			}
		}
		logFile.writeLine(lineFormatter.format(ts, level, tag, msg).toString());
	}

	private void removeExpired() {
		File[] files = logDir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (expiryPolicy.isExpired(f)) {
				f.delete();
			}
		}
	}

	/** Shifts the set-aside files up by one (dropping the last) and renames the file to set-aside number 1. */
	private void setAside(File file, String name) {
		for (int i = backupPolicy.getMaxBackupIndex(); i > 0; i--) {
			File from = i == 1 ? file : new File(logDir, backupPolicy.getBackupFileName(name, i - 1));
			File to = new File(logDir, backupPolicy.getBackupFileName(name, i));
			to.delete();
			from.renameTo(to);
		}
	}
}
