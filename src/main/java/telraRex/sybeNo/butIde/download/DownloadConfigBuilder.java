package telraRex.sybeNo.butIde.download;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import app.ads.codec.ByteDecoder;

import telraRex.sybeNo.butIde.toolkit.loader.ThreadPoolFactory;
import zenriVio.vxhup.text.DebugLog;

public class DownloadConfigBuilder {
	public static final int DEFAULT_CORE_POOL_SIZE = 3;
	public static final int DEFAULT_MAX_POOL_SIZE = 4;

	Executor executor; // 执行方式
	boolean customExecutor;

	File directory;
	Context appContext;

	// Pool settings. Ignored when an external executor is provided.
	private int corePoolSize = DEFAULT_CORE_POOL_SIZE;
	private int maxPoolSize = DEFAULT_MAX_POOL_SIZE;

	public DownloadConfigBuilder(Context context) {
		appContext = context.getApplicationContext();
	}

	public DownloadConfigBuilder setDirectory(File directory) {
		this.directory = directory;
		return this;
	}

	/**
	 * Override the default download executor.
	 */
	public DownloadConfigBuilder setExecutor(Executor executor) {
		this.executor = executor;
		return this;
	}

	/**
	 * 设置运行的线程数量
	 * Sets the maximum number of threads that can be created to service your downloads, including core threads.
	 */
	public DownloadConfigBuilder setMaxPoolSize(int maxPoolSize) {
		if (executor != null) {
			DebugLog.verbose(DownloadConfig.TAG,
					ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte) -12), new byte[]{}));
		}

		if (maxPoolSize < 1) {
			this.maxPoolSize = 1;
		} else if (maxPoolSize > 10) {
			this.maxPoolSize = 10;
		} else {
			this.maxPoolSize = maxPoolSize;
		}
		return this;
	}

	/**
	 * 设置运行的线程数量最小值
	 * Sets the minimum number of threads allocated to service your downloads.
	 */
	public DownloadConfigBuilder setCorePoolSize(int corePoolSize) {
		if (executor != null) {
			DebugLog.verbose(DownloadConfig.TAG,
					ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte) -12), new byte[]{}));
		}

		this.corePoolSize = corePoolSize;
		return this;
	}

	private void applyDefaults() {
		if (executor == null) {
			executor = ThreadPoolFactory.newThreadPool(corePoolSize, maxPoolSize);
		} else {
			customExecutor = true;
		}
        if (directory == null) {
			directory = DownloadConfig.resolveDirectory(appContext,
					ByteDecoder.decodeLeadingKey(((byte) -12), new byte[]{}, new byte[]{}));
        }
	}

	/** 创建配置信息 */
	public DownloadConfig build() {
		applyDefaults();
		return new DownloadConfig(this);
	}

}
