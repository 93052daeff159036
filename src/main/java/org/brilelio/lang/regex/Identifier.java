package org.brilelio.lang.regex;

import org.intellij.lang.annotations.Pattern;

/** Java identifier */
@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {
}
