package org.brilelio.lang.regex;

/** Describes what a constant holds (e.g. "RegExp"). */
public @interface Description {
  String value();
}
