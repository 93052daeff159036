/*
 * Holds fixed download settings copied from a DownloadConfigBuilder: the storage directory, the
 * application context and the executor. The static resolveDirectory helper picks that directory,
 * preferring a folder under the app's external downloads directory and otherwise using the
 * internal cache directory.
 */
package telraRex.sybeNo.butIde.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

import app.ads.codec.ByteDecoder;

/**
 * 下载配置：缓存目录与执行器，通过DownloadConfigBuilder创建
 */
public class DownloadConfig {
	
	static final String TAG = "";

	private final File directory;
	private final Context context;
	private final Executor executor;
	/**
	 * True when the builder was given an executor instead of creating its own pool.
	 */
	private final boolean customExecutor;

	public static File resolveDirectory(Context appContext, String folderName) {
		File cachePath = null;
		// The external path is tried only when both the storage-state check and the permission
		// check pass.
		if (ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 37).equals(Environment.getExternalStorageState())
				&& hasStoragePermission(appContext)) {
			cachePath = new File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), folderName);
		}
		// Falls back to the cache directory when cachePath is null, or when it is missing and
		// mkdirs fails; && binds tighter than ||.
		return cachePath == null || !cachePath.exists() && !cachePath.mkdirs() ? appContext.getCacheDir() : cachePath;
	}

	private static boolean hasStoragePermission(Context context) {
		int perm = context.checkCallingOrSelfPermission(ByteDecoder.decodeLeadingKey(((byte) 37), new byte[]{}, new byte[]{}));
		return perm == PackageManager.PERMISSION_GRANTED;
	}

	public Executor getExecutor() {
		return executor;
	}

	public Context getContext() {
		return context;
	}

	public boolean isCustomExecutor() {
		return customExecutor;
	}

	public File getDirectory() {
		return directory;
	}

	/**
	 * 从Builder中读取配置
	 */
	DownloadConfig(DownloadConfigBuilder builder) {
		this.context = builder.appContext;
		this.executor = builder.executor;
		this.customExecutor = builder.customExecutor;
		this.directory = builder.directory;
	}
}
