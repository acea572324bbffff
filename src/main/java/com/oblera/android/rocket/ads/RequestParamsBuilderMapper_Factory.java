package com.oblera.android.rocket.ads;

import dagger.internal.Factory;

/**
 * create() always returns the same factory, while get() and newInstance() each return a new
 * RequestParamsBuilderMapper.
 */
public final class RequestParamsBuilderMapper_Factory implements Factory<RequestParamsBuilderMapper> {
  private static final RequestParamsBuilderMapper_Factory INSTANCE = new RequestParamsBuilderMapper_Factory();

  @Override
  public RequestParamsBuilderMapper get() {
    return newInstance();
  }

  public static RequestParamsBuilderMapper_Factory create() {
    return INSTANCE;
  }

  public static RequestParamsBuilderMapper newInstance() {
    return new RequestParamsBuilderMapper();
  }
}
