/*
 * Holds AnchorState collections: two thread-safe blocking queues, pending and running, and a
 * plain, unsynchronized ArrayList for completed.
 */
package app.ads.loader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

// Two blocking queues and a list holding items.
public class TaskQueues<T> {

    public LinkedBlockingQueue<AnchorState<T>> pending = new LinkedBlockingQueue<>();

    public LinkedBlockingQueue<AnchorState<T>> running = new LinkedBlockingQueue<>();

    public List<AnchorState<T>> completed = new ArrayList<>();


}
