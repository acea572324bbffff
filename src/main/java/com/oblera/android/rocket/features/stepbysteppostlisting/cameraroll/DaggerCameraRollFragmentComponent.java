/*
 * Builds the dependency graph that fills a CameraRollFragment's injected members. A Builder
 * collects three optional modules and a required RocketComponent. build supplies default modules
 * and hands the Builder to the constructor, whose initialize creates a chain of providers. Four
 * nested adapters expose parent RocketComponent methods as providers, and factory-made providers
 * combine them into the presenter, image utilities, event tracker and images directory. Each
 * inject call passes the fragment to a members injector built from those providers. initialize
 * only wires providers, so no parent value is requested while the component is being built.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.DeviceSupportModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.ImagesModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.ImagesModule_ProvidesImageUtilsFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesHasCameraHardwareFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.camera.CameraModule_ProvidesImagesDirectoryFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker_Factory;
import com.oblera.android.rocket.houston.HoustonValues;
import com.oblera.android.rocket.utils.ImageUtils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.io.File;

public final class DaggerCameraRollFragmentComponent
	implements CameraRollFragmentComponent
{
	/**
	 * Collects the modules before build. Each setter rejects null through
	 * Preconditions.checkNotNull and returns the builder for chaining, and calling a setter twice
	 * keeps the last value.
	 */
	public static final class Builder
	{

		public Builder imagesModule(ImagesModule imagesModule)
		{
			this.imagesModule = Preconditions.checkNotNull(imagesModule);
			return this;
		}

		public Builder deviceSupportModule(DeviceSupportModule deviceSupportModule)
		{
			this.deviceSupportModule = Preconditions.checkNotNull(deviceSupportModule);
			return this;
		}

		public Builder cameraModule(CameraModule cameraModule)
		{
			this.cameraModule = Preconditions.checkNotNull(cameraModule);
			return this;
		}

		public Builder rocketComponent(RocketComponent rocketComponent)
		{
			this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
			return this;
		}

		/**
		 * Unset modules are replaced by fresh default instances. No default exists for
		 * RocketComponent, so build throws IllegalStateException, naming that type, when
		 * rocketComponent was never called.
		 */
		public CameraRollFragmentComponent build()
		{
			if(cameraModule == null)
				cameraModule = new CameraModule();
			if(deviceSupportModule == null)
				deviceSupportModule = new DeviceSupportModule();
			if(imagesModule == null)
				imagesModule = new ImagesModule();
			if(rocketComponent == null)
				throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
			else
				return new DaggerCameraRollFragmentComponent(this);
		}

		private ImagesModule imagesModule;
		private DeviceSupportModule deviceSupportModule;
		private CameraModule cameraModule;
		private RocketComponent rocketComponent;

		/**
		 * Private, so instances come only from the static builder method.
		 */
		private Builder()
		{
		}

	}

	/**
	 * Adapts the parent's rocketApplication method to a Provider. Every get calls the parent again
	 * instead of caching, so the result is whatever the parent returns at that moment.
	 */
	private static class com_oblera_android_rocket_RocketComponent_rocketApplication
		implements Provider<RocketApplication>
	{

		public RocketApplication get()
		{
			// A null from the parent fails here with this message instead of being passed on to
			// the camera factories.
			return Preconditions.checkNotNull(rocketComponent.rocketApplication(), "Cannot return null from a non-@Nullable component method");
		}

		private final RocketComponent rocketComponent;

		com_oblera_android_rocket_RocketComponent_rocketApplication(RocketComponent rocketComponent)
		{
			this.rocketComponent = rocketComponent;
		}
	}

	/**
	 * Same adapter pattern for houstonAgent, whose value feeds only the device-support check.
	 */
	private static class com_oblera_android_rocket_RocketComponent_houstonAgent
		implements Provider<HoustonValues>
	{

		public HoustonValues get()
		{
			return Preconditions.checkNotNull(rocketComponent.houstonAgent(), "Cannot return null from a non-@Nullable component method");
		}

		private final RocketComponent rocketComponent;

		com_oblera_android_rocket_RocketComponent_houstonAgent(RocketComponent rocketComponent)
		{
			this.rocketComponent = rocketComponent;
		}
	}

	/**
	 * Same adapter pattern for getAnalyticUtils, used only by the event tracker factory.
	 */
	private static class com_oblera_android_rocket_RocketComponent_getAnalyticUtils
		implements Provider<AnalyticUtils>
	{

		public AnalyticUtils get()
		{
			return Preconditions.checkNotNull(rocketComponent.getAnalyticUtils(), "Cannot return null from a non-@Nullable component method");
		}

		private final RocketComponent rocketComponent;

		com_oblera_android_rocket_RocketComponent_getAnalyticUtils(RocketComponent rocketComponent)
		{
			this.rocketComponent = rocketComponent;
		}
	}

	/**
	 * Same adapter pattern for provideSharedPreferences, also used only by the event tracker
	 * factory.
	 */
	private static class com_oblera_android_rocket_RocketComponent_provideSharedPreferences
		implements Provider<SharedPreferences>
	{

		public SharedPreferences get()
		{
			return Preconditions.checkNotNull(rocketComponent.provideSharedPreferences(), "Cannot return null from a non-@Nullable component method");
		}

		private final RocketComponent rocketComponent;

		com_oblera_android_rocket_RocketComponent_provideSharedPreferences(RocketComponent rocketComponent)
		{
			this.rocketComponent = rocketComponent;
		}
	}


	private DaggerCameraRollFragmentComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Order matters here, because each factory call reads provider fields assigned on earlier
	 * lines. Moving a line above the one that assigns its input would hand null to that factory.
	 * The single rocketApplication adapter is shared by the camera-hardware and images-directory
	 * factories, so both see the same parent object.
	 */
	private void initialize(final Builder builder)
	{
		rocketApplicationProvider = new com_oblera_android_rocket_RocketComponent_rocketApplication(builder.rocketComponent);
		providesHasCameraHardwareProvider = CameraModule_ProvidesHasCameraHardwareFactory.create(builder.cameraModule, rocketApplicationProvider);
		houstonAgentProvider = new com_oblera_android_rocket_RocketComponent_houstonAgent(builder.rocketComponent);
		providesIsDeviceCameraSupportedProvider = DeviceSupportModule_ProvidesIsDeviceCameraSupportedFactory.create(builder.deviceSupportModule, houstonAgentProvider);
		// The presenter receives two Boolean providers: the hardware flag from the camera module
		// and the device-support flag derived from houstonAgent values.
		cameraRollPresenterProvider = CameraRollPresenter_Factory.create(providesHasCameraHardwareProvider, providesIsDeviceCameraSupportedProvider);
		providesImageUtilsProvider = ImagesModule_ProvidesImageUtilsFactory.create(builder.imagesModule);
		getAnalyticUtilsProvider = new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
		provideSharedPreferencesProvider = new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(builder.rocketComponent);
		// The tracker is built from the analytics and shared-preferences adapters, which is why
		// both are assigned just above it.
		stepByStepPostListingEventTrackerProvider = StepByStepPostListingEventTracker_Factory.create(getAnalyticUtilsProvider, provideSharedPreferencesProvider);
		providesImagesDirectoryProvider = CameraModule_ProvidesImagesDirectoryFactory.create(builder.cameraModule, rocketApplicationProvider);
		// The members injector is built from exactly these four providers: presenter, image
		// utilities, tracker and images directory.
		cameraRollFragmentMembersInjector = CameraRollFragment_MembersInjector.create(cameraRollPresenterProvider, providesImageUtilsProvider, stepByStepPostListingEventTrackerProvider, providesImagesDirectoryProvider);
	}

	/**
	 * Can be called for each new fragment instance, reusing the same provider objects created once
	 * in initialize.
	 */
	public void inject(CameraRollFragment cameraRollFragment)
	{
		cameraRollFragmentMembersInjector.injectMembers(cameraRollFragment);
	}

	/**
	 * All provider fields are assigned once in initialize and never reassigned afterwards.
	 */
	private Provider<RocketApplication> rocketApplicationProvider;
	private Provider<Boolean> providesHasCameraHardwareProvider;
	private Provider<HoustonValues> houstonAgentProvider;
	private Provider<Boolean> providesIsDeviceCameraSupportedProvider;
	private Provider<CameraRollPresenter> cameraRollPresenterProvider;
	private Provider<ImageUtils> providesImageUtilsProvider;
	private Provider<SharedPreferences> provideSharedPreferencesProvider;
	private Provider<AnalyticUtils> getAnalyticUtilsProvider;
	private Provider<StepByStepPostListingEventTracker> stepByStepPostListingEventTrackerProvider;
	private Provider<File> providesImagesDirectoryProvider;
	private MembersInjector<CameraRollFragment> cameraRollFragmentMembersInjector;
}
