/*
 * Singleton scheduler that runs queued Runnables through a Handler on the main looper. Static
 * addTask overloads fill a shared PriorityBlockingQueue ordered by Task.compareTo; drain starts
 * the first runNext, which polls the head task and posts a TaskRunner for it. The stopped flag
 * gates runNext, resume can trigger one more runNext, and quit or clear tear the scheduler down by
 * stopping it and dropping the handler.
 */
package telraRex.sybeNo.butIde.task;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * TaskScheduler
 * <p>
 * 基于优先级队列的任务调度器，任务通过主线程的 Handler 依次执行。
 */
public class TaskScheduler {

    private static final String TAG = ByteDecoder.decodeKeyFirst((byte) -51, new byte[]{}, new byte[]{});
    
    public static final int TIMEOUT_1S = 1000;
    public static final int TIMEOUT_2S = 2000;
    
    public static final int DELAY_2000 = 2000;
    public static final int DELAY_1010 = 1010;
    public static final int DELAY_45 = 45;
    
    public static final int LIMIT_20 = 20;
    public static final int LIMIT_30 = 30;
    public static final int LIMIT_40 = 40;
    public static final int LIMIT_50 = 50;
    public static final int LIMIT_60 = 60;
    public static final int LIMIT_70 = 70;
    public static final int LIMIT_80 = 80;
    public static final int LIMIT_90 = 90;
    
    public static final int PRIORITY_LOW = 1;
    public static final int PRIORITY_HIGH = 1;
    
    public static final int NONE = 0;
    public static final int DELAY_2000B = 2000;
    
    public static final boolean FLAG_TRUE = true;
    public static final boolean FLAG_FALSE = false;
    public static final boolean FLAG_ENABLED = true;
    
    // 单例实例
    private static TaskScheduler instance = null;

    // 优先级队列（由紧急标志和优先级级别排序）
    static Queue<Task> taskQueue = new PriorityBlockingQueue<>();

    // 状态标志
    boolean stopped = false;  // 完全停止调度器
    /**
     * Only stored and reported here; runNext does not consult it.
     */
    boolean paused = false;   // 暂停任务执行
    /**
     * Read and cleared only by resume, which then calls runNext once.
     */
    boolean resumePending = false;  // 恢复时是否需要继续执行下一个任务

    // 用于UI线程执行的处理器
    private Handler handler = new Handler(Looper.getMainLooper());

    // 运行和队列执行状态跟踪
    private boolean running = false;
    /**
     * Never reset, so drain starts the chain once per instance; a fresh instance after clear can
     * drain again.
     */
    private boolean draining = false;

    /**
     * 私有构造函数 - 防止外部实例化
     */
    private TaskScheduler() {
    }

    /**
     * 获取单例实例
     */
    public static TaskScheduler getInstance() {
        // After clear sets instance to null, the next call builds a new scheduler with fresh flags
        // and Handler, while the static queue stays shared.
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    /**
     * 向调度器添加任务
     */
    public static void addTask(Runnable runnable, int priority) {
        // The shorter overloads chain to the five-argument form, defaulting urgent to true, then
        // background to false, then exceptionPropagation to false.
        addTask(runnable, priority, FLAG_TRUE);
    }

    public static void addTask(Runnable runnable, int priority, boolean urgent) {
        addTask(runnable, priority, urgent, FLAG_FALSE);
    }

    public static void addTask(Runnable runnable, int priority, boolean urgent, boolean background) {
        addTask(runnable, priority, urgent, background, FLAG_FALSE);
    }

    public static void addTask(Runnable runnable, int priority, boolean urgent, boolean background, boolean exceptionPropagation) {
        // The Task is built before the null check, so a rejected task still uses a sequence number
        // and shows up in the error log.
        Task task = new Task(runnable, priority, urgent, background, exceptionPropagation);
        if (runnable == null) {
            DebugLog.error(TAG, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -51) + task);
            return;
        }
        DebugLog.warn(TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -51, new byte[]{}) + task);
        // Adding never starts execution; runNext must be triggered, for example by drain.
        taskQueue.add(task);
    }

    /**
     * 检查任务队列是否为空
     */
    public static boolean isQueueEmpty() {
        return taskQueue.size() == NONE;
    }

    /**
     * 获取任务队列
     */
    public Queue<Task> getQueue() {
        return taskQueue;
    }

    /**
     * stopped is set before the handler is nulled, so runNext returns early instead of reaching
     * postTask.
     */
    public void quit() {
        stopped = true;
        // Removes every callback and message still pending on this handler, including posted
        // TaskRunners that have not run yet.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * 获取并运行下一个任务
     */
    public synchronized void runNext() {
        // A stopped scheduler clears running and leaves the queue untouched.
        if (stopped) {
            running = false;
            DebugLog.error(TAG, ByteDecoder.decodeKeyFirst((byte) -51, new byte[]{}, new byte[]{}));
            return;
        }
        if (taskQueue.size() > NONE) {
            // poll can still return null if the queue, reachable through getQueue, was emptied
            // after the size check.
            Task nextTask = taskQueue.poll();
            if (nextTask != null) {
                running = true;
                postTask(nextTask);
            }
        } else {
            // An empty queue ends the chain with running false; drain will not restart it because
            // draining stays true.
            running = false;
            DebugLog.warn(TAG, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -51));
        }
    }

    /**
     * 暂停任务执行（不停止调度器）
     */
    public void pause() {
        paused = true;
    }

    /**
     * 检查调度器是否已暂停
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * 恢复任务执行
     */
    public void resume() {
        // Unpausing alone does not run anything unless resumePending was set.
        paused = false;
        if (resumePending) {
            resumePending = false;
            runNext(); // 仅在有待恢复的执行时继续
        }
    }

    /**
     * 检查调度器是否正在运行任务
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 清空任务队列并重置调度器
     */
    public void clear() {
        // Order matters: the queue is emptied, the singleton slot released, then this instance is
        // quit; callers still holding it see a stopped scheduler.
        DebugLog.warn(TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -51, new byte[]{}) + taskQueue.size());
        taskQueue.clear();
        instance = null;
        quit();
    }

    /**
     * 开始依次执行队列中的任务（仅首次调用生效）
     */
    public void drain() {
        if (!draining) {
            draining = true;
            DebugLog.warn(TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -51, new byte[]{}) + taskQueue.size());
            runNext(); // 开始执行队列
        }
    }

    /**
     * 将任务投递到主线程执行
     */
    private synchronized void postTask(Task task) {
        // Runs on the calling thread under the instance lock; it only hands the task to the main
        // looper.
        try {
            if (task.getRunnable() == null) {
                DebugLog.error(TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -51, new byte[]{}));
                return;
            }
            DebugLog.warn(TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -51, new byte[]{}) + task.toString());
            // post only enqueues, so exceptions thrown later by the Runnable on the main thread
            // never reach this catch.
            handler.post(new TaskRunner(this, task));
        } catch (Exception e) {
            // 捕获异常，必要时停止调度器并重新抛出
            DebugLog.error(TAG, ByteDecoder.decodeKeyFirst((byte) -51, new byte[]{}, new byte[]{}) + e.getMessage());
            // With propagate false the scheduler is marked stopped and a RuntimeException built
            // from the caught exception's cause is thrown; with propagate true the failure is only
            // logged and running stays true.
            if (!task.getPropagate()) {
                stopped = FLAG_TRUE;
                throw new RuntimeException(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -51, new byte[]{}), e.getCause());
            }
        }
    }
}
