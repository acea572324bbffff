package com.oblera.android.rocket.features.editing;

import b.a.d_2;

import com.b.a.b_2;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.signup.SignupNavigatorModule;

import e.y;

import javax.a.a_2;

/**
 * Wires EditAdFragment's presenter through a chain built once: HTTP client from RocketComponent,
 * then the client from EditAdModule, then the agent, then the presenter, then the fragment's
 * injector.
 */
public final class DaggerEditAdComponent implements EditAdComponent {

  private a_2<y> okHttpClientProvider;

  private a_2<b_2> provideEditAdApolloClientProvider;

  private a_2<EditAdAgent> editAdAgentProvider;

  private a_2<EditAdPresenter> editAdPresenterProvider;

  private b.a_2<EditAdFragment> editAdFragmentMembersInjector;

  private DaggerEditAdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from the one created just before it, so moving a
   * line would pass a still-null field into the next factory.
   */
  private void initialize(final Builder builder) {

    // The HTTP client is requested from RocketComponent when a provider's get() runs, not when
    // this component is built.
    this.okHttpClientProvider = new RocketComponentOkHttpClientProvider(builder.rocketComponent);

    this.provideEditAdApolloClientProvider =
        EditAdModule_ProvideEditAdApolloClientFactory.create(
            builder.editAdModule, okHttpClientProvider);

    this.editAdAgentProvider = EditAdAgent_Factory.create(provideEditAdApolloClientProvider);

    this.editAdPresenterProvider = EditAdPresenter_Factory.create(editAdAgentProvider);

    this.editAdFragmentMembersInjector = EditAdFragment_MembersInjector.create(editAdPresenterProvider);
  }

  @Override
  public void inject(EditAdFragment fragment) {
    editAdFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EditAdModule editAdModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * EditAdModule is optional and defaults to a new instance. RocketComponent is required, and
     * build throws IllegalStateException without it.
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
      d_2.a(signupNavigatorModule);
      return this;
    }

    public Builder editAdModule(EditAdModule editAdModule) {
      this.editAdModule = d_2.a(editAdModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = d_2.a(rocketComponent);
      return this;
    }
  }

  private static class RocketComponentOkHttpClientProvider implements a_2<y> {
    private final RocketComponent rocketComponent;

    RocketComponentOkHttpClientProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    /**
     * Nothing is cached here, so every call asks RocketComponent again.
     */
    @Override
    public y get() {
      return d_2.a(
          rocketComponent.okHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
