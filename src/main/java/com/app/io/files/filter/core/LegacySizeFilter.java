package com.app.io.files.filter.core;

/** A log file is set aside once it reaches maxSize bytes. */
public class LegacySizeFilter {
    private final long maxSize;

    public LegacySizeFilter(long maxSize) {
        this.maxSize = maxSize;
    }
}
