package com.logging.core.output.file.expiry;

import java.io.File;

/** Says whether a file in the log folder is old enough to be removed. */
public interface FileExpiryPolicy {
    boolean isExpired(File file);
}
