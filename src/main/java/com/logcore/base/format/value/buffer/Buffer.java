package com.logcore.base.format.value.buffer;

/** The logger's throwable formatter. */
public interface Buffer {
}
