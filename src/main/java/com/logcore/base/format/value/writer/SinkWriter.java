package com.logcore.base.format.value.writer;

/** The logger's JSON text formatter. */
public interface SinkWriter {
}
