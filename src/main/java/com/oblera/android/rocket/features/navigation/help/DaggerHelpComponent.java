/*
 * Assembles the help screen's objects from a HelpModule and a parent RocketComponent, both of
 * which the builder requires before build. initialize then wires three pieces: a provider that
 * reads values from the parent component, a provider for the help web view client, and a members
 * injector that uses both to fill a HelpFragment. inject and getHelpWebViewClient only delegate to
 * these pieces.
 */
package com.oblera.android.rocket.features.navigation.help;

import dagger.internal.Preconditions;
import dagger.MembersInjector;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.houston.HoustonValues;

public final class DaggerHelpComponent implements HelpComponent {
  private javax.inject.Provider<HelpWebViewClient> provideHelpWebViewClientProvider;

  private MembersInjector<HelpFragment> helpFragmentMembersInjector;

  private javax.inject.Provider<HoustonValues> houstonAgentProvider;

  private DaggerHelpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Both providers must exist before the members injector is created, since it receives them as
    // arguments.
    this.houstonAgentProvider = new HoustonAgentProvider(builder.rocketComponent);
    this.provideHelpWebViewClientProvider =
        HelpModule_ProvideHelpWebViewClientFactory.create(builder.helpModule);
    this.helpFragmentMembersInjector =
        HelpFragment_MembersInjector.create(
            houstonAgentProvider, provideHelpWebViewClientProvider);
  }

  @Override
  public void inject(HelpFragment fragment) {
    helpFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public HelpWebViewClient getHelpWebViewClient() {
    // Not cached: every call asks the module again, so each caller gets a new client.
    return provideHelpWebViewClientProvider.get();
  }

  public static final class Builder {
    private HelpModule helpModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Both setters reject null immediately, so these checks only catch a setter that was never
     * called.
     */
    public HelpComponent build() {
      if (helpModule == null) {
        throw new IllegalStateException(HelpModule.class.getCanonicalName() + " must be set");
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpComponent(this);
    }

    public Builder helpModule(HelpModule helpModule) {
      this.helpModule = Preconditions.checkNotNull(helpModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }

  /**
   * Defers to the parent component on every get(), so a fragment receives whatever that component
   * returns at injection time, and a null result throws.
   */
  private static class HoustonAgentProvider implements javax.inject.Provider<HoustonValues> {
    private final RocketComponent rocketComponent;

    HoustonAgentProvider(RocketComponent rocketComponent) {
      this.rocketComponent = rocketComponent;
    }

    @Override
    public HoustonValues get() {
      return Preconditions.checkNotNull(
          rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
