/*
 * Wires the region filter screen. The data manager from the parent component feeds the regions
 * data source, which feeds the regions agent, both built through the regions module; the parent's
 * filters agent feeds the read and save filter use cases. The agent and both use cases go to the
 * presenter factory, whose provider backs the members injector used by inject(). Builder.build()
 * supplies a default regions module but requires the parent component.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase_Factory;

import javax.inject.Provider;

public final class DaggerRegionsComponent implements RegionsComponent {

    private Provider<RegionsDataSource> providesDataManagerRegionsDataSourceProvider;

    private Provider<RegionsAgent> providesRegionsAgentProvider;

    private Provider<FiltersAgent> providesFiltersAgentProvider;

    private Provider<ReadFilterUseCase> readFilterUseCaseProvider;

    private Provider<SaveFilterUseCase> saveFilterUseCaseProvider;

    private Provider<RegionsFilterPresenter> regionsFilterPresenterProvider;

    private dagger.MembersInjector<RegionFilterFragment> regionFilterFragmentMembersInjector;

    /**
     * Declared last but assigned first, since the data source factory depends on it.
     */
    private Provider<DataManager> datamanagerProvider;

    private DaggerRegionsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** This method initialize the Regions component. */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Providers are created in dependency order; each factory keeps the provider it is passed,
        // so swapping two steps would give the later one a null provider. For example, creating
        // the regions agent before the data source would pass it null.
        this.datamanagerProvider =
                new com_oblera_android_rocket_RocketComponent_datamanager(builder.rocketComponent);

        this.providesDataManagerRegionsDataSourceProvider =
                RegionsModule_ProvidesDataManagerRegionsDataSourceFactory.create(
                        builder.regionsModule, datamanagerProvider);

        this.providesRegionsAgentProvider =
                RegionsModule_ProvidesRegionsAgentFactory.create(
                        builder.regionsModule, providesDataManagerRegionsDataSourceProvider);

        // Independent of the region chain above; it only has to come before the two use-case
        // factories below.
        this.providesFiltersAgentProvider =
                new com_oblera_android_rocket_RocketComponent_providesFiltersAgent(
                        builder.rocketComponent);

        this.readFilterUseCaseProvider =
                ReadFilterUseCase_Factory.create(providesFiltersAgentProvider);

        this.saveFilterUseCaseProvider =
                SaveFilterUseCase_Factory.create(providesFiltersAgentProvider);

        // The presenter takes the regions agent provider and both filter use cases, so it must
        // follow both chains above.
        this.regionsFilterPresenterProvider =
                RegionsFilterPresenter_Factory.create(
                        providesRegionsAgentProvider,
                        readFilterUseCaseProvider,
                        saveFilterUseCaseProvider);

        this.regionFilterFragmentMembersInjector =
                RegionFilterFragment_MembersInjector.create(regionsFilterPresenterProvider);
    }

    @Override
    public void inject(RegionFilterFragment regionFilterFragment) {
        regionFilterFragmentMembersInjector.injectMembers(regionFilterFragment);
    }

    public static final class Builder {
        private RegionsModule regionsModule;

        private RocketComponent rocketComponent;

        private Builder() {}

        public RegionsComponent build() {
            // Unlike the parent component, the module has a default: a new RegionsModule is made
            // when none was set.
            if (regionsModule == null) {
                this.regionsModule = new RegionsModule();
            }
            if (rocketComponent == null) {
                // No default exists for the parent component, so build() throws an
                // IllegalStateException naming RocketComponent if it was not set.
                throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRegionsComponent(this);
        }

        public Builder regionsModule(RegionsModule regionsModule) {
            // checkNotNull rejects null here, so an explicit null never reaches build() and never
            // triggers the default module.
            this.regionsModule = Preconditions.checkNotNull(regionsModule);
            return this;
        }

        public Builder rocketComponent(RocketComponent rocketComponent) {
            this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
            return this;
        }
    }

    /**
     * Exposes the parent's datamanager() as a Provider, calling it again on each get(); a null
     * result throws with the message below.
     */
    private static class com_oblera_android_rocket_RocketComponent_datamanager implements Provider<DataManager> {
        private final RocketComponent rocketComponent;

        com_oblera_android_rocket_RocketComponent_datamanager(RocketComponent rocketComponent) {
            this.rocketComponent = rocketComponent;
        }

        @Override
        public DataManager get() {
            return Preconditions.checkNotNull(
                    rocketComponent.datamanager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for providesFiltersAgent(), used by both filter use-case factories.
     */
    private static class com_oblera_android_rocket_RocketComponent_providesFiltersAgent implements Provider<FiltersAgent> {
        private final RocketComponent rocketComponent;

        com_oblera_android_rocket_RocketComponent_providesFiltersAgent(RocketComponent rocketComponent) {
            this.rocketComponent = rocketComponent;
        }

        @Override
        public FiltersAgent get() {
            return Preconditions.checkNotNull(
                    rocketComponent.providesFiltersAgent(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
