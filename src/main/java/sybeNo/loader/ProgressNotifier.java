package sybeNo.loader;

import app.sybeNo.core.transfer.loader.view.ViewTarget;

class ProgressNotifier implements Runnable {
    final DownloadTask task;
    final long length;
    final long downloaded;

    final int progress;

    ProgressNotifier(DownloadTask task, long total, long downloaded, int progress) {
        this.task = task;
        this.length = total;
        this.downloaded = downloaded;
        this.progress = progress;
    }

    @Override
    public void run() {
        //只需要检测进度监听器是否为空，就可以知道是否需要报告下载进度了
        if (task.request.getProgressListener() != null) {
            task.request.getProgressListener().onProgress(length, downloaded, progress);
        }

        //观察对象不为空，且有效
        ViewTarget target = task.callback;
        if (target != null && !task.isCallbackDetached(target)) {
            //如果当前的回调对象的Tag跟请求的Target的Tag不对应，那么也不能显示下载进度
            if (!task.isTagMismatch(target)) {
                target.updateOnMainThread(progress);
            }
        }
    }
}
