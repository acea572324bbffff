/*
 * RxJava mapping step that stores each emitted list in one category filter and emits that filter.
 */
package app.discovery.filters;

import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFilter;

import java.util.List;

import io.reactivex.functions.Function;

public final class CategoryFilterApplier implements Function {

  private final CategoryFilter filter;

  public CategoryFilterApplier(CategoryFilter filter) {
    this.filter = filter;
  }

  @Override public final Object apply(Object value) {
    List values = (List) value;
    // Overwrites earlier values, since every emission returns the same filter instance.
    filter.setValues(values);
    return filter;
  }
}
