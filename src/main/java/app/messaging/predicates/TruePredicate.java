/*
 * Shared RxJava predicate whose test ignores its argument and returns true for every value.
 */
package app.messaging.predicates;

import io.reactivex.functions.Predicate;

public final class TruePredicate implements Predicate {
  /**
   * Default always true predicate
   */
  public static final TruePredicate INSTANCE = new TruePredicate();

  private TruePredicate() {
  }

  @Override
  public final boolean test(Object t) {
    return true;
  }
}
