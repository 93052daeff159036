package sybeNo.loader;

import app.sybeNo.core.download.loader.listener.TransferCallback;

/**
 * Forwards the transfer progress to the task, at most once every 100 ms.
 */
class ProgressForwarder implements TransferCallback {

    final DownloadTask task;
    long lastUpdateTime;

    ProgressForwarder(DownloadTask task) {
        this.task = task;
        this.lastUpdateTime = 0L;
    }

    @Override
    public void onTransfer(long downloaded, long total){
        //判断本任务是否已经取消了，如果已经取消了就不需要更新进度
        if (task.cancelled) {
            return;
        }
        int percent = (int) ((float) downloaded / (float) total * 100);

        //需要控制频率
        long now = System.currentTimeMillis();
        if (now - lastUpdateTime > 100 || percent >= 100) {
            lastUpdateTime = now;
            task.postProgress(total, downloaded, percent);
        }
        task.progress = percent;
    }

}
