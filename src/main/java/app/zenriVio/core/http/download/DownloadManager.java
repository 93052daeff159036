/*
 * Holds one OkHttpClient and a map from URL to its in-flight Call, and starts asynchronous GET
 * requests. Their callbacks either save the body to a file in a directory or collect it as bytes.
 * Each callback removes its URL from the map when its response is handled, and cancel removes the
 * URL directly.
 */
package app.zenriVio.core.http.download;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Singleton OkHttp-backed downloader supporting byte-array retrieval and file streaming.
 */
public
class DownloadManager {

	private static final String TAG = "";

	final Map<String, Call> calls;
	private final OkHttpClient client;

	/**
	 * Returns the text after the last decoded separator; if the separator is absent, lastIndexOf
	 * gives -1, so the substring starts at 0 and the whole URL comes back.
	 */
	final String fileNameOf(String url) {
		return url.substring(url.lastIndexOf(ByteDecoder.decodeLeadingKey((byte) -63, new byte[]{}, new byte[]{})) + 1);
	}

	// Creates the directory; if that fails, tries to create an empty file at the path.
	final String ensureFile(String path) throws IOException {
		File logDirectory = new File(path);
		if (!logDirectory.mkdirs()) {
			logDirectory.createNewFile();
		}
		return logDirectory.getAbsolutePath();
	}

	public static DownloadManager getInstance() {
		return DownloadManagerHolder.INSTANCE;
	}

	public void cancel(String url) {
		try {
			Call call = calls.get(url);
			if (call != null) {
				call.cancel();
			}
			calls.remove(url);
		} catch (Exception exception) {
			DebugLog.error(TAG, exception.getMessage());
		}
	}

	/**
	 * Package-private; callers use getInstance, whose holder class builds the single instance on
	 * first use.
	 */
	DownloadManager() {
		calls = new HashMap<>();
		client = new OkHttpClient();
	}

	// A URL that is already being downloaded is skipped.
	public void downloadToDir(String url, String dir, DownloadListener listener) {
		if (calls.containsKey(url)) {
			DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -63, new byte[]{}, new byte[]{}) + url);
			return;
		}
		Request request = new Request.Builder().url(url).build();
		Call call = client.newCall(request);
		calls.put(url, call);
		call.enqueue(new FileCallback(this, listener, dir, url));
	}

	/**
	 * There is no duplicate check here: put replaces any Call already stored for the URL, and dir
	 * is not used.
	 */
	public void downloadBytes(String url, String dir, DownloadListener listener) {
		Request request = new Request.Builder().url(url).build();
		Call call = client.newCall(request);
		calls.put(url, call);
		call.enqueue(new ByteArrayCallback(this, listener, url));
	}
}
