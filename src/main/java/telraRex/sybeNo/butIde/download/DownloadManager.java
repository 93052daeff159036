/*
 * Singleton that queues file downloads, runs them and routes their callbacks. Asynchronous enqueue
 * skips a request whose URL and file name match a queued task. Otherwise it builds a target file,
 * wraps it in a DownloadTask and hands the task to the configured executor, with internal
 * dispatchers that look up the caller's listeners in per-task maps. downloadSync runs the task on
 * the calling thread and returns the file its callback captured. setConfig must come first, or the
 * checked methods throw IllegalStateException.
 */
package telraRex.sybeNo.butIde.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import app.ads.codec.ByteDecoder;

import app.sybeNo.core.transfer.loader.view.ViewTarget;
import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;
import telraRex.sybeNo.butIde.toolkit.download.listener.ProgressDispatcher;

public class DownloadManager {
	/**
	 * Queued tasks; enqueue and rebindTarget lock on this list, and tasks are matched by URL plus
	 * file name.
	 */
	List<DownloadTask> tasks = new ArrayList<>();
	/**
	 * Caller listeners keyed by task and read by the internal dispatchers; synchronizedMap makes
	 * each get and put atomic.
	 */
	Map<DownloadTask, CompletionListener> completionListeners = Collections.synchronizedMap(new HashMap<DownloadTask, CompletionListener>());
	Map<DownloadTask, ProgressDispatcher> progressListeners = Collections.synchronizedMap(new HashMap<DownloadTask, ProgressDispatcher>());
	Handler mainHandler = new Handler(Looper.getMainLooper());
	// 以ViewTarget的id为键保存对应的url
	private Map<Integer, String> taskTags = Collections.synchronizedMap(new HashMap<Integer, String>());
	private DownloadConfig config;
	/**
	 * Every queued request gets these shared listeners instead of the caller's, so callbacks are
	 * routed per task through the maps above.
	 */
	private CompletionListener internalCompletionListener = new CallbackDispatcher(this);
	private ProgressDispatcher internalProgressListener = new InternalProgressListener(this);
	private static DownloadManager instance;
	private Context appContext;

	public static DownloadManager getInstance(Context appContext) {
		// Created lazily on the first call; the context passed on later calls is ignored.
		if (instance == null) {
			instance = new DownloadManager(appContext);
		}
		return instance;
	}

	private DownloadManager(Context appContext) {
		this.appContext = appContext.getApplicationContext();
	}

	private void checkConfigured() {
		if (config == null) {
			throw new IllegalStateException(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte) 118), new byte[]{}));
		}
	}

	/**
	 * Called only with the tasks lock held; a null URL is compared as an empty string, and
	 * fileName must not be null.
	 */
	private boolean hasTask(String url, String fileName) {
		if (url == null) {
			url = "";
		}
		for (DownloadTask request : tasks) {
			DownloadRequest r = request.getRequest();
			if (url.equals(r.getUrl()) && fileName.equals(r.getFileName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 保存taskTag
	 */
	public void putTaskTag(ViewTarget target, String url) {
		// Keyed by the view's hash, so a later tag for the same view replaces the earlier URL.
		taskTags.put(target.getViewHash(), url);
	}

	/**
	 * 清除ViewTarget的TaskTag
	 */
	public void removeTaskTag(ViewTarget target) {
		taskTags.remove(target.getViewHash());
	}

	public String getTaskTag(ViewTarget target) {
		return taskTags.get(target.getViewHash());
	}

	// 将ViewTarget绑定到已在队列中的同名任务上
	public void rebindTarget(String url, String fileName, ViewTarget target) {
		checkConfigured();
		synchronized (tasks) {
			if (url == null) {
				url = "";
			}
			for (DownloadTask task : tasks) {
				DownloadRequest r = task.getRequest();
				// Only the first matching task gets the target; with no match nothing happens.
				if (url.equals(r.getUrl()) && fileName.equals(r.getFileName())) {
					task.attachTarget(target, mainHandler);
					break;
				}
			}
		}
	}

	/**
	 * 设置配置参数
	 */
	public synchronized void setConfig(DownloadConfig config) {
		if (config == null) {
			throw new IllegalArgumentException(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte) 118)));
		}
		this.config = config;
	}

	private File createTargetFile(String imgUri, int dir) {
		// 创建缓存目录文件
		File cacheDir = config.getDirectory();
		// dir 0, 1 and 2 each append a subfolder to the configured directory; any other value,
		// such as the 3 from downloadSync, writes straight into it.
		if (dir == 0) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator
					+ ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte) 118)));
		} else if (dir == 1) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator
					+ ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte) 118)));
		} else if (dir == 2) {
			cacheDir = new File(cacheDir.getAbsolutePath() + File.separator
					+ ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte) 118), new byte[]{}));
		}
		if (!cacheDir.exists()) {
			// 创建目录
			cacheDir.mkdirs();
		}
		String fileName = generateFileName(imgUri);
		return new File(cacheDir, fileName);
	}

	private String generateFileName(String imgUri) {
		// Name is the string's hashCode, a separator and the current time in milliseconds; for "a"
		// that starts with 97, and repeated calls give different names.
		String code = String.valueOf(imgUri.hashCode());
		return code + ByteDecoder.decodeLeadingKey(((byte) 118), new byte[]{}, new byte[]{})
				+ System.currentTimeMillis();
	}

	// region -=-=-=-=-=-=-=-=-=-=-=-=-=--= 异步加载方法 -=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=--=
	public void enqueue(int dir, String imgUrl, String filename, CompletionListener listener) {
		enqueue(dir, imgUrl, filename, listener, null);
	}

	public void enqueue(int dir, final String url, final String filename, final CompletionListener listener, final ProgressDispatcher progressDispatcher) {
		enqueue(dir, url, filename, null, listener, progressDispatcher);
	}

	// 异步加载文件
	public void enqueue(int dir, final String url, final String filename, ViewTarget targetView, final CompletionListener listener, final ProgressDispatcher progressDispatcher) {
		checkConfigured();
		// 先检查任务是否已经下载中，直接完成
		synchronized (tasks) {
			// A duplicate returns silently, so the listeners passed with it are never registered.
			if (hasTask(url, filename)) {
				return;
			}
			// 创建缓存目录文件
			File target = createTargetFile(filename, dir);
			DownloadRequest downloadRequest = new DownloadRequest(url, filename, target, internalCompletionListener, internalProgressListener);

			// 添加进任务
			DownloadTask task = new DownloadTask(downloadRequest, this, targetView);
			// Added while the lock is still held, so a concurrent enqueue of the same pair sees it
			// as a duplicate.
			tasks.add(task);
			// 添加监听器
			if (listener != null) {
				completionListeners.put(task, listener);
			}
			// 添加进度监听器
			if (progressDispatcher != null) {
				progressListeners.put(task, progressDispatcher);
			}
			// 添加Tag
			if (targetView != null) {
				putTaskTag(targetView, downloadRequest.getUrl());
			}

			// Execute task
			Executor e = config.getExecutor();
			e.execute(task);
		}

	}
	// endregion

	// region -=-=-=-=-=-=-=-=-=-=-=-=-=--= 同步加载方法 -=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=--=
	public File downloadSync(String url, String filename) {
		File target = createTargetFile(filename, 3);
		return downloadSync(target, url, filename);
	}

	public File downloadSync(File target, String url, String filename) {
		return downloadSync(target, url, filename, null);
	}

	public File downloadSync(File target, String url, String filename, ProgressDispatcher progressDispatcher) {
		return downloadSync(target, url, filename, null, progressDispatcher);
	}

	// 同步下载文件方法
	public File downloadSync(File target, String url, String filename, ViewTarget targetView, ProgressDispatcher progressDispatcher) {
		// 检查是否初始化
		checkConfigured();
		// Serves as both the request's completion listener and its entry in completionListeners.
		FileCaptureCallback cb = new FileCaptureCallback(this);
		DownloadRequest downloadRequest = new DownloadRequest(url, filename, target, cb, progressDispatcher);
		// Not added to tasks, so synchronous downloads are neither deduplicated nor found by
		// rebindTarget.
		DownloadTask task = new DownloadTask(downloadRequest, this, targetView);
		// 标记为同步调用
		task.setSynchronous(true);
		// 添加监听
		completionListeners.put(task, cb);
		if (progressDispatcher != null) {
			progressListeners.put(task, progressDispatcher);
		}
		// Execute task
		task.run();
		// run() has returned on this thread, so the callback already holds whatever file it
		// captured.
		return cb.getFile();
	}
	// endregion
}
