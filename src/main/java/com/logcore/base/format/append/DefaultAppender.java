package com.logcore.base.format.append;

/** The default XML text formatter. */
public class DefaultAppender implements Appender {
}
