/*
 * Adapts DeepLinkModule's launcher list method to the Dagger Factory interface. The constructor,
 * or the static create, stores the module and one javax.inject Provider per launcher. Each get
 * call asks every provider for its launcher in parameter order, then hands all eleven to the
 * static provide method, which calls the module and checks that the list is not null. Nothing is
 * cached here, so each get builds a new list; whether the launchers inside are new instances
 * depends on their providers.
 */
package com.oblera.android.rocket.deeplink;

import dagger.internal.Preconditions;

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

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory implements Factory<List<DeepLinkLauncher>> {
    /**
     * This field is not checked for null, so a null module fails with a NullPointerException on
     * the first get rather than at construction.
     */
    public final DeepLinkModule module;
    /**
     * Each provider field is read on every get call, in the order of the module method's
     * parameters.
     */
    public final Provider<AdInsertDeepLinkLauncher> adInsertDeepLinkLauncherProvider;
    public final Provider<RegistrationDeepLinkLauncher> registrationDeepLinkLauncherProvider;
    public final Provider<PreferencesDeepLinkLauncher> preferencesDeepLinkLauncherProvider;
    public final Provider<EditUserDeepLinkLauncher> editUserDeepLinkLauncherProvider;
    public final Provider<EditAdDeepLinkLauncher> editAdDeepLinkLauncherProvider;
    public final Provider<ShopDeepLinkLauncher> shopDeepLinkLauncherProvider;
    public final Provider<ProfileDeepLinkLauncher> profileDeepLinkLauncherProvider;
    public final Provider<ListingDeepLinkLauncher> listingDeepLinkLauncherProvider;
    public final Provider<ListingUrlDeepLinkLauncher> listingUrlDeepLinkLauncherProvider;
    public final Provider<AdViewDeepLinkLauncher> adViewDeepLinkLauncherProvider;
    public final Provider<AdViewUrlDeepLinkLauncher> adViewUrlDeepLinkLauncherProvider;

    /**
     * Stores the arguments as given, without null checks; a null provider only fails when get
     * reaches it.
     */
    public DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory(DeepLinkModule module, Provider<AdInsertDeepLinkLauncher> adInsertDeepLinkLauncherProvider, Provider<RegistrationDeepLinkLauncher> registrationDeepLinkLauncherProvider, Provider<PreferencesDeepLinkLauncher> preferencesDeepLinkLauncherProvider, Provider<EditUserDeepLinkLauncher> editUserDeepLinkLauncherProvider, Provider<EditAdDeepLinkLauncher> editAdDeepLinkLauncherProvider, Provider<ShopDeepLinkLauncher> shopDeepLinkLauncherProvider, Provider<ProfileDeepLinkLauncher> profileDeepLinkLauncherProvider, Provider<ListingDeepLinkLauncher> listingDeepLinkLauncherProvider, Provider<ListingUrlDeepLinkLauncher> listingUrlDeepLinkLauncherProvider, Provider<AdViewDeepLinkLauncher> adViewDeepLinkLauncherProvider, Provider<AdViewUrlDeepLinkLauncher> adViewUrlDeepLinkLauncherProvider) {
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
        // Java evaluates the arguments left to right, so if one provider throws, the providers
        // after it are never called and no list is built.
        return provideDeepLinkLaunchers$app_tayaraRelease(module, adInsertDeepLinkLauncherProvider.get(), registrationDeepLinkLauncherProvider.get(), preferencesDeepLinkLauncherProvider.get(), editUserDeepLinkLauncherProvider.get(), editAdDeepLinkLauncherProvider.get(), shopDeepLinkLauncherProvider.get(), profileDeepLinkLauncherProvider.get(), listingDeepLinkLauncherProvider.get(), listingUrlDeepLinkLauncherProvider.get(), adViewDeepLinkLauncherProvider.get(), adViewUrlDeepLinkLauncherProvider.get());
    }

    /**
     * Returns a new factory on every call and adds nothing beyond the constructor.
     */
    public static DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory create(DeepLinkModule module, Provider<AdInsertDeepLinkLauncher> adInsertDeepLinkLauncherProvider, Provider<RegistrationDeepLinkLauncher> registrationDeepLinkLauncherProvider, Provider<PreferencesDeepLinkLauncher> preferencesDeepLinkLauncherProvider, Provider<EditUserDeepLinkLauncher> editUserDeepLinkLauncherProvider, Provider<EditAdDeepLinkLauncher> editAdDeepLinkLauncherProvider, Provider<ShopDeepLinkLauncher> shopDeepLinkLauncherProvider, Provider<ProfileDeepLinkLauncher> profileDeepLinkLauncherProvider, Provider<ListingDeepLinkLauncher> listingDeepLinkLauncherProvider, Provider<ListingUrlDeepLinkLauncher> listingUrlDeepLinkLauncherProvider, Provider<AdViewDeepLinkLauncher> adViewDeepLinkLauncherProvider, Provider<AdViewUrlDeepLinkLauncher> adViewUrlDeepLinkLauncherProvider) {
        return new DeepLinkModule_ProvideDeepLinkLaunchers$app_tayaraReleaseFactory(module, adInsertDeepLinkLauncherProvider, registrationDeepLinkLauncherProvider, preferencesDeepLinkLauncherProvider, editUserDeepLinkLauncherProvider, editAdDeepLinkLauncherProvider, shopDeepLinkLauncherProvider, profileDeepLinkLauncherProvider, listingDeepLinkLauncherProvider, listingUrlDeepLinkLauncherProvider, adViewDeepLinkLauncherProvider, adViewUrlDeepLinkLauncherProvider);
    }

    /**
     * Can be used without a factory instance when the launchers are already at hand: it forwards
     * them unchanged to the module, whose own checks throw on any null launcher.
     */
    public static List<DeepLinkLauncher> provideDeepLinkLaunchers$app_tayaraRelease(DeepLinkModule module, AdInsertDeepLinkLauncher adInsertDeepLinkLauncher, RegistrationDeepLinkLauncher registrationDeepLinkLauncher, PreferencesDeepLinkLauncher preferencesDeepLinkLauncher, EditUserDeepLinkLauncher editUserDeepLinkLauncher, EditAdDeepLinkLauncher editAdDeepLinkLauncher, ShopDeepLinkLauncher shopDeepLinkLauncher, ProfileDeepLinkLauncher profileDeepLinkLauncher, ListingDeepLinkLauncher listingDeepLinkLauncher, ListingUrlDeepLinkLauncher listingUrlDeepLinkLauncher, AdViewDeepLinkLauncher adViewDeepLinkLauncher, AdViewUrlDeepLinkLauncher adViewUrlDeepLinkLauncher) {
        List<DeepLinkLauncher> list = module.provideDeepLinkLaunchers$app_tayaraRelease(adInsertDeepLinkLauncher, registrationDeepLinkLauncher, preferencesDeepLinkLauncher, editUserDeepLinkLauncher, editAdDeepLinkLauncher, shopDeepLinkLauncher, profileDeepLinkLauncher, listingDeepLinkLauncher, listingUrlDeepLinkLauncher, adViewDeepLinkLauncher, adViewUrlDeepLinkLauncher);
        // Preconditions.checkNotNull throws a NullPointerException with this message if the list
        // is null; the module shown always returns a list, so this check does not fire for it.
        Preconditions.checkNotNull(list, "Cannot return null from a non-@Nullable @Provides method");
        return list;
    }
}
