// Stand-in for androidx.multidex.MultiDexApplication (AAR only): on the JVM there is one class
// path and nothing to install, so it is a plain Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
