/*
 * Dagger Factory supplying the user-name String. Each get call pulls the PublicUserProfileFragment
 * from its provider and passes it through the static provideUserName to the module, which reads
 * EXTRA_USER_NAME from the fragment arguments. The factory stores only the module and the
 * provider, so nothing is read until get is called.
 */
package com.oblera.android.rocket.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.profile.PublicUserProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicUserProfileModule_ProvideUserNameFactory implements Factory<String> {

    public final PublicUserProfileModule module;
    public final Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider;

    public PublicUserProfileModule_ProvideUserNameFactory(
            PublicUserProfileModule module,
            Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider) {
        this.module = module;
        this.publicUserProfileFragmentProvider = publicUserProfileFragmentProvider;
    }

    @Override
    public String get() {
        return provideUserName(module, publicUserProfileFragmentProvider.get());
    }

    public static PublicUserProfileModule_ProvideUserNameFactory create(
            PublicUserProfileModule module,
            Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider) {
        return new PublicUserProfileModule_ProvideUserNameFactory(module, publicUserProfileFragmentProvider);
    }

    public static String provideUserName(
            PublicUserProfileModule instance,
            PublicUserProfileFragment publicUserProfileFragment) {
        String userName = instance.provideUserName(publicUserProfileFragment);
        // Throws NullPointerException with this message on a null name; a missing name arrives as
        // "" and passes.
        Preconditions.checkNotNull(userName, "Cannot return null from a non-@Nullable @Provides method");
        return userName;
    }
}
