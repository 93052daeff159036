/*
 * Wraps a request body so its bytes are written through a ProgressForwardingSink, which reports
 * progress to the listener; length and content type come unchanged from the wrapped body.
 */
package app.sybeNo.core.transfer.loader.upload;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;

import app.sybeNo.core.download.loader.listener.TransferCallback;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody delegate;
    /**
     * Package-visible so ProgressForwardingSink can reach it through its body field.
     */
    final TransferCallback listener;

    public ProgressRequestBody(RequestBody delegate, TransferCallback listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink){

        return new ProgressForwardingSink(this,sink);
    }

    @Override
    public long contentLength() throws IOException {

        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {

        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo call builds a new counting sink, so a repeated write starts its byte count
        // from zero again.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        // The flush pushes bytes still held in the Okio buffer through the counting sink, so the
        // last progress report covers the whole body before writeTo returns.
        bufferedSink.flush();
    }
}
