/*
 * Shared RxJava predicate that lets every item through, so a filter using it never drops anything.
 */
package app.messaging.predicates;

import io.reactivex.functions.Predicate;

public final class AcceptAllFilter implements Predicate {
  /**
   * Default always true predicate
   */
  public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

  private AcceptAllFilter() {
  }

  @Override
  public final boolean test(Object t) {
    return true;
  }
}
