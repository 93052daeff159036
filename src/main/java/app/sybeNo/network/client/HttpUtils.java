package app.sybeNo.network.client;

import okhttp3.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * HTTP 工具类
 * 提供统一的网络请求接口。
 */
public class HttpUtils {
    private static final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 23, new byte[]{});

    /**
     * 异步 GET 请求
     * @param url 请求地址
     * @param callback 响应回调
     */
    public static void enqueueGet(String url, Callback callback) {
        HttpEngine.enqueueGet(url, null, null, callback);
    }

    /**
     * 异步请求（带自定义请求头）
     * @param url 请求地址
     * @param headers 请求头集合
     * @param callback 响应回调
     */
    public static void enqueueWithHeaders(String url, Map<String, String> headers, Callback callback) {
        HttpEngine.enqueueWithHeaders(url, null, headers, null, callback);
    }

    /**
     * 异步 POST 请求
     * @param url 请求地址
     * @param body 请求体字符串
     * @param callback 响应回调
     */
    public static void enqueuePost(String url, String body, Callback callback) {
        HttpEngine.enqueuePost(url, null, body, null, callback);
    }

    /**
     * 发送 GET 请求并返回响应流
     * @param url 请求地址
     * @return 响应输入流，请求失败时返回 null
     */
    public static InputStream openStream(String url) {
        return openStream(url, null, null);
    }

    /**
     * 发送 GET 请求并返回响应流（支持 tag 以便取消）
     * @param url 请求地址
     * @param headers 请求头
     * @param tag 请求标签
     * @return 响应输入流，请求失败时返回 null
     */
    public static InputStream openStream(String url, Map<String, String> headers, String tag) {
        InputStream ans = null;
        try {
            ans = HttpEngine.openStream(url, headers, tag);
        } catch (IOException e) {
            DebugLog.printError(logTag, e.getMessage());
        }
        return ans;
    }

    /**
     * 发送 GET 请求并返回响应字符串
     * @param url 请求地址
     * @return 响应字符串，请求失败时返回 null
     */
    public static String requestString(String url) {
        return requestString(url, null, null);
    }

    /**
     * 发送 GET 请求并返回响应字符串（支持 tag）
     * @param url 请求地址
     * @param headers 请求头
     * @param tag 请求标签
     * @return 响应字符串，请求失败时返回 null
     */
    public static String requestString(String url, Map<String, String> headers, String tag) {
        String ans = null;
        try {
            ans = HttpEngine.requestString(url, headers, tag);
        } catch (IOException e) {
            DebugLog.printError(logTag, e.getMessage());
        }
        return ans;
    }

    /**
     * 发送请求并携带自定义请求头
     * @param url 请求地址
     * @param headers 请求头集合
     * @return 响应字符串，请求失败时返回 null
     */
    public static String requestWithHeaders(String url, Map<String, String> headers) {
        return requestWithHeaders(url, null, headers, null);
    }

    /**
     * 发送请求并携带自定义请求头（记录 tag）
     * @param url 请求地址
     * @param headers 请求头
     * @param reqHeaders 自定义请求头集合
     * @param tag 请求标签
     * @return 响应字符串，请求失败时返回 null
     */
    public static String requestWithHeaders(String url, Map<String, String> headers, Map<String, String> reqHeaders, String tag) {
        String ans = null;
        try {
            ans = HttpEngine.requestWithHeaders(url, headers, reqHeaders, tag);
        } catch (IOException e) {
            DebugLog.printError(logTag, e.getMessage());
        }
        return ans;
    }

    /**
     * 发送 POST 请求
     */
    public static String requestPost(String url, String body) {
        return requestPost(url, null, body, null);
    }

    /**
     * 发送 POST 请求并返回响应字符串
     * @param url 请求地址
     * @param headers 请求头
     * @param body 请求体字符串
     * @param tag 请求标签
     * @return 响应字符串，请求失败时返回 null
     */
    public static String requestPost(String url, Map<String, String> headers, String body, String tag) {
        String ans = null;
        try {
            ans = HttpEngine.requestPost(url, headers, body, tag);
        } catch (IOException e) {
            DebugLog.printError(logTag, e.getMessage());
        }
        return ans;
    }

    /**
     * 取消指定 tag 的请求
     * @param tag 请求标签
     */
    public static void cancelByTag(String tag) {
        HttpEngine.cancelByTag(tag);
    }
}
