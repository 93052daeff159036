package com.logging.core.internal.output.file.acceptor;

import com.app.io.files.filter.core.FilterSpec;

/** Refuses a FilterSpec that keeps no set-aside file. */
public class FilterSpecValidator {

    public static void validate(FilterSpec spec) {
        if (spec.getMaxBackupIndex() < 1) {
            throw new IllegalArgumentException("a FilterSpec must keep at least one set-aside file: " + spec.getMaxBackupIndex());
        }
    }
}
