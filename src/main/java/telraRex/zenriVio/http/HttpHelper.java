/*
 * Sends HTTP requests and either returns the response text or saves the response body to a file.
 * Most methods build an okhttp3 Request and run it on one shared static client. Some block with
 * execute and return the body as a String, and others enqueue the call with a callback built
 * around a ResultListener. uploadFile and postForm instead open an HttpURLConnection, write the
 * request body by hand and read the reply line by line; they catch every exception and return
 * whatever text was gathered. Header names, media types, charsets and message prefixes all come
 * from ByteDecoder calls.
 */
package telraRex.zenriVio.http;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import zenriVio.vxhup.text.DebugLog;

/**
 * OkHttp 的封装
 */
public class HttpHelper {

	/**
	 * Tag passed to DebugLog.error in the catch and finally blocks of uploadFile and postForm.
	 */
	private static final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{});
	/**
	 * Charset name that get and the two-argument post2 use to rebuild the body text, and that
	 * uploadFile sends as a request property value.
	 */
	private static final String charset = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89));
	/**
	 * One client serves every OkHttp method here, so all of those calls share its connection pool
	 * and dispatcher.
	 */
	private static final OkHttpClient client = new OkHttpClient();

	/**
	 * Hands the caller's request and callback straight to the shared client; this returns at once
	 * and OkHttp invokes the callback later on its own thread.
	 */
	public static void enqueue2(final Request request, final Callback responseCallback) {
		client.newCall(request).enqueue(responseCallback);
		return;
	}

	/**
	 * Blocking POST of postBody with a decoded media type and one decoded header; returns the body
	 * text only when the status is successful.
	 */
	public static String post2(final String url, final String postBody) throws IOException {
		final MediaType mediaType = MediaType.parse(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}));
		final RequestBody requestBody = RequestBody.create(mediaType, postBody);
		final Request request = new Request.Builder().url(url).header(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{})).post(requestBody).build();
		final Response response = client.newCall(request).execute();
		String res = null;
		
		// isSuccessful is true only for codes 200 through 299; every other code goes to the
		// exception branch.
		if (response.isSuccessful()) {
			res = response.body().string();
			// The body string is re-encoded with the platform default charset, and those bytes are
			// decoded again with charset.
			final byte[] b = res.getBytes();
			res = new String(b, charset);
			return res;
		} else {
			// The exception message is a decoded prefix followed by the Response's toString.
			throw new IOException(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}) + response);
		}
	}

	/**
	 * Streams one file as a POST body framed by a boundary string and returns the reply lines
	 * joined without line breaks; on any exception it prints and logs the error and returns what
	 * was read so far, which is "" if the failure came before the reply.
	 */
	public static String uploadFile(final String actionUrl, final File uploadFile) {
		// end is written before each boundary and again after the closing one, and BOUNDARY is
		// also appended to the last request property, so both must stay unchanged for the whole
		// request.
		String end =  ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89));

		String BOUNDARY =  ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89));

		DataOutputStream ds = null;

		DataInputStream ins = null;

		BufferedReader reader = null;

		FileInputStream fStream = null;

		String responseText = "";

		try {

			final URL url = new URL(actionUrl);

			final HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}));

			conn.setDoOutput(true);

			conn.setDoInput(true);

			conn.setUseCaches(false);

			// Only the connect phase is limited, to 5000 ms; no read timeout is set here.
			conn.setConnectTimeout(5000);
			
			conn.setRequestProperty(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}));

			conn.setRequestProperty(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)), charset);

			conn.setRequestProperty(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}) + BOUNDARY);

			// getOutputStream connects, so every request property must already be set above;
			// setting one after this throws IllegalStateException.
			ds = new DataOutputStream(conn.getOutputStream());
			final StringBuilder sb = new StringBuilder();

			// Part header: end and BOUNDARY, CRLF, a decoded prefix, the file's name, a decoded
			// suffix, CRLF, another decoded line, then a blank line that separates the header from
			// the file bytes.
			sb.append(end).append(BOUNDARY).append("\r\n").append(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{})).append(uploadFile.getName())
					.append( ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{})).append("\r\n").append( ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89))).append("\r\n\r\n");

			ds.write(sb.toString().getBytes(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)))); 

			fStream = new FileInputStream(uploadFile);

			// Copies the file in 8192-byte chunks; read returns -1 only at end of file, and a
			// short read writes just length bytes, e.g. a 10000-byte file goes out as 8192 then
			// 1808.
			int length = -1;
			final int fBuffersize = 8192;
			final byte[] fbuffer = new byte[fBuffersize];
			ins = new DataInputStream(fStream);

			while ((length = ins.read(fbuffer)) != -1) {
				ds.write(fbuffer, 0, length);
			}
			// Closing delimiter: CRLF ends the file bytes, then end, BOUNDARY and end again.
			ds.write(("\r\n" + end + BOUNDARY + end + "\r\n").getBytes(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)))); 

			ds.flush();

			// Reading the input stream completes the request and waits for the reply; a status of
			// 400 or above makes getInputStream throw an IOException, which lands in the catch.
			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line = null;
			while ((line = reader.readLine()) != null) {
				responseText += line;
			}
			// Same round trip as in post2: bytes in the default charset decoded with a decoded
			// charset name.
			final byte[] b = responseText.getBytes();
			responseText = new String(b, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)));

		} catch (final Exception e) {
			// The exception goes to standard output with a decoded prefix and is also logged.
			System.out.println( ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}) + e);
			DebugLog.error(logTag, e.getMessage());
		} finally {
			// Each stream starts as null and is closed only if it was opened before the point
			// where the method stopped.
			try {
				if (ds != null)
					ds.close();
				if (ins != null)
					ins.close();
				if (fStream != null)
					fStream.close();
				if (reader != null)
					reader.close();
			} catch (final IOException e) {
				DebugLog.error(logTag, e.getMessage());
			}
		}
		return responseText;
	}

	/**
	 * Blocking GET; url, a decoded separator and params are joined as given, with no encoding
	 * applied to params.
	 */
	public static String get(final String url, final String params) throws IOException {
		String res = null;
		final String urlNameString = url +  ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)) + params;
		final Request request = new Request.Builder().url(urlNameString).build();
		final Response response = client.newCall(request).execute();
		
		if (response.isSuccessful()) {
			res = response.body().string();
			final byte[] b = res.getBytes();
			res = new String(b, charset);
			return res;
		} else {
			throw new IOException(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}) + response);
		}
	}

	/**
	 * Returns the raw Response without checking its status; the caller owns it and must close its
	 * body.
	 */
	public static Response execute2(final Request rq) throws IOException {
		return client.newCall(rq).execute();
	}

	/**
	 * Blocking GET that writes the body to fileName and returns true; it never returns false,
	 * because every failure path throws IOException.
	 */
	public static boolean downloadFile(final String url, final String params, final String fileName) throws IOException {
		final String urlNameString = url +  ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)) + params;
		final Request request = new Request.Builder().url(urlNameString).build();
		final Response response = client.newCall(request).execute();

		if (response.isSuccessful()) {

			// Rejects a successful response whose lower-cased content type contains either of two
			// decoded substrings, throwing before any file is created.
			if (response.body().contentType().toString().toLowerCase().contains(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{})) || response.body().contentType().toString().toLowerCase().contains( ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)))) {
				throw new IOException(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}) + urlNameString);
			}
			
			InputStream is = null;

			is = response.body().byteStream();

			FileOutputStream fs = null;
			fs = new FileOutputStream(fileName);

			int len = 0;
			final byte[] buf = new byte[2048];
			// Copies in 2048-byte chunks until read reports no more bytes; an existing file at
			// fileName is overwritten.
			while ((len = is.read(buf, 0, 2048)) > 0) {
				fs.write(buf, 0, len);
			}
			fs.close();
			is.close();

			return true;
		} else {
			throw new IOException(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}) + response);
		}
	}

	/**
	 * Adds every map entry to a form body in keySet iteration order, posts it with one decoded
	 * header and returns before the call completes; the outcome is handled by a
	 * TextResponseCallback built around httpCallback.
	 */
	public static void postFormAsync(final String url, final Map<String, String> paramsMap, final ResultListener httpCallback) throws IOException {

		final FormBody.Builder builder = new FormBody.Builder();
		for (final String key : paramsMap.keySet()) {
			builder.add(key, paramsMap.get(key));
		}
		final FormBody formBody = builder.build();
		final Request request = new Request.Builder().url(url).header(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{})).post(formBody).build();

		final Callback callback =  new TextResponseCallback( httpCallback ) ;

		client.newCall( request ).enqueue( callback );
		return;
	}

	/**
	 * Asynchronous GET of url with no extra headers; the outcome goes to a PlainTextCallback built
	 * around httpCallback.
	 */
	public static void getAsync(final String url, final ResultListener httpCallback) throws IOException {

		final Request request = new Request.Builder().url(url).build();

		final Callback callback =  new PlainTextCallback( httpCallback ) ;

		client.newCall( request ).enqueue( callback );
		return;
	}

	/**
	 * Queues the request and leaves its outcome to an EmptyCallback; this returns before the call
	 * completes.
	 */
	public static void enqueueQuiet(final Request request) {

		final Callback callback = new EmptyCallback();
		client.newCall(request).enqueue(callback);
		return;
	}

	/**
	 * Joins the URL the same way get does, but queues the call; a StringBodyCallback built around
	 * httpCallback receives the outcome.
	 */
	public static void getParamAsync(final String url, final String params, final ResultListener httpCallback) throws IOException {
		final String urlNameString = url +  ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)) + params;

		final Request request = new Request.Builder().url(urlNameString).build();

		final Callback callback =  new StringBodyCallback( httpCallback ) ;

		client.newCall( request ).enqueue( callback );
		return;
	}

	/**
	 * Asynchronous counterpart of the two-argument post2, using the same media type and header; a
	 * ResponseTextCallback built around httpCallback receives the outcome.
	 */
	public static void postAsync(final String url, final String postBody, final ResultListener httpCallback) throws IOException {
		final MediaType mediaType = MediaType.parse(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}));

		final RequestBody requestBody = RequestBody.create(mediaType, postBody);
		final Request request = new Request.Builder().url(url).header(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{})).post(requestBody).build();

		final Callback callback =  new ResponseTextCallback( httpCallback ) ;

		client.newCall( request ).enqueue( callback );
		return;
	}

	/**
	 * Writes body over HttpURLConnection, encoded with enc, and returns the reply lines joined
	 * without separators and re-decoded with enc; any exception is printed and logged, and the
	 * text read so far is returned, which is "" if the reply was never reached.
	 */
	public static String postForm(final String url, final String body, final String enc, final String beforeHeader, final String afterHeader) {
		String result = "";
		PrintWriter out = null;
		BufferedReader in = null;

		try {

			final URL realUrl = new URL(url);

			String postEncoding = null;
			String method = null;

			// postEncoding is used below as a request property name, not as a charset.
			method =  ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{});
			postEncoding =  ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{});

			final HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();

			conn.setRequestMethod(method);
			conn.setConnectTimeout(5000);
			// setRequestProperty replaces any earlier value for the same name, so if these decoded
			// names are equal, only the last value set is sent.
			conn.setRequestProperty(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)));
			conn.setRequestProperty(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}));
			conn.setRequestProperty(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)));

			conn.setRequestProperty(postEncoding, ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}));
			// beforeHeader and afterHeader are sent as values of decoded header names.
			conn.setRequestProperty( ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)), beforeHeader );
			conn.setRequestProperty( ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)), afterHeader);

			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);

			// enc must name a charset the JVM supports; otherwise OutputStreamWriter throws
			// UnsupportedEncodingException, the catch handles it, and "" is returned.
			out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), enc));

			out.write(body);
			out.flush();
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			// The reply is read with the platform default charset because InputStreamReader is
			// given none.
			for (String line = null; (line = in.readLine()) != null;) {
				result += line;
			}

			final byte[] b = result.getBytes();
			result = new String(b, enc);
		} catch (final Exception e) {
			System.out.println( ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}) + e);
			DebugLog.error(logTag, e.getMessage());
		} finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (final IOException ex) {
				DebugLog.error(logTag, ex.getMessage());
			}
		}
		return result;
	}

	/**
	 * Like get, but the body is re-decoded only when charsetName is non-null and non-empty;
	 * otherwise OkHttp's decoded string is returned unchanged.
	 */
	public static String getWithCharset(final String url, final String params, final String charsetName) throws IOException {
		String res = null;
		final String urlNameString = url +  ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, ((byte)0x89)) + params;
		final Request request = new Request.Builder().url(urlNameString).build();
		final Response response = client.newCall(request).execute();
		
		if (response.isSuccessful()) {
			res = response.body().string();
			if( null != charsetName && ! charsetName.equals("") ) {
				final byte[] b = res.getBytes();
				res = new String(b, charsetName);
			}
			return res;
		} else {
			throw new IOException(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}) + response);
		}
	}

	/**
	 * Like the two-argument post2, but charsetName decides the re-decoding in the same way as in
	 * getWithCharset.
	 */
	public static String post2(final String url, final String postBody, final String charsetName) throws IOException {
		final MediaType mediaType = MediaType.parse(ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{}));

		final RequestBody requestBody = RequestBody.create(mediaType, postBody);
		final Request request = new Request.Builder().url(url).header(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, ((byte)0x89), new byte[]{})).post(requestBody).build();
		final Response response = client.newCall(request).execute();
		
		if (response.isSuccessful()) {
			String res = response.body().string();
			if( null != charsetName && ! charsetName.equals("") ) {
				final byte[] b = res.getBytes();
				res = new String(b, charsetName);
			}
			return res;
		} else {
			throw new IOException(ByteDecoder.decodeLeadingKey(((byte)0x89), new byte[]{}, new byte[]{}) + response);
		}
	}
}
