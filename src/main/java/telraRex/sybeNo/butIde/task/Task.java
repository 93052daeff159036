/*
 * Queue entry for TaskScheduler that wraps a Runnable with priority, urgent, background and
 * propagate flags plus a creation number. Its natural ordering makes urgent tasks leave a priority
 * queue first, lower priority numbers first among them, and creation order breaks every remaining
 * tie.
 */
package telraRex.sybeNo.butIde.task;

import app.ads.codec.ByteDecoder;

public class Task implements Comparable<Task> {
    /**
     * Static counter shared by all Tasks, bumped once per constructor call.
     */
    private static int counter;

    private Runnable runnable;
    private int priority;
    private boolean urgent;
    private boolean background;
    private boolean propagate;
    private int sequence;

    public Task(Runnable runnable, int priority, boolean urgent, boolean background, boolean propagate) {
        this.runnable = runnable;
        this.priority = priority;
        this.urgent = urgent;
        this.background = background;
        this.propagate = propagate;
        // Pre-increment, so the first Task gets 1 and the second 2; a Task whose runnable is null
        // still takes a number.
        this.sequence = ++counter;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public boolean getPropagate() {
        return propagate;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean isBackground() {
        return background;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isUrgent() {
        return urgent;
    }

    @Override
    public String toString() {
        return ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -19) + sequence +
                ByteDecoder.decodeKeyFirst((byte) -19, new byte[]{}, new byte[]{}) + priority +
                ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -19, new byte[]{}) + urgent +
                ByteDecoder.decodeKeyFirst((byte) -19, new byte[]{}, new byte[]{}) + propagate +
                ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -19) + runnable +
                "}";
    }

    /**
     * Changing priority or urgency of a Task already inside a PriorityBlockingQueue does not move
     * it; set these before adding.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPropagate(boolean propagate) {
        this.propagate = propagate;
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }


    /**
     * Example: urgent A (priority 5, sequence 3) against urgent B (priority 2, sequence 7) returns
     * 1, so B is polled first. Priority is ignored for non-urgent tasks, so non-urgent C (priority
     * 9, sequence 1) still precedes D (priority 0, sequence 2).
     */
    @Override
    public int compareTo(Task other) {
        if (this.isUrgent() && other.isUrgent()) {
            // 如果都是紧急任务，按优先级排序
            int priorityComparison = Integer.compare(this.getPriority(), other.getPriority());
            if (priorityComparison != 0) {
                return priorityComparison;
            } else {
                // 如果优先级相同，则按序列号排序（确保稳定排序）
                return Integer.compare(this.getSequence(), other.getSequence());
            }
        } else if (this.isUrgent() && !other.isUrgent()) {
            // 如果当前任务紧急，而比较对象不紧急，则当前任务优先
            return -1;
        } else if (!this.isUrgent() && other.isUrgent()) {
            // 如果当前任务不紧急，而比较对象紧急，则比较对象优先
            return 1;
        } else {
            // 两者都不紧急时，按序列号排序
            return Integer.compare(this.getSequence(), other.getSequence());
        }

    }
}
