/*
 * Sets the presenter on a RequestActivity: injectMembers takes a RequestPresenter from the
 * provider and passes it to the static injectPresenter, which assigns it directly to the
 * activity's presenter field.
 */
package com.oblera.android.rocket.helpcenter.request;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestActivity_MembersInjector implements MembersInjector<RequestActivity> {
    public final Provider<RequestPresenter> presenterProvider;

    public RequestActivity_MembersInjector(Provider<RequestPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RequestActivity> create(Provider<RequestPresenter> presenterProvider) {
        return new RequestActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RequestActivity instance) {
        // Calls get() once per injection, so each activity receives whatever instance the provider
        // supplies at that moment.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(RequestActivity instance, RequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
