package com.logcore.base.format.value.serial;

/** The logger's stack trace formatter. */
public interface Serializer {
}
