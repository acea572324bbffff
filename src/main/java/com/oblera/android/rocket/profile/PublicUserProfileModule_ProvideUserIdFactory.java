/*
 * Dagger Factory supplying the user-ID String for the public-profile screen. get pulls the
 * fragment from its provider and hands it to the static provideUserId, which asks the module for
 * the ID and checks it for null. The module returns "" when the fragment has no arguments or no
 * EXTRA_USER_ID entry, so callers get an empty string rather than an error.
 */
package com.oblera.android.rocket.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.profile.PublicUserProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicUserProfileModule_ProvideUserIdFactory implements Factory<String> {

    public final PublicUserProfileModule module;
    public final Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider;

    public PublicUserProfileModule_ProvideUserIdFactory(
            PublicUserProfileModule module,
            Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider) {
        this.module = module;
        this.publicUserProfileFragmentProvider = publicUserProfileFragmentProvider;
    }

    @Override
    public String get() {
        return provideUserId(module, publicUserProfileFragmentProvider.get());
    }

    public static PublicUserProfileModule_ProvideUserIdFactory create(
            PublicUserProfileModule module,
            Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider) {
        return new PublicUserProfileModule_ProvideUserIdFactory(module, publicUserProfileFragmentProvider);
    }

    public static String provideUserId(
            PublicUserProfileModule instance,
            PublicUserProfileFragment publicUserProfileFragment) {
        String userId = instance.provideUserId(publicUserProfileFragment);
        // A null result throws NullPointerException with this message; the module's "" fallbacks
        // keep missing arguments from reaching that case.
        Preconditions.checkNotNull(userId, "Cannot return null from a non-@Nullable @Provides method");
        return userId;
    }
}
