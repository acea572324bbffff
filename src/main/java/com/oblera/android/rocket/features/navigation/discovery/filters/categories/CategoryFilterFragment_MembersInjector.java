/*
 * Dagger members injector that sets the three injected fields of CategoryFilterFragment.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods. The fragment triggers this from onAttach, so the fields are set before the view is
 * created. The static methods can also be called on their own to set a single field directly.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.utils.FontUtils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFilterFragment_MembersInjector implements MembersInjector<CategoryFilterFragment> {
    public final Provider<AnalyticUtils> analyticUtilsProvider;
    public final Provider<FontUtils> fontUtilsProvider;
    public final Provider<CategoryFilterPresenter> presenterProvider;

    public CategoryFilterFragment_MembersInjector(Provider<AnalyticUtils> analyticUtilsProvider,
                                                  Provider<FontUtils> fontUtilsProvider,
                                                  Provider<CategoryFilterPresenter> presenterProvider) {
        this.analyticUtilsProvider = analyticUtilsProvider;
        this.fontUtilsProvider = fontUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CategoryFilterFragment instance) {
        // Each injection asks its provider for a value at the moment of injection, in the order
        // analytics, fonts, presenter.
        injectAnalyticUtils(instance, analyticUtilsProvider.get());
        injectFontUtils(instance, fontUtilsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers is called.
     */
    public static MembersInjector<CategoryFilterFragment> create(Provider<AnalyticUtils> analyticUtilsProvider,
                                                                        Provider<FontUtils> fontUtilsProvider,
                                                                        Provider<CategoryFilterPresenter> presenterProvider) {
        return new CategoryFilterFragment_MembersInjector(analyticUtilsProvider, fontUtilsProvider, presenterProvider);
    }

    /**
     * Writes the public field directly, so the field must remain non-private for this assignment
     * to compile.
     */
    public static void injectAnalyticUtils(CategoryFilterFragment instance, AnalyticUtils analyticUtils) {
        instance.analyticUtils = analyticUtils;
    }

    public static void injectFontUtils(CategoryFilterFragment instance, FontUtils fontUtils) {
        instance.fontUtils = fontUtils;
    }

    public static void injectPresenter(CategoryFilterFragment instance, CategoryFilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
