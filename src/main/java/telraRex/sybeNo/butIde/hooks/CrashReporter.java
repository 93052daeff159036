/*
 * A static hook that takes any Throwable; reportThrowable has an empty body, so nothing is
 * recorded.
 */
package telraRex.sybeNo.butIde.hooks;

public class CrashReporter {

    public static final String TAG = "zmrowafd6";

    public static void reportThrowable(Throwable th) {
    }

}
