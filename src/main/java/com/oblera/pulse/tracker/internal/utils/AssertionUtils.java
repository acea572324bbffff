package com.oblera.pulse.tracker.internal.utils;

/**
 * Custom assertion utilities.
 *
 * <p>Unlike the built-in {@code assert} statement, these checks are always
 * active and throw an {@link AssertionError}, optionally with a detail
 * message, when they fail. Equality is checked with
 * <code>{@link ObjectUtils#equals(Object, Object)}</code>.
 * </p>
 */
public final class AssertionUtils {

  /**
   * This decides whether a certain boolean is really true, to the degree
   * always throwing an {@code AssertionError} with an optional message if this
   * is not the case.
   *
   * @param message The detail message.
   * @param test    A boolean admitting control over the actual test.
   * @throws AssertionError If this value is false.
   */
  public static void assertTrue(String message, boolean test) {
    if (test) {
      return;
    }

    // A null message gives an error with no detail, rather than one whose message reads "null" as
    // the Object constructor of AssertionError would give.
    if (message != null) {
      throw new AssertionError(message);
    } else {
      throw new AssertionError();
    }
  }

  /**
   * The one-argument overloads behave like the message forms called with a null message.
   */
  @Deprecated
  public static void assertTrue(boolean test) {
    if (!test) {
      throw new AssertionError();
    }
  }

  /**
   * This decides whether a certain boolean is really false, to the degree
   * always throwing an {@code AssertionError} with an optional message if
   * this is not the case.
   *
   * @param message The detail message.
   * @param test    A boolean admitting control over the actual test.
   * @throws AssertionError If this value is true.
   */
  public static void assertFalse(String message, boolean test) {
    // Negates and delegates, so null messages are handled the same way as in assertTrue.
    assertTrue(message, !test);
  }

  @Deprecated
  public static void assertFalse(boolean test) {
    if (test) {
      throw new AssertionError();
    }
  }

  /**
   * This decides whether a certain object is really not null.
   *
   * @param obj     An object.
   * @param message The detail message.
   * @throws AssertionError If the object is null.
   */
  public static void assertNotNull(String message, Object obj) {
    // Same null-message handling as assertTrue: no detail rather than the text "null".
    if (obj == null) {
      if (message != null) {
        throw new AssertionError(message);
      } else {
        throw new AssertionError();
      }
    }
  }

  @Deprecated
  public static void assertNotNull(Object obj) {
    if (obj == null) {
      throw new AssertionError();
    }
  }

  /**
   * This decides whether a certain object is really {@code null}.
   *
   * @param obj     An object.
   * @param message The detail message.
   * @throws AssertionError If the object is not null.
   */
  public static void assertNull(String message, Object obj) {
    if (obj != null) {
      if (message != null) {
        throw new AssertionError(message);
      } else {
        throw new AssertionError();
      }
    }
  }

  @Deprecated
  public static void assertNull(Object obj) {
    if (obj != null) {
      throw new AssertionError();
    }
  }

  /**
   * This decides whether two objects are equal.
   *
   * @param actual   the actual object under examination
   * @param expected the expected object or null
   * @param message  The detail message.
   */
  public static void assertEquals(String message, Object expected, Object actual) {
    // Throws only when the values differ by ObjectUtils.equals; the message is only used on
    // failure.
    if (!ObjectUtils.equals(expected, actual)) {
      if (message != null) {
        throw new AssertionError(message);
      } else {
        throw new AssertionError();
      }
    }
  }

  @Deprecated
  public static void assertEquals(Object expected, Object actual) {
    if (!ObjectUtils.equals(expected, actual)) {
      throw new AssertionError();
    }
  }

  /**
   * This decides whether two objects are not equal.
   *
   * @param actual   the actual object under examination
   * @param expected the expectation
   * @param message  The detail message.
   */
  public static void assertNotEquals(String message, Object expected, Object actual) {
    if (ObjectUtils.equals(expected, actual)) {
      if (message != null) {
        throw new AssertionError(message);
      } else {
        throw new AssertionError();
      }
    }
  }

  @Deprecated
  public static void assertNotEquals(Object expected, Object actual) {
    if (ObjectUtils.equals(expected, actual)) {
      throw new AssertionError();
    }
  }

  /**
   * This fails the hardcoded reasoning path.
   *
   * @throws AssertionError Always.
   */
  public static void fail(String message) {

    // Throws on every path, so callers can treat this call as never returning normally.
    if (message != null) {
      throw new AssertionError(message);
    } else {
      throw new AssertionError();
    }
  }

  @Deprecated
  public static void fail() {
    throw new AssertionError();
  }
}
