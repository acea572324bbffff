/*
 * Builds the shop screen's graph from a parent RocketComponent and injects it into
 * ShopInfoFragment and ShopActivity. The shop agent from the parent feeds GetShopUseCase, which
 * feeds ShopPresenter. Both injectors share one Glide RequestManager provider. Only the fragment
 * also receives the presenter.
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import com.bumptech.glide.RequestManager;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.shop.ShopAgent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShopComponent implements ShopComponent {
  private Provider<RequestManager> getGlideRequestManagerProvider;

  private Provider<ShopAgent> provideShopAgentProvider;

  private Provider<GetShopUseCase> getShopUseCaseProvider;

  private Provider<ShopPresenter> shopPresenterProvider;

  private MembersInjector<ShopInfoFragment> shopInfoFragmentMembersInjector;

  private MembersInjector<ShopActivity> shopActivityMembersInjector;

  private DaggerShopComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider here reads the parent component on each get and rejects a null result with
   * NullPointerException.
   */
  private void initialize(final Builder builder) {

    this.getGlideRequestManagerProvider =
        new Provider<RequestManager>() {
          private final RocketComponent rocketComponent = builder.rocketComponent;

          @Override
          public RequestManager get() {
            return Preconditions.checkNotNull(
                rocketComponent.getGlideRequestManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideShopAgentProvider =
        new Provider<ShopAgent>() {
          private final RocketComponent rocketComponent = builder.rocketComponent;

          @Override
          public ShopAgent get() {
            return Preconditions.checkNotNull(
                rocketComponent.provideShopAgent(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Use case and presenter factories are built in dependency order, since each takes the
    // provider assigned just before it.
    this.getShopUseCaseProvider = GetShopUseCase_Factory.create(provideShopAgentProvider);

    this.shopPresenterProvider = ShopPresenter_Factory.create(getShopUseCaseProvider);

    this.shopInfoFragmentMembersInjector =
        ShopInfoFragment_MembersInjector.create(getGlideRequestManagerProvider, shopPresenterProvider);

    // The activity gets only the Glide request manager, not the presenter.
    this.shopActivityMembersInjector =
        ShopActivity_MembersInjector.create(getGlideRequestManagerProvider);
  }

  @Override
  public void inject(ShopInfoFragment shopInfoFragment) {
    shopInfoFragmentMembersInjector.injectMembers(shopInfoFragment);
  }

  @Override
  public void inject(ShopActivity shopActivity) {
    shopActivityMembersInjector.injectMembers(shopActivity);
  }

  public static final class Builder {
    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * rocketComponent is the one required input; a missing one throws IllegalStateException naming
     * RocketComponent.
     */
    public ShopComponent build() {
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent(this);
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      // A null argument throws immediately rather than at build time.
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }
}
