/*
 * Wires the editing feature's dependencies: an OkHttpClient taken from the supplied
 * RocketComponent feeds the module's ApolloClient factory, which feeds EditAdAgent, which feeds
 * EditAdPresenter, which is injected into EditAdFragment. initialize builds this chain of
 * providers once, when the component is constructed. The Builder must be given a RocketComponent,
 * while the EditAdModule is optional and defaults to a new instance.
 */
package com.oblera.android.rocket.features.editing;

import dagger.internal.Preconditions;

import com.apollographql.apollo.ApolloClient;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class DaggerEditAdComponent implements EditAdComponent {

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApolloClient> provideEditAdApolloClientProvider;

  private Provider<EditAdAgent> editAdAgentProvider;

  private Provider<EditAdPresenter> editAdPresenterProvider;

  private dagger.MembersInjector<EditAdFragment> editAdFragmentMembersInjector;

  private DaggerEditAdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get() asks the parent component for its client and rejects a null result.
    this.okHttpClientProvider = new RocketComponentOkHttpClientProvider(builder.rocketComponent);

    // Order matters: each provider here is created from the one built just before it.
    this.provideEditAdApolloClientProvider =
        EditAdModule_ProvideEditAdApolloClientFactory.create(
            builder.editAdModule, okHttpClientProvider);

    this.editAdAgentProvider = EditAdAgent_Factory.create(provideEditAdApolloClientProvider);

    this.editAdPresenterProvider = EditAdPresenter_Factory.create(editAdAgentProvider);

    this.editAdFragmentMembersInjector = EditAdFragment_MembersInjector.create(editAdPresenterProvider);
  }

  @Override
  public void inject(EditAdFragment fragment) {
    // Fills the fragment's injected members from the presenter provider.
    editAdFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EditAdModule editAdModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a default instance, but a missing parent component fails
     * with IllegalStateException because the HTTP client comes only from it.
     */
    public EditAdComponent build() {
      if (editAdModule == null) {
        this.editAdModule = new EditAdModule();
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditAdComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder signupNavigatorModule(SignupNavigatorModule signupNavigatorModule) {
      // Only rejects null; the argument is never stored, so it cannot reach the component.
      Preconditions.checkNotNull(signupNavigatorModule);
      return this;
    }

    public Builder editAdModule(EditAdModule editAdModule) {
      this.editAdModule = Preconditions.checkNotNull(editAdModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      // Null is rejected here, at set time, rather than in build.
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  private static class RocketComponentOkHttpClientProvider implements Provider<OkHttpClient> {
    private final RocketComponent rocketComponent;

    RocketComponentOkHttpClientProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          rocketComponent.okHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
