package com.logcore.base.format.encode;

/** The default thread formatter. */
public class DefaultEncoder implements Encoder {
}
