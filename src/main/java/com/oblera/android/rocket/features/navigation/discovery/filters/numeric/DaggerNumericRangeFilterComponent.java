/*
 * Wires the numeric range filter screen: a parent component supplies the category filters agent,
 * which feeds both the read and the save use-case factories. Those two feed the presenter factory,
 * and that feeds the members injector used by inject(). The builder must receive the parent
 * component before build(). initialize() runs once from the constructor, so every provider exists
 * before inject() can be called.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.numeric;

import dagger.internal.Preconditions;
import dagger.MembersInjector;

import com.oblera.android.rocket.RocketComponent;
import com.oblera.android.rocket.ads.AdsModule;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadCategoryFiltersUseCase_Factory;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase_Factory;

public final class DaggerNumericRangeFilterComponent implements NumericRangeFilterComponent {

    private javax.inject.Provider<SaveNumericRangeCategoryFilterUseCase> saveNumericRangeCategoryFilterUseCaseProvider;

    private javax.inject.Provider<ReadCategoryFiltersUseCase> readCategoryFiltersUseCaseProvider;

    private javax.inject.Provider<NumericRangeFilterPresenter> numericRangeFilterPresenterProvider;

    private MembersInjector<NumericRangeFilterFragment> numericRangeFilterFragmentMembersInjector;

    /**
     * Declared last but assigned first in initialize(), since both use-case factories take it.
     */
    private javax.inject.Provider<CategoryFiltersAgent> providesGetSearchFiltersAgentProvider;

    private DaggerNumericRangeFilterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Order matters: each factory keeps the provider it is given at creation, so creating one
        // before its dependency field is assigned would hand it null. The chain here is agent,
        // then read and save use cases, then presenter, then injector.
        this.providesGetSearchFiltersAgentProvider =
                new com_oblera_android_rocket_RocketComponent_providesGetSearchFiltersAgent(
                        builder.rocketComponent);

        this.readCategoryFiltersUseCaseProvider =
                ReadCategoryFiltersUseCase_Factory.create(providesGetSearchFiltersAgentProvider);

        this.saveNumericRangeCategoryFilterUseCaseProvider =
                SaveNumericRangeCategoryFilterUseCase_Factory.create(
                        providesGetSearchFiltersAgentProvider);

        this.numericRangeFilterPresenterProvider =
                NumericRangeFilterPresenter_Factory.create(
                        readCategoryFiltersUseCaseProvider,
                        saveNumericRangeCategoryFilterUseCaseProvider);

        this.numericRangeFilterFragmentMembersInjector =
                NumericRangeFilterFragment_MembersInjector.create(
                        numericRangeFilterPresenterProvider);
    }

    @Override
    public void inject(NumericRangeFilterFragment numericRangeFilterFragment) {
        // The injector sets the fragment's injected members using the presenter provider built
        // above.
        numericRangeFilterFragmentMembersInjector.injectMembers(numericRangeFilterFragment);
    }

    public static final class Builder {
        private RocketComponent rocketComponent;

        private Builder() {}

        /**
         * The module is passed to Preconditions.checkNotNull but never stored, and the component does not use it.
         */
        @Deprecated
        public Builder adsModule(AdsModule adsModule) {
            Preconditions.checkNotNull(adsModule);
            return this;
        }

        /**
         * checkNotNull rejects null at once, so build() can only find this field null if the
         * method was never called.
         */
        public Builder rocketComponent(RocketComponent rocketComponent) {
            this.rocketComponent = Preconditions.checkNotNull(rocketComponent);
            return this;
        }

        public NumericRangeFilterComponent build() {
            // The parent component has no default; without it build() throws an
            // IllegalStateException naming RocketComponent.
            if (rocketComponent == null) {
                throw new IllegalStateException(RocketComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNumericRangeFilterComponent(this);
        }
    }

    /**
     * Adapts the parent component's providesGetSearchFiltersAgent() to a Provider, asking the
     * parent anew on every get().
     */
    private static class com_oblera_android_rocket_RocketComponent_providesGetSearchFiltersAgent implements javax.inject.Provider<CategoryFiltersAgent> {
        private final RocketComponent rocketComponent;

        com_oblera_android_rocket_RocketComponent_providesGetSearchFiltersAgent(RocketComponent rocketComponent) {
            this.rocketComponent = rocketComponent;
        }

        @Override
        public CategoryFiltersAgent get() {
            // A null agent from the parent surfaces here as a NullPointerException carrying this
            // message, when a use case is built rather than at build().
            return Preconditions.checkNotNull(
                    rocketComponent.providesGetSearchFiltersAgent(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
