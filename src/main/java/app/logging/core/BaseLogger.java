/*
 * Chooses the logger flavor once, when the class loads: if android.os.Build can be loaded the
 * Android subclass is used, otherwise this plain version, which prints warnings and errors to
 * standard output and registers no type handlers.
 */
package app.logging.core;

import android.annotation.SuppressLint;

import com.logcore.base.format.value.platform.TypeHandler;

import java.util.Collections;
import java.util.Map;

import app.logging.sink.DefaultLogSink;
import app.logging.sink.LogSink;

// Platform abstraction choosing logger flavor.
public class BaseLogger {
    private static final BaseLogger instance = createInstance();

    public static BaseLogger getInstance() {
        return instance;
    }

    private static BaseLogger createInstance() {
        try {
            // The Class object is discarded; the call only probes whether the Android framework
            // class exists.
            Class.forName("android.os.Build");
            return new AndroidLogger();
        } catch (ClassNotFoundException e) {
            return new BaseLogger();
        }
    }

    @SuppressLint("NewApi")
    String lineSeparator() {
        return System.lineSeparator();
    }

    LogSink createSink() {
        return new DefaultLogSink();
    }

    Map<Class<?>, TypeHandler<?>> getTypeHandlers(){
        return Collections.emptyMap();
    }

    public void warn(final String details) {
        System.out.println(details);
    }

    public void error(final String details) {
        System.out.println(details);
    }
}
