/*
 * Writes an OkHttp response body into a file named after the URL's last segment, inside a
 * directory the manager prepares, and reports a percentage after each chunk. An existing file
 * whose length equals the response's content length counts as success without being rewritten.
 * Success passes an empty array because the data is on disk. Every exception goes to onError, and
 * the URL leaves the manager's call map once the response is handled.
 */
package app.zenriVio.core.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Streams an HTTP response directly into a file on disk, reporting progress updates.
 */
class FileCallback implements Callback {

	final DownloadManager manager;
	final DownloadListener listener;
	final String directory;
	final String url;

	FileCallback(DownloadManager manager, DownloadListener listener, String directory, String url) {
		this.manager = manager;
		this.listener = listener;
		this.directory = directory;
		this.url = url;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		listener.onError(e);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		InputStream stream = null;
		FileOutputStream output = null;
		int length = 1024 * 2;
		byte[] buffer = new byte[length];
		int currentLength;
		try {
			String dirFilePath = manager.ensureFile(directory);
			stream = response.body().byteStream();
			long contentLength = response.body().contentLength();
			String fileName = manager.fileNameOf(url);
			File file = new File(dirFilePath, fileName);
			// An existing file of the expected size counts as already downloaded.
			if (file.exists()) {
				// An unknown length arrives as -1, which no existing file can match, so such a
				// file is always rewritten.
				if (file.length() == contentLength) {
					listener.onSuccess(new byte[0]);
					return;
				}
			}
			long totalLength = 0;
			output = new FileOutputStream(file);
			while ((currentLength = stream.read(buffer)) != -1) {
				output.write(buffer, 0, currentLength);
				totalLength += currentLength;
				// Percent is totalLength / contentLength * 100; for example, 1024 of 4096 bytes
				// gives 25.
				listener.onProgress((int) (1.0f * totalLength / contentLength * 100));
			}
			output.flush();
			listener.onSuccess(new byte[0]);
		} catch (Exception e) {
			listener.onError(e);
		} finally {
			manager.calls.remove(url);
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
			}
			try {
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
