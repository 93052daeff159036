/*
 * Groups fifteen nested annotation types without elements; lacking @Retention, they default to
 * class-file retention and are not visible through reflection at run time.
 */
package org.brilelio.lang.regex;

// Empty marker annotations.
public class AnnotationHolder {

  public @interface Flag {}

  public @interface Mode {}

  public @interface Style {}

  public @interface Kind {}

  public @interface Level {}

  public @interface Policy {}

  public @interface Option {}

  public @interface State {}

  public @interface Category {}

  public @interface Variant {}

  public @interface Format {}

  public @interface Scope {}

  public @interface Order {}

  public @interface Status {}

  public @interface Setting {}

}
