/*
 * Checks that ProgressRequestBody passes its wrapped body's bytes and content type through
 * unchanged, and that its listener's last report shows bytes written equal to the content length.
 * It also checks that writing twice sends the whole body to each sink instead of going on from the
 * first write's count.
 */
package app.sybeNo.core.transfer.loader.upload;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressRequestBodyTest {

    @Test
    public void writesTheBodyThroughAndReportsBytesAgainstTheLength() throws Exception {
        RequestBody inner = RequestBody.create(MediaType.parse("text/plain"), "hello upload");
        List<String> progress = new ArrayList<>();
        ProgressRequestBody body = new ProgressRequestBody(inner, (done, total) -> progress.add(done + "/" + total));
        Buffer sink = new Buffer();

        body.writeTo(sink);

        assertEquals("hello upload", sink.readUtf8());
        assertEquals(inner.contentType(), body.contentType());
        // The 12 ASCII characters encode to 12 UTF-8 bytes, so the last report must read 12/12.
        assertEquals("12/12", progress.get(progress.size() - 1));
    }

    @Test
    public void aSecondWriteGoesWhollyIntoTheSecondSink() throws Exception {
        RequestBody inner = RequestBody.create(MediaType.parse("text/plain"), "hello upload");
        ProgressRequestBody body = new ProgressRequestBody(inner, (done, total) -> { });
        Buffer first = new Buffer();
        Buffer second = new Buffer();

        body.writeTo(first);
        body.writeTo(second);

        // Both sinks must hold the full text, so the second write starts from zero rather than
        // picking up after the first.
        assertEquals("hello upload", second.readUtf8());
        assertEquals("hello upload", first.readUtf8());
    }
}
