/*
 * Translates the app's analytics events into Pulse tracker events. Each public track method picks
 * a private sender. Custom and click events are matched by name, and screen events by object or
 * type. Every sender wraps the properties in a transform chosen by action (view, click, send or
 * call) and a model factory, passes it to pulseTracker.update, then calls track on the result.
 * Identity changes go through pulseTracker.global() and take effect only after init has run and
 * the tracker has a non-empty configuration URL.
 */
package com.oblera.android.rocket.analytics.agent

import com.google.gson.Gson
import com.oblera.android.rocket.analytics.SearchMetadata
import com.oblera.android.rocket.analytics.event.Event.ClickEvent
import com.oblera.android.rocket.analytics.event.Event.ScreenEvent
import com.oblera.android.rocket.analytics.event.Event.TrackEvent
import com.oblera.android.rocket.analytics.MapExtKt.mapOfNonNullValues
import com.oblera.android.rocket.analytics.pulsetransform.CallEventTransform
import com.oblera.android.rocket.analytics.pulsetransform.ClassifiedAdPulseModelFactory
import com.oblera.android.rocket.analytics.pulsetransform.ClickEventTransform
import com.oblera.android.rocket.analytics.pulsetransform.FormModelFactory
import com.oblera.android.rocket.analytics.pulsetransform.ListingPulseModelFactory
import com.oblera.android.rocket.analytics.pulsetransform.MessagePulseModelFactory
import com.oblera.android.rocket.analytics.pulsetransform.PhoneContactPulseModelFactory
import com.oblera.android.rocket.analytics.pulsetransform.ScreenPulseModelFactory
import com.oblera.android.rocket.analytics.pulsetransform.SendEventTransform
import com.oblera.android.rocket.analytics.pulsetransform.UIElementPulseModelFactory
import com.oblera.android.rocket.analytics.pulsetransform.ViewEventTransform
import com.oblera.pulse.tracker.Helpers
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.shared.events.schema.objects.UIElement
import timber.log.Timber

@Suppress("TooManyFunctions")
class PulseAgent(private val pulseTracker: PulseTracker, private val gson: Gson) :
    TrackerServiceAgent {

    /**
     * Shared names for the payloads built below; the gallery constants are used by both the
     * gallery click and the gallery listing-loaded senders, and ELEMENT and ELEMENT_TYPE are keys
     * in the phone-call origin map.
     */
    companion object {
        const val LISTING = "Listing"
        const val COMPONENTS_GALLERY_ADS = "gallery_ads_component"
        const val COMPONENTS_GALLERY_ADS_CLICKED = "gallery_ads_component_ad_clicked"
        const val CLASSIFIED = "classified"
        const val SHARE_BUTTON = "ShareButton"
        const val ELEMENT = "element"
        const val ELEMENT_TYPE = "elementType"
    }

    /**
     * Set only by init(); of the methods here, only setIdentity and clearIdentity read it, and the
     * event senders do not.
     */
    override var isInitialized = false
        private set

    /**
     * Builds search metadata from the same properties map; transactionId becomes "" when absent or
     * not a String, while queryOrigin and position become null in that case, so a position passed
     * as the Int 3 is sent as null.
     */
    private fun sendOnAdvertDetailScreenEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ViewEventTransform(
                gson,
                ClassifiedAdPulseModelFactory.INSTANCE, mapOf(
                    "object" to properties,
                    "search" to SearchMetadata(
                        pulseTracker.pulseEnvironment.appClientId,
                        properties["transactionId"] as? String ?: "",
                        properties["queryOrigin"] as? String,
                        properties["position"] as? String
                    ).toMap()
                )
            )
        ).track()
    }

    /**
     * The cast below is unchecked only for element types; a missing "listing" key falls back to an
     * empty list, but a value that is not a List throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sendListingScreenVisited(properties: Map<String, Any>) {
        pulseTracker.update(
            ViewEventTransform(
                gson,
                ListingPulseModelFactory(
                    LISTING,
                    (properties["listing"] ?: listOf<Map<String, Any>>()) as List<Map<String, Any>>
                ),
                mapOf(
                    "object" to properties,
                    "search" to SearchMetadata(
                        pulseTracker.pulseEnvironment.appClientId,
                        properties["transactionId"] as? String ?: "",
                        properties["queryOrigin"] as? String
                    ).toMap()
                )
            )
        ).track()
    }

    /**
     * Uses the send action with the message factory, with the properties nested under "object".
     */
    private fun sendOnFirstMessage(properties: Map<String, Any>) {
        pulseTracker.update(
            SendEventTransform(
                gson,
                MessagePulseModelFactory.INSTANCE,
                mapOf("object" to properties)
            )
        ).track()
    }

    /**
     * Shared by six click names in trackClickEvent that differ only in where the ad was shown; the
     * payload is the same ad factory used for the advert detail view.
     */
    private fun sendClassifiedAdClickedEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ClickEventTransform(
                gson,
                ClassifiedAdPulseModelFactory.INSTANCE,
                mapOf("object" to properties)
            )
        ).track()
    }

    /**
     * Fixes intent to "View"; properties["url"] is null when the key is absent, and that value
     * goes into the origin map through mapOfNonNullValues.
     */
    private fun sendSourceEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ViewEventTransform(
                gson,
                ScreenPulseModelFactory.INSTANCE,
                mapOf(
                    "object" to properties,
                    "intent" to "View",
                    "origin" to mapOfNonNullValues(
                        "url" to properties["url"]
                    )
                )
            )
        ).track()
    }

    private fun sendAuthScreenTransformEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ViewEventTransform(
                gson,
                FormModelFactory.INSTANCE,
                mapOf(
                    "name" to (properties["name"] ?: ""),
                    "object" to properties,
                    "page" to mapOf(
                        "pageType" to (properties["pageType"] ?: ""),
                        "pageName" to (properties["pageName"] ?: "")
                    ),
                    "origin" to mapOfNonNullValues(
                        "@id" to properties["originId"]
                    )
                )
            )
        ).track()
    }

    /**
     * Plain screen view for the generic screens listed in trackScreenEvent, with no search or
     * origin data.
     */
    private fun sendScreenTransformEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ViewEventTransform(
                gson,
                ScreenPulseModelFactory.INSTANCE,
                mapOf("object" to properties)
            )
        ).track()
    }

    /**
     * Unlike the other senders, the properties map is passed as the top-level payload instead of
     * being nested under "object".
     */
    private fun sendShopImageInAdClickedEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ClickEventTransform(
                gson,
                UIElementPulseModelFactory(
                    UIElement.UIType.Content,
                    "shopAd",
                    "shop_ad_show_shops_ad_list_clicked",
                    ""
                ),
                properties
            )
        ).track()
    }

    /**
     * Describes a click on the gallery ads component; the matching listing load is sent by
     * sendGalleryAdListingLoaded with the same component name.
     */
    private fun sendGalleryAdClickedEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ClickEventTransform(
                gson,
                UIElementPulseModelFactory(
                    UIElement.UIType.Content,
                    COMPONENTS_GALLERY_ADS,
                    COMPONENTS_GALLERY_ADS_CLICKED,
                    ""
                ),
                mapOf("object" to properties)
            )
        ).track()
    }
    /**
     * The element id is built with Kotlin's nullable toString, so adId 123 gives "123" and a
     * missing adId gives the text "null".
     */
    private fun sendShareAdClickedEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            ClickEventTransform(
                gson,
                UIElementPulseModelFactory(
                    UIElement.UIType.Content,
                    CLASSIFIED,
                    properties["adId"].toString(),
                    SHARE_BUTTON
                ),
                mapOf("object" to properties)
            )
        ).track()
    }

    /**
     * Sends a call action whose origin marks the source as the ad description element.
     */
    private fun sendPhoneNumberInDescriptionClickedEvent(properties: Map<String, Any>) {
        pulseTracker.update(
            CallEventTransform(
                gson,
                PhoneContactPulseModelFactory.INSTANCE,
                mapOf(
                    "object" to properties,
                    "origin" to mapOf(
                        ELEMENT to mapOf(
                            ELEMENT_TYPE to "Description",
                            "@type" to "UIElement"
                        )
                    )
                )
            )
        ).track()
    }

    /**
     * Reuses the listing factory with the gallery component name and an empty item list, so no
     * per-item data is built here.
     */
    private fun sendGalleryAdListingLoaded(properties: Map<String, Any>) {
        pulseTracker.update(
            ViewEventTransform(
                gson,
                ListingPulseModelFactory(COMPONENTS_GALLERY_ADS, listOf()),
                mapOf("object" to properties)
            )
        ).track()
    }

    /**
     * The tracker counts as enabled when its configuration URL is non-empty; an empty URL turns
     * identity updates into no-ops.
     */
    override fun isEnabled(): Boolean {
        val urlConfiguration: CharSequence =
            pulseTracker.pulseEnvironment.configurationUrl
        return urlConfiguration.isNotEmpty()
    }

    /**
     * Only three event names produce Pulse events; any other name logs a debug message and sends
     * nothing.
     */
    override fun trackEvent(trackEvent: TrackEvent, properties: Map<String, Any>) {
        when (trackEvent.eventName) {
            "on_first_message" -> sendOnFirstMessage(properties)
            "list_view" -> sendListingScreenVisited(properties)
            "gallery_ad_listing_loaded" -> sendGalleryAdListingLoaded(properties)

            else -> Timber
                .tag("PulseAgent")
                .d("Generic event without pulse tracking")
        }
    }

    /**
     * Names are matched exactly as strings; an unlisted click name is logged and dropped.
     */
    override fun trackClickEvent(clickEvent: ClickEvent, properties: Map<String, Any>) {
        when (clickEvent.eventName) {
            "shop_ad_item_click" -> sendClassifiedAdClickedEvent(properties)
            "public_profile_ad_item_click" -> sendClassifiedAdClickedEvent(properties)
            "private_profile_ad_item_click" -> sendClassifiedAdClickedEvent(properties)
            "shop_ad_carousel_click" -> sendClassifiedAdClickedEvent(properties)
            "shop_image_in_ad_click" -> sendShopImageInAdClickedEvent(properties)
            "similar_ad_click" -> sendClassifiedAdClickedEvent(properties)
            "discovery_ad_click" -> sendClassifiedAdClickedEvent(properties)
            "gallery_ad_click" -> sendGalleryAdClickedEvent(properties)
            "share_ad_click" -> sendShareAdClickedEvent(properties)
            "phone_number_in_description_click" -> sendPhoneNumberInDescriptionClickedEvent(
                properties
            )
            else -> Timber
                .tag("PulseAgent")
                .d("Click event without pulse tracking")
        }
    }

    /**
     * Singletons are matched by equality and parameterised screens with is; auth screens get the
     * form payload, and the listed generic screens get the plain screen payload.
     */
    override fun trackScreenEvent(screenEvent: ScreenEvent, properties: Map<String, Any>) {
        when (screenEvent) {
            ScreenEvent.AdvertDetailScreenEvent ->
                sendOnAdvertDetailScreenEvent(properties)
            ScreenEvent.SourceEvent ->
                sendSourceEvent(properties)
            // All of these share one form-style payload; the page name and type must arrive in
            // properties, since nothing here derives them from the screen event.
            ScreenEvent.AuthViewEvent.AuthIdentityEmailScreenEvent,
            ScreenEvent.AuthViewEvent.AuthSignupEmailScreenEvent,
            ScreenEvent.AuthViewEvent.AuthSignupEmailVerifyCodeScreenEvent,
            ScreenEvent.AuthViewEvent.AuthIdentityInsertNameForEmailSignupScreenEvent,
            ScreenEvent.AuthViewEvent.AuthEmailSignupCompleteScreenEvent,
            ScreenEvent.AuthViewEvent.AuthLoginEmailScreenEvent,
            ScreenEvent.AuthViewEvent.AuthLoginEmailForgotPasswordScreenEvent,
            ScreenEvent.AuthViewEvent.AuthLoginEmailNewPasswordScreenEvent,
            ScreenEvent.AuthViewEvent.AuthLoginEmailPasswordRecoveredScreenEvent,
            ScreenEvent.AuthViewEvent.AuthMigrationVerifyCodeScreenEvent,
            ScreenEvent.AuthViewEvent.AuthMigrationSetNewPasswordScreenEvent,
            ScreenEvent.AuthViewEvent.AuthMigrationCompleteScreenEvent,
            ScreenEvent.AuthViewEvent.AuthIdentityMobileScreenEvent,
            ScreenEvent.AuthViewEvent.AuthIdentityMobileVerifyCodeForSignupScreenEvent,
            ScreenEvent.AuthViewEvent.AuthIdentityMobileVerifyCodeForLoginScreenEvent,
            ScreenEvent.AuthViewEvent.AuthIdentityMobileSignupInsertNameScreenEvent,
            ScreenEvent.AuthViewEvent.AuthIdentityMobileSignupCompleteScreenEvent,
            ScreenEvent.AuthViewEvent.AuthIdentityMobileLoginCompleteScreenEvent,
            ScreenEvent.AuthViewEvent.ChangePasswordScreenEvent,
            ScreenEvent.AuthViewEvent.ChangePasswordCompletedScreenEvent ->
                sendAuthScreenTransformEvent(properties)
            // These screens carry no extra structure, so properties go under "object" unchanged.
            ScreenEvent.RegistrationIntroScreenEvent,
            is ScreenEvent.UserProfileScreenEvent,
            is ScreenEvent.ShopProfileScreenEvent,
            is ScreenEvent.InboxScreenEvent,
            is ScreenEvent.MessageScreenEvent,
            is ScreenEvent.AdInsertScreenEvent,
            ScreenEvent.ContactUsScreenEvent,
            is ScreenEvent.HelpScreenEvent,
            ScreenEvent.ProfileSettingsScreenEvent,
            ScreenEvent.ProfileEditScreenEvent,
            ScreenEvent.UserPreferencesScreenEvent,
            is ScreenEvent.FreeLimitAdsScreenEvent,
            ScreenEvent.MyPacksScreenEvent,
            ScreenEvent.MyPacksEmptyScreenEvent,
            is ScreenEvent.PackDetailScreenEvent,
            ScreenEvent.PhoneVerificationInsertOTCScreenEvent,
            ScreenEvent.PhoneVerificationInsertPhoneNumberScreenEvent,
            ScreenEvent.ChangePasswordProfileScreenEvent ->
                sendScreenTransformEvent(properties)
        }
    }

    /**
     * The raw user id is combined with a fixed site identifier by Helpers.formatUserId. A call
     * made before init or while disabled is ignored and not replayed later.
     */
    override fun setIdentity(userId: String) {
        if (isEnabled() && isInitialized) {
            pulseTracker.global().setUserIdentified(
                Helpers.formatUserId(
                    "www.marketplace.example",
                    userId
                )
            )
        }
    }

    /**
     * Switches the global tracker back to anonymous under the same enabled and initialised guard
     * as setIdentity.
     */
    override fun clearIdentity() {
        if (isEnabled() && isInitialized) {
            pulseTracker.global().setUserAnonymous()
        }
    }

    /**
     * Tracking is enabled before the flag flips, so identity calls are honoured only after the
     * tracker has been turned on.
     */
    override fun init() {
        pulseTracker.global().enableTracking(true)
        isInitialized = true
    }
}
