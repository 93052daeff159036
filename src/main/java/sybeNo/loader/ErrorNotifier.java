package sybeNo.loader;

import app.sybeNo.core.transfer.loader.view.ViewTarget;

/**
 * Posts an error to the request's listener and releases the target.
 */
class ErrorNotifier implements Runnable {
    final int code;
    final String message;
    final DownloadTask task;

    ErrorNotifier(DownloadTask task, int code, String message) {
        this.task = task;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        //只需要检测请求的监听器是否为空，就可以知道是否需要报告错误了
        if (task.request.getListener() != null) {
            if (task.cancelled) {
                task.request.getListener().onError(task.request, 4, null);
            }else {
                task.request.getListener().onError(task.request, code, message);
            }
        }

        ViewTarget target = task.callback;
        task.deliverCallback(target);
    }

}
