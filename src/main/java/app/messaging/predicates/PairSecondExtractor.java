/*
 * RxJava mapping step that unwraps a repository Pair into its second element; any input that is
 * not such a Pair throws ClassCastException.
 */
package app.messaging.predicates;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;

import io.reactivex.functions.Function;

public final class PairSecondExtractor implements Function {

  public static final PairSecondExtractor INSTANCE = new PairSecondExtractor();

  private PairSecondExtractor() {
  }

  @Override public final Object apply(Object object) {
    return ((MessagingRepositoryPattern.Pair) object).second;
  }
}
