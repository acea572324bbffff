/*
 * Supplies two values for dependency injection: the fixed deep link scheme string and the list of
 * deep link launchers. The Dagger factories in this package call these methods and reject a null
 * result. The launcher list is built only after each of the eleven launchers has been checked for
 * null, and it keeps the order in which they are passed.
 */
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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkModule {
    /**
     * Returns the same constant on every call, which the scheme factory then wraps.
     */
    public final String provideDeeplinkScheme$app_tayaraRelease() {
        return "sch.tayara";
    }

    /**
     * Parameters are checked in declaration order, so when several are null, the exception names
     * the first one in the signature. The returned list keeps that same order: any code iterating
     * it sees adInsertDeepLinkLauncher first and adViewUrlDeepLinkLauncher last, so moving a
     * parameter changes the list order.
     */
    public final List<DeepLinkLauncher> provideDeepLinkLaunchers$app_tayaraRelease(AdInsertDeepLinkLauncher adInsertDeepLinkLauncher, RegistrationDeepLinkLauncher registrationDeepLinkLauncher, PreferencesDeepLinkLauncher preferencesDeepLinkLauncher, EditUserDeepLinkLauncher editUserDeepLinkLauncher, EditAdDeepLinkLauncher editAdDeepLinkLauncher, ShopDeepLinkLauncher shopDeepLinkLauncher, ProfileDeepLinkLauncher profileDeepLinkLauncher, ListingDeepLinkLauncher listingDeepLinkLauncher, ListingUrlDeepLinkLauncher listingUrlDeepLinkLauncher, AdViewDeepLinkLauncher adViewDeepLinkLauncher, AdViewUrlDeepLinkLauncher adViewUrlDeepLinkLauncher) {
        if (adInsertDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "adInsertDeepLinkLauncher");
            throw null;
        } else if (registrationDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "registrationDeepLinkLauncher");
            throw null;
        } else if (preferencesDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "preferencesDeepLinkLauncher");
            throw null;
        } else if (editUserDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "editUserDeepLinkLauncher");
            throw null;
        } else if (editAdDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "editAdDeepLinkLauncher");
            throw null;
        } else if (shopDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "shopDeepLinkLauncher");
            throw null;
        } else if (profileDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "profileDeepLinkLauncher");
            throw null;
        } else if (listingDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "listingDeepLinkLauncher");
            throw null;
        } else if (listingUrlDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "listingUrlDeepLinkLauncher");
            throw null;
        } else if (adViewDeepLinkLauncher == null) {
            Intrinsics.checkParameterIsNotNull(null, "adViewDeepLinkLauncher");
            throw null;
        } else if (adViewUrlDeepLinkLauncher != null) {
            // listOf over the array gives a read-only list of the eleven launchers, and none of
            // them can be null because each was checked above.
            return CollectionsKt.listOf(new DeepLinkLauncher[]{adInsertDeepLinkLauncher, registrationDeepLinkLauncher, preferencesDeepLinkLauncher, editUserDeepLinkLauncher, editAdDeepLinkLauncher, shopDeepLinkLauncher, profileDeepLinkLauncher, listingDeepLinkLauncher, listingUrlDeepLinkLauncher, adViewDeepLinkLauncher, adViewUrlDeepLinkLauncher});
        } else {
            // This check is reached only when all ten earlier launchers were non-null.
            Intrinsics.checkParameterIsNotNull(null, "adViewUrlDeepLinkLauncher");
            throw null;
        }
    }
}
