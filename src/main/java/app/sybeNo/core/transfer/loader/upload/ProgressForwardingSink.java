/*
 * Sink wrapper that forwards each write to the delegate, then adds its byte count to a running
 * total and reports that total with the body's content length to the body's listener.
 */
package app.sybeNo.core.transfer.loader.upload;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

class ProgressForwardingSink extends ForwardingSink {

    // holds the body's content length, read on the first write
    long startTimeMillis = 0;
    long bytesWritten = 0;
    final ProgressRequestBody body;

    ProgressForwardingSink(ProgressRequestBody body,Sink delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source,byteCount);

        // Because zero means unread, contentLength is normally fetched once; a body whose length
        // is zero is re-read on every write.
        if (startTimeMillis == 0) {
            startTimeMillis = body.contentLength();
        }

        bytesWritten += byteCount;
        body.listener.onTransfer(bytesWritten,startTimeMillis);
    }
}
