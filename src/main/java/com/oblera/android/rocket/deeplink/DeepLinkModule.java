package com.oblera.android.rocket.deeplink;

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

import java.util.List;

import o.r.f_2;
import o.v.c.i_2;

/**
 * Supplies the deep link scheme and the launcher list. The generated factories below call these
 * methods.
 */
public final class DeepLinkModule {
    /**
     * Returned as a constant. The scheme factory still checks the result for null.
     */
    public final String provideDeeplinkScheme$app_tayaraRelease() {
        return "sch.tayara";
    }

    /**
     * All eleven launchers are required. Nulls are checked in parameter order, so the first null
     * argument throws and names that parameter.
     */
    public final List<DeepLinkLauncher> provideDeepLinkLaunchers$app_tayaraRelease(AdInsertDeepLinkLauncher adInsertDeepLinkLauncher, RegistrationDeepLinkLauncher registrationDeepLinkLauncher, PreferencesDeepLinkLauncher preferencesDeepLinkLauncher, EditUserDeepLinkLauncher editUserDeepLinkLauncher, EditAdDeepLinkLauncher editAdDeepLinkLauncher, ShopDeepLinkLauncher shopDeepLinkLauncher, ProfileDeepLinkLauncher profileDeepLinkLauncher, ListingDeepLinkLauncher listingDeepLinkLauncher, ListingUrlDeepLinkLauncher listingUrlDeepLinkLauncher, AdViewDeepLinkLauncher adViewDeepLinkLauncher, AdViewUrlDeepLinkLauncher adViewUrlDeepLinkLauncher) {
        if (adInsertDeepLinkLauncher == null) {
            i_2.a("adInsertDeepLinkLauncher");
            throw null;
        } else if (registrationDeepLinkLauncher == null) {
            i_2.a("registrationDeepLinkLauncher");
            throw null;
        } else if (preferencesDeepLinkLauncher == null) {
            i_2.a("preferencesDeepLinkLauncher");
            throw null;
        } else if (editUserDeepLinkLauncher == null) {
            i_2.a("editUserDeepLinkLauncher");
            throw null;
        } else if (editAdDeepLinkLauncher == null) {
            i_2.a("editAdDeepLinkLauncher");
            throw null;
        } else if (shopDeepLinkLauncher == null) {
            i_2.a("shopDeepLinkLauncher");
            throw null;
        } else if (profileDeepLinkLauncher == null) {
            i_2.a("profileDeepLinkLauncher");
            throw null;
        } else if (listingDeepLinkLauncher == null) {
            i_2.a("listingDeepLinkLauncher");
            throw null;
        } else if (listingUrlDeepLinkLauncher == null) {
            i_2.a("listingUrlDeepLinkLauncher");
            throw null;
        } else if (adViewDeepLinkLauncher == null) {
            i_2.a("adViewDeepLinkLauncher");
            throw null;
        } else if (adViewUrlDeepLinkLauncher != null) {
            // The array keeps the parameter order. Reordering the arguments here changes the order
            // in which consumers receive the launchers.
            return f_2.d(new DeepLinkLauncher[]{adInsertDeepLinkLauncher, registrationDeepLinkLauncher, preferencesDeepLinkLauncher, editUserDeepLinkLauncher, editAdDeepLinkLauncher, shopDeepLinkLauncher, profileDeepLinkLauncher, listingDeepLinkLauncher, listingUrlDeepLinkLauncher, adViewDeepLinkLauncher, adViewUrlDeepLinkLauncher});
        } else {
            i_2.a("adViewUrlDeepLinkLauncher");
            throw null;
        }
    }
}
