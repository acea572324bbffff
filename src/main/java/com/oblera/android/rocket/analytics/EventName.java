/*
 * Defines the analytics event name strings, all lowercase snake_case, as compile-time constants
 * that are inlined into callers, so a renamed value needs those callers rebuilt.
 */
package com.oblera.android.rocket.analytics;

public final class EventName {
    /**
     * A shared instance; the constants are static and never need it.
     */
    public static final EventName INSTANCE = new EventName();

    public static final String REGISTRATION_STARTED = "registration_start";
    public static final String REGISTRATION_SUCCESS = "registration_ok";
    public static final String AD_INSERTION_START = "ad_insert_start";
    public static final String AD_INSERTION_SUCCESS = "ad_insert_ok";
    public static final String CALL_BUTTON_CLICKED = "call_seller_button_click";
    public static final String AD_DELETE_SUCCESS = "ad_delete_ok";

    /**
     * Constant names and values differ in wording, such as FIRST_MESSAGE_SENT being
     * "message_seller_ok" and LISTING_SCREEN_VISITED being "list_view", so match events by value
     * rather than by constant name.
     */
    public static final String FIRST_MESSAGE_SENT = "message_seller_ok";
    public static final String EVENT_NAME_FREE_LIMIT_REACHED = "free_limit_reached";
    public static final String PUBLIC_PROFILE_AD_ITEM_CLICK = "public_profile_ad_item_click";
    public static final String PRIVATE_PROFILE_AD_ITEM_CLICK = "private_profile_ad_item_click";

    //Event name for a phone number click inside the ad description
    public static final String PHONE_NUMBER_IN_DESCRIPTION_CLICKED = "phone_number_in_description_click";

    public static final String SHOP_AD_ITEM_CLICK = "shop_ad_item_click";
    public static final String LISTING_SCREEN_VISITED = "list_view";
    public static final String GALLERY_AD_LISTING_LOADED = "gallery_ad_listing_loaded";
    public static final String GALLERY_AD_CLICK = "gallery_ad_click";

    public static final String SHARE_AD_CLICK = "share_ad_click";
    public static final String DISCOVERY_AD_CLICK = "discovery_ad_click";
    public static final String ON_FIRST_MESSAGE = "on_first_message";
    public static final String SHOP_IMAGE_IN_AD_CLICK = "shop_image_in_ad_click";
    public static final String SHOP_AD_CAROUSEL_CLICK = "shop_ad_carousel_click";
    public static final String SIMILAR_AD_CLICK = "similar_ad_click";

    // flexible update
    public static final String EVENT_FLEXIBLE_UPDATE_REQUESTED = "flexible_update_requested";
    /**
     * The flexible and immediate update flows each have requested, accepted and declined names,
     * told apart only by their prefix.
     */
    public static final String EVENT_FLEXIBLE_UPDATE_ACCEPTED = "flexible_update_accepted";
    public static final String EVENT_FLEXIBLE_UPDATE_DECLINED = "flexible_update_declined";

    // immediate update
    public static final String EVENT_IMMEDIATE_UPDATE_REQUESTED = "immediate_update_requested";
    public static final String EVENT_IMMEDIATE_UPDATE_ACCEPTED = "immediate_update_accepted";
    public static final String EVENT_IMMEDIATE_UPDATE_DECLINED = "immediate_update_declined";

    // cognito
    public static final String EVENT_COGNITO_USER_STATE_REGULAR = "cognito_user_state";
    /**
     * The regular and forced Cognito state events differ only by the _force suffix; the matching
     * cognito_* property keys are in EventKey.
     */
    public static final String EVENT_COGNITO_USER_STATE_FORCE = "cognito_user_state_force";
}
