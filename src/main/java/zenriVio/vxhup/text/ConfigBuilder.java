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
    FileNameGenerator fileNameGenerator;
    FilterSpec interceptor;
    FileExpiryPolicy listener;
    TimedLineFormatter lineFormatter;
    String tag;

    public ConfigBuilder(String folderLabel) {
        this.label = folderLabel;
    }

    private void ensureDefaults() {
        if (fileNameGenerator == null) {
            fileNameGenerator = LogFactory.createFileNameGenerator();
        }
        if (interceptor == null) {
            interceptor = LogFactory.createSizedCache();
        }
        if (listener == null) {
            listener = LogFactory.createFilter();
        }
        if (lineFormatter == null) {
            lineFormatter = LogFactory.createTimedLineFormatter();
        }
    }

    public ConfigBuilder setListener(FileExpiryPolicy listener) {
        this.listener = listener;
        return this;
    }

    public ConfigBuilder setFileNameGenerator(FileNameGenerator fileNameGenerator) {
        this.fileNameGenerator = fileNameGenerator;
        return this;
    }

    public ConfigBuilder setTimedLineFormatter(TimedLineFormatter lineFormatter) {
        this.lineFormatter = lineFormatter;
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
    public ConfigBuilder setLineFormatter(LineFormatter formatter) {
        return setTimedLineFormatter(new FormatterAdapter(this, formatter));
    }

    public FileLogger build() {
        ensureDefaults();
        return new FileLogger(this);
    }
}
