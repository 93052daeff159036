package zenriVio.vxhup.text;

import com.app.io.files.filter.core.FileAcceptor;
import com.app.io.files.filter.core.FilterSpec;
import com.logging.core.output.file.expiry.FileExpiryPolicy;

import app.logging.sink.file.naming.FileNameGenerator;
import app.logging.helper.TimedLineFormatter;
import app.logging.helper.LineFormatter;
import app.logging.core.LogFactory;

public class ConfigBuilder {

    String label;
    FileNameGenerator converter;
    FilterSpec interceptor;
    FileExpiryPolicy listener;
    TimedLineFormatter executor;
    String tag;

    public ConfigBuilder(String folderLabel) {
        this.label = folderLabel;
    }

    private void ensureDefaults() {
        if (converter == null) {
            converter = LogFactory.createFileNameGenerator();
        }
        if (interceptor == null) {
            interceptor = LogFactory.createSizedCache();
        }
        if (listener == null) {
            listener = LogFactory.createFilter();
        }
        if (executor == null) {
            executor = LogFactory.createTimedLineFormatter();
        }
    }

    public ConfigBuilder setListener(FileExpiryPolicy listener) {
        this.listener = listener;
        return this;
    }

    public ConfigBuilder setConverter(FileNameGenerator converter) {
        this.converter = converter;
        return this;
    }

    public ConfigBuilder setExecutor(TimedLineFormatter executor) {
        this.executor = executor;
        return this;
    }

    public ConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 非FilterSpec的拦截器先被包装，再交给校验
     */
    public ConfigBuilder setInterceptor(FileAcceptor interceptor) {
        this.interceptor = interceptor instanceof FilterSpec ?
                (FilterSpec) interceptor : new com.logging.core.internal.output.file.acceptor.FilterSpecAdapter(interceptor);
        com.logging.core.internal.output.file.acceptor.FilterSpecValidator.validate(this.interceptor);
        return this;
    }

    @Deprecated
    public ConfigBuilder setCallback(LineFormatter callback) {
        return setExecutor(new FormatterAdapter(this, callback));
    }

    public FileLogger build() {
        ensureDefaults();
        return new FileLogger(this);
    }
}
