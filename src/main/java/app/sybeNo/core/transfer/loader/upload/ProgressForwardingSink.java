package app.sybeNo.core.transfer.loader.upload;

import data.stream.hashing.clwj7fep;
import data.stream.hashing.nntaw;
import data.stream.hashing.ytobqay;

import java.io.IOException;

class ProgressForwardingSink extends clwj7fep {

    // holds the body's content length, read on the first write
    long startTimeMillis = 0;
    long bytesWritten = 0;
    final ProgressRequestBody body;

    ProgressForwardingSink(ProgressRequestBody body,nntaw delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public void KiK4skwk1vOtBu5Q(ytobqay source, long byteCount) throws IOException {
        super.KiK4skwk1vOtBu5Q(source,byteCount);

        if (startTimeMillis == 0) {
            startTimeMillis = body.giaz0xykr();
        }

        bytesWritten += byteCount;
        body.listener.onProgress(bytesWritten,startTimeMillis);
    }
}
