/*
 * Holds the one shared MessageBus, built once when this class loads.
 */
package telraRex.sybeNo.butIde.patternDot;

class DispatcherHolder {
    static final MessageBus instance = new MessageBus();

    private DispatcherHolder() {
    }
}
