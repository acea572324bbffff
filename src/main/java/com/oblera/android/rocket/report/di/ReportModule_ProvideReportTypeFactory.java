/*
 * Exposes the ReportType held by a ReportModule as a Factory and throws NullPointerException on
 * get if the module holds a null type. It needs no other providers, which lets
 * DaggerReportComponent create it before the data source factories.
 */
package com.oblera.android.rocket.report.di;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.report.ReportType;

import dagger.internal.Factory;

public final class ReportModule_ProvideReportTypeFactory implements Factory<ReportType> {
  public final ReportModule module;

  public ReportModule_ProvideReportTypeFactory(ReportModule module) {
    this.module = module;
  }

  public static ReportModule_ProvideReportTypeFactory create(ReportModule module) {
    return new ReportModule_ProvideReportTypeFactory(module);
  }

  public static ReportType provideReportType(ReportModule instance) {
    ReportType type = instance.provideReportType();
    Preconditions.checkNotNull(type, "Cannot return null from a non-@Nullable @Provides method");
    return type;
  }

  @Override
  public ReportType get() {
    return provideReportType(module);
  }
}
