package com.logcore.base.spec.model.event;

/** The logger's border formatter. */
public interface DefaultEventWriter {
}
