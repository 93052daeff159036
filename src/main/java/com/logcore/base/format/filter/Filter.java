package com.logcore.base.format.filter;

/** The logger's log file clean strategy. */
public interface Filter {
}
