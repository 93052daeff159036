/*
 * Collects settings for a FileLogger through chainable setters. build() then fills any unset
 * file-name generator, backup policy, expiry policy or timed line formatter with a LogFactory
 * default and passes the builder itself to the FileLogger constructor. Label and tag get no
 * default, so tag stays null unless setTag is called.
 */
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
    FilterSpec backupPolicy;
    FileExpiryPolicy expiryPolicy;
    TimedLineFormatter lineFormatter;
    String tag;

    public ConfigBuilder(String folderLabel) {
        this.label = folderLabel;
    }

    /**
     * Only slots that are still null are filled, so a value set before build() is kept. Passing
     * null to a setter hands that slot back to the default.
     */
    private void ensureDefaults() {
        if (fileNameGenerator == null) {
            fileNameGenerator = LogFactory.createFileNameGenerator();
        }
        if (backupPolicy == null) {
            backupPolicy = LogFactory.createSizedCache();
        }
        if (expiryPolicy == null) {
            expiryPolicy = LogFactory.createFilter();
        }
        if (lineFormatter == null) {
            lineFormatter = LogFactory.createTimedLineFormatter();
        }
    }

    public ConfigBuilder setExpiryPolicy(FileExpiryPolicy expiryPolicy) {
        this.expiryPolicy = expiryPolicy;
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
     * 非FilterSpec的备份策略先被包装，再交给校验
     */
    public ConfigBuilder setBackupPolicy(FileAcceptor backupPolicy) {
        // An argument that is already a FilterSpec is kept by a cast rather than wrapped, so in
        // that case the validator sees the caller's own object.
        this.backupPolicy = backupPolicy instanceof FilterSpec ?
                (FilterSpec) backupPolicy : new com.logging.core.internal.output.file.acceptor.FilterSpecAdapter(backupPolicy);
        com.logging.core.internal.output.file.acceptor.FilterSpecValidator.validate(this.backupPolicy);
        return this;
    }

    /**
     * The LineFormatter is wrapped in a FormatterAdapter that also receives this builder. It is
     * stored through setTimedLineFormatter, so it replaces any timed formatter set earlier.
     */
    @Deprecated
    public ConfigBuilder setLineFormatter(LineFormatter formatter) {
        return setTimedLineFormatter(new FormatterAdapter(this, formatter));
    }

    /**
     * Defaults must be in place before FileLogger sees the builder. Each call builds a new
     * FileLogger over the same builder state.
     */
    public FileLogger build() {
        ensureDefaults();
        return new FileLogger(this);
    }
}
