/*
 * Reads an OkHttp response body fully into memory and passes the bytes to a DownloadListener;
 * failures of the request or of the read go to onError instead. Once a response has been handled,
 * the finally block removes the URL from the manager's shared call map, so downloadToDir accepts
 * that URL again.
 */
package app.zenriVio.core.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Collects the HTTP response stream into a byte array.
 */
class ByteArrayCallback implements Callback {

	final DownloadManager manager;
	final DownloadListener listener;
	final String url;

	ByteArrayCallback(DownloadManager manager, DownloadListener listener, String url) {
		this.manager = manager;
		this.listener = listener;
		this.url = url;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		listener.onError(e);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		InputStream stream = null;
		try {
			// Reads in 2 KB chunks, while the output array grows to the size of the whole body.
			byte[] buffer = new byte[1024 * 2];
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			stream = response.body().byteStream();
			int length;
			while ((length = stream.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
			listener.onSuccess(output.toByteArray());
		} catch (Throwable error) {
			listener.onError((Exception) error);
		} finally {
			manager.calls.remove(url);
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
