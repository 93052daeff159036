package com.logging.core.internal.output.file.acceptor;

import com.app.io.files.filter.core.FileAcceptor;
import com.app.io.files.filter.core.FilterSpec;

import java.io.File;

/** A FilterSpec over a plain FileAcceptor: one set-aside file, named after the log file with ".bak". */
public class FilterSpecAdapter implements FilterSpec {
    private final FileAcceptor acceptor;

    public FilterSpecAdapter(FileAcceptor acceptor) {
        this.acceptor = acceptor;
    }

    @Override
    public boolean accept(File file) {
        return acceptor.accept(file);
    }

    @Override
    public int getMaxBackupIndex() {
        return 1;
    }

    @Override
    public String getBackupFileName(String fileName, int backupIndex) {
        return fileName + ".bak";
    }
}
