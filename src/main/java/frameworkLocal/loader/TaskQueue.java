package frameworkLocal.loader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sybeNo.core.transfer.loader.view.ViewTarget;
import sybeNo.loader.DownloadTask;
import sybeNo.loader.LoadRequest;

/**
 * The running tasks of RequestManager, run on the config's executor, and the label each view
 * target waits for (keyed by the target's view hash).
 */
public class TaskQueue {

    private final RequestConfig config;
    private final List<DownloadTask> tasks = new ArrayList<>();
    private final Map<Integer, String> labels = Collections.synchronizedMap(new HashMap<Integer, String>());

    public TaskQueue(RequestConfig config) {
        this.config = config;
    }

    public RequestConfig getConfig() {
        return config;
    }

    public void submit(DownloadTask task) {
        synchronized (tasks) {
            tasks.add(task);
        }
        config.getExecutor().execute(task);
    }

    public void removeTask(DownloadTask task) {
        synchronized (tasks) {
            tasks.remove(task);
        }
    }

    public void putLabel(ViewTarget target, String label) {
        labels.put(target.getViewHash(), label);
    }

    public String getTargetTag(ViewTarget target) {
        return labels.get(target.getViewHash());
    }

    public void releaseTarget(ViewTarget target) {
        labels.remove(target.getViewHash());
    }

    /**
     * True when a task for this label and url is already queued; the target is then
     * attached to it.
     */
    public boolean attachLabelByKey(String label, String url, ViewTarget target) {
        synchronized (tasks) {
            for (DownloadTask task : tasks) {
                LoadRequest r = task.getRequest();
                if (equal(label, r.getTag()) && equal(url, r.getUrl())) {
                    if (target != null) {
                        task.setCallback(target);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** The number of queued tasks whose label starts with the prefix. */
    public int countWithPrefix(String prefix) {
        int count = 0;
        synchronized (tasks) {
            for (DownloadTask task : tasks) {
                String tag = task.getRequest().getTag();
                if (tag != null && prefix != null && tag.startsWith(prefix)) {
                    count++;
                }
            }
        }
        return count;
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
