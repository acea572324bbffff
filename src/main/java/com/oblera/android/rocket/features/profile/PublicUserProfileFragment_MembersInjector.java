/*
 * Fills the injectable fields of a PublicUserProfileFragment from four providers. Each
 * injectMembers call calls get() once on every provider and passes each value to a setter that
 * writes straight into the fragment's field. The android injector is handled differently because
 * its field belongs to the DaggerFragment superclass, so that class's own injector helper sets it.
 * The static inject methods are public and can also be called one at a time for a single field.
 */
package com.oblera.android.rocket.features.profile;

import dagger.android.support.DaggerFragment_MembersInjector;
import com.oblera.android.rocket.features.auth.AuthNavigator;
import com.oblera.android.rocket.report.ReportLibrary;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PublicUserProfileFragment_MembersInjector implements MembersInjector<PublicUserProfileFragment> {
    public final Provider<AuthNavigator> authNavigatorProvider;
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<PublicUserProfilePresenter> presenterProvider;
    public final Provider<ReportLibrary> reportLibraryProvider;

    /**
     * The constructor takes the auth navigator last, after the other three, even though its field
     * is declared first. create takes the same order. The four parameter types differ, so passing
     * them in the wrong order fails to compile.
     */
    public PublicUserProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                     Provider<PublicUserProfilePresenter> presenterProvider,
                                                     Provider<ReportLibrary> reportLibraryProvider,
                                                     Provider<AuthNavigator> authNavigatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.reportLibraryProvider = reportLibraryProvider;
        this.authNavigatorProvider = authNavigatorProvider;
    }

    public static MembersInjector<PublicUserProfileFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                                 Provider<PublicUserProfilePresenter> presenterProvider,
                                                                 Provider<ReportLibrary> reportLibraryProvider,
                                                                 Provider<AuthNavigator> authNavigatorProvider) {
        return new PublicUserProfileFragment_MembersInjector(
                androidInjectorProvider,
                presenterProvider,
                reportLibraryProvider, authNavigatorProvider);
    }

    @Override
    public void injectMembers(PublicUserProfileFragment instance) {
        // The superclass field is set through DaggerFragment_MembersInjector instead of a local
        // setter, so this class never touches the superclass field directly.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectReportLibrary(instance, reportLibraryProvider.get());
        injectAuthNavigator(instance, authNavigatorProvider.get());
    }

    /**
     * The assignment needs direct field access, so the fragment's presenter, reportLibrary and
     * authNavigator fields cannot be private while these setters exist.
     */
    public static void injectPresenter(PublicUserProfileFragment instance,
                                       PublicUserProfilePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectReportLibrary(PublicUserProfileFragment instance,
                                              ReportLibrary reportLibrary) {
        instance.reportLibrary = reportLibrary;
    }

    public static void injectAuthNavigator(PublicUserProfileFragment instance,
                                           AuthNavigator authNavigator) {
        instance.authNavigator = authNavigator;
    }
}
