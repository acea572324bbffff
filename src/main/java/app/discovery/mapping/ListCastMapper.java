/*
 * RxJava mapping step that hands back its input as is; the generic cast only checks at runtime
 * that it is a List.
 */
package app.discovery.mapping;

import java.util.List;

import io.reactivex.functions.Function;

public final class ListCastMapper implements Function {

  public static final ListCastMapper INSTANCE = new ListCastMapper();

  private ListCastMapper() {
  }

  @Override public final Object apply(Object value) {
    return (List<Object>) value;
  }
}
