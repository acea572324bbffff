/*
 * Stateless mapping function, shared through one static instance, that reduces a fetched Content
 * to its category list. The Object overload satisfies the raw Function interface and casts before
 * delegating. A null Content is rejected with an exception naming the parameter.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import com.oblera.android.rocket.helpcenter.content.model.Category;
import com.oblera.android.rocket.helpcenter.content.model.Content;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkContentDataSource$fetchContentFromServer$1<T, R> implements Function {
  public static final NetworkContentDataSource$fetchContentFromServer$1 INSTANCE = new NetworkContentDataSource$fetchContentFromServer$1<>();

  @Override
  public Object apply(Object oo) {
    return apply((Content) oo);
  }

  public final List<Category> apply(Content it) {
    if (it == null) {
      Intrinsics.checkParameterIsNotNull(null, "it");
      throw null;
    }
    return it.getCategories();
  }
}
