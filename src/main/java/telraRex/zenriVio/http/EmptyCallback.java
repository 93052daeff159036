package telraRex.zenriVio.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// The callback of HttpHelper.enqueueQuiet: the answer is not wanted, so its body is only closed.
class EmptyCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        response.close();
    }
}
