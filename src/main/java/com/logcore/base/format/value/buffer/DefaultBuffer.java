package com.logcore.base.format.value.buffer;

/** The default throwable formatter. */
public class DefaultBuffer implements Buffer {
}
