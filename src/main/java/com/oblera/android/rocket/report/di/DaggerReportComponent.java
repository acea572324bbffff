/*
 * Assembles the report screen's objects from a ReportModule and a CoreComponent and injects them
 * into a ReportFragment. initialize wires the providers once, when the component is constructed.
 * The Apollo client is fetched from CoreComponent on each request. The report type, both data
 * sources, the reason cache and the ReportAgent are wrapped in DoubleCheck, so each one is kept
 * after its first creation and shared for the life of this component. Every injection builds a new
 * ReportPresenter with new send and get-reasons use cases, but both use cases receive the same
 * cached ReportAgent.
 */
package com.oblera.android.rocket.report.di;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.report.CachedReasonsDataSource;
import com.oblera.android.rocket.report.CachedReasonsDataSource_Factory;
import com.oblera.android.rocket.report.GetReportReasonsUseCase;
import com.oblera.android.rocket.report.ReportAgent;
import com.oblera.android.rocket.report.ReportAgent_Factory;
import com.oblera.android.rocket.report.ReportDataSource;
import com.oblera.android.rocket.report.ReportFragment;
import com.oblera.android.rocket.report.ReportFragment_MembersInjector;
import com.oblera.android.rocket.report.ReportPresenter;
import com.oblera.android.rocket.report.ReportReasonDataSource;
import com.oblera.android.rocket.report.ReportType;
import com.oblera.android.rocket.report.SendReportUseCase;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerReportComponent implements ReportComponent {
  public Provider<ApolloClient> getAbuseApolloClientProvider;

  public Provider<ReportType> provideReportTypeProvider;

  public Provider<ReportDataSource> provideReportDataSourceProvider;

  public Provider<ReportReasonDataSource> provideReportReasonDataSourceProvider;

  public Provider<CachedReasonsDataSource> cachedReasonsDataSourceProvider;

  public Provider<ReportAgent> reportAgentProvider;

  /**
   * The constructor only delegates to initialize, so every provider field is set before build
   * returns the component.
   */
  private DaggerReportComponent(ReportModule reportModuleParam, CoreComponent coreComponentParam) {

    initialize(reportModuleParam, coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new use case is made on every call, but the agent it wraps comes from the DoubleCheck
   * provider, so repeated calls share one ReportAgent.
   */
  private GetReportReasonsUseCase getGetReportReasonsUseCase() {
    return new GetReportReasonsUseCase(reportAgentProvider.get());
  }

  private ReportPresenter getReportPresenter() {
    return new ReportPresenter(getSendReportUseCase(), getGetReportReasonsUseCase());
  }

  private SendReportUseCase getSendReportUseCase() {
    return new SendReportUseCase(reportAgentProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReportModule reportModuleParam, final CoreComponent coreComponentParam) {

    // This provider is not wrapped in DoubleCheck, so each get() calls
    // CoreComponent.getAbuseApolloClient again.
    this.getAbuseApolloClientProvider = new com_oblera_android_rocket_di_CoreComponent_getAbuseApolloClient(coreComponentParam);
    // The client and report type providers are assigned before the two data source factories
    // because those factories take them as arguments; reversing the order would pass null fields
    // into create.
    this.provideReportTypeProvider = DoubleCheck.provider(ReportModule_ProvideReportTypeFactory.create(reportModuleParam));
    this.provideReportDataSourceProvider = DoubleCheck
        .provider(
            ReportModule_ProvideReportDataSourceFactory
            .create(reportModuleParam, getAbuseApolloClientProvider, provideReportTypeProvider));
    this.provideReportReasonDataSourceProvider = DoubleCheck
        .provider(
            ReportModule_ProvideReportReasonDataSourceFactory
            .create(reportModuleParam, getAbuseApolloClientProvider, provideReportTypeProvider));
    this.cachedReasonsDataSourceProvider = DoubleCheck.provider(CachedReasonsDataSource_Factory.create());
    // The agent is built last because it consumes all three data source providers, and DoubleCheck
    // makes it a single instance shared by both use cases.
    this.reportAgentProvider = DoubleCheck
        .provider(
            ReportAgent_Factory
            .create(
                provideReportDataSourceProvider, provideReportReasonDataSourceProvider,
                cachedReasonsDataSourceProvider));
  }

  @Override
  public void inject(ReportFragment fragment) {
    injectReportFragment(fragment);
  }

  /**
   * Sets a newly built presenter and the cached report type on the fragment; the returned instance
   * is not used by inject.
   */
  private ReportFragment injectReportFragment(ReportFragment instance) {
    ReportFragment_MembersInjector
        .injectPresenter(instance, getReportPresenter());
    ReportFragment_MembersInjector
        .injectReportType(instance, provideReportTypeProvider.get());
    return instance;
  }

  public static final class Builder {
    public CoreComponent coreComponent;

    public ReportModule reportModule;

    private Builder() {
    }

    /**
     * Both setters must have been called first; checkBuilderRequirement throws
     * IllegalStateException naming the missing class if either is null.
     */
    public ReportComponent build() {
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerReportComponent(reportModule, coreComponent);
    }

    /**
     * A null argument is rejected here with NullPointerException, so null can never reach build.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      if (coreComponent == null) {
        throw new NullPointerException();
      }
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder reportModule(ReportModule reportModule) {
      if (reportModule == null) {
        throw new NullPointerException();
      }
      this.reportModule = reportModule;
      return this;
    }
  }

  /**
   * Adapts CoreComponent.getAbuseApolloClient to a Provider so the module factories can depend on
   * it.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getAbuseApolloClient implements Provider<ApolloClient> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getAbuseApolloClient(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      ApolloClient abuseApolloClient = coreComponent.getAbuseApolloClient();
      // A null client fails here with NullPointerException instead of being passed into the data
      // sources.
      Preconditions.checkNotNull(abuseApolloClient, "Cannot return null from a non-@Nullable component method");
      return abuseApolloClient;
    }
  }
}
