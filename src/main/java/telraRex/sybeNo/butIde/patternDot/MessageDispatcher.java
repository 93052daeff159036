/*
 * Handler callback on the main looper that hands each Message's what and obj to every listener of
 * the bus.
 */
package telraRex.sybeNo.butIde.patternDot;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;

class MessageDispatcher implements Handler.Callback {
    final MessageBus bus;

    MessageDispatcher(MessageBus messageBus) {bus = messageBus;}

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // 确保有监听器才处理消息
        if (bus.listeners != null && !bus.listeners.isEmpty()) {
            // 遍历所有监听器的副本，将消息分发给它们（监听器可在回调中注册或移除）
            for (MessageListener listener : new ArrayList<>(bus.listeners)) {
                // Iterating a copy lets onMessage add or remove listeners without disturbing this
                // loop; such changes apply from the next message.
                listener.onMessage(msg.what, msg.obj);   // 通知监听器处理消息
            }
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
