package sybeNo.loader;

import java.util.Map;

import app.ads.codec.ByteDecoder;

import app.sybeNo.core.download.loader.listener.ResultListener;
import app.sybeNo.lib.image.loader.callback.ProgressListener;
import frameworkLocal.loader.RequestOptions;

public class LoadRequest {
	//标记Request的Header
    private Map<String, String> headers;

    //请求的标签
    private String tag;

    //请求的URL
    private String url;

    //请求的本地路径
    private String path;

    private String cacheKey;

    //下载监听器，只针对本次下载任务
    private ResultListener listener;

    //下载进度监听器，只针对本次下载任务
    private ProgressListener progressListener;

    //请求选项
    private RequestOptions pipeline;

    //转换后的地址
    private String result;

    public LoadRequest(Map<String, String> headers, String tag, String url, String path,
                    String cacheKey, ResultListener listener,
                    ProgressListener progressListener, RequestOptions pipeline) {
        this.headers = headers;
        this.tag = tag;
        this.url = url;
        this.path = path;
        this.cacheKey = cacheKey;
        this.listener = listener;
        this.progressListener = progressListener;
        this.pipeline = pipeline;
    }

    public RequestOptions getPipeline() {
        return pipeline;
    }

    public String getPath() {
        return path;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getTag() {
        return tag;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public ResultListener getListener() {
        return listener;
    }

    @Override
    public String toString() {
        return ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88)
                + listener
                + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -88, new byte[]{})
                + headers
                + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88)
                + tag + '\''
                + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -88, new byte[]{})
                + url + '\''
                + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -88, new byte[]{})
                + path + '\''
                + ByteDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{})
                + cacheKey + '\''
                + ByteDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{})
                + progressListener
                + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88)
                + pipeline
                + '}';
    }

    // the request's own part of the key RemoteCacheLoader tags the upload with
    public String getId() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getEffectiveUrl() {
        if (result == null || result.trim().equals("")) {
            return url;
        } else {
            return result;
        }
    }
}
