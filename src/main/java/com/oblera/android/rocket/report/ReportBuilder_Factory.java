/*
 * Dagger factory for ReportBuilder. It is one stateless shared factory, and its get and
 * newInstance each return a new builder, which holds no instance state.
 */
package com.oblera.android.rocket.report;

import dagger.internal.Factory;

public final class ReportBuilder_Factory implements Factory<ReportBuilder> {
  public static final ReportBuilder_Factory INSTANCE = new ReportBuilder_Factory();

  public static ReportBuilder_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link ReportBuilder#ReportBuilder()}. */
  public static ReportBuilder newInstance() {
    return new ReportBuilder();
  }

  @Override
  public ReportBuilder get() {
    return new ReportBuilder();
  }
}
