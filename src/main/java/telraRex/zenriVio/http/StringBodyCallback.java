/*
 * Forwards an OkHttp call's outcome to a ResultListener: onError with -1 for a transport failure
 * or with the status for a non-2xx reply, and onSuccess with the body re-decoded through a named
 * charset.
 */
package telraRex.zenriVio.http;

import java.io.IOException;

import app.ads.codec.ByteDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class StringBodyCallback implements Callback {
    final ResultListener listener;

    StringBodyCallback(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(-1, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        if (response.isSuccessful())
        {
            // string() decodes the body once, and the bytes are then decoded again with the named
            // charset, so the result depends on the default charset too.
            byte[] bytes = response.body().string().getBytes();
            String handledBodyContent = new String(bytes, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 80));

            listener.onSuccess(handledBodyContent);
        }
        else
            listener.onError(response.code(), response.message());
    }
}
