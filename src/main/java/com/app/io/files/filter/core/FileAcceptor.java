package com.app.io.files.filter.core;

import java.io.File;

/** Says whether a log file is to be set aside for a fresh one. */
public interface FileAcceptor {
    boolean accept(File file);
}
