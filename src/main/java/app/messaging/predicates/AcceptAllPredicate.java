/*
 * Single shared RxJava predicate returning true for any input, including null, so nothing is ever
 * filtered out.
 */
package app.messaging.predicates;

import io.reactivex.functions.Predicate;

public final class AcceptAllPredicate implements Predicate {
  /**
   * Default always true predicate
   */
  public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

  private AcceptAllPredicate() {
  }

  @Override
  public final boolean test(Object t) {
    return true;
  }
}
