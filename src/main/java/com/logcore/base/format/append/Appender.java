package com.logcore.base.format.append;

/** The logger's XML text formatter. */
public interface Appender {
}
