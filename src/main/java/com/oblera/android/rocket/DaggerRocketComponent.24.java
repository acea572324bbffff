package com.oblera.android.rocket;

import shared.core.common.util.checks.LazyFactory;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.analytics.agent.TrackerServiceAgent;
import com.oblera.android.rocket.categories.CategoriesModule;
import com.oblera.android.rocket.di.CoreComponent;
import com.oblera.android.rocket.features.auth.di.AuthenticationModule;
import com.oblera.android.rocket.features.image.ImagesModule;
import com.oblera.android.rocket.features.messaging.MessagingModule;
import com.oblera.android.rocket.features.navigation.onboarding.OnboardingModule;
import com.oblera.android.rocket.location.LocationModule;
import com.oblera.android.rocket.notifications.NotificationsModule;
import com.oblera.android.rocket.profile.UserProfileModule;
import com.oblera.android.rocket.rest.dagger.RxModule;
import com.oblera.android.rocket.utils.UtilsModule;
import com.oblera.pulse.tracker.PulseTracker;
import java.util.List;

import di.inject.Provider2;

// Providers that read values from CoreComponent, plus the builder that collects
// the modules and creates the component.
public final class DaggerRocketComponent implements RocketComponent {
  public final CoreComponent coreComponent;

  public final AuthenticationModule authenticationModule;

  public final UserProfileModule userProfileModule;

  public final AdsModule adsModule;

  public final ImagesModule imagesModule;

  public final OnboardingModule onboardingModule;

  public final LocationModule locationModule;

  /**
   * Exposes CoreComponent.getApplication() as a Provider2. Nothing is cached here: every get()
   * asks the core component again and returns whatever it gives at that moment.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getApplication implements Provider2<Application> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getApplication(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Application get() {
      Application instance = coreComponent.getApplication();
      // The result goes through checkNotNull before it is returned, with a message naming the
      // non-@Nullable component method.
      LazyFactory.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for getContext(): read again on every get() and checked for null before it is
   * returned.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getContext implements Provider2<Context> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getContext(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      Context instance = coreComponent.getContext();
      LazyFactory.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for getGson(): read again on every get() and checked for null before it is
   * returned.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getGson implements Provider2<Gson> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getGson(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Gson get() {
      Gson instance = coreComponent.getGson();
      LazyFactory.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for getPulseTracker(): read again on every get() and checked for null before it
   * is returned.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getPulseTracker implements Provider2<PulseTracker> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getPulseTracker(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PulseTracker get() {
      PulseTracker instance = coreComponent.getPulseTracker();
      LazyFactory.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Same pattern for the tracker agent list. The list reference is handed through as the core
   * component returns it. The check covers a null list, not an empty one.
   */
  public static class com_oblera_android_rocket_di_CoreComponent_getTrackerServiceAgentList
      implements Provider2<List<TrackerServiceAgent>> {
    public final CoreComponent coreComponent;

    public com_oblera_android_rocket_di_CoreComponent_getTrackerServiceAgentList(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public List<TrackerServiceAgent> get() {
      List<TrackerServiceAgent> instance = coreComponent.getTrackerServiceAgentList();
      LazyFactory.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Holds the inputs until build(). The fields are public and can be assigned directly without the
   * setters' null checks; a field left null there still gets its default in build(), except
   * coreComponent.
   */
  public static final class Builder {
    public RocketModule rocketModule;
    public UtilsModule utilsModule;
    public NotificationsModule notificationsModule;
    public MessagingModule messagingModule;
    public RxModule rxModule;
    public ImagesModule imagesModule;
    public LocationModule locationModule;
    public CategoriesModule categoriesModule;
    public AdsModule adsModule;
    public UserProfileModule userProfileModule;
    public ShopAgentModule shopAgentModule;
    public OnboardingModule onboardingModule;
    public AuthenticationModule authenticationModule;
    public CoreComponent coreComponent;

    /**
     * Private, so a Builder can only be created from code inside DaggerRocketComponent.
     */
    private Builder() {}

    /**
     * Fills every module that is still null with a new default instance, then requires the core
     * component. The defaults are written back into the builder's own fields, so calling build()
     * again on the same builder reuses those module instances rather than creating new ones.
     */
    public RocketComponent build() {
      if (rocketModule == null) {
        this.rocketModule = new RocketModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (messagingModule == null) {
        this.messagingModule = new MessagingModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (imagesModule == null) {
        this.imagesModule = new ImagesModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (categoriesModule == null) {
        this.categoriesModule = new CategoriesModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (userProfileModule == null) {
        this.userProfileModule = new UserProfileModule();
      }
      if (shopAgentModule == null) {
        this.shopAgentModule = new ShopAgentModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      // The core component has no default and must be supplied by the caller.
      LazyFactory.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The arguments are positional, so adding, removing or reordering a module means changing
      // this list and the constructor's parameter order together.
      return new DaggerRocketComponent(
          rocketModule,
          utilsModule,
          notificationsModule,
          messagingModule,
          rxModule,
          imagesModule,
          locationModule,
          categoriesModule,
          adsModule,
          userProfileModule,
          shopAgentModule,
          onboardingModule,
          authenticationModule,
          coreComponent);
    }

    /**
     * Each setter rejects null at once, so a module cannot be set back to "use the default"
     * through a setter. A second call replaces the earlier value, and the builder is returned so
     * calls can be chained.
     */
    public Builder rocketModule(RocketModule rocketModule) {
      if (rocketModule == null) {
        throw new NullPointerException();
      }
      this.rocketModule = rocketModule;
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      if (utilsModule == null) {
        throw new NullPointerException();
      }
      this.utilsModule = utilsModule;
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      if (notificationsModule == null) {
        throw new NullPointerException();
      }
      this.notificationsModule = notificationsModule;
      return this;
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      if (messagingModule == null) {
        throw new NullPointerException();
      }
      this.messagingModule = messagingModule;
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      if (rxModule == null) {
        throw new NullPointerException();
      }
      this.rxModule = rxModule;
      return this;
    }

    public Builder imagesModule(ImagesModule imagesModule) {
      if (imagesModule == null) {
        throw new NullPointerException();
      }
      this.imagesModule = imagesModule;
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      if (locationModule == null) {
        throw new NullPointerException();
      }
      this.locationModule = locationModule;
      return this;
    }

    public Builder categoriesModule(CategoriesModule categoriesModule) {
      if (categoriesModule == null) {
        throw new NullPointerException();
      }
      this.categoriesModule = categoriesModule;
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      if (adsModule == null) {
        throw new NullPointerException();
      }
      this.adsModule = adsModule;
      return this;
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      if (userProfileModule == null) {
        throw new NullPointerException();
      }
      this.userProfileModule = userProfileModule;
      return this;
    }

    public Builder shopAgentModule(ShopAgentModule shopAgentModule) {
      if (shopAgentModule == null) {
        throw new NullPointerException();
      }
      this.shopAgentModule = shopAgentModule;
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      if (onboardingModule == null) {
        throw new NullPointerException();
      }
      this.onboardingModule = onboardingModule;
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      if (authenticationModule == null) {
        throw new NullPointerException();
      }
      this.authenticationModule = authenticationModule;
      return this;
    }

    /**
     * The only input without a default. If this is never called, build() stops at the requirement
     * check instead of creating a component.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      if (coreComponent == null) {
        throw new NullPointerException();
      }
      this.coreComponent = coreComponent;
      return this;
    }
  }
}
