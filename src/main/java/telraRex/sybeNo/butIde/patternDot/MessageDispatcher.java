package telraRex.sybeNo.butIde.patternDot;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class MessageDispatcher implements Handler.Callback {
    final MessageBus bus;

    MessageDispatcher(MessageBus messageBus) {bus = messageBus;}

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // 确保有监听器才处理消息
        if (bus.listeners != null && !bus.listeners.isEmpty()) {
            // 遍历所有监听器，将消息分发给它们
            for (MessageListener listener : bus.listeners) {
                listener.onMessage(msg.what, msg.obj);   // 通知监听器处理消息
            }
        }
        return false;
    }
}
