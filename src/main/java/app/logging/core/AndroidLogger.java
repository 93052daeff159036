/*
 * Android flavor of the logger: warn and error go to android.util.Log under the tag "XLog", output
 * is written through a ConsoleSink, and Bundle and Intent values get dedicated serializers through
 * the type-handler map.
 */
package app.logging.core;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.logcore.base.format.value.platform.BundleSerializer;
import com.logcore.base.format.value.platform.IntentSerializer;
import com.logcore.base.format.value.platform.TypeHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.logging.sink.ConsoleSink;
import app.logging.sink.LogSink;

// Platform adapter bound to android.util.Log behavior.
class AndroidLogger extends BaseLogger{
    /**
     * Built once in the static block and wrapped as unmodifiable, so every caller of
     * getTypeHandlers shares one map and cannot add entries to it.
     */
    private static final Map<Class<?>, TypeHandler<?>> typeHandlers;

    @Override
    public void warn(final String details) {
        Log.w("XLog", details);
    }

    static {
        final Map<Class<?>, TypeHandler<?>> handlerMap = new HashMap<>();
        handlerMap.put(Bundle.class, new BundleSerializer());
        handlerMap.put(Intent.class, new IntentSerializer());
        typeHandlers = Collections.unmodifiableMap(handlerMap);
    }

    @Override
    String lineSeparator() {
        return System.lineSeparator();
    }

    @Override
    LogSink createSink() {
        return new ConsoleSink();
    }

    @Override
    Map<Class<?>, TypeHandler<?>> getTypeHandlers() {
        return typeHandlers;
    }

    @Override
    public void error(String details) {
        Log.e("XLog", details);
    }

}
