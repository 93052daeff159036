/*
 * Mutable holder for one download: source URL, caller-supplied file name, destination file, and
 * the completion and progress listeners that the task reports to.
 */
package telraRex.sybeNo.butIde.download;

import java.io.File;

import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;
import telraRex.sybeNo.butIde.toolkit.download.listener.ProgressDispatcher;

public class DownloadRequest {
	private String url;
	private String fileName;
	/**
	 * Destination on disk; DownloadManager builds it separately from fileName, so the two need not
	 * match.
	 */
	private File file;
	/**
	 * For queued downloads these are the manager's internal dispatchers; for synchronous ones, a
	 * FileCaptureCallback and the caller's progress listener.
	 */
	private CompletionListener completionListener;
	private ProgressDispatcher progressListener;
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public File getFile() {
		return file;
	}
	public void setFile(File file) {
		this.file = file;
	}
	public CompletionListener getCompletionListener() {
		return completionListener;
	}
	public void setCompletionListener(CompletionListener completionListener) {
		this.completionListener = completionListener;
	}
	public ProgressDispatcher getProgressListener() {
		return progressListener;
	}
	public void setProgressListener(ProgressDispatcher progressListener) {
		this.progressListener = progressListener;
	}

	public DownloadRequest(String url, String fileName, File file, CompletionListener completionListener, ProgressDispatcher progressListener) {
		this.url = url;
		this.fileName = fileName;
		this.file = file;
		this.completionListener = completionListener;
		this.progressListener = progressListener;
	}

}
