package telraRex.zenriVio.vxhup.imagecache;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.codec.ByteDecoder;

/**
 * Names each thread with a prefix followed by an increasing number.
 */
class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, ByteDecoder.decodeLeadingKey((byte) -41, new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
    }
}
