/*
 * Callback receiving each MessageBus message's code and data on the main thread.
 */
package telraRex.sybeNo.butIde.patternDot;

public interface MessageListener {
    void onMessage(int messageCode, Object data);
}
