package sybeNo.loader;

import app.sybeNo.lib.image.loader.request.LoadResult;
import app.sybeNo.core.transfer.loader.view.ViewTarget;

class SuccessNotifier implements Runnable {
    final DownloadTask task;
    final LoadResult result;

    SuccessNotifier(DownloadTask task, LoadResult result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        //只需要检测请求的监听器是否为空，就可以处理回调通知了
        if (task.request.getListener() != null) {
            task.request.getListener().onSuccess(task.request, result.value);
        }

        //观察对象不为空，且有效
        ViewTarget target = task.callback;
        task.deliverCallback(target);
    }
}
