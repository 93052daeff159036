package com.logcore.base.format.filter;

/** The default log file clean strategy. */
public class DefaultFilter implements Filter {
}
