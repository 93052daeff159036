/*
 * Uploads the local file named by a request's effective URL as a multipart form POST to the URL
 * from getCacheKey, and returns the response body as text. Request headers become form fields, the
 * file part's media type comes from getPath, and the whole body is wrapped in ProgressRequestBody
 * so the listener sees upload progress. Each call is tagged with a key built from the request,
 * which evict uses to cancel it through HttpEngine.
 */
package app.sybeNo.core.transfer.loader.upload;

import android.text.TextUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import app.sybeNo.network.client.HttpEngine;
import app.sybeNo.core.download.loader.listener.TransferCallback;
import sybeNo.loader.LoadRequest;

public class RemoteCacheLoader extends CacheLoader {

    private String cacheKey(LoadRequest request){

        // String concatenation, not addition: an id of "7" and a URL hash of 42 give "742".
        return request.getId() + request.getEffectiveUrl().hashCode();
    }

    @Override
    public String load(LoadRequest request, TransferCallback listener) throws IOException {
      File file = new File(request.getEffectiveUrl());
     MultipartBody.Builder builder = new MultipartBody.Builder();
     builder.setType(MultipartBody.FORM);

    // Raw map; a key or value that is not a String fails the casts below with ClassCastException.
    Map map = request.getHeaders();
        if (map != null && !map.isEmpty()){

            for (Object o : map.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                builder.addFormDataPart((String) e.getKey(), (String) e.getValue());
            }
        }

        String mediaType = request.getPath();
        // Null and empty paths both reach MediaType.parse as the empty string.
        if (TextUtils.isEmpty(mediaType)){
            mediaType = "";
        }

        // RequestBody.create reads the file's content only when the multipart body is written.
        builder.addPart(Headers.of(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -106) , ByteDecoder.decodeLeadingKey((byte) -106, new byte[]{}, new byte[]{}) +file.getName() + ByteDecoder.decodeLeadingKey((byte) -106, new byte[]{}, new byte[]{})), RequestBody.create(MediaType.parse(mediaType),file));

        MultipartBody httpRequest = builder.build();

        ProgressRequestBody requestBody = new ProgressRequestBody(httpRequest,listener);

        Response response = HttpEngine.execute(new Request.Builder().tag((Object) cacheKey(request))
                .url(request.getCacheKey())
                .addHeader(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -106), request.getPath())
                .post(requestBody)
                .build());
        if (response == null) {
            throw new IOException(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}));
        }
        if (!response.isSuccessful()) {
            // The response is closed before throwing to release its connection; the exception
            // message is the response's toString.
            response.close();
            throw new IOException(response.toString());
        }
        // ResponseBody.string reads the whole body and closes it.
        return response.body().string();
    }

    @Override
    public void evict(LoadRequest request) {
        // Uses the same tag computed in load, so only calls for a request with the same id and
        // effective URL are cancelled.
        HttpEngine.cancelByTag(cacheKey(request));
    }
}
