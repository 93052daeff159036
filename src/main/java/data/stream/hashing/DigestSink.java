/*
 * Wraps an okio Sink so that each written byte is first fed into either a MessageDigest or a keyed
 * Mac and then forwarded to the delegate. hash() finalizes that state and returns the result as a
 * ByteString. The constructor that built the instance decides which of mac and digest is set. The
 * digest factories pass only the delegate, while the mac factories also take a key. In every
 * factory the algorithm name is the string returned by a ByteDecoder method.
 */
package data.stream.hashing;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.Nullable;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.ads.codec.ByteDecoder;

import okio.Buffer;
import okio.ByteString;
import okio.ForwardingSink;
import okio.Segment;
import okio.Sink;

/** A {@link Sink} that hashes data passed to it. */
public final class DigestSink extends ForwardingSink {
  /**
   * Exactly one of mac and digest is non-null; write and hash test digest first and use mac
   * otherwise.
   */
  private final @Nullable Mac mac;
  private final @Nullable MessageDigest digest;

  /**
   * If the runtime lacks the algorithm, the checked NoSuchAlgorithmException becomes an
   * AssertionError, so callers handle no checked exception.
   */
  private DigestSink(Sink delegate, String algorithm) {
    super(delegate);

    try {
      mac = null;
      digest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError();
    }
  }

  public static DigestSink createDigest(Sink delegate) {
    return new DigestSink(delegate,
            ByteDecoder.decodeLeadingKey((byte) -51, new byte[]{}, new byte[]{}));
  }

  public static DigestSink createDigestDefault(Sink delegate) {
    return new DigestSink(delegate,
            ByteDecoder.decodeLeadingKey((byte) -51, new byte[]{}, new byte[]{}));
  }

  public static DigestSink createDigestAlt(Sink delegate) {
    return new DigestSink(delegate,
            ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -51, new byte[]{}));
  }

  public static DigestSink createDigestAlt2(Sink delegate) {
    return new DigestSink(delegate,
            ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -51));
  }

  /**
   * The key bytes are copied out of the ByteString and paired with the decoded algorithm name to
   * initialize the Mac.
   */
  public static DigestSink createMac(Sink delegate, ByteString key) {
    return new DigestSink(delegate, key,
            ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -51, new byte[]{}));
  }

  public static DigestSink createMacDefault(Sink delegate, ByteString key) {
    return new DigestSink(delegate, key,
            ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -51));
  }

  public static DigestSink createMacAlt(Sink delegate, ByteString key) {
    return new DigestSink(delegate, key,
            ByteDecoder.decodeLeadingKey((byte) -51, new byte[]{}, new byte[]{}));
  }

  /**
   * {@inheritDoc}
   *
   * @param source the buffer from which hashed data is read. Its size must be greater than or equal
   *     to {@code byteCount}.
   * @param byteCount the number of bytes to read from {@code source} to be hashed.
   */
  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    BoundsChecker.checkBounds(source.size(), 0L, byteCount);

    long hashedCount = 0L;
    // Walks the segment chain from head, hashing each segment's readable bytes from pos to limit,
    // capped by what remains. Example: byteCount 10 over segments with 6 and 8 readable bytes
    // hashes 6, then 4, and then stops.
    for (Segment head = source.head; hashedCount < byteCount; head = head.next) {
      int toHash = (int) Math.min(byteCount - hashedCount, head.limit - head.pos);
      if (digest != null) {
        digest.update(head.data, head.pos, toHash);
      } else {
        mac.update(head.data, head.pos, toHash);
      }
      hashedCount += toHash;
    }

    // Forwarding must come after hashing, because Sink.write removes the bytes from source and
    // would change the segments the loop reads.
    super.write(source, byteCount);
  }

  /** Returns the hash of the data written so far. */
  public final ByteString hash() {
    // MessageDigest.digest and Mac.doFinal both reset their state, so a later call covers only
    // bytes written after this one.
    byte[] result = digest != null ? digest.digest() : mac.doFinal();
    return ByteString.of(result);
  }

  /**
   * An unknown algorithm becomes an AssertionError, while a key the Mac rejects becomes an
   * IllegalArgumentException that wraps the cause.
   */
  private DigestSink(Sink delegate, ByteString key, String algorithm) {
    super(delegate);

    try {
      mac = Mac.getInstance(algorithm);
      mac.init(new SecretKeySpec(key.toByteArray(), algorithm));
      digest = null;
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError();
    } catch (InvalidKeyException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
