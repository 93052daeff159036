package com.logcore.base.spec.model.event;

/** The default border formatter. */
public class FilterSpecImpl implements DefaultEventWriter {
}
