/*
 * Shared constants for splitting parameter strings: separators, a page hash key and a charset
 * name.
 */
package com.oblera.domain.messaging.action;

import java.nio.charset.Charset;

public final class SplitParametersKt {

  public static final String PARAMETER_SEPARATOR = "&";

  public static final char EQUAL_SEPARATOR = 61;

  public static final String PAGE_HASH = "pageHash";

  /**
   * Resolved once, when the class is initialized.
   */
  public static final String UTF_8 = Charset.forName("UTF-8").name();
}
