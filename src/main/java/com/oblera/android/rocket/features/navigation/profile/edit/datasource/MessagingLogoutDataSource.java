package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import com.oblera.android.rocket.messaging.MessagingLibrary;

import io.reactivex.Completable;

public class MessagingLogoutDataSource implements LogoutDataSource {
    public final MessagingLibrary library;

    public MessagingLogoutDataSource(MessagingLibrary library) {
        this.library = library;
    }

    @Override
    public Completable logout(String userId) {
        // library.logout is not called here. It runs only when the lambda given to Completable.fromAction is invoked.
        return Completable.fromAction(() -> library.logout(userId));
    }
}
