/*
 * Wraps one shared OkHttpClient, with 30-second read and write timeouts, to offer blocking
 * requests that return a body stream or string and queued requests that report to an OkHttp
 * Callback. Each public method builds a Request through one of three private builders: a GET that
 * adds headers, a GET whose header set is built in full and then replaces the builder's headers,
 * or a POST with a string body. Every request carries the caller's tag, so cancelByTag can find it
 * among the dispatcher's running and queued calls. Blocking methods close an unsuccessful response
 * and throw an IOException whose message ends with the response's text.
 */
package app.sybeNo.network.client;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ads.codec.ByteDecoder;

/**
 * HTTP 客户端封装
 * 提供同步与异步的基础请求。
 */
public class HttpEngine {
    /**
     * Only read and write timeouts use this value; the connect timeout stays at OkHttp's default.
     */
    private static final int timeoutSeconds = 30;
    /**
     * One client for the whole process, so all requests share its connection pool and dispatcher,
     * and that dispatcher is what cancelByTag searches.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build();

    /**
     * 发送 GET 请求并返回响应数据流
     * @param url 请求地址
     * @param headers 请求头
     * @param tag 请求标签
     * @return 响应数据流
     */
    public static InputStream openStream(String url, Map<String, String> headers, String tag) throws IOException {
        Request request = buildGetRequest(url, headers, tag);
        Response response = execute(request);
        // isSuccessful is true only for codes 200 to 299; anything else closes the response first
        // so its connection is released before the exception leaves.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(ByteDecoder.decodeLeadingKey((byte) -79, new byte[]{}, new byte[]{}) + response);
        }
        // The response stays open behind this stream, and the caller must close the stream to free
        // the connection.
        return response.body().byteStream();
    }

    /**
     * 发送 GET 请求并返回响应体字符串
     */
    public static String requestString(String url, Map<String, String> headers, String tag) throws IOException {
        Request request = buildGetRequest(url, headers, tag);
        Response response = execute(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(ByteDecoder.decodeLeadingKey((byte) -79, new byte[]{}, new byte[]{}) + response);
        }
        // string() reads the whole body into memory and closes the response, so nothing is left
        // for the caller to close.
        return response.body().string();
    }

    /**
     * 发送带自定义请求头的请求并返回响应字符串
     */
    public static String requestWithHeaders(String url, Map<String, String> headers, Map<String, String> reqHeaders, String tag) throws IOException {
        // Unlike requestString, this path builds the headers as one set and replaces the builder's
        // headers with it.
        Request request = buildRequestWithHeaders(url, headers, reqHeaders, tag);
        Response response = execute(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(ByteDecoder.decodeLeadingKey((byte) -79, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    /**
     * 发送 POST 请求并返回响应字符串
     */
    public static String requestPost(String url, Map<String, String> headers, String body, String tag) throws IOException {
        Request request = buildPostRequest(url, headers, body, tag);
        Response response = execute(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(ByteDecoder.decodeLeadingKey((byte) -79, new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    /**
     * 发送 GET 请求，将请求加入队列异步执行
     * @param url 请求地址
     * @param headers 请求头
     * @param tag 请求标签
     * @param callback 请求回调
     */
    public static void enqueueGet(String url, Map<String, String> headers, String tag, Callback callback) {
        Request request = buildGetRequest(url, headers, tag);
        enqueue(request, callback);
    }

    /**
     * 将请求加入队列异步执行
     * @param request 请求对象
     * @param callback 请求回调
     */
    public static void enqueue(Request request, Callback callback) {
        // The call returns at once; the callback runs later on a dispatcher thread and must close
        // the Response it receives.
        Call call = newCall(request);
        call.enqueue(callback);
    }

    /**
     * 请求，并让请求头传递自定义请求头
     * @param url 请求地址
     * @param urlHeaders 请求头
     * @param reqHeaders 自定义请求头
     * @param callback 请求回调
     */
    public static void enqueueWithHeaders(String url, Map<String, String> urlHeaders, Map<String, String> reqHeaders, String tag, Callback callback) {
        Request request = buildRequestWithHeaders(url, urlHeaders, reqHeaders, tag);
        enqueue(request, callback);
    }

    /**
     * POST 请求，并将请求加入队列异步执行
     * @param url 请求地址
     * @param headers 请求头
     * @param body 请求体字符串
     * @param tag 请求标签
     * @param callback 请求回调
     */
    public static void enqueuePost(String url, Map<String, String> headers, String body, String tag, Callback callback) {
        Request request = buildPostRequest(url, headers, body, tag);
        enqueue(request, callback);
    }

    /**
     * 取消指定 tag 的请求（包括运行中和排队中）
     */
    public static void cancelByTag(String tag) {
        // A null tag cancels nothing, so requests sent without a tag cannot be cancelled here.
        if (tag == null) {
            return;
        }
        // Running calls include blocking calls made through execute as well as queued calls
        // already started; cancelling a blocking one makes its execute throw IOException.
        List<Call> running = client.dispatcher().runningCalls();
        if (running != null) {
            for (Call call : running) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
        // Queued calls are queued requests still waiting for a free dispatcher slot; they are
        // cancelled before they ever start.
        List<Call> queued = client.dispatcher().queuedCalls();
        if (queued != null) {
            for (Call call : queued) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    private static Call newCall(Request request) {
        return client.newCall(request);
    }

    /**
     * Public and blocking; the caller owns the returned Response and must close it, whatever its
     * code.
     */
    public static Response execute(Request request) throws IOException {
        return newCall(request).execute();
    }

    /**
     * addHeader appends rather than replaces, and OkHttp rejects a null header value, so a map
     * entry with a null value makes this method throw.
     */
    private static Request buildGetRequest(String url, Map<String, String> headers, String tag) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * urlHeaders go in first and reqHeaders after, so a name present in both is sent twice; only
     * reqHeaders have null values turned into empty strings.
     */
    private static Request buildRequestWithHeaders(String url, Map<String, String> urlHeaders, Map<String, String> reqHeaders, String tag) {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        Headers.Builder hb = new Headers.Builder();
        if (urlHeaders != null) {
            for (Map.Entry<String, String> entry : urlHeaders.entrySet()) {
                hb.add(entry.getKey(), entry.getValue());
            }
        }
        if (reqHeaders != null) {
            for (Map.Entry<String, String> entry : reqHeaders.entrySet()) {
                String value = entry.getValue() == null ? "" : entry.getValue();
                hb.add(entry.getKey(), value);
            }
        }
        // headers replaces every header on the builder with the set built above.
        return builder.headers(hb.build()).build();
    }

    private static Request buildPostRequest(String url, Map<String, String> headers, String body, String tag) {
        // The media type is parsed from the string returned by ByteDecoder; if it names no
        // charset, OkHttp encodes the body as UTF-8.
        Request.Builder builder = new Request.Builder()
                .post(RequestBody.create(MediaType.parse(ByteDecoder.decodeLeadingKey((byte) -79, new byte[]{}, new byte[]{})), body))
                .url(url)
                .tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
