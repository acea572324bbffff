/*
 * Contract for logging out one user id, returned as a Completable that reports completion or
 * error.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import io.reactivex.Completable;

public interface LogoutDataSource {
    Completable logout(String userId);
}
