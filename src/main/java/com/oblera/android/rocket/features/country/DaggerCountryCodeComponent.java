/*
 * Wires the country code screen's dependencies into a CountryCodeSelectionActivity from a parent
 * RocketComponent and a CountryCodeModule. The builder requires the parent component and creates a
 * default module when none is given, and build then assembles one chain of providers. Data flows
 * from the parent's OkHttpClient into the module's Apollo client, then the network data source,
 * then the agent together with a local data source, then the presenter. The presenter and the
 * parent's analytics go into the members injector that inject uses.
 */
package com.oblera.android.rocket.features.country;

import static dagger.internal.Preconditions.checkNotNull;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerCountryCodeComponent implements CountryCodeComponent {
  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApolloClient> provideCountryApolloClientProvider;

  private Provider<CountryCodeNetworkDataSource> countryCodeNetworkDataSourceProvider;

  private Provider<CountryCodeAgent> countryCodeAgentProvider;

  private Provider<CountryCodeSelectionPresenter> countryCodeSelectionPresenterProvider;

  private MembersInjector<CountryCodeSelectionActivity> countryCodeSelectionActivityMembersInjector;

  private DaggerCountryCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is handed to the next factory, so a dependency must exist
   * before anything that consumes it.
   */
  private void initialize(final Builder builder) {
    // Nothing is fetched from the parent yet; the wrapper asks the parent only when its get method
    // is called.
    this.okHttpClientProvider = new com_oblera_android_rocket_RocketComponent_okHttpClient(builder.rocketComponent);

    this.provideCountryApolloClientProvider = CountryCodeModule_ProvideCountryApolloClientFactory.create(builder.countryCodeModule, okHttpClientProvider);

    this.countryCodeNetworkDataSourceProvider = CountryCodeNetworkDataSource_Factory.create(provideCountryApolloClientProvider);

    // The local data source factory takes no arguments, so it is created inline rather than kept
    // in a field.
    this.countryCodeAgentProvider = CountryCodeAgent_Factory.create(countryCodeNetworkDataSourceProvider, CountryCodeLocalDataSource_Factory.create());

    this.countryCodeSelectionPresenterProvider = CountryCodeSelectionPresenter_Factory.create(countryCodeAgentProvider);

    this.getAnalyticUtilsProvider = new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);

    this.countryCodeSelectionActivityMembersInjector = CountryCodeSelectionActivity_MembersInjector.create(countryCodeSelectionPresenterProvider, getAnalyticUtilsProvider);
  }

  @Override
  public void inject(CountryCodeSelectionActivity activity) {
    // Every call reuses the providers built once in initialize, so all activities injected through
    // this component share the same wiring.
    countryCodeSelectionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CountryCodeModule countryCodeModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Only the parent component is mandatory, and a missing module is replaced with a new default
     * instance before that check.
     */
    public CountryCodeComponent build() {
      if (countryCodeModule == null) {
        this.countryCodeModule = new CountryCodeModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCountryCodeComponent(this);
    }

    public Builder countryCodeModule(CountryCodeModule countryCodeModule) {
      // Null arguments are rejected as soon as they are passed, not later at build time.
      this.countryCodeModule = checkNotNull(countryCodeModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = checkNotNull(rocketComponent);
      return this;
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils implements Provider<AnalyticUtils> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public AnalyticUtils get() {
      // The parent's method is called on every get, and a null result throws instead of reaching
      // the injected activity.
      return checkNotNull(rocketComponent.getAnalyticUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_oblera_android_rocket_RocketComponent_okHttpClient implements Provider<OkHttpClient> {
    private final RocketComponent rocketComponent;

    com_oblera_android_rocket_RocketComponent_okHttpClient(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public OkHttpClient get() {
      return checkNotNull(rocketComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
