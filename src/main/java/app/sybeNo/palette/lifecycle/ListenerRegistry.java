/*
 * A static registry keeps listeners by string key in one shared HashMap and fans each notification
 * out by iterating that map's entries. A listener only receives calls after register has stored
 * it, and registering an existing key replaces the earlier listener. Delivery order follows
 * HashMap iteration, so it is unspecified and not tied to registration order. Callbacks must not
 * register a new key while a notification is running: that changes the map mid-iteration, so the
 * loop's iterator throws ConcurrentModificationException outside the try and it escapes to the
 * caller.
 */
package app.sybeNo.palette.lifecycle;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

// Forwards each callback to every registered listener; a failing listener is logged with its key and skipped.
public class ListenerRegistry {
    /**
     * Tag passed to every DebugLog.logError call in this class.
     */
    private static final String logTag = ByteDecoder.decodeLeadingKey((byte) 0x08, new byte[]{}, new byte[]{});
    /**
     * The caller-supplied key doubles as the listener's name in error messages. The map is not
     * synchronized, so calls from several threads need coordination by the callers.
     */
    private static HashMap<String, LifecycleListener> listeners = new HashMap<>();



    public static void notifyMessage(String value) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    // Only Exception is caught, so an Error thrown by a listener ends the loop and
                    // skips the listeners after it.
                    l.notifyMessage(value);
                } catch (Exception ex) {
                    // The logged message is the decoded prefix with the failing listener's key
                    // appended, which identifies the listener.
                    DebugLog.logError(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x08) + entry.getKey(), ex);
                }
            }
        }
    }


    /**
     * Every listener gets the same Activity instance; a listener that does not override
     * onActivityCreated runs the empty default.
     */
    public static void onActivityCreated(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.onActivityCreated(activity);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x08)+ entry.getKey(), ex);
                }
            }
        }
    }



    /**
     * Same fan-out as notifyMessage, but calls each listener's notifyEvent.
     */
    public static void notifyEvent(String value) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.notifyEvent(value);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x08)+ entry.getKey(), ex);
                }
            }
        }
    }



    /**
     * Both arguments go to each listener unchanged and in the same order.
     */
    public static void notifyKeyValue(String key, String value) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.notifyKeyValue(key, value);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x08)+ entry.getKey(), ex);
                }
            }
        }
    }



    /**
     * A call with an empty or null key, or a null listener, is logged and ignored. Otherwise put
     * overwrites any listener already stored under that key. For example, registering two
     * listeners under the key "a" leaves only the second.
     */
    public static void register(String key, LifecycleListener listener) {
        // TextUtils.isEmpty is true for both null and zero-length keys.
        if (TextUtils.isEmpty(key) || listener == null) {
            DebugLog.logError(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x08));
            return;
        }
        listeners.put(key, listener);
    }


    /**
     * Forwards to onProgress, which is abstract, so every registered listener implements it. Both
     * the message and the id are passed unchanged.
     */
    public static void notifyProgress(String message, int progressId) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.onProgress(message, progressId);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }



    /**
     * Listeners that do not override onActivityResumed run the empty default.
     */
    public static void onActivityResumed(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.onActivityResumed(activity);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }


    /**
     * Forwards to the abstract onNamedEvent, so every listener handles it; msg and data are passed
     * unchanged.
     */
    public static void notifyNamedEvent(String msg, String data) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.onNamedEvent(msg, data);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x08, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }




    /**
     * The timestamp is passed through as given; nothing here reads or checks it.
     */
    public static void notifyTimed(String message, long timestamp) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.notifyTimed(message, timestamp);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }


    /**
     * Forwards the single string to each listener's notifyTag.
     */
    public static void notifyTag(String s) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.notifyTag(s);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)0x08, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }


    /**
     * Both values are passed in the given order to each listener's notifyPair.
     */
    public static void notifyPair(String value1, String value2) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.notifyPair(value1, value2);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)0x08, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }




    /**
     * onActivityDestroyed is abstract, so every registered listener runs its own implementation
     * here.
     */
    public static void onActivityDestroyed(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.onActivityDestroyed(activity);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x08) + entry.getKey(), ex);
                }
            }
        }
    }

    /**
     * A listener that does not override onActivityStopped runs the empty default.
     */
    public static void onActivityStopped(Activity activity) {
        for (Map.Entry<String, LifecycleListener> entry: listeners.entrySet()) {
            LifecycleListener l = entry.getValue();
            if (l != null) {
                try {
                    l.onActivityStopped(activity);
                } catch (Exception ex) {
                    DebugLog.logError(logTag, ByteDecoder.decodeLeadingKey((byte) 0x08, new byte[]{}, new byte[]{}) + entry.getKey(), ex);
                }
            }
        }
    }








}
