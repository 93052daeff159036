package com.app.io.files.filter.core;

/** When a log file is set aside for a fresh one (the size spec the logger is assembled with). */
public interface FilterSpec {
}
