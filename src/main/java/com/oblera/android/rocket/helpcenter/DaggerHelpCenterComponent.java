/*
 * Builds the help center's object graph on top of a CoreComponent. The Builder requires a core
 * component and creates a default HelpCenterModule when none was set; the constructor then wires
 * providers in dependency order: context, OkHttp client, API client, network and cached data
 * sources, agent, presenter. All of those but context are wrapped in DoubleCheck, so each is
 * created lazily on first get and reused for the life of this component. Injecting a
 * HelpContentFragment hands it that shared presenter, while injecting a RequestActivity builds a
 * new presenter and submit agent on every call.
 */
package com.oblera.android.rocket.helpcenter;

import dagger.internal.Preconditions;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.helpcenter.content.HelpContentFragment;
import com.oblera.android.rocket.helpcenter.content.HelpContentFragment_MembersInjector;
import com.oblera.android.rocket.helpcenter.content.HelpContentPresenter;
import com.oblera.android.rocket.helpcenter.content.HelpContentPresenter_Factory;
import com.oblera.android.rocket.helpcenter.content.data.ApiClient;
import com.oblera.android.rocket.helpcenter.content.data.CachedContentDataSource;
import com.oblera.android.rocket.helpcenter.content.data.CachedContentDataSource_Factory;
import com.oblera.android.rocket.helpcenter.content.data.HelpContentAgent;
import com.oblera.android.rocket.helpcenter.content.data.HelpContentAgent_Factory;
import com.oblera.android.rocket.helpcenter.content.data.NetworkContentDataSource;
import com.oblera.android.rocket.helpcenter.content.data.NetworkContentDataSource_Factory;
import com.oblera.android.rocket.helpcenter.request.RequestActivity;
import com.oblera.android.rocket.helpcenter.request.RequestActivity_MembersInjector;
import com.oblera.android.rocket.helpcenter.request.RequestPresenter;
import com.oblera.android.rocket.helpcenter.request.SubmitRequestAgent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  /**
   * All providers are assigned once by initialize during construction and read only after that.
   */
  public Provider<HelpContentAgent> helpContentAgentProvider;
  public Provider<ApiClient> provideApiClientProvider;
  public Provider<CachedContentDataSource> cachedContentDataSourceProvider;
  public Provider<Context> getContextProvider;

  public Provider<NetworkContentDataSource> networkContentDataSourceProvider;
  public Provider<HelpContentPresenter> helpContentPresenterProvider;
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public final CoreComponent coreComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so each injected RequestActivity gets its own presenter and its own
   * SubmitRequestAgent.
   */
  private RequestPresenter getRequestPresenter() {
    return new RequestPresenter(getSubmitRequestAgent());
  }

  private SubmitRequestAgent getSubmitRequestAgent() {
    ApolloClient abuseApolloClient = coreComponent.getAbuseApolloClient();
    // If the core component returns null, this throws a NullPointerException carrying the message
    // instead of passing null into the agent.
    Preconditions.checkNotNull(abuseApolloClient, "Cannot return null from a non-@Nullable component method");
    return new SubmitRequestAgent(abuseApolloClient);
  }

  /**
   * Each factory's create receives the provider field's value at the moment it is called, so a
   * provider must be assigned before any line that passes it on; moving a line above its
   * dependency would hand over null and fail at the first get.
   */
  private void initialize(final HelpCenterModule helpCenterModule, final CoreComponent coreComponent) {
    // Not wrapped in DoubleCheck, so every get asks the core component for its context again.
    this.getContextProvider = new com_oblera_android_rocket_di_CoreComponent_getContext(coreComponent);
    this.provideOkHttpClientProvider = DoubleCheck.provider(
        HelpCenterModule_ProvideOkHttpClientFactory.create(helpCenterModule, getContextProvider));
    this.provideApiClientProvider = DoubleCheck.provider(
        HelpCenterModule_ProvideApiClientFactory.create(helpCenterModule, provideOkHttpClientProvider));
    this.networkContentDataSourceProvider = DoubleCheck.provider(
        NetworkContentDataSource_Factory.create(provideApiClientProvider));
    // The cached source takes no dependencies, so it can be built independently of the network
    // chain.
    this.cachedContentDataSourceProvider = DoubleCheck.provider(CachedContentDataSource_Factory.create());
    this.helpContentAgentProvider = DoubleCheck.provider(
        HelpContentAgent_Factory.create(networkContentDataSourceProvider, cachedContentDataSourceProvider));
    this.helpContentPresenterProvider = DoubleCheck.provider(
        HelpContentPresenter_Factory.create(helpContentAgentProvider));
  }

  @Override
  public void inject(HelpContentFragment helpContentFragment) {
    injectHelpContentFragment(helpContentFragment);
  }

  private HelpContentFragment injectHelpContentFragment(HelpContentFragment instance) {
    // Because the provider is DoubleCheck-wrapped, every fragment injected through this component
    // receives the same presenter instance.
    HelpContentFragment_MembersInjector.injectPresenter(instance, helpContentPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RequestActivity requestActivity) {
    injectRequestActivity(requestActivity);
  }

  private RequestActivity injectRequestActivity(RequestActivity instance) {
    RequestActivity_MembersInjector.injectPresenter(instance, getRequestPresenter());
    return instance;
  }

  /**
   * Private, so the only way in is Builder.build, which has already checked coreComponent.
   */
  private DaggerHelpCenterComponent(HelpCenterModule helpCenterModule, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(helpCenterModule, coreComponentParam);
  }

  public static final class Builder {
    public HelpCenterModule helpCenterModule;

    public CoreComponent coreComponent;

    private Builder() {
    }

    public HelpCenterComponent build() {
      // A missing module is optional and replaced by a fresh default instance.
      if (helpCenterModule == null) {
        this.helpCenterModule = new HelpCenterModule();
      }
      // A missing core component is not optional; Dagger throws an IllegalStateException naming
      // CoreComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerHelpCenterComponent(helpCenterModule, coreComponent);
    }

    public Builder helpCenterModule(HelpCenterModule helpCenterModule) {
      // Rejects an explicit null at once rather than letting build fill in a default.
      if (helpCenterModule == null) {
        throw new NullPointerException();
      } else {
        this.helpCenterModule = helpCenterModule;
        return this;
      }
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      if (coreComponent == null) {
        throw new NullPointerException();
      } else {
        this.coreComponent = coreComponent;
        return this;
      }
    }
  }

  /**
   * Exposes the core component's getContext as a Provider, so the OkHttp factory can take it like
   * any other dependency.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getContext implements Provider<Context> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return context;
    }
  }
}
