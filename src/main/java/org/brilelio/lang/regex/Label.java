/*
 * Annotation with one required String element, value, that has no default.
 */
package org.brilelio.lang.regex;

public @interface Label {
  String value();
}
