/*
 * Wraps one appending writer on a file under the owner's logDir. open resolves the name, creates
 * missing parent directories and the file, and then opens a BufferedWriter in append mode. close
 * releases the writer and clears every field, so a failed open leaves the object closed. writeLine
 * flushes after each line, so every line reaches the file before the call returns.
 */
package zenriVio.vxhup.text;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.ads.codec.ByteDecoder;

/**
 * A log file in the owner's log directory, opened for appending lines.
 */
class LogFile {

	private BufferedWriter writer;
	private String name;
	private File file;
	final FileLogger owner;

	LogFile(FileLogger fileLogger) {
		this.owner = fileLogger;
	}

	boolean isOpen() {
		// Returns false once the file is deleted from disk, even while the writer is still set.
		return this.writer != null && this.file.exists();
	}

	boolean close() {
		if (this.writer != null) {
			try {
				this.writer.close();
			} catch (IOException e) {
				DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -119), e.getMessage());
			}
		}
		this.writer = null;
		this.name = null;
		this.file = null;
		return true;
	}

	boolean open(String name) {
		this.name = name;
		this.file = new File(this.owner.logDir, name);
		if (!this.file.exists()) {
			try {
				File f = this.file.getParentFile();
				if (!f.exists()) {
					f.mkdirs();
				}
				this.file.createNewFile();
			} catch (IOException e) {
				DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -119), e.getMessage());
				close();
				return false;
			}
		}
		try {
			this.writer = new BufferedWriter(new FileWriter(this.file, true));
		} catch (Exception e) {
			DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -119), e.getMessage());
			close();
			return false;
		}
		return true;
	}

	/**
	 * Needs a successful open first; a null writer raises NullPointerException, which this catch
	 * does not handle.
	 */
	void writeLine(String logs) {
		try {
			this.writer.write(logs);
			this.writer.newLine();
			this.writer.flush();
		} catch (IOException e) {
			// write failures are ignored
		}
	}

	File getFile() {
		return file;
	}

	String getName() {
		return name;
	}
}
