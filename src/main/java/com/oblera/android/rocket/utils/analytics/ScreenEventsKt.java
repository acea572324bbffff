/*
 * Flattens a screen event into a property map for analytics. Every event contributes "id" and
 * "name", and a few known subclasses add their own fields on top. The result is a fresh mutable
 * map, so callers may add further entries to it.
 */
package com.oblera.android.rocket.utils.analytics;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import java.util.Map;

public final class ScreenEventsKt {

    public static final Map<String, Object> toProperties(ScreenEvent screenEvent) {
        Intrinsics.checkParameterIsNotNull(screenEvent, "$this$toProperties");
        // These keys are literals equal to ScreenEvent.SCREEN_VIEW_ID and SCREEN_VIEW_NAME, so a
        // rename has to change both places.
        Map properties = MapsKt.mutableMapOf(TuplesKt.to("id", screenEvent.getId()), TuplesKt.to("name", screenEvent.getName()));
        // The branches are exclusive, so only the first matching type adds fields, and any other
        // subclass, such as ProfileEditScreenEvent, yields just id and name. For example, a
        // RegistrationIntroScreenEvent with referrer "inbox" and the default region gives
        // {id=login, name=my_account_registration, signup_referrer=inbox, region=""}.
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
        }
        return properties;
    }
}
