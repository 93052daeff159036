/*
 * Holds the single shared MessageUtil, created when getInstance first loads this class.
 */
package telraRex.zenriVio.vxhup.activity;

class MessageUtilHolder {
    final static MessageUtil INSTANCE = new MessageUtil();

    private MessageUtilHolder() {
    }
}
