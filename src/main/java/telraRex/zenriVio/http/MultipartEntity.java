/*
 * Assembles a multipart request body entirely in memory and exposes it as an Apache HttpEntity.
 * The constructor picks a 30-character random boundary. writeHeader opens the body once, each add
 * call appends one part to the shared buffer, and writeTrailer closes it once. getContentLength
 * appends the trailer before measuring, so it must run before getContent or writeTo if the closing
 * line is to be sent, since neither of those writes it. Text parts always end with a separator
 * line, while stream and file parts add one only when lastPart is false.
 */
package telraRex.zenriVio.http;

import android.annotation.SuppressLint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import app.ads.codec.ByteDecoder;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import zenriVio.vxhup.text.FileUtils;

@SuppressLint("NamingConventionWarning")
final class MultipartEntity implements HttpEntity{
    /**
     * Holds every byte of the body; every method appends to it or reads from it, so parts appear
     * in call order.
     */
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private String boundary = null;
    /**
     * Set by writeTrailer so that repeated length queries append the closing line only once.
     */
    boolean trailerWritten = false;
    /**
     * Set by writeHeader even when its write failed, so each add call after the first skips the
     * opening line.
     */
    boolean headerWritten = false;

    /**
     * The alphabet that the constructor draws boundary characters from.
     */
    private static final char[] BOUNDARY_CHARS = ByteDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}).toCharArray();

    public MultipartEntity() {
        StringBuffer strBuffer = new StringBuffer();
        Random rand = new Random();

        // Each pass picks an index from 0 to BOUNDARY_CHARS.length - 1, giving a boundary of
        // exactly 30 characters.
        for (int index = 0; index < 30; ++index)
            strBuffer.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);

        boundary = strBuffer.toString();
    }

    @Override
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        // Returns a copy of the buffer as it stands and adds no trailer, so content read before
        // getContentLength lacks the closing line.
        return new ByteArrayInputStream(buffer.toByteArray());
    }

    @Override
    public long getContentLength() {
        // Appends the closing boundary on the first call so the reported length includes it; later
        // calls measure the same bytes.
        writeTrailer();

        return buffer.toByteArray().length;
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public Header getContentType() {
        // The header value ends with the boundary so that a receiver can find where the parts
        // begin and end.
        return new BasicHeader(ByteDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}), ByteDecoder.decodeMasked((byte) -24, new byte[]{}, new byte[]{}) + boundary);
    }

    public void addTextPart(final String name, final String value){
        // Opens the body first if no part has been added yet.
        writeHeader();

        // ByteArrayOutputStream writes do not throw IOException; the catch only satisfies the
        // checked exception that OutputStream.write declares.
        try {
            buffer.write((ByteDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}) + name + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -24)).getBytes());
            // getBytes uses the device's default charset, so the bytes written for non-ASCII
            // values depend on that setting.
            buffer.write(value.getBytes());
            // Every text part ends with a boundary line, so a text part added last is followed by
            // both this line and the trailer.
            buffer.write((ByteDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}) + boundary + "\r\n").getBytes());
        } catch (IOException e) {
            // IGNORE
        }
    }

    public void writeTrailer() {
        if (true == trailerWritten)
            return;

        try {
            buffer.write((ByteDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}) + boundary + ByteDecoder.decodeMasked((byte) -24, new byte[]{}, new byte[]{})).getBytes());
        } catch (IOException e) {
            // IGNORE
        }

        // Set even if the write failed, so a later call does not try the trailer again.
        trailerWritten = true;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public void writeTo(final OutputStream outStream) throws IOException {
        // Nothing is appended here, so the trailer is present only if writeTrailer or
        // getContentLength ran first.
        byte[] out = buffer.toByteArray();

        outStream.write(out);
    }

    @Override
    public void consumeContent() throws IOException, UnsupportedOperationException {
        // isStreaming returns false in this class, so this method returns without doing anything.
        if (true == isStreaming())
            throw new UnsupportedOperationException(ByteDecoder.decodeMasked((byte) -24, new byte[]{}, new byte[]{}));
    }

    public void writeHeader() {
        if (!headerWritten) {
            try {
                buffer.write((ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -24) + boundary + "\r\n").getBytes());
            } catch (IOException e) {
                // IGNORE
            }
        }

        headerWritten = true;
    }

    public void addStreamPart(final String name, final String fileName, final InputStream fstream, boolean lastPart) {
        // Supplies a fixed decoded type for parts where the caller gives none.
        addStreamPartWithType(name, fileName, fstream, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -24), lastPart);
    }

    public void addStreamPartWithType(final String name, final String fileName, final InputStream fstream, final String type, boolean lastPart) {
        writeHeader();

        InputStream input = fstream;

        try {

            // Builds the line that holds the caller's type, ending with CRLF.
            String mimeType = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -24) + type + "\r\n";
            buffer.write((ByteDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}) + name + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -24) + fileName + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -24)).getBytes());
            buffer.write(mimeType.getBytes());
            buffer.write(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -24).getBytes());
            // Copies in 4096-byte chunks until read returns -1; with full reads, a 10000-byte
            // stream takes two reads of 4096 bytes and one of 1808.
            byte[] tmp = new byte[4096];
            int len = 0;
            while ((len = input.read(tmp)) != -1) {
                buffer.write(tmp, 0, len);
            }
            // The last part gets no separator here, which leaves the closing to the trailer from
            // writeTrailer.
            if (!lastPart)
                buffer.write((ByteDecoder.decode(new byte[]{}, (byte) -24, new byte[]{}) + boundary + "\r\n").getBytes());
            buffer.flush();

        } catch (IOException e) {
            // a part cut short would leave a broken body: the caller is told
            throw new IllegalStateException(e);
        } finally {
            // Closes the caller's stream whether or not the copy succeeded, so callers must not
            // reuse it.
            FileUtils.closeQuietly(input);
        }
    }

    public void addFilePart(final String name, final File file, boolean lastPart) {
        try {
            // The stream goes to addStreamPart, which closes it, and the file's own name becomes
            // the part's file name.
            InputStream in = new FileInputStream(file);
            addStreamPart(name, file.getName(), in, lastPart);
        }
        catch(final FileNotFoundException e) {
            // an upload without its file would be a broken body: the caller is told
            throw new IllegalStateException(e);
        }
    }
}
