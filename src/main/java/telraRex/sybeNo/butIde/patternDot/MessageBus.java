/*
 * Publish/subscribe bus shared through getInstance. dispatchMessage wraps a code and data object
 * in a Message and sends it to a Handler on the main looper, where MessageDispatcher passes it to
 * every registered MessageListener. The listener list is a plain ArrayList created by the first
 * addListener and read by MessageDispatcher through package access.
 */
package telraRex.sybeNo.butIde.patternDot;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class MessageBus {

    // 日志标签，用于调试
    private static final String TAG = "";
    // 消息处理器，用于将消息从子线程转到主线程
    private Handler handler;
    // 监听器列表，存储所有注册的消息监听器
    List<MessageListener> listeners;

    /**
     * 获取单例实例
     * 实例由持有类 DispatcherHolder 创建
     */
    public static MessageBus getInstance() {
        return DispatcherHolder.instance;
    }

    /**
     * 分发消息的方法
     * 将消息从子线程转到主线程处理
     */
    public void dispatchMessage(int messageCode, Object data) {
        // Without a handler the message is dropped and only an error is logged.
        if (handler != null) {
            // 使用Handler发送消息到主线程
            Message message = handler.obtainMessage();
            message.what = messageCode;
            // data may be null; listeners receive it unchanged as their second argument.
            message.obj = data;
            handler.sendMessage(message);
        } else {
            // 错误处理，当handler为空时记录错误日志
            DebugLog.error(TAG, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 3, new byte[]{}));
        }
    }

    /**
     * 移除监听器
     */
    public boolean removeListener(MessageListener listener) {
        // Returns false for a null listener or before any listener was ever added; otherwise true
        // only if the listener was present.
        if (listener != null && listeners != null) {
            return listeners.remove(listener);
        }
        return false;
    }

    /**
     * 添加监听器
     * 如果监听器列表未初始化，则创建新的ArrayList
     */
    public boolean addListener(MessageListener listener) {
        // The list is created even when the listener is null, so a rejected add still leaves an
        // empty list behind.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (listener != null) {
            // 检查监听器是否已存在，避免重复添加
            if (!listeners.contains(listener)) {
                // A duplicate by equals returns false without adding, so each listener gets a
                // given message once.
                return listeners.add(listener);
            }
        } else {
            // 错误处理，当尝试添加空监听器时记录警告日志
            DebugLog.warn(TAG, ByteDecoder.decodeKeyFirst((byte) 3, new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 构造函数
     * 在此处初始化handler，将消息调度到UI线程
     * 使用MessageDispatcher来处理消息分发逻辑
     */
    MessageBus() {
        if (handler == null) {
            // 创建Handler，使用主线程的Looper
            handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(this));
        }
    }
}
