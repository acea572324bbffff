/*
 * Turns screen events into flat analytics property maps and, for authentication screens, works out
 * which screen came before. toProperties starts every map with id and name and adds fields for the
 * first matching screen type. For auth screens it calls getPreviousPageName and adds an originId
 * that points at the prior form. getPreviousPageName encodes the screen chains as fixed pairs:
 * email signup, email login with password recovery, account migration, mobile signup and login,
 * and password change. Both functions are stateless and throw on a null receiver.
 */
package com.oblera.android.rocket.analytics.event;


import com.oblera.android.rocket.analytics.event.Event.ScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AdInsertScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthEmailSignupCompleteScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityEmailScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityInsertNameForEmailSignupScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileLoginCompleteScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileSignupCompleteScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileSignupInsertNameScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileVerifyCodeForLoginScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthIdentityMobileVerifyCodeForSignupScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthLoginEmailForgotPasswordScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthLoginEmailNewPasswordScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthLoginEmailPasswordRecoveredScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthLoginEmailScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthMigrationCompleteScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthMigrationSetNewPasswordScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthMigrationVerifyCodeScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthSignupEmailScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.AuthViewEvent.AuthSignupEmailVerifyCodeScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.ChangePasswordProfileScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.FreeLimitAdsScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.RegistrationIntroScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.ShopProfileScreenEvent;
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent.UserProfileScreenEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventKt {
    // Page name of the screen shown before the given auth screen, or null if there is none.
    public static final String getPreviousPageName(ScreenEvent.AuthViewEvent authViewEvent) {
        // Each check compares with equals against a singleton INSTANCE, and the first match wins.
        // The entry screens AuthIdentityEmailScreenEvent and AuthIdentityMobileScreenEvent match
        // no branch and so yield null, as does any auth screen not listed here.
        if (authViewEvent != null) {
            // The email signup chain runs identity email, signup email, verify code, insert name,
            // then signup complete. Each step returns the page name of the one before it.
            if (Intrinsics.areEqual(authViewEvent, AuthSignupEmailScreenEvent.INSTANCE)) {
                return AuthIdentityEmailScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthSignupEmailVerifyCodeScreenEvent.INSTANCE)) {
                return AuthSignupEmailScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthIdentityInsertNameForEmailSignupScreenEvent.INSTANCE)) {
                return AuthSignupEmailVerifyCodeScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthEmailSignupCompleteScreenEvent.INSTANCE)) {
                return AuthIdentityInsertNameForEmailSignupScreenEvent.INSTANCE.getPageName();
            }
            // The email login chain also starts at the identity email screen and continues through
            // forgot password, new password and password recovered.
            if (Intrinsics.areEqual(authViewEvent, AuthLoginEmailScreenEvent.INSTANCE)) {
                return AuthIdentityEmailScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthLoginEmailForgotPasswordScreenEvent.INSTANCE)) {
                return AuthLoginEmailScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthLoginEmailNewPasswordScreenEvent.INSTANCE)) {
                return AuthLoginEmailForgotPasswordScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthLoginEmailPasswordRecoveredScreenEvent.INSTANCE)) {
                return AuthLoginEmailNewPasswordScreenEvent.INSTANCE.getPageName();
            }
            // The migration chain runs identity email, verify code, set new password, then
            // migration complete.
            if (Intrinsics.areEqual(authViewEvent, AuthMigrationVerifyCodeScreenEvent.INSTANCE)) {
                return AuthIdentityEmailScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthMigrationSetNewPasswordScreenEvent.INSTANCE)) {
                return AuthMigrationVerifyCodeScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthMigrationCompleteScreenEvent.INSTANCE)) {
                return AuthMigrationSetNewPasswordScreenEvent.INSTANCE.getPageName();
            }
            // Both mobile verify-code screens step back to the same identity mobile screen. Signup
            // then continues through insert name to complete, while login goes straight from its
            // verify-code screen to complete.
            if (Intrinsics.areEqual(authViewEvent, AuthIdentityMobileVerifyCodeForSignupScreenEvent.INSTANCE)) {
                return AuthIdentityMobileScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthIdentityMobileVerifyCodeForLoginScreenEvent.INSTANCE)) {
                return AuthIdentityMobileScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthIdentityMobileSignupInsertNameScreenEvent.INSTANCE)) {
                return AuthIdentityMobileVerifyCodeForSignupScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthIdentityMobileSignupCompleteScreenEvent.INSTANCE)) {
                return AuthIdentityMobileSignupInsertNameScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, AuthIdentityMobileLoginCompleteScreenEvent.INSTANCE)) {
                return AuthIdentityMobileVerifyCodeForLoginScreenEvent.INSTANCE.getPageName();
            }
            // The change-password screen steps back to ChangePasswordProfileScreenEvent, which is
            // declared under ScreenEvent rather than under AuthViewEvent.
            if (Intrinsics.areEqual(authViewEvent, ScreenEvent.AuthViewEvent.ChangePasswordScreenEvent.INSTANCE)) {
                return ScreenEvent.ChangePasswordProfileScreenEvent.INSTANCE.getPageName();
            }
            if (Intrinsics.areEqual(authViewEvent, ScreenEvent.AuthViewEvent.ChangePasswordCompletedScreenEvent.INSTANCE)) {
                return ScreenEvent.AuthViewEvent.ChangePasswordScreenEvent.INSTANCE.getPageName();
            }
            return null;
        }
        // A null event reaches this point and throws rather than returning null.
        Intrinsics.checkParameterIsNotNull(null, "$this$getPreviousPageName");
        throw null;
    }

    public static final Map<String, Object> toProperties(ScreenEvent screenEvent) {
        Map<String, Object> properties;
        if (screenEvent != null) {
            // id and name come first in every result. The LinkedHashMap, sized by mapCapacity for
            // two entries, keeps insertion order, so the type-specific keys follow them.
            Pair[] pairs = {new Pair("id", screenEvent.getId()), new Pair("name", screenEvent.getEventName())};
            properties = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
            MapsKt.putAll(properties, pairs);
            // The chain is if-else, so only the first matching type adds its keys. Screen events
            // of any other type return just id and name.
            if (screenEvent instanceof UserProfileScreenEvent) {
                properties.put("display_name", ((UserProfileScreenEvent) screenEvent).getDisplayName());
            } else if (screenEvent instanceof ShopProfileScreenEvent) {
                ShopProfileScreenEvent shopProfileScreenEvent = (ShopProfileScreenEvent) screenEvent;
                properties.put("shop_name", shopProfileScreenEvent.getShopName());
                properties.put("user_id", shopProfileScreenEvent.getUserId());
            } else if (screenEvent instanceof RegistrationIntroScreenEvent) {
                RegistrationIntroScreenEvent registrationIntroScreenEvent = (RegistrationIntroScreenEvent) screenEvent;
                properties.put("signup_referrer", registrationIntroScreenEvent.getSignupReferrer());
                properties.put("region", registrationIntroScreenEvent.getRegion());
            } else if (screenEvent instanceof AdInsertScreenEvent) {
                AdInsertScreenEvent adInsertScreenEvent = (AdInsertScreenEvent) screenEvent;
                properties.put("step_identifier", adInsertScreenEvent.getStepIdentifier());
                properties.put("session_id", adInsertScreenEvent.getSessionId());
            } else if (screenEvent instanceof FreeLimitAdsScreenEvent) {
                FreeLimitAdsScreenEvent freeLimitAdsScreenEvent = (FreeLimitAdsScreenEvent) screenEvent;
                properties.put("category", freeLimitAdsScreenEvent.getCategory());
                properties.put("subcategory", freeLimitAdsScreenEvent.getSubcategory());
                properties.put("user_id", freeLimitAdsScreenEvent.getUserId());
                properties.put("user_type", freeLimitAdsScreenEvent.getUserType());
            } else if (screenEvent instanceof ChangePasswordProfileScreenEvent) {
                ChangePasswordProfileScreenEvent changePasswordProfileScreenEvent = (ChangePasswordProfileScreenEvent) screenEvent;
                // These are the same pageType and pageName keys the auth branch writes, but this
                // branch adds no action, step or originId.
                properties.put("pageType", changePasswordProfileScreenEvent.getPageType());
                properties.put("pageName", changePasswordProfileScreenEvent.getPageName());
            } else if (screenEvent instanceof AuthViewEvent) {
                AuthViewEvent authViewEvent = (AuthViewEvent) screenEvent;
                // Whatever the getters return, including null, is stored as the entry value.
                properties.put("pageType", authViewEvent.getPageType());
                properties.put("pageName", authViewEvent.getPageName());
                properties.put("action", authViewEvent.getObjectAction());
                properties.put("stepName", authViewEvent.getObjectStepName());
                properties.put("stepNumber", authViewEvent.getObjectStepNumber());
                // originId is added only when a predecessor exists. For
                // AuthLoginEmailForgotPasswordScreenEvent it is "sdrn:tayaratn:form:" followed by
                // the page name of AuthLoginEmailScreenEvent, while an identity entry screen gets
                // no originId key at all.
                String previousPageName = getPreviousPageName(authViewEvent);
                if (previousPageName != null) {
                    properties.put("originId", "sdrn:tayaratn:form:" + previousPageName);
                }
            }
            return properties;
        }
        // Like getPreviousPageName, a null event throws instead of yielding an empty map.
        Intrinsics.checkParameterIsNotNull(null, "$this$toProperties");
        throw null;
    }
}
