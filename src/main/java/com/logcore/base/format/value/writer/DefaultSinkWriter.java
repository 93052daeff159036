package com.logcore.base.format.value.writer;

/** The default JSON text formatter. */
public class DefaultSinkWriter implements SinkWriter {
}
