/*
 * Static factory for the default parts of the logging pipeline. Most methods return a freshly
 * built default instance on each call. getTypeHandlers and createLogSink instead delegate to the
 * platform logger picked by BaseLogger, so on Android they yield the Bundle and Intent handlers
 * and a ConsoleSink.
 */
package app.logging.core;

import com.app.io.files.filter.core.FilterSpec;
import com.app.io.files.filter.core.LegacySizeFilter;
import com.logcore.base.format.value.writer.SinkWriter;
import com.logcore.base.format.value.writer.DefaultSinkWriter;
import com.logcore.base.format.value.platform.TypeHandler;
import com.logcore.base.wrap.model.sized.impl.SizedFilterSpec;

import java.util.Map;

import app.logging.sink.file.naming.FixedFileNameGenerator;
import app.logging.sink.file.naming.FileNameGenerator;
import app.logging.sink.LogSink;
import app.logging.helper.TimedLineFormatter;
import app.logging.helper.LineFormatter;
import app.logging.helper.DefaultLineFormatter;

// Assembly entry point returning logging subsystem collaborators.
public class LogFactory {
    /**
     * Every generator from createFileNameGenerator is built with this same fixed name.
     */
    private static final String DEFAULT_LOG_FILE_NAME = "log";
    /**
     * The product is computed as an int, 1,048,576, and then widened to long; a much larger
     * constant would need a long operand to avoid overflow.
     */
    private static final long DEFAULT_CACHE_SIZE = 1024 * 1024;  // 1MB

    public static FilterSpec createSizedCache() {
        return new SizedFilterSpec(new LegacySizeFilter(DEFAULT_CACHE_SIZE));
    }

    public static SinkWriter createSink() {
        return new DefaultSinkWriter();
    }

    public static com.logcore.base.format.append.Appender createAppender() {
        return new com.logcore.base.format.append.DefaultAppender();
    }

    public static FileNameGenerator createFileNameGenerator() {
        return new FixedFileNameGenerator(DEFAULT_LOG_FILE_NAME);
    }

    public static com.logcore.base.format.value.buffer.Buffer createBuffer() {
        return new com.logcore.base.format.value.buffer.DefaultBuffer();
    }

    public static LineFormatter createLineFormatter() {
        return new DefaultLineFormatter();
    }

    public static TimedLineFormatter createTimedLineFormatter() {
        // The same DefaultLineFormatter class is returned here as a TimedLineFormatter, so it must
        // implement both formatter types.
        return new DefaultLineFormatter();
    }

    public static com.logcore.base.spec.model.event.DefaultEventWriter createEventWriter() {
        // The declared return type is DefaultEventWriter, so FilterSpecImpl must be that type or a
        // subtype of it.
        return new com.logcore.base.spec.model.event.FilterSpecImpl();
    }

    public static Map<Class<?>, TypeHandler<?>> getTypeHandlers(){
        // Returns the shared map: empty off Android, and unmodifiable with Bundle and Intent
        // entries on Android.
        return BaseLogger.getInstance().getTypeHandlers();
    }

    public static com.logcore.base.format.encode.Encoder createEncoder() {
        return new com.logcore.base.format.encode.DefaultEncoder();
    }

    public static com.logcore.base.format.value.serial.Serializer createSerializer() {
        return new com.logcore.base.format.value.serial.DefaultSerializer();
    }

    public static com.logcore.base.format.filter.Filter createFilter() {
        return new com.logcore.base.format.filter.DefaultFilter();
    }
    public static LogSink createLogSink() {
        return BaseLogger.getInstance().createSink();
    }

}
