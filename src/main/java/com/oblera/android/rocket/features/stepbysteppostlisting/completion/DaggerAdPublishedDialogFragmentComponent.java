/*
 * Builds the dependency graph that fills an AdPublishedDialogFragment's injected members. A
 * Builder takes two optional modules and a required RocketComponent. build supplies default
 * modules and passes the Builder to the constructor, where initialize creates the providers. Three
 * adapters expose parent RocketComponent methods, and module and class factories combine them into
 * a tracker, a draft data source and finally the presenter. The presenter is the only provider the
 * members injector receives.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSourceModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSourceModule_ProvidesDraftDataSourceFactory;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.TrackingModule;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.TrackingModule_ProvidesTrackerFactory;
import com.oblera.android.rocket.profile.ProfileAgent;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

public final class DaggerAdPublishedDialogFragmentComponent
	implements AdPublishedDialogFragmentComponent
{
	/**
	 * Setters reject null with Preconditions.checkNotNull and return the builder for chaining. A
	 * repeated call keeps the last value.
	 */
	public static final class Builder
	{

		public Builder draftDataSourceModule(DraftDataSourceModule draftDataSourceModule)
		{
			this.draftDataSourceModule = Preconditions.checkNotNull(draftDataSourceModule);
			return this;
		}

		public Builder trackingModule(TrackingModule trackingModule)
		{
			this.trackingModule = Preconditions.checkNotNull(trackingModule);
			return this;
		}

		public Builder rocketComponent(RocketComponent rocketComponent)
		{
			this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
			return this;
		}

		/**
		 * Missing tracking and draft modules are replaced by new default instances. A missing
		 * RocketComponent makes build throw IllegalStateException naming that type.
		 */
		public AdPublishedDialogFragmentComponent build()
		{
			if(trackingModule == null)
				trackingModule = new TrackingModule();
			if(draftDataSourceModule == null)
				draftDataSourceModule = new DraftDataSourceModule();
			if(rocketComponent == null)
				throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
			else
				return new DaggerAdPublishedDialogFragmentComponent(this);
		}

		private DraftDataSourceModule draftDataSourceModule;
		private TrackingModule trackingModule;
		private RocketComponent rocketComponent;

		private Builder()
		{
		}

	}

	/**
	 * Adapts the parent's getProfileAgent method to a Provider. Every get calls the parent again
	 * instead of caching a value.
	 */
	private static class com_oblera_android_rocket_RocketComponent_getProfileAgent
		implements Provider<ProfileAgent>
	{

		public ProfileAgent get()
		{
			// A null from the parent fails here with this message instead of reaching the
			// presenter.
			return Preconditions.checkNotNull(rocketComponent.getProfileAgent(), "Cannot return null from a non-@Nullable component method");
		}

		private final RocketComponent rocketComponent;

		com_oblera_android_rocket_RocketComponent_getProfileAgent(RocketComponent rocketComponent)
		{
			this.rocketComponent = rocketComponent;
		}
	}

	/**
	 * Same pattern for getAnalyticUtils, which feeds only the tracker factory.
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
	 * Same pattern for provideSharedPreferences. This one provider instance is shared by both the
	 * tracker factory and the draft data source factory.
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


	private DaggerAdPublishedDialogFragmentComponent(Builder builder)
	{
		initialize(builder);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Order matters here, because each factory call reads provider fields assigned on earlier
	 * lines. Moving a line above its inputs would hand null to that factory.
	 */
	private void initialize(final Builder builder)
	{
		getProfileAgentProvider = new com_oblera_android_rocket_RocketComponent_getProfileAgent(builder.rocketComponent);
		getAnalyticUtilsProvider = new com_oblera_android_rocket_RocketComponent_getAnalyticUtils(builder.rocketComponent);
		provideSharedPreferencesProvider = new com_oblera_android_rocket_RocketComponent_provideSharedPreferences(builder.rocketComponent);
		providesTrackerProvider = TrackingModule_ProvidesTrackerFactory.create(builder.trackingModule, getAnalyticUtilsProvider, provideSharedPreferencesProvider);
		providesDraftDataSourceProvider = DraftDataSourceModule_ProvidesDraftDataSourceFactory.create(builder.draftDataSourceModule, provideSharedPreferencesProvider);
		// The presenter depends on the profile agent, the tracker and the draft data source, so it
		// is created only after all three providers exist.
		adPublishedPresenterProvider = AdPublishedPresenter_Factory.create(getProfileAgentProvider, providesTrackerProvider, providesDraftDataSourceProvider);
		// Only the presenter provider reaches the members injector; the other providers exist
		// solely to build it.
		adPublishedDialogFragmentMembersInjector = AdPublishedDialogFragment_MembersInjector.create(adPublishedPresenterProvider);
	}

	/**
	 * Each call injects the given fragment using providers built once in initialize, so one
	 * component can inject many fragment instances.
	 */
	public void inject(AdPublishedDialogFragment adPublishedDialogFragment)
	{
		adPublishedDialogFragmentMembersInjector.injectMembers(adPublishedDialogFragment);
	}

	private Provider<ProfileAgent> getProfileAgentProvider;
	private Provider<AnalyticUtils> getAnalyticUtilsProvider;
	private Provider<SharedPreferences> provideSharedPreferencesProvider;
	private Provider<StepByStepPostListingEventTracker> providesTrackerProvider;
	private Provider<DraftDataSource> providesDraftDataSourceProvider;
	private Provider<AdPublishedPresenter> adPublishedPresenterProvider;
	private MembersInjector<AdPublishedDialogFragment> adPublishedDialogFragmentMembersInjector;
}
