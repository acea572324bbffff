package com.oblera.android.rocket.deeplink;

import a.h.e.p.o0.h2;

import com.oblera.android.rocket.deeplink.launchers.AdInsertDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.AdViewDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.AdViewUrlDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.DeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.EditAdDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.EditUserDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ListingDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ListingUrlDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.PreferencesDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ProfileDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.RegistrationDeepLinkLauncher;
import com.oblera.android.rocket.deeplink.launchers.ShopDeepLinkLauncher;

import j.d.b;

import java.util.List;

import n.a.a_2;

/**
 * Factory for the module's launcher list. It keeps no result, so each get() resolves every
 * provider and builds a new list, and any sharing of instances is up to the providers themselves.
 */
public final class DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory implements b<List<DeepLinkLauncher>> {
    public final DeepLinkModule module;
    /**
     * One provider per launcher, declared in the same order as the module's parameters.
     */
    public final a_2<AdInsertDeepLinkLauncher> adInsertDeepLinkLauncherProvider;
    public final a_2<RegistrationDeepLinkLauncher> registrationDeepLinkLauncherProvider;
    public final a_2<PreferencesDeepLinkLauncher> preferencesDeepLinkLauncherProvider;
    public final a_2<EditUserDeepLinkLauncher> editUserDeepLinkLauncherProvider;
    public final a_2<EditAdDeepLinkLauncher> editAdDeepLinkLauncherProvider;
    public final a_2<ShopDeepLinkLauncher> shopDeepLinkLauncherProvider;
    public final a_2<ProfileDeepLinkLauncher> profileDeepLinkLauncherProvider;
    public final a_2<ListingDeepLinkLauncher> listingDeepLinkLauncherProvider;
    public final a_2<ListingUrlDeepLinkLauncher> listingUrlDeepLinkLauncherProvider;
    public final a_2<AdViewDeepLinkLauncher> adViewDeepLinkLauncherProvider;
    public final a_2<AdViewUrlDeepLinkLauncher> adViewUrlDeepLinkLauncherProvider;

    /**
     * Providers are stored without null checks. A null provider only fails once get() runs.
     */
    public DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory(DeepLinkModule module, a_2<AdInsertDeepLinkLauncher> adInsertDeepLinkLauncherProvider, a_2<RegistrationDeepLinkLauncher> registrationDeepLinkLauncherProvider, a_2<PreferencesDeepLinkLauncher> preferencesDeepLinkLauncherProvider, a_2<EditUserDeepLinkLauncher> editUserDeepLinkLauncherProvider, a_2<EditAdDeepLinkLauncher> editAdDeepLinkLauncherProvider, a_2<ShopDeepLinkLauncher> shopDeepLinkLauncherProvider, a_2<ProfileDeepLinkLauncher> profileDeepLinkLauncherProvider, a_2<ListingDeepLinkLauncher> listingDeepLinkLauncherProvider, a_2<ListingUrlDeepLinkLauncher> listingUrlDeepLinkLauncherProvider, a_2<AdViewDeepLinkLauncher> adViewDeepLinkLauncherProvider, a_2<AdViewUrlDeepLinkLauncher> adViewUrlDeepLinkLauncherProvider) {
        this.module = module;
        this.adInsertDeepLinkLauncherProvider = adInsertDeepLinkLauncherProvider;
        this.registrationDeepLinkLauncherProvider = registrationDeepLinkLauncherProvider;
        this.preferencesDeepLinkLauncherProvider = preferencesDeepLinkLauncherProvider;
        this.editUserDeepLinkLauncherProvider = editUserDeepLinkLauncherProvider;
        this.editAdDeepLinkLauncherProvider = editAdDeepLinkLauncherProvider;
        this.shopDeepLinkLauncherProvider = shopDeepLinkLauncherProvider;
        this.profileDeepLinkLauncherProvider = profileDeepLinkLauncherProvider;
        this.listingDeepLinkLauncherProvider = listingDeepLinkLauncherProvider;
        this.listingUrlDeepLinkLauncherProvider = listingUrlDeepLinkLauncherProvider;
        this.adViewDeepLinkLauncherProvider = adViewDeepLinkLauncherProvider;
        this.adViewUrlDeepLinkLauncherProvider = adViewUrlDeepLinkLauncherProvider;
    }

    @Override
    public List<DeepLinkLauncher> get() {
        // Providers are resolved left to right, all before the module checks anything. A provider
        // that yields null therefore makes the module throw with that parameter's name, after
        // every other provider has already run. Argument positions must match the module's
        // signature exactly, because the list order comes from it.
        return provideDeepLinkLaunchers$app_tayaraRelease(module, adInsertDeepLinkLauncherProvider.get(), registrationDeepLinkLauncherProvider.get(), preferencesDeepLinkLauncherProvider.get(), editUserDeepLinkLauncherProvider.get(), editAdDeepLinkLauncherProvider.get(), shopDeepLinkLauncherProvider.get(), profileDeepLinkLauncherProvider.get(), listingDeepLinkLauncherProvider.get(), listingUrlDeepLinkLauncherProvider.get(), adViewDeepLinkLauncherProvider.get(), adViewUrlDeepLinkLauncherProvider.get());
    }

    /**
     * Static entry point with the same argument order as the constructor.
     */
    public static DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory create(DeepLinkModule module, a_2<AdInsertDeepLinkLauncher> adInsertDeepLinkLauncherProvider, a_2<RegistrationDeepLinkLauncher> registrationDeepLinkLauncherProvider, a_2<PreferencesDeepLinkLauncher> preferencesDeepLinkLauncherProvider, a_2<EditUserDeepLinkLauncher> editUserDeepLinkLauncherProvider, a_2<EditAdDeepLinkLauncher> editAdDeepLinkLauncherProvider, a_2<ShopDeepLinkLauncher> shopDeepLinkLauncherProvider, a_2<ProfileDeepLinkLauncher> profileDeepLinkLauncherProvider, a_2<ListingDeepLinkLauncher> listingDeepLinkLauncherProvider, a_2<ListingUrlDeepLinkLauncher> listingUrlDeepLinkLauncherProvider, a_2<AdViewDeepLinkLauncher> adViewDeepLinkLauncherProvider, a_2<AdViewUrlDeepLinkLauncher> adViewUrlDeepLinkLauncherProvider) {
        return new DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory(module, adInsertDeepLinkLauncherProvider, registrationDeepLinkLauncherProvider, preferencesDeepLinkLauncherProvider, editUserDeepLinkLauncherProvider, editAdDeepLinkLauncherProvider, shopDeepLinkLauncherProvider, profileDeepLinkLauncherProvider, listingDeepLinkLauncherProvider, listingUrlDeepLinkLauncherProvider, adViewDeepLinkLauncherProvider, adViewUrlDeepLinkLauncherProvider);
    }

    public static List<DeepLinkLauncher> provideDeepLinkLaunchers$app_tayaraRelease(DeepLinkModule module, AdInsertDeepLinkLauncher adInsertDeepLinkLauncher, RegistrationDeepLinkLauncher registrationDeepLinkLauncher, PreferencesDeepLinkLauncher preferencesDeepLinkLauncher, EditUserDeepLinkLauncher editUserDeepLinkLauncher, EditAdDeepLinkLauncher editAdDeepLinkLauncher, ShopDeepLinkLauncher shopDeepLinkLauncher, ProfileDeepLinkLauncher profileDeepLinkLauncher, ListingDeepLinkLauncher listingDeepLinkLauncher, ListingUrlDeepLinkLauncher listingUrlDeepLinkLauncher, AdViewDeepLinkLauncher adViewDeepLinkLauncher, AdViewUrlDeepLinkLauncher adViewUrlDeepLinkLauncher) {
        List<DeepLinkLauncher> list = module.provideDeepLinkLaunchers$app_tayaraRelease(adInsertDeepLinkLauncher, registrationDeepLinkLauncher, preferencesDeepLinkLauncher, editUserDeepLinkLauncher, editAdDeepLinkLauncher, shopDeepLinkLauncher, profileDeepLinkLauncher, listingDeepLinkLauncher, listingUrlDeepLinkLauncher, adViewDeepLinkLauncher, adViewUrlDeepLinkLauncher);
        h2.c(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
