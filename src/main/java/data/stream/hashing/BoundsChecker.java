package data.stream.hashing;

// The offset/count check DigestSink makes before it hashes a buffer's bytes.
final class BoundsChecker {

    private BoundsChecker() {
    }

    static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
