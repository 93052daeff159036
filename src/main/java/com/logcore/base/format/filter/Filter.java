package com.logcore.base.format.filter;

import com.logging.core.output.file.expiry.FileExpiryPolicy;

/** The logger's log file clean strategy. */
public interface Filter extends FileExpiryPolicy {
}
