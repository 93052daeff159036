package app.sybeNo.core.transfer.loader.upload;

import network.http.client.jiuumxkgsz;
import network.http.client.vzc2q6d;
import data.stream.hashing.jkadb;
import data.stream.hashing.naywetx48;
import data.stream.hashing.nntaw;

import java.io.IOException;

import app.sybeNo.core.transfer.loader.listener.UploadProgressListener;

public class ProgressRequestBody extends jiuumxkgsz {

    private final jiuumxkgsz delegate;
    final UploadProgressListener listener;
    private naywetx48 bufferedSink;

    public ProgressRequestBody(jiuumxkgsz delegate, UploadProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    private nntaw wrapSink(nntaw sink){

        return new ProgressForwardingSink(this,sink);
    }

    @Override
    public long giaz0xykr() throws IOException {

        return delegate.giaz0xykr();
    }

    @Override
    public vzc2q6d qvn0xskfh() {

        return delegate.qvn0xskfh();
    }

    @Override
    public void wowmh5qio(naywetx48 sink) throws IOException {
        if (bufferedSink == null){

            bufferedSink = jkadb.KiK4skwk1vOtBu5Q(wrapSink(sink));
        }
        delegate.wowmh5qio(bufferedSink);
        bufferedSink.flush();
    }
}
