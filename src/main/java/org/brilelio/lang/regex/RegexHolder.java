/*
 * Holds seven String constants, each tagged @Description("RegExp"); only REGEX_A has package
 * access, and the other six are private to this class.
 */
package org.brilelio.lang.regex;

class RegexHolder {

  @Description("RegExp")
  static final String REGEX_A = "";

  @Description("RegExp")
  private static final String REGEX_B = "";

  @Description("RegExp")
  private static final String REGEX_C = "";

  @Description("RegExp")
  private static final String REGEX_D = "";

  @Description("RegExp")
  private static final String REGEX_E = "";

  @Description("RegExp")
  private static final String REGEX_F = "";

  @Description("RegExp")
  private static final String REGEX_G = "";

}
