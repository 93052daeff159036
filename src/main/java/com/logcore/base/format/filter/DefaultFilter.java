package com.logcore.base.format.filter;

import java.io.File;

/** The default log file clean strategy: no file ever expires. */
public class DefaultFilter implements Filter {

    @Override
    public boolean isExpired(File file) {
        return false;
    }
}
