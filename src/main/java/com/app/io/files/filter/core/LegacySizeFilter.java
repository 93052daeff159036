package com.app.io.files.filter.core;

import java.io.File;

/** A log file is set aside once it reaches maxSize bytes. */
public class LegacySizeFilter implements FileAcceptor {
    private final long maxSize;

    public LegacySizeFilter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean accept(File file) {
        return file.length() >= maxSize;
    }
}
