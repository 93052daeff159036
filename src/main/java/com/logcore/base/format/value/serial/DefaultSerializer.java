package com.logcore.base.format.value.serial;

/** The default stack trace formatter. */
public class DefaultSerializer implements Serializer {
}
