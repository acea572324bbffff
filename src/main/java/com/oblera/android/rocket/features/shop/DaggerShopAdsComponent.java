/*
 * Builds the shop ads screen's object graph and injects it into a ShopAdsFragment. Builder
 * collects a ShopAdsModule, an optional ImagesModule and the parent RocketComponent. initialize
 * then chains providers: the network ads data source feeds AdsAgent; AdsAgent and an avatar size
 * in pixels feed GetAdsUseCase; GetAdsUseCase and a user id feed ShopAdsPresenter. inject passes
 * that presenter and the analytics utils to the fragment through one members injector.
 */
package com.oblera.android.rocket.features.shop;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.ads.AdsAgent;
import com.oblera.android.rocket.ads.AdsAgent_Factory;
import com.oblera.android.rocket.ads.GetAdsUseCase;
import com.oblera.android.rocket.ads.GetAdsUseCase_Factory;
import com.oblera.android.rocket.ads.NetworkAdsDataSource_Factory;
import com.oblera.android.rocket.ads.RequestParamsBuilderMapper_Factory;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.image.ImagesModule_ProvideAdListAvatarSizeInPixelsFactory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.rest.service.RocketAPIEndpoints;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Needed because the raw networkAdsDataSourceProvider is passed into a typed factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerShopAdsComponent implements ShopAdsComponent {
  private Provider<RocketApplication> rocketApplicationProvider;

  private Provider<RocketAPIEndpoints> rocketAPIEndpointsProvider;

  private Provider<HoustonValues> houstonAgentProvider;

  /**
   * Raw Provider type; its only use is as input to AdsAgent_Factory, so no typed access is needed.
   */
  private Provider networkAdsDataSourceProvider;

  private Provider<AdsAgent> adsAgentProvider;

  private Provider<Integer> provideAdListAvatarSizeInPixelsProvider;

  private Provider<GetAdsUseCase> getAdsUseCaseProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<ShopAdsPresenter> shopAdsPresenterProvider;

  private Provider<AnalyticUtils> getAnalyticUtilsProvider;

  private MembersInjector<ShopAdsFragment> shopAdsFragmentMembersInjector;

  /**
   * Private so that only Builder.build creates instances, and only after its required-field checks
   * pass.
   */
  private DaggerShopAdsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives a field's value at the moment it is called, so every provider must be
   * assigned before the factory that takes it; reordering these steps would pass null into a
   * factory.
   */
  private void initialize(final Builder builder) {

    this.rocketAPIEndpointsProvider =
        new Provider<RocketAPIEndpoints>() {
          // Captures builder.rocketComponent when the provider is created, so later changes to the
          // builder do not affect it.
          private final RocketComponent rocketComponent = builder.rocketComponent;

          @Override
          public RocketAPIEndpoints get() {
            // The parent component is asked again on every get; a null result throws
            // NullPointerException with this message instead of flowing into the ads data source.
            return Preconditions.checkNotNull(
                rocketComponent.rocketAPIEndpoints(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.houstonAgentProvider =
        new Provider<HoustonValues>() {
          private final RocketComponent rocketComponent = builder.rocketComponent;

          @Override
          public HoustonValues get() {
            return Preconditions.checkNotNull(
                rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkAdsDataSourceProvider =
        NetworkAdsDataSource_Factory.create(rocketAPIEndpointsProvider, houstonAgentProvider);

    this.adsAgentProvider =
        AdsAgent_Factory.create(
            networkAdsDataSourceProvider, RequestParamsBuilderMapper_Factory.create());

    this.rocketApplicationProvider =
        new Provider<RocketApplication>() {
          private final RocketComponent rocketComponent = builder.rocketComponent;

          @Override
          public RocketApplication get() {
            return Preconditions.checkNotNull(
                rocketComponent.rocketApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // builder.imagesModule is never null here, because build substitutes a new ImagesModule when
    // none was set.
    this.provideAdListAvatarSizeInPixelsProvider =
        ImagesModule_ProvideAdListAvatarSizeInPixelsFactory.create(
            builder.imagesModule, rocketApplicationProvider);

    this.getAdsUseCaseProvider =
        GetAdsUseCase_Factory.create(adsAgentProvider, provideAdListAvatarSizeInPixelsProvider);

    // The user id comes from the ShopAdsModule the caller passed to the builder.
    this.provideUserIdProvider = ShopAdsModule_ProvideUserIdFactory.create(builder.shopAdsModule);

    this.shopAdsPresenterProvider =
        ShopAdsPresenter_Factory.create(getAdsUseCaseProvider, provideUserIdProvider);

    this.getAnalyticUtilsProvider =
        new Provider<AnalyticUtils>() {
          private final RocketComponent rocketComponent = builder.rocketComponent;

          @Override
          public AnalyticUtils get() {
            return Preconditions.checkNotNull(
                rocketComponent.getAnalyticUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The fragment gets the presenter built from the chain above, plus analytics utils taken
    // straight from the parent component.
    this.shopAdsFragmentMembersInjector =
        ShopAdsFragment_MembersInjector.create(shopAdsPresenterProvider, getAnalyticUtilsProvider);
  }

  /**
   * Injects only the fields the members injector knows about; calling it again on the same
   * fragment sets them again from the providers.
   */
  @Override
  public void inject(ShopAdsFragment shopAdsFragment) {
    shopAdsFragmentMembersInjector.injectMembers(shopAdsFragment);
  }

  public static final class Builder {
    private ShopAdsModule shopAdsModule;

    private ImagesModule imagesModule;

    private RocketComponent rocketComponent;

    private Builder() {}

    /**
     * Only imagesModule has a default. For example, builder().rocketComponent(rc).build() without
     * shopAdsModule throws IllegalStateException naming ShopAdsModule.
     */
    public ShopAdsComponent build() {
      if (imagesModule == null) {
        this.imagesModule = new ImagesModule();
      }
      if (shopAdsModule == null) {
        throw new IllegalStateException(ShopAdsModule.class.getCanonicalName() + " must be set");
      }
      if (rocketComponent == null) {
        throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopAdsComponent(this);
    }

    public Builder shopAdsModule(ShopAdsModule shopAdsModule) {
      // A null argument throws right away, so the setter cannot be used to clear a module and fall
      // back to the default.
      this.shopAdsModule = Preconditions.checkNotNull(shopAdsModule);
      return this;
    }

    public Builder imagesModule(ImagesModule imagesModule) {
      this.imagesModule = Preconditions.checkNotNull(imagesModule);
      return this;
    }

    public Builder rocketComponent(RocketComponent rocketComponent) {
      this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
      return this;
    }
  }
}
