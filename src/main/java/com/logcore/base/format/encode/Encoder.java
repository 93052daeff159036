package com.logcore.base.format.encode;

/** The logger's thread formatter. */
public interface Encoder {
}
