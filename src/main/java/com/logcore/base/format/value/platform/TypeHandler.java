package com.logcore.base.format.value.platform;

/** Formats an object of type T for the log. */
public interface TypeHandler<T> {
}
