package sybeNo.loader;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import app.ads.codec.ByteDecoder;

import app.sybeNo.core.download.loader.listener.TransferCallback;
import app.sybeNo.lib.image.loader.request.LoadResult;
import app.sybeNo.lib.image.loader.request.RequestFactoryBase;
import app.sybeNo.lib.image.loader.transform.PathTransformer;
import app.sybeNo.core.transfer.loader.view.ViewTarget;
import app.sybeNo.core.transfer.loader.upload.CacheLoader;
import frameworkLocal.loader.CurrentProgressNotifier;
import frameworkLocal.loader.RequestConfig;
import frameworkLocal.loader.RequestOptions;
import frameworkLocal.loader.TaskQueue;
import zenriVio.vxhup.text.DebugLog;

/**
 * A runnable that loads the data of a request, parses it and posts the result to the handler.
 * The basic workflow is fetch(load) -> parse -> post.
 */
 public class DownloadTask implements Runnable {
    private static final String LOG_TAG = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -72, new byte[]{});

    volatile ViewTarget callback;
    LoadRequest request;
    volatile boolean cancelled;

    public int progress = 0;

    private Handler handler;
    private boolean synchronous = false;

    private TaskQueue dispatcher;
    private RequestConfig config;
    private TransferCallback progressListener = new ProgressForwarder(this);

    /**
     * Constructs a DownloadTask.
     * @param dispatcher The dispatcher which holds the task.
     * @param request The {@link LoadRequest}
     * @param callback The {@link ViewTarget} that shows the progress.
     * @param handler The handler used to run tasks on Ui thread.
     */
    public DownloadTask(TaskQueue dispatcher, LoadRequest request,
                        ViewTarget callback,
                        Handler handler) {
        this.dispatcher = dispatcher;
        this.config = dispatcher.getConfig();
        this.request = request;
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Checks whether the given target has been cleared.
     */
    final boolean isCallbackDetached(ViewTarget target) {
        return target.isViewCleared();
    }

    /**
     * Releases the target from the dispatcher if it is cleared
     * or still bound to this request.
     */
    final void deliverCallback(ViewTarget target) {
        if (target != null) {
            if (isCallbackDetached(target)) {
                dispatcher.releaseTarget(target);
            } else {
                if (!isTagMismatch(target)) {
                    dispatcher.releaseTarget(target);
                }
            }
        }
    }

    /**
     * Returns true, if the tag of the target doesn't match the tag of the request, and false otherwise.
     */
    final boolean isTagMismatch(ViewTarget target) {
        String targetTag = dispatcher.getTargetTag(target);
        String tag = request.getTag();
        if (!tag.equals(targetTag)) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches the error message to Ui thread.
     * Status code: 0: unknown; 1: IOException; 2: Response is not reusable;
     *              3: parsing failed; 4: task is cancelled.
     */
    private void postError(int code, String message) {
        attachToDispatcher();
        ErrorNotifier notifier = new ErrorNotifier(this, code, message);
        postRunnable(notifier, null);
    }

    /**
     * Dispatches the progress message to Ui thread.
     * @see ProgressNotifier
     */
    final void postProgress(long total, long received, int percent) {
        if (request.getProgressListener() != null || callback != null) {
            //定义回调Runnable
            ProgressNotifier notifier = new ProgressNotifier(this, total, received, percent);
            //投递通知
            postRunnable(notifier, handler);
        }
    }

    /**
     * Dispatches the {@code runnable} to Ui thread.
     * @param target The {@link Handler} to post the {@code runnable}.
     *                   If it is null, the task will use the handler that passed in constructor.
     */
    private void postRunnable(Runnable runnable, Handler target) {
        //使用传入进来的Handler来投递消息
        if (target != null) {
            target.post(runnable);
        } else {
            //如果没有传入Handler则首先判断Task是否设定为同步执行，若是则立即执行Task，否则使用之前构造传入进来的Handler来投递消息。
            if (synchronous) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }

    /**
     * Dispatches th response to Ui thread.
     */
    private void postSuccess(LoadResult result) {
        attachToDispatcher();
        SuccessNotifier notifier = new SuccessNotifier(this, result);
        postRunnable(notifier, null);
    }

    /**
     * Returns {@code true} if the task is cancelled, {@code false} otherwise.
     */
    private boolean abortIfCancelled() {
        if (cancelled) {
            postError(4, null);
            return true;
        }
        return false;
    }

    /**
     * Removes current task from dispatcher, notifies the dispatcher
     * that it has been done.
     */
    private void attachToDispatcher() {
        dispatcher.removeTask(this);
    }

    public LoadRequest getRequest() {
        return request;
    }

    /**
     * Sets the Target container for this task.
     *
     * @param callback The target container associated with the task.
     */
    public void setCallback(ViewTarget callback) {
        this.callback = callback;
        if (callback != null ) {
            if (Looper.myLooper() == Looper.getMainLooper())  {
                //如果已经在主线程中，直接更新
                callback.updateOnMainThread(progress);
            } else {
                //需要抛到主线程更新
                handler.post(new CurrentProgressNotifier(this, callback));
            }
        }
    }

    /**
     * Sets the flag indicating whether the request is canceled or not.
     */
    public void cancel() {
        this.cancelled = true;
        config.getLoader().evict(request);
    }

    @Override
    public void run() {
        //判断本次下载任务是否已经取消了
        if (abortIfCancelled()) return;

        //处理路径转换
        RequestOptions options = request.getPipeline();
        if (options != null) {
            PathTransformer transformer = options.getTransport();
            if (transformer != null) {
                String transformed = transformer.transformPath(request.getUrl());
                request.setResult(transformed);
            }
        }
        //获取数据加载器
        CacheLoader fetcher = config.getLoader();

        //根据请求获取对应的数据
        String response;
        try {
            response = fetcher.load(request, progressListener);
            if (abortIfCancelled()) return;
        }catch (IOException ioError) {
            DebugLog.logError(LOG_TAG, ioError.getMessage());
            postError(1, ioError.getMessage());  //1: IO 异常
            return;
        }catch (Exception error){
            postError(0, error.getMessage());  //0: 其他异常
            return;
        }

        try {
            //选择结果转换器
            RequestFactoryBase selected = null;
            if (options != null) {
                selected = options.getResponseParser();
            }
            if (selected == null) {
                selected = config.getResponseParser();
            }

            //通过请求返回的数据获取最终的数据对象
            LoadResult result = selected.createRequest(response);

            //判断本次下载任务是否已经取消了
            if (abortIfCancelled()) return;

            //根据结果是否可用，进行不同的Handler回调
            if (result.isReusable()) {
                postSuccess(result); //请求成功
            }else {
                postError(2, result.fallbackValue());  //2: 结果不可用
            }
        } catch (Exception parseError) {
            try {
                DebugLog.logError(LOG_TAG, parseError.getMessage());
                postError(3, parseError.getMessage()); //3: 解析异常
            }catch (Exception postFailure){
                postError(0, postFailure.getMessage());  //0: 其他异常
            }
        }
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }
}
