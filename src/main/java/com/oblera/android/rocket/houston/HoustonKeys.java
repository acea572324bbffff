/*
 * Maps each constant to a dotted configuration key string held in key. The string, not the
 * constant name, is the value code needs when it looks a setting up by key: name() returns the
 * identifier, such as endpointMessagingUrl, while key and getKey return endpoint.messaging.url.
 * The set of constants is fixed at compile time, and the order in which they are declared sets
 * ordinal() and the order of values(), so moving an entry changes both.
 */
package com.oblera.android.rocket.houston;

public enum HoustonKeys {
    /**
     * Each constant passes its string to the constructor. The identifier is usually the dotted
     * string written in camel case, as here, but several entries break that pattern, so the string
     * cannot be derived from the name.
     */
    endpointMessagingUrl("endpoint.messaging.url"),
    pushnotificationChatEnabled("pushnotification.chat.enabled"),
    advertisingAdviewContentSizesPhone("advertising.adview.content.sizes.phone"),
    imagerecognitionAutocategoryProbabilityMinimum("imagerecognition.autocategory.probability.minimum"),
    endpointImageUrl("endpoint.image.url"),
    appProductPageInfoUrl("app.product.page.info.url"),
    mapFilterSliderRadius("map.filter.slider.radius"),
    paginationLength("pagination.length"),
    endpointCountryUrl("endpoint.country.url"),
    endpointAdinsertionUrl("endpoint.adinsertion.url"),
    appCategoriesPopular("app.categories.popular"),
    advertisingAdviewTextlinkOneEnabled("advertising.adview.textlink.one.enabled"),
    /**
     * The string keeps a capital L in maxLength, unlike most keys, which are all lower case.
     * String.equals and switch on strings are case sensitive, so the exact spelling here matters
     * wherever this key is compared.
     */
    listingDescriptionMaxLength("listing.description.maxLength"),
    appUrlReportAbuse("app.url.report.abuse"),
    /**
     * Entries are neither sorted nor grouped. The keys of one advertising placement, such as the
     * inlist three enabled, adunitid, sizes.phone and position entries, are spread through the
     * list, so search the whole enum before adding a key to avoid a second constant with the same
     * string.
     */
    advertisingListingInlistThreeEnabled("advertising.listing.inlist.three.enabled"),
    chatMessageMaxLength("chat.message.maxLength"),
    appAdstateDisplayEnabled("app.adstate.display.enabled"),
    advertisingListingInlistTwoSizesPhone("advertising.listing.inlist.two.sizes.phone"),
    endpointShopsUrl("endpoint.shops.url"),
    appProfileShowPaidadsButton("app.profile.show.paidads.button"),
    imagerecognitionAutocategoryMainimageMultiplyingCoefficient("imagerecognition.autocategory.mainimage.multiplying.coefficient"),
    appBumpsInfoUrl("app.bumps.info.url"),
    logLevel("log.level"),
    appAdCategoryLimitReachedShopsUrl("app.ad.category.limit.reached.shops.url"),
    advertisingAdviewContentEnabled("advertising.adview.content.enabled"),
    /**
     * This string spells adInsertion with a capital I, while
     * adinsertionAccuratelocationToggleDefault and the advertising.adinsertion keys use
     * adinsertion, so the two prefixes are different strings.
     */
    adInsertionStepbystepflowEnabled("adInsertion.stepbystepflow.enabled"),
    advertisingListingInlistEnabled("advertising.listing.inlist.enabled"),
    advertisingListingInlistTwoAdunitid("advertising.listing.inlist.two.adunitid"),
    advertisingListingTopEnabled("advertising.listing.top.enabled"),
    /**
     * Here the last segment isEnabled keeps camel case, whereas most other flags end in a plain
     * enabled segment.
     */
    appBumpsIsEnabled("app.bumps.isEnabled"),
    formFeedbackEnabled("form.feedback.enabled"),
    appAdDetailsShowDisclaimer("app.ad.details.showDisclaimer"),
    appAdstateRejectedadsEnabled("app.adstate.rejectedads.enabled"),
    advertisingCountrycode("advertising.countrycode"),
    sharingListingEnabled("sharing.listing.enabled"),
    advertisingAfsEnabled("advertising.afs.enabled"),
    advertisingAdinsertionBoxEnabled("advertising.adinsertion.box.enabled"),
    advertisingListingNativePlaceholderUrl("advertising.listing.native.placeholder.url"),
    appAdstateExpiredadsEnabled("app.adstate.expiredads.enabled"),
    advertisingListingInlistTwoEnabled("advertising.listing.inlist.two.enabled"),
    searchMapFilterDefaultLocation("search.map.filter.default.location"),
    advertisingProfileTopEnabled("advertising.profile.top.enabled"),
    imagerecognitionAutocategoryProbabilityMinimumChildren("imagerecognition.autocategory.probability.minimum.children"),
    endpointProfileUrl("endpoint.profile.url"),
    listingTitleMaxLength("listing.title.maxLength"),
    advertisingSitename("advertising.sitename"),
    appSignupClosedUrl("app.signup.closed.url"),
    mapPinLocationDefault("map.pin.location.default"),
    advertisingListingNativeAdunitid("advertising.listing.native.adunitid"),
    appNativeHelpCenterEnabled("app.native.help.center.enabled"),
    appProfileHighlightPaidads("app.profile.highlight.paidads"),
    listingPriceMaxLength("listing.price.maxLength"),
    abtestAdinsertionEnabled("abtest.adinsertion.enabled"),
    searchExcludenonpricecategoryfiltersEnabled("search.excludenonpricecategoryfilters.enabled"),
    contentHelpUrl("content.help.url"),
    advertisingAdviewTextlinkEnabled("advertising.adview.textlink.enabled"),
    advertisingProfileTopSizesPhone("advertising.profile.top.sizes.phone"),
    endpointAmisUrl("endpoint.amis.url"),
    shopsEnabled("shops.enabled"),
    appVersionRequired("app.version.required"),
    advertisingParentcategories("advertising.parentcategories"),
    endpointGalleryUrl("endpoint.gallery.url"),
    adviewMapEnabled("adview.map.enabled"),
    chatAdCreationEnabled("chat.ad.creation.enabled"),
    formPreferencesEnabled("form.preferences.enabled"),
    advertisingAdviewTextlinkFourEnabled("advertising.adview.textlink.four.enabled"),
    advertisingListingInlistOneSizesPhone("advertising.listing.inlist.one.sizes.phone"),
    advertisingListingTopAdunitid("advertising.listing.top.adunitid"),
    phoneVerificationEnabled("phone.verification.enabled"),
    appUpdateUrlStore("app.update.url.store"),
    regionFilterEnabled("region.filter.enabled"),
    advertisingAdinsertionBoxAdunitid("advertising.adinsertion.box.adunitid"),
    appGalleryEnabled("app.gallery.enabled"),
    advertisingListingInlistOneEnabled("advertising.listing.inlist.one.enabled"),
    userPreferencesCategoriesEnabled("user.preferences.categories.enabled"),
    advertisingListingInlistOnePosition("advertising.listing.inlist.one.position"),
    appBumpsServerUrl("app.bumps.server.url"),
    advertisingEnabled("advertising.enabled"),
    adDescriptionPhoneClickEnabled("ad.description.phone.click.enabled"),
    advertisingListingNativePosition("advertising.listing.native.position"),
    mapFilterEnabled("map.filter.enabled"),
    advertisingListingInlistTwoPosition("advertising.listing.inlist.two.position"),
    mapFilterSliderRadiusDefault("map.filter.slider.radius.default"),
    advertisingProfileTopAdunitid("advertising.profile.top.adunitid"),
    listingLocationEnabled("listing.location.enabled"),
    galleryPurchaseUrlTemplate("gallery.purchase.url.template"),
    advertisingAdviewBoxSizesPhone("advertising.adview.box.sizes.phone"),
    appUpdateUrlWeb("app.update.url.web"),
    advertisingListingTopSizesPhone("advertising.listing.top.sizes.phone"),
    listingImagesMaximum("listing.images.maximum"),
    advertisingListingInlistOneAdunitid("advertising.listing.inlist.one.adunitid"),
    endpointPusherUrl("endpoint.pusher.url"),
    cameraviewUnsupportedDevices("cameraview.unsupported.devices"),
    locationPrimingLaunchEnabled("location.priming.launch.enabled"),
    appRequireLoginToCallSeller("app.require.login.to.call.seller"),
    advertisingListingNativeEnabled("advertising.listing.native.enabled"),
    advertisingAdviewBoxEnabled("advertising.adview.box.enabled"),
    sharingWebsiteUrl("sharing.website.url"),
    endpointMercuryUrl("endpoint.mercury.url"),
    appVersionRecommended("app.version.recommended"),
    appSignupClosedEnabled("app.signup.closed.enabled"),
    appSignupSmsEnabled("app.signup.sms.enabled"),
    advertisingAdviewBoxAdunitid("advertising.adview.box.adunitid"),
    /**
     * The middle segment migrationService keeps its camel case, as paidAds does in
     * endpointPaidAdsUrl.
     */
    spidMigrationServiceUrl("spid.migrationService.url"),
    appSignupEmailEnabled("app.signup.email.enabled"),
    adinsertionAccuratelocationToggleDefault("adinsertion.accuratelocation.toggle.default"),
    advertisingListingInlistThreeAdunitid("advertising.listing.inlist.three.adunitid"),
    advertisingAdinsertionBoxSizesPhone("advertising.adinsertion.box.sizes.phone"),
    advertisingAdviewContentAdunitid("advertising.adview.content.adunitid"),
    mapCircleRadiusKm("map.circle.radius.km"),
    contentTermsUrl("content.terms.url"),
    advertisingAdviewTextlinkTwoEnabled("advertising.adview.textlink.two.enabled"),
    relevancefeedEnabled("relevancefeed.enabled"),
    advertisingAdviewTextlinkThreeEnabled("advertising.adview.textlink.three.enabled"),
    advertisingListingInlistThreeSizesPhone("advertising.listing.inlist.three.sizes.phone"),
    /**
     * The identifier reverses the word order of its string, enable.messaging, so a name built from
     * the string would not match this constant.
     */
    enableMessaging("enable.messaging"),
    regionDefault("region.default"),
    distanceSortingEnabled("distance.sorting.enabled"),
    advertisingAdviewTextlinkFiveEnabled("advertising.adview.textlink.five.enabled"),
    endpointPaidAdsUrl("endpoint.paidAds.url"),
    imagerecognitionAutocategoryEnabled("imagerecognition.autocategory.enabled"),
    advertisingListingInlistThreePosition("advertising.listing.inlist.three.position"),
    appAdCategoryLimitReachedUrl("app.ad.category.limit.reached.url"),
    endpointCladsUrl("endpoint.clads.url"),
    /**
     * The identifier splits ReplyTime into two words, while the string writes replytime as one
     * lower-case segment.
     */
    appProfileShowReplyTimeText("app.profile.show.replytime.text"),
    appTrustProfileUrl("app.trust.profile.url"),
    appAuthContactUrl("app.auth.contact.url"),
    /**
     * Six entries, from here through cognitoClientSecret, share the cognito prefix. Like every
     * entry, each one stores only its key string, never a value for it.
     */
    cognitoKey("cognito.key"),
    cognitoSpec("cognito.spec"),
    cognitoRegion("cognito.region"),
    cognitoPool("cognito.pool"),
    cognitoClientId("cognito.client.id"),
    cognitoClientSecret("cognito.client.secret"),
    /**
     * The last constant ends with the semicolon that separates the constants from the field and
     * constructor, so a constant added after it needs that semicolon moved.
     */
    appAuthForceLogout("app.auth.forcelogout");

    /**
     * The field is final and assigned once in the constructor, so each constant's string is fixed
     * for the life of the process. Because it is public, callers may read it directly instead of
     * calling getKey.
     */
    public final String key;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization. The argument is stored without any null, format or uniqueness check.
     */
    HoustonKeys(String key) {
        this.key = key;
    }

    /**
     * Returns the same field as key, so both ways of reading it give the identical string.
     */
    public final String getKey() {
        return key;
    }
}
