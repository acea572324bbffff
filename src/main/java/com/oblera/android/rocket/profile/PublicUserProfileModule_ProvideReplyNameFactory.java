/*
 * Dagger Factory supplying the reply-name String. get fetches the PublicUserProfileFragment from
 * its provider and passes it to the static provideReplyName, which reads the value through the
 * module and checks it for null. The module method falls back to "" on every path, so the check
 * passes for a fragment with or without arguments.
 */
package com.oblera.android.rocket.profile;

import dagger.internal.Preconditions;

import com.oblera.android.rocket.features.profile.PublicUserProfileFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicUserProfileModule_ProvideReplyNameFactory implements Factory<String> {

    public final PublicUserProfileModule module;
    public final Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider;

    public PublicUserProfileModule_ProvideReplyNameFactory(
            PublicUserProfileModule module,
            Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider) {
        this.module = module;
        this.publicUserProfileFragmentProvider = publicUserProfileFragmentProvider;
    }

    @Override
    public String get() {
        // The fragment is fetched on each call, so the value reflects that fragment's arguments at
        // the moment get runs.
        return provideReplyName(module, publicUserProfileFragmentProvider.get());
    }

    public static PublicUserProfileModule_ProvideReplyNameFactory create(
            PublicUserProfileModule module,
            Provider<PublicUserProfileFragment> publicUserProfileFragmentProvider) {
        return new PublicUserProfileModule_ProvideReplyNameFactory(module, publicUserProfileFragmentProvider);
    }

    public static String provideReplyName(
            PublicUserProfileModule instance,
            PublicUserProfileFragment publicUserProfileFragment) {
        String replyName = instance.provideReplyName(publicUserProfileFragment);
        Preconditions.checkNotNull(replyName, "Cannot return null from a non-@Nullable @Provides method");
        return replyName;
    }
}
