/*
 * Exposes typed, read-only accessors over remotely supplied settings held by a HoustonSDK
 * instance. Each getter takes one key from HoustonKeys, passes it to sdk.get along with a
 * hard-coded fallback literal, and unwraps the result to a boolean, a double or a String. The
 * class keeps no state beyond the sdk reference and caches nothing, so every call queries the SDK
 * again. Getters may be called in any order once the object is constructed.
 */
package com.oblera.android.rocket.houston;

import com.oblera.android.houstonsdk.HoustonSDK;

/**
 * Wraps a single HoustonSDK. All members except the constructor and getSdk follow one pattern: key
 * lookup plus fallback literal. Adding a setting means adding a matching HoustonKeys entry and a
 * getter whose fallback literal has the type the caller expects.
 */
public final class HoustonConfigs {

  /**
   * The one shared dependency for every getter. It is public and final, and getSdk returns the
   * same reference, so callers can reach the SDK directly as well as through this class.
   */
  public final HoustonSDK sdk;

  /**
   * Stores the given SDK without a null check. If null is passed, construction still succeeds, but
   * each getter then throws NullPointerException on its first sdk.get call.
   */
  public HoustonConfigs(HoustonSDK sdk) {
    this.sdk = sdk;
  }

  /**
   * Boolean getters unwrap the looked-up value with booleanValue(). If sdk.get ever handed back
   * null here, the unboxing would throw NullPointerException rather than return false. The
   * fallback for this key is true.
   */
  public final boolean getAbtestAdinsertionEnabled() {
    return sdk.get(HoustonKeys.abtestAdinsertionEnabled.getKey(), true).booleanValue();
  }

  public final boolean getAdDescriptionPhoneClickEnabled() {
    return sdk.get(HoustonKeys.adDescriptionPhoneClickEnabled.getKey(), true).booleanValue();
  }

  public final boolean getAdInsertionStepbystepflowEnabled() {
    return sdk.get(HoustonKeys.adInsertionStepbystepflowEnabled.getKey(), true).booleanValue();
  }

  public final boolean getAdinsertionAccuratelocationToggleDefault() {
    return sdk.get(HoustonKeys.adinsertionAccuratelocationToggleDefault.getKey(), true).booleanValue();
  }

  /**
   * Returns the stored string unchanged. The fallback starts with a path-like prefix followed by a
   * slot name, and it is not checked or rewritten here.
   */
  public final String getAdvertisingAdinsertionBoxAdunitid() {
    return sdk.get(HoustonKeys.advertisingAdinsertionBoxAdunitid.getKey(), "/NETWORK_CODE/app_ad_insertion_box");
  }

  public final boolean getAdvertisingAdinsertionBoxEnabled() {
    return sdk.get(HoustonKeys.advertisingAdinsertionBoxEnabled.getKey(), true).booleanValue();
  }

  /**
   * The fallback is a comma-separated list of entries written as two numbers joined by x.
   * "320x100,320x50" splits into two entries, 320 by 100 and 320 by 50. Splitting and parsing are
   * left to the caller.
   */
  public final String getAdvertisingAdinsertionBoxSizesPhone() {
    return sdk.get(HoustonKeys.advertisingAdinsertionBoxSizesPhone.getKey(), "320x100,320x50");
  }

  public final String getAdvertisingAdviewBoxAdunitid() {
    return sdk.get(HoustonKeys.advertisingAdviewBoxAdunitid.getKey(), "/NETWORK_CODE/app_object_box");
  }

  public final boolean getAdvertisingAdviewBoxEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewBoxEnabled.getKey(), true).booleanValue();
  }

  /**
   * This fallback lists four size entries, more than the two used by the other box and banner
   * slots. A remote value replaces the whole string, not individual entries.
   */
  public final String getAdvertisingAdviewBoxSizesPhone() {
    return sdk.get(HoustonKeys.advertisingAdviewBoxSizesPhone.getKey(), "320x100,320x50,300x300,300x250");
  }

  public final String getAdvertisingAdviewContentAdunitid() {
    return sdk.get(HoustonKeys.advertisingAdviewContentAdunitid.getKey(), "/NETWORK_CODE/app_object_content");
  }

  public final boolean getAdvertisingAdviewContentEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewContentEnabled.getKey(), true).booleanValue();
  }

  public final String getAdvertisingAdviewContentSizesPhone() {
    return sdk.get(HoustonKeys.advertisingAdviewContentSizesPhone.getKey(), "320x100,320x50");
  }

  public final boolean getAdvertisingAdviewTextlinkEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewTextlinkEnabled.getKey(), true).booleanValue();
  }

  /**
   * Of the five text-link flags, only the One variant falls back to true. Two, Three, Four and
   * Five all fall back to false, so with no remote values at most one text link is switched on by
   * these getters.
   */
  public final boolean getAdvertisingAdviewTextlinkFiveEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewTextlinkFiveEnabled.getKey(), false).booleanValue();
  }

  public final boolean getAdvertisingAdviewTextlinkFourEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewTextlinkFourEnabled.getKey(), false).booleanValue();
  }

  public final boolean getAdvertisingAdviewTextlinkOneEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewTextlinkOneEnabled.getKey(), true).booleanValue();
  }

  public final boolean getAdvertisingAdviewTextlinkThreeEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewTextlinkThreeEnabled.getKey(), false).booleanValue();
  }

  public final boolean getAdvertisingAdviewTextlinkTwoEnabled() {
    return sdk.get(HoustonKeys.advertisingAdviewTextlinkTwoEnabled.getKey(), false).booleanValue();
  }

  public final boolean getAdvertisingAfsEnabled() {
    return sdk.get(HoustonKeys.advertisingAfsEnabled.getKey(), true).booleanValue();
  }

  /**
   * Returns a two-letter string. The fallback is lower-case, and no case normalisation happens
   * here.
   */
  public final String getAdvertisingCountrycode() {
    return sdk.get(HoustonKeys.advertisingCountrycode.getKey(), "tn");
  }

  public final boolean getAdvertisingEnabled() {
    return sdk.get(HoustonKeys.advertisingEnabled.getKey(), true).booleanValue();
  }

  public final boolean getAdvertisingListingInlistEnabled() {
    return sdk.get(HoustonKeys.advertisingListingInlistEnabled.getKey(), true).booleanValue();
  }

  public final String getAdvertisingListingInlistOneAdunitid() {
    return sdk.get(HoustonKeys.advertisingListingInlistOneAdunitid.getKey(), "/NETWORK_CODE/app_result_inlist_one");
  }

  public final boolean getAdvertisingListingInlistOneEnabled() {
    return sdk.get(HoustonKeys.advertisingListingInlistOneEnabled.getKey(), true).booleanValue();
  }

  /**
   * Numeric getters cast the SDK result to Number and then call doubleValue(). Any Number subclass
   * is accepted this way, so an Integer 2 and a Double 2.0 both yield 2.0. A stored value of
   * another type would throw ClassCastException. Even settings that look like counts or positions
   * come back as double, so callers must convert them themselves.
   */
  public final double getAdvertisingListingInlistOnePosition() {
    return ((Number) sdk.get(HoustonKeys.advertisingListingInlistOnePosition.getKey(), 2.0)).doubleValue();
  }

  public final String getAdvertisingListingInlistOneSizesPhone() {
    return sdk.get(HoustonKeys.advertisingListingInlistOneSizesPhone.getKey(), "320x50,320x100,320x320,300x300,300x250");
  }

  public final String getAdvertisingListingInlistThreeAdunitid() {
    return sdk.get(HoustonKeys.advertisingListingInlistThreeAdunitid.getKey(), "/NETWORK_CODE/app_result_inlist_three");
  }

  public final boolean getAdvertisingListingInlistThreeEnabled() {
    return sdk.get(HoustonKeys.advertisingListingInlistThreeEnabled.getKey(), true).booleanValue();
  }

  /**
   * The three in-list positions fall back to 2.0, 6.0 and 10.0, in the order One, Two, Three. The
   * native position fallback of 8.0 sits between Two and Three. Nothing here enforces ordering or
   * distinctness if remote values change them.
   */
  public final double getAdvertisingListingInlistThreePosition() {
    return ((Number) sdk.get(HoustonKeys.advertisingListingInlistThreePosition.getKey(), 10.0)).doubleValue();
  }

  public final String getAdvertisingListingInlistThreeSizesPhone() {
    return sdk.get(HoustonKeys.advertisingListingInlistThreeSizesPhone.getKey(), "320x50,320x100,320x320,300x300,300x250");
  }

  public final String getAdvertisingListingInlistTwoAdunitid() {
    return sdk.get(HoustonKeys.advertisingListingInlistTwoAdunitid.getKey(), "/NETWORK_CODE/app_result_inlist_two");
  }

  public final boolean getAdvertisingListingInlistTwoEnabled() {
    return sdk.get(HoustonKeys.advertisingListingInlistTwoEnabled.getKey(), true).booleanValue();
  }

  public final double getAdvertisingListingInlistTwoPosition() {
    return ((Number) sdk.get(HoustonKeys.advertisingListingInlistTwoPosition.getKey(), 6.0)).doubleValue();
  }

  public final String getAdvertisingListingInlistTwoSizesPhone() {
    return sdk.get(HoustonKeys.advertisingListingInlistTwoSizesPhone.getKey(), "320x50,320x100,320x320,300x300,300x250");
  }

  public final String getAdvertisingListingNativeAdunitid() {
    return sdk.get(HoustonKeys.advertisingListingNativeAdunitid.getKey(), "/NETWORK_CODE/app_result_native");
  }

  public final boolean getAdvertisingListingNativeEnabled() {
    return sdk.get(HoustonKeys.advertisingListingNativeEnabled.getKey(), true).booleanValue();
  }

  /**
   * Returns a URL string used as a placeholder. Its form is not validated.
   */
  public final String getAdvertisingListingNativePlaceholderUrl() {
    return sdk.get(HoustonKeys.advertisingListingNativePlaceholderUrl.getKey(), "https://www.marketplace.example/");
  }

  public final double getAdvertisingListingNativePosition() {
    return ((Number) sdk.get(HoustonKeys.advertisingListingNativePosition.getKey(), 8.0)).doubleValue();
  }

  public final String getAdvertisingListingTopAdunitid() {
    return sdk.get(HoustonKeys.advertisingListingTopAdunitid.getKey(), "/NETWORK_CODE/app_result_top");
  }

  public final boolean getAdvertisingListingTopEnabled() {
    return sdk.get(HoustonKeys.advertisingListingTopEnabled.getKey(), true).booleanValue();
  }

  public final String getAdvertisingListingTopSizesPhone() {
    return sdk.get(HoustonKeys.advertisingListingTopSizesPhone.getKey(), "320x100,320x50");
  }

  /**
   * The fallback is a comma-separated list of id:slug pairs. "1:real-estate" pairs id 1 with slug
   * real-estate, and the full default holds nine such pairs. The ids are not in ascending order;
   * 147 comes before 68 and 43.
   */
  public final String getAdvertisingParentcategories() {
    return sdk.get(HoustonKeys.advertisingParentcategories.getKey(), "1:real-estate,8:vehicles,15:home-and-personal-items,23:leisure,30:electronics,37:jobs-and-services,147:clothing-and-well-being,68:services,43:other");
  }

  public final String getAdvertisingProfileTopAdunitid() {
    return sdk.get(HoustonKeys.advertisingProfileTopAdunitid.getKey(), "/NETWORK_CODE/app_profile_top");
  }

  public final boolean getAdvertisingProfileTopEnabled() {
    return sdk.get(HoustonKeys.advertisingProfileTopEnabled.getKey(), true).booleanValue();
  }

  public final String getAdvertisingProfileTopSizesPhone() {
    return sdk.get(HoustonKeys.advertisingProfileTopSizesPhone.getKey(), "320x100,320x50");
  }

  public final String getAdvertisingSitename() {
    return sdk.get(HoustonKeys.advertisingSitename.getKey(), "marketplace");
  }

  /**
   * Defaults to false, unlike most view-related flags in this class.
   */
  public final boolean getAdviewMapEnabled() {
    return sdk.get(HoustonKeys.adviewMapEnabled.getKey(), false).booleanValue();
  }

  /**
   * This key and the next one are separate settings whose fallbacks differ only by a trailing
   * slash. Overriding one leaves the other unchanged.
   */
  public final String getAppAdCategoryLimitReachedShopsUrl() {
    return sdk.get(HoustonKeys.appAdCategoryLimitReachedShopsUrl.getKey(), "https://pro.marketplace.example");
  }

  public final String getAppAdCategoryLimitReachedUrl() {
    return sdk.get(HoustonKeys.appAdCategoryLimitReachedUrl.getKey(), "https://pro.marketplace.example/");
  }

  public final boolean getAppAdDetailsShowDisclaimer() {
    return sdk.get(HoustonKeys.appAdDetailsShowDisclaimer.getKey(), true).booleanValue();
  }

  public final boolean getAppAdstateDisplayEnabled() {
    return sdk.get(HoustonKeys.appAdstateDisplayEnabled.getKey(), true).booleanValue();
  }

  /**
   * The display flag above falls back to true, while the expired and rejected variants fall back
   * to false. Each is read independently; this class does not combine them.
   */
  public final boolean getAppAdstateExpiredadsEnabled() {
    return sdk.get(HoustonKeys.appAdstateExpiredadsEnabled.getKey(), false).booleanValue();
  }

  public final boolean getAppAdstateRejectedadsEnabled() {
    return sdk.get(HoustonKeys.appAdstateRejectedadsEnabled.getKey(), false).booleanValue();
  }

  public final String getAppAuthContactUrl() {
    return sdk.get(HoustonKeys.appAuthContactUrl.getKey(), "https://help.marketplace.example/hc/fr/requests/new");
  }

  /**
   * Falls back to false. The value is read afresh on each call, so a remote change takes effect
   * the next time a caller asks.
   */
  public final boolean getAppAuthForceLogout() {
    return sdk.get(HoustonKeys.appAuthForceLogout.getKey(), false).booleanValue();
  }

  public final String getAppBumpsInfoUrl() {
    return sdk.get(HoustonKeys.appBumpsInfoUrl.getKey(), "https://premium.marketplace.example/categorie-produit/premium/sponso/");
  }

  public final boolean getAppBumpsIsEnabled() {
    return sdk.get(HoustonKeys.appBumpsIsEnabled.getKey(), true).booleanValue();
  }

  public final String getAppBumpsServerUrl() {
    return sdk.get(HoustonKeys.appBumpsServerUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "bumps/graphql");
  }

  /**
   * The fallback is a JSON object that maps id strings to arrays of id strings, escaped inside a
   * Java literal. The getter returns the raw JSON text; parsing and any lookup by key are left to
   * callers.
   */
  public final String getAppCategoriesPopular() {
    return sdk.get(HoustonKeys.appCategoriesPopular.getKey(), "{\"\":[\"31\",\"9\",\"32\",\"2\",\"8\"],\"1\":[\"2\",\"4\",\"6\",\"3\",\"5\",\"140\",\"134\",\"135\"],\"8\":[\"9\",\"11\",\"12\",\"138\",\"141\",\"14\",\"132\",\"131\",\"13\",\"133\"],\"15\":[\"17\",\"16\",\"19\"],\"23\":[\"25\",\"97\",\"29\",\"28\",\"27\",\"96\"],\"30\":[\"31\",\"33\",\"145\",\"34\",\"89\",\"32\",\"144\",\"99\"],\"43\":[\"149\"],\"68\":[\"42\",\"83\",\"146\"],\"147\":[\"72\",\"116\",\"21\",\"148\",\"139\",\"143\",\"114\"]}");
  }

  public final boolean getAppGalleryEnabled() {
    return sdk.get(HoustonKeys.appGalleryEnabled.getKey(), true).booleanValue();
  }

  public final boolean getAppNativeHelpCenterEnabled() {
    return sdk.get(HoustonKeys.appNativeHelpCenterEnabled.getKey(), true).booleanValue();
  }

  public final String getAppProductPageInfoUrl() {
    return sdk.get(HoustonKeys.appProductPageInfoUrl.getKey(), "https://pro.marketplace.example/");
  }

  public final boolean getAppProfileHighlightPaidads() {
    return sdk.get(HoustonKeys.appProfileHighlightPaidads.getKey(), true).booleanValue();
  }

  public final boolean getAppProfileShowPaidadsButton() {
    return sdk.get(HoustonKeys.appProfileShowPaidadsButton.getKey(), true).booleanValue();
  }

  public final boolean getAppProfileShowReplyTimeText() {
    return sdk.get(HoustonKeys.appProfileShowReplyTimeText.getKey(), true).booleanValue();
  }

  public final boolean getAppRequireLoginToCallSeller() {
    return sdk.get(HoustonKeys.appRequireLoginToCallSeller.getKey(), false).booleanValue();
  }

  public final boolean getAppSignupClosedEnabled() {
    return sdk.get(HoustonKeys.appSignupClosedEnabled.getKey(), false).booleanValue();
  }

  /**
   * Email signup falls back to false and SMS signup to true. The two are read separately, and this
   * class places no constraint on both being on or both off.
   */
  public final boolean getAppSignupEmailEnabled() {
    return sdk.get(HoustonKeys.appSignupEmailEnabled.getKey(), false).booleanValue();
  }

  public final boolean getAppSignupSmsEnabled() {
    return sdk.get(HoustonKeys.appSignupSmsEnabled.getKey(), true).booleanValue();
  }

  /**
   * This getter and getAppUrlReportAbuse fall back to the bare BuildConfig.STUB_SERVER_URL with no
   * suffix.
   */
  public final String getAppTrustProfileUrl() {
    return sdk.get(HoustonKeys.appTrustProfileUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);
  }

  /**
   * The store and web update URLs are independent keys with independent fallbacks. Switching
   * between them is the caller's choice.
   */
  public final String getAppUpdateUrlStore() {
    return sdk.get(HoustonKeys.appUpdateUrlStore.getKey(), "market://details?id=com.example.marketplace");
  }

  public final String getAppUpdateUrlWeb() {
    return sdk.get(HoustonKeys.appUpdateUrlWeb.getKey(), "https://play.google.com/store/apps/details?id=com.example.marketplace");
  }

  public final String getAppUrlReportAbuse() {
    return sdk.get(HoustonKeys.appUrlReportAbuse.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);
  }

  /**
   * Version settings come back as Strings, not numbers. Fallbacks "1" and "91" compare differently
   * as text than as integers: "1" sorts before "91" either way, but "100" would sort before "91"
   * as text. Callers comparing versions must parse them.
   */
  public final String getAppVersionRecommended() {
    return sdk.get(HoustonKeys.appVersionRecommended.getKey(), "1");
  }

  public final String getAppVersionRequired() {
    return sdk.get(HoustonKeys.appVersionRequired.getKey(), "91");
  }

  /**
   * The fallback is a JSON array of strings, each with two parts joined by '#'. The getter returns
   * the array text as-is; matching against the running device happens outside this method.
   */
  public final String getCameraviewUnsupportedDevices() {
    return sdk.get(HoustonKeys.cameraviewUnsupportedDevices.getKey(), "[\"shamu#Nexus 6\",\"D5803#D5803\",\"D5833#D5833\",\"SO-02G#SO-02G\",\"aries#D5803\",\"j53g#SM-J500H\",\"j5lte#SM-J5007\",\"j5lte#SM-J500F\",\"j5lte#SM-J500G\",\"j5lte#SM-J500M\",\"j5ltechn#SM-J5008\",\"j5ltekx#SM-J500N0\",\"j5nlte#SM-J500FN\",\"j5ylte#SM-J500Y\",\"j5x3g#SM-J510H\",\"j5xltecmcc#SM-J5108\",\"j5xnlte#J510F\",\"j5xnlte#SM-J510FN\",\"j5xnlte#SM-J510FQ\",\"j5xnlte#SM-J510GN\",\"j5xnlte#SM-J510MN\",\"j5xnlte#SM-J510UN\",\"j5xnltektt#SM-J510K\",\"j5xnltelgt#SM-J510L\",\"j5xnlteskt#SM-J510S\",\"j5y17lte#SM-J530F\",\"j5y17lte#SM-J530FM\",\"j5y17lte#SM-J530G\",\"j5y17lte#SM-J530GM\",\"j5y17ltektt#SM-J530K\",\"j5y17ltelgt#SM-J530L\",\"j5y17lteskt#SM-J530S\",\"A2010-a#Lenovo A2010-a\"]");
  }

  public final boolean getChatAdCreationEnabled() {
    return sdk.get(HoustonKeys.chatAdCreationEnabled.getKey(), false).booleanValue();
  }

  /**
   * Falls back to 1000.0, returned as a double.
   */
  public final double getChatMessageMaxLength() {
    return ((Number) sdk.get(HoustonKeys.chatMessageMaxLength.getKey(), 1000.0)).doubleValue();
  }

  /**
   * The identity-related getters return their stored strings verbatim. This class does no
   * decoding, trimming or validation on them.
   */
  public final String getCognitoClientId() {
    return sdk.get(HoustonKeys.cognitoClientId.getKey(), "ffcOyKoRCNsxMyGYCsPRVqqTNlSG2SMjT3KSC9Qz2ohgnTwUEU1leoA7f");
  }

  public final String getCognitoClientSecret() {
    return sdk.get(HoustonKeys.cognitoClientSecret.getKey(), "eca6cWAAgynYaLXWlKFBjLnKmuToM0/StlIcJvRoRHMxdnskJAdn4GVCTdNsQCPwtWynCXSWIhqnOSXyWH4DmeLKTrx=");
  }

  public final String getCognitoKey() {
    return sdk.get(HoustonKeys.cognitoKey.getKey(), "PrhC14W8ciGGiILtrmryeEWtigzasxE0/cKlVG3iovI=");
  }

  public final String getCognitoPool() {
    return sdk.get(HoustonKeys.cognitoPool.getKey(), "LYembpFdMpMM/QUivepZp5D2w4IosWRBg5uO1EVUPavjsYs=\"");
  }

  public final String getCognitoRegion() {
    return sdk.get(HoustonKeys.cognitoRegion.getKey(), "LYembpFdMpMMH9+sstDY1MBHXyRZfmMT8Q==");
  }

  public final String getCognitoSpec() {
    return sdk.get(HoustonKeys.cognitoSpec.getKey(), "ZMufXvBrxpm/zmVd");
  }

  public final String getContentHelpUrl() {
    return sdk.get(HoustonKeys.contentHelpUrl.getKey(), "https://help.marketplace.example/hc");
  }

  public final String getContentTermsUrl() {
    return sdk.get(HoustonKeys.contentTermsUrl.getKey(), "https://www.marketplace.example/legal");
  }

  public final boolean getDistanceSortingEnabled() {
    return sdk.get(HoustonKeys.distanceSortingEnabled.getKey(), true).booleanValue();
  }

  public final boolean getEnableMessaging() {
    return sdk.get(HoustonKeys.enableMessaging.getKey(), true).booleanValue();
  }

  /**
   * The ad insertion and mercury endpoints share the same fallback path, as do clads and gallery
   * ("graphql") and amis and paid ads ("query"). They remain separate keys, so overriding one
   * endpoint does not move its twin.
   */
  public final String getEndpointAdinsertionUrl() {
    return sdk.get(HoustonKeys.endpointAdinsertionUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "mercury/graphql");
  }

  public final String getEndpointAmisUrl() {
    return sdk.get(HoustonKeys.endpointAmisUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "query");
  }

  public final String getEndpointCladsUrl() {
    return sdk.get(HoustonKeys.endpointCladsUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "graphql");
  }

  public final String getEndpointCountryUrl() {
    return sdk.get(HoustonKeys.endpointCountryUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "country/graphql");
  }

  public final String getEndpointGalleryUrl() {
    return sdk.get(HoustonKeys.endpointGalleryUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "graphql");
  }

  public final String getEndpointImageUrl() {
    return sdk.get(HoustonKeys.endpointImageUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "images");
  }

  public final String getEndpointMercuryUrl() {
    return sdk.get(HoustonKeys.endpointMercuryUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "mercury/graphql");
  }

  /**
   * Falls back to the bare BuildConfig.STUB_SERVER_URL, like the trust profile and report-abuse
   * URLs.
   */
  public final String getEndpointMessagingUrl() {
    return sdk.get(HoustonKeys.endpointMessagingUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL);
  }

  public final String getEndpointPaidAdsUrl() {
    return sdk.get(HoustonKeys.endpointPaidAdsUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "query");
  }

  public final String getEndpointProfileUrl() {
    return sdk.get(HoustonKeys.endpointProfileUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "profile/graphql");
  }

  public final String getEndpointPusherUrl() {
    return sdk.get(HoustonKeys.endpointPusherUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "pusher/graphql");
  }

  public final String getEndpointShopsUrl() {
    return sdk.get(HoustonKeys.endpointShopsUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "shops/graphql");
  }

  public final boolean getFormFeedbackEnabled() {
    return sdk.get(HoustonKeys.formFeedbackEnabled.getKey(), true).booleanValue();
  }

  public final boolean getFormPreferencesEnabled() {
    return sdk.get(HoustonKeys.formPreferencesEnabled.getKey(), false).booleanValue();
  }

  /**
   * The fallback contains a literal "<Base64url>" token. This getter returns the template
   * untouched; substituting the token is up to the caller.
   */
  public final String getGalleryPurchaseUrlTemplate() {
    return sdk.get(HoustonKeys.galleryPurchaseUrlTemplate.getKey(), "https://pro.marketplace.example/boost?url=<Base64url>");
  }

  public final boolean getImagerecognitionAutocategoryEnabled() {
    return sdk.get(HoustonKeys.imagerecognitionAutocategoryEnabled.getKey(), true).booleanValue();
  }

  /**
   * Returned as a plain double with no range check. The fallback is 1.2, above 1.
   */
  public final double getImagerecognitionAutocategoryMainimageMultiplyingCoefficient() {
    return ((Number) sdk.get(HoustonKeys.imagerecognitionAutocategoryMainimageMultiplyingCoefficient.getKey(), 1.2)).doubleValue();
  }

  /**
   * With fallbacks of 0.55 here and 0.45 for the children variant, the children threshold is 0.1
   * lower. The two keys are read separately, so nothing keeps that gap if remote values change.
   */
  public final double getImagerecognitionAutocategoryProbabilityMinimum() {
    return ((Number) sdk.get(HoustonKeys.imagerecognitionAutocategoryProbabilityMinimum.getKey(), 0.55)).doubleValue();
  }

  public final double getImagerecognitionAutocategoryProbabilityMinimumChildren() {
    return ((Number) sdk.get(HoustonKeys.imagerecognitionAutocategoryProbabilityMinimumChildren.getKey(), 0.45)).doubleValue();
  }

  public final double getListingDescriptionMaxLength() {
    return ((Number) sdk.get(HoustonKeys.listingDescriptionMaxLength.getKey(), 1000.0)).doubleValue();
  }

  /**
   * Falls back to 10.0. Like the other numeric limits, a caller using it as a count has to convert
   * it from double.
   */
  public final double getListingImagesMaximum() {
    return ((Number) sdk.get(HoustonKeys.listingImagesMaximum.getKey(), 10.0)).doubleValue();
  }

  public final boolean getListingLocationEnabled() {
    return sdk.get(HoustonKeys.listingLocationEnabled.getKey(), true).booleanValue();
  }

  /**
   * The price, title and description length limits fall back to 9.0, 140.0 and 1000.0
   * respectively. Each is read independently.
   */
  public final double getListingPriceMaxLength() {
    return ((Number) sdk.get(HoustonKeys.listingPriceMaxLength.getKey(), 9.0)).doubleValue();
  }

  public final double getListingTitleMaxLength() {
    return ((Number) sdk.get(HoustonKeys.listingTitleMaxLength.getKey(), 140.0)).doubleValue();
  }

  public final boolean getLocationPrimingLaunchEnabled() {
    return sdk.get(HoustonKeys.locationPrimingLaunchEnabled.getKey(), true).booleanValue();
  }

  /**
   * Returns the level name as a lower-case string. The fallback is "error", and no mapping to a
   * logging level happens here.
   */
  public final String getLogLevel() {
    return sdk.get(HoustonKeys.logLevel.getKey(), "error");
  }

  public final double getMapCircleRadiusKm() {
    return ((Number) sdk.get(HoustonKeys.mapCircleRadiusKm.getKey(), 20.0)).doubleValue();
  }

  public final boolean getMapFilterEnabled() {
    return sdk.get(HoustonKeys.mapFilterEnabled.getKey(), true).booleanValue();
  }

  /**
   * The fallback is a JSON array of 20 ascending radius steps, from 1 to 300. The default radius
   * of 50.0 from the next getter is the eleventh of those steps. Nothing here checks that a remote
   * default still appears in a remote array.
   */
  public final String getMapFilterSliderRadius() {
    return sdk.get(HoustonKeys.mapFilterSliderRadius.getKey(), "[1,2,3,4,5,10,15,20,30,40,50,60,70,80,90,100,150,200,250,300]");
  }

  public final double getMapFilterSliderRadiusDefault() {
    return ((Number) sdk.get(HoustonKeys.mapFilterSliderRadiusDefault.getKey(), 50.0)).doubleValue();
  }

  /**
   * The fallback is a JSON object with lat, lon and label fields. The search map default below
   * uses the same lat and lon without a label. Both are returned as unparsed text.
   */
  public final String getMapPinLocationDefault() {
    return sdk.get(HoustonKeys.mapPinLocationDefault.getKey(), "{\"lat\":36.800136,\"lon\":10.185397,\"label\":\"Tunis\"}");
  }

  /**
   * Falls back to 20.0 and is returned as a double, so a page size needs converting to an integer
   * by the caller.
   */
  public final double getPaginationLength() {
    return ((Number) sdk.get(HoustonKeys.paginationLength.getKey(), 20.0)).doubleValue();
  }

  public final boolean getPhoneVerificationEnabled() {
    return sdk.get(HoustonKeys.phoneVerificationEnabled.getKey(), false).booleanValue();
  }

  public final boolean getPushnotificationChatEnabled() {
    return sdk.get(HoustonKeys.pushnotificationChatEnabled.getKey(), true).booleanValue();
  }

  /**
   * Returns the string exactly as sdk.get provides it for this key.
   */
  public final String getRegionDefault() {
    return sdk.get(HoustonKeys.regionDefault.getKey(), "");
  }

  public final boolean getRegionFilterEnabled() {
    return sdk.get(HoustonKeys.regionFilterEnabled.getKey(), false).booleanValue();
  }

  public final boolean getRelevancefeedEnabled() {
    return sdk.get(HoustonKeys.relevancefeedEnabled.getKey(), true).booleanValue();
  }

  /**
   * Returns the same instance held in the public sdk field, not a copy.
   */
  public final HoustonSDK getSdk() {
    return sdk;
  }

  public final boolean getSearchExcludenonpricecategoryfiltersEnabled() {
    return sdk.get(HoustonKeys.searchExcludenonpricecategoryfiltersEnabled.getKey(), false).booleanValue();
  }

  /**
   * Shares its coordinates with the map pin default but is a separate key, so the two can diverge
   * under remote values.
   */
  public final String getSearchMapFilterDefaultLocation() {
    return sdk.get(HoustonKeys.searchMapFilterDefaultLocation.getKey(), "{\"lat\":36.800136,\"lon\":10.185397}");
  }

  public final boolean getSharingListingEnabled() {
    return sdk.get(HoustonKeys.sharingListingEnabled.getKey(), false).booleanValue();
  }

  /**
   * Uses the same STUB_SERVER_URL-plus-suffix construction as the endpoint getters, with a
   * versioned suffix.
   */
  public final String getSpidMigrationServiceUrl() {
    return sdk.get(HoustonKeys.spidMigrationServiceUrl.getKey(), com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL + "v1/users");
  }

  /**
   * Falls back to true, while the related form preferences flag falls back to false. This class
   * reads the two independently.
   */
  public final boolean getUserPreferencesCategoriesEnabled() {
    return sdk.get(HoustonKeys.userPreferencesCategoriesEnabled.getKey(), true).booleanValue();
  }
}
