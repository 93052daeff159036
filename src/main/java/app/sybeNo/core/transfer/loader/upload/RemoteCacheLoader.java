package app.sybeNo.core.transfer.loader.upload;

import android.text.TextUtils;

import network.http.client.gbpty;
import network.http.client.jiuumxkgsz;
import network.http.client.kjfbxgohi;
import network.http.client.kyzkha;
import network.http.client.liqo5v;
import network.http.client.pbhwjre;
import network.http.client.vzc2q6d;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import app.sybeNo.network.client.HttpEngine;
import app.sybeNo.core.transfer.loader.listener.UploadProgressListener;
import app.sybeNo.core.transfer.loader.UploadRequest;

public class RemoteCacheLoader extends CacheLoader {

    private String cacheKey(UploadRequest request){

        return request.getId() + request.getEffectiveUrl().hashCode();
    }

    @Override
    public String load(UploadRequest request, UploadProgressListener listener) throws IOException {
      File file = new File(request.getEffectiveUrl());
     gbpty builder = new gbpty();
     builder.KiK4skwk1vOtBu5Q(kjfbxgohi.L6uhpAZl);

    Map map = request.getHeaders();
        if (map != null && !map.isEmpty()){

            for (Object o : map.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                builder.KiK4skwk1vOtBu5Q((String) e.getKey(), (String) e.getValue());
            }
        }

        String mediaType = request.getPath();
        if (TextUtils.isEmpty(mediaType)){
            mediaType = "";
        }

        builder.KiK4skwk1vOtBu5Q(liqo5v.KiK4skwk1vOtBu5Q(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -106) , ByteDecoder.decodeLeadingKey((byte) -106, new byte[]{}, new byte[]{}) +file.getName() + ByteDecoder.decodeLeadingKey((byte) -106, new byte[]{}, new byte[]{})), jiuumxkgsz.KiK4skwk1vOtBu5Q(vzc2q6d.bqMTkEXfvffro(mediaType),file));

        kjfbxgohi httpRequest = builder.KiK4skwk1vOtBu5Q();

        ProgressRequestBody requestBody = new ProgressRequestBody(httpRequest,listener);

        pbhwjre response = HttpEngine.execute(new kyzkha().KiK4skwk1vOtBu5Q((Object) cacheKey(request))
                .KiK4skwk1vOtBu5Q(request.getCacheKey())
                .KiK4skwk1vOtBu5Q(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -106), request.getPath())
                .KiK4skwk1vOtBu5Q(requestBody)
                .tC3UCL_rVPN());
        if (response == null) {
            throw new IOException(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}));
        }
        if (!response.tC3UCL_rVPN()) {
            throw new IOException(response.toString());
        }
        return response.fsvWo9yt().dwtKsZ();
    }

    @Override
    public void evict(UploadRequest request) {
        HttpEngine.cancelByTag(cacheKey(request));
    }
}
