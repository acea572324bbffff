package com.oblera.android.rocket.features.navigation.profile.edit.datasource;

import m.e.b;

/**
 * Each implementation clears its own store. RocketLogoutDatasource ignores userId.
 */
public interface LogoutDataSource {
    b logout(String userId);
}
