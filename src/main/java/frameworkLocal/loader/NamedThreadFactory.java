/*
 * Creates threads in the constructing thread's group with one fixed priority, forced to be
 * non-daemon and named by a per-factory prefix followed by a per-factory counter.
 */
package frameworkLocal.loader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.codec.ByteDecoder;

class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by every factory; each constructor takes the next number, so the first factory embeds
     * 1 in its prefix and the second 2.
     */
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    private ThreadGroup group;

    private AtomicInteger threadNumber = new AtomicInteger(1);

    private String namePrefix;

    private int priority;

    public NamedThreadFactory(int priority) {
        this.priority = priority;
        group = Thread.currentThread().getThreadGroup();
        namePrefix = ByteDecoder.decodeLeadingKey((byte) 15, new byte[]{}, new byte[]{}) +
                POOL_NUMBER.getAndIncrement() +
                ByteDecoder.decodeLeadingKey((byte) 15, new byte[]{}, new byte[]{});
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement());
        t.setPriority(priority);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        return t;
    }
}
