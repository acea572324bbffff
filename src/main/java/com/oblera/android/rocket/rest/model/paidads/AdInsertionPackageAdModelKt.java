/*
 * Converts one item of a user-package query result into an AdInsertionPackageAdModel. The uuid,
 * title, thumbnail and state must be non-null, while price and currency are copied as they are and
 * may be null. The state string is upper-cased under Locale.US and then looked up by exact
 * constant name in AdInsertionPackageAdState.
 */
package com.oblera.android.rocket.rest.model.paidads;

import com.oblera.android.rocket.features.paidads.UserPackageQuery;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AdInsertionPackageAdModelKt {
    public static final AdInsertionPackageAdModel toUserPackageAd(UserPackageQuery.Item item) {
        // A null receiver makes checkParameterIsNotNull throw, so the throw null after it is never
        // reached.
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(null, "$this$toUserPackageAd");
            throw null;
        }
        String uuid = item.uuid();
        // Each check throws if the getter returned null, so a missing uuid, title, thumbnail or
        // state fails the whole conversion.
        Intrinsics.checkExpressionValueIsNotNull((Object) uuid, "uuid()");
        String title = item.title();
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "title()");
        String thumbnail = item.thumbnail();
        Intrinsics.checkExpressionValueIsNotNull((Object) thumbnail, "thumbnail()");
        Double price = item.price();
        String currency = item.currency();
        String state = item.state();
        Intrinsics.checkExpressionValueIsNotNull((Object) state, "state()");
        // A fixed locale makes upper-casing the same on every device. For example, "review"
        // becomes "REVIEW" and maps to REVIEW, while under a Turkish locale the "i" would become a
        // dotted capital that matches no constant.
        Locale locale = Locale.US;
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.US");
        String upperCase = state.toUpperCase(locale);
        Intrinsics.checkExpressionValueIsNotNull((Object) upperCase, "(this as java.lang.String).toUpperCase(locale)");
        // valueOf throws IllegalArgumentException for any state outside the enum; such states
        // fall back to UNKNOWN.
        AdInsertionPackageAdState adState;
        try {
            adState = AdInsertionPackageAdState.valueOf(upperCase);
        } catch (IllegalArgumentException e) {
            adState = AdInsertionPackageAdState.UNKNOWN;
        }
        return new AdInsertionPackageAdModel(uuid, title, thumbnail, price, currency, adState);
    }
}
