/*
 * RxJava mapping step that returns its input unchanged, failing with ClassCastException when a
 * non-null input is not a List.
 */
package app.discovery.filters;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Simple list type cast!
 */
public final class ListIdentityMapper implements Function {

  public static final ListIdentityMapper INSTANCE = new ListIdentityMapper();

  private ListIdentityMapper() {
  }

  @Override public final Object apply(Object value) {
    return (List) value;
  }
}
