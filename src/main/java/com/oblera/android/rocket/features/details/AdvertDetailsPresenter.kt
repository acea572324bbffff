/*
 * Presents one classified ad's detail screen and turns the screen's user actions into use-case
 * calls, navigation and analytics. After init(view), initUI fills the widgets from the start data
 * that is already known, and loadAd fetches the full ad. onAdvertDetailReceived then caches it,
 * builds the share URL, checks whether the current user owns the ad, fills the carousels, map and
 * banners, and sends the screen analytics. The click handlers that run later read that cached
 * detail, so any handler that runs before loading finishes sees the empty default AdvertDetail.
 * Every subscription goes into one CompositeDisposable that onDestroy clears before it drops the
 * view, and every view call is null-safe, so a result that arrives after destroy does nothing.
 */
package com.oblera.android.rocket.features.details

import android.content.SharedPreferences
import android.graphics.Point
import com.google.gson.Gson
import com.oblera.android.rocket.ads.GetAdsUseCase
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.component.advertising.core.AdLocation
import com.oblera.android.rocket.component.advertising.core.AdParams
import com.oblera.android.rocket.component.advertising.core.PageType
import com.oblera.android.rocket.component.advertising.core.UserLocation
import com.oblera.android.rocket.features.auth.AuthEntryPoint
import com.oblera.android.rocket.features.auth.AuthNavigator
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase
import com.oblera.android.rocket.features.bumps.BumpPackage
import com.oblera.android.rocket.features.bumps.usecases.ConsumeUserBumpUseCase
import com.oblera.android.rocket.features.bumps.usecases.GetUserBumpsUseCase
import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase
import com.oblera.android.rocket.features.profile.ReplyTimeNotFoundException
import com.oblera.android.rocket.features.profile.TrustUserNotFoundException
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.location.LocationCoordinates
import com.oblera.android.rocket.myads.DeleteAdUseCase
import com.oblera.android.rocket.northstarui.components.carousel.AdListingItemInterface
import com.oblera.android.rocket.rest.model.ads.AdAttribute
import com.oblera.android.rocket.rest.model.ads.AdState
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.LocationWithPolygon
import com.oblera.android.rocket.rest.params.GetAdsRequestParams
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.Base64Encoder
import com.oblera.android.rocket.utils.Base64EncoderTypes
import com.oblera.android.rocket.utils.TimeUtils
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.CategoryTextProcessor
import com.oblera.android.rocket.utils.analytics.models.SendMessageExtraTrackingData
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModel
import com.oblera.android.rocket.utils.analytics.models.factories.general.ClassifiedAdTrackerModelFactory
import com.oblera.android.rocket.utils.analytics.models.factories.general.ShareAdClickTrackerModelFactory
import com.oblera.android.rocket.utils.crashtracking.CrashLogger
import com.oblera.android.rocket.utils.RandomNumericIdGeneratorKt.generateRandomNonExistZeroNumericId
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.CreateConversationUserData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Implements the screen's presenter contract with injected dependencies. advertDetailStartData
 * supplies the ad id, title, price, extras and tracking context, which are known before the full
 * ad is fetched.
 */
class AdvertDetailsPresenter(
  private val advertDetailStartData: AdvertDetailStartData,
  private val detailImageDimensions: Point,
  private val categoriesAgent: CategoriesAgent,
  private val getAdDetailsUseCase: GetAdDetailsUseCase,
  private val deleteAdUseCase: DeleteAdUseCase,
  private val getAdsUseCase: GetAdsUseCase,
  private val analyticUtils: AnalyticUtils,
  private val getUserIdUseCase: GetUserIdUseCase,
  private val amIASellerUseCase: AmIASellerUseCase,
  private val getUserBumpsUseCase: GetUserBumpsUseCase,
  private val consumeUserBumpUseCase: ConsumeUserBumpUseCase,
  private val base64Encoder: Base64Encoder,
  private val sharedPreferences: SharedPreferences,
  private val authNavigator: AuthNavigator,
  private val houstonConfigs: HoustonConfigs,
  private val gson: Gson,
  private val appTracker: AppTracker,
  private val crashLogger: CrashLogger,
  private val getReplyTimeUseCase: GetReplyTimeUseCase
) : AdvertDetailsContract.Presenter {

  /**
   * Set by init and nulled by onDestroy. Every use goes through ?., so calls made while it is null
   * are silently skipped.
   */
  private var view: AdvertDetailsContract.View? = null
  /**
   * Generated lazily and only once per presenter, so the box banner and the content banner send
   * the same correlation id. Its length comes from CORRELATING_ID_LENGTH.
   */
  private val correlatorId: String by lazy { generateRandomNonExistZeroNumericId(CORRELATING_ID_LENGTH) }

  /**
   * Collects every subscription this presenter starts so that onDestroy can cancel them together.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Starts as an empty AdvertDetail rather than null, so handlers that run before loading finishes
   * read default fields. It is replaced by setCachedAdvertDetail or onAdvertDetailReceived.
   */
  private var cachedAdvertDetail: AdvertDetail = AdvertDetail()

  /**
   * Stays false until the seller check answers, so the screen counts as a buyer's until then. The
   * chat callback and the login-gated phone callback both return early when it is true.
   */
  private var cachedIsSeller = false

  /**
   * Stays empty until createAdUrl runs in onAdvertDetailReceived. While it is blank,
   * onShareClicked does nothing.
   */
  private var cachedAdUrl = ""

  /**
   * Null until getReplyTime succeeds, and it is passed as-is to the profile and shop screens. It
   * is only fetched from the buyer interface when the config flag allows it.
   */
  private var replyTimeCache: String? = null

  // -181.0 marks an unknown coordinate
  private var lastLocation = LocationCoordinates(-181.0, -181.0)

  /**
   * Must be called before any other method, since every later call reaches the screen through this
   * reference.
   */
  override fun init(view: AdvertDetailsContract.View) {
    this.view = view
  }

  /**
   * Seeds the cached detail without building cachedAdUrl or running the seller check. Share stays
   * inactive until loadAd succeeds, and that success overwrites this value.
   */
  fun setCachedAdvertDetail(advertDetail: AdvertDetail) {
    cachedAdvertDetail = advertDetail
  }

  /**
   * Everything here uses start data and config only. Title and price appear before the full ad
   * arrives.
   */
  override fun initUI() {
    view?.run {
      initToolbar()
      initBtnManage()

      // The chat button is set up and shown only when messaging is enabled in config; otherwise it
      // is hidden.
      if (houstonConfigs.enableMessaging) {
        initBtnChat()
        showBtnChat()
      } else {
        hideBtnChat()
      }

      if (houstonConfigs.appAdDetailsShowDisclaimer) {
        showSafetyDisclaimer()
      }

      initUserImage()
      initBtnPhone()
      initBtnBump()
      initCTA()
      updateTitle(advertDetailStartData.adTitle)
      updatePrice(advertDetailStartData.adLocalizedPrice)
      initImagePager(detailImageDimensions)

      // The location section stays visible by default and is hidden only when the listing-location
      // flag is off.
      if (!houstonConfigs.listingLocationEnabled) {
        hideLocation()
      }
    }
    // Add the ad_uuid as crash param
    crashLogger.setString(AD_UUID, advertDetailStartData.adId)
  }

  override fun loadAd() {
    // The x of detailImageDimensions is passed along with the ad id. Success goes to
    // onAdvertDetailReceived; failure is logged and reported to the view.
    val useCase = getAdDetailsUseCase.execute(GetAdDetailsUseCase.Param(advertDetailStartData.adId, detailImageDimensions.x))
    val disposable = useCase
      .subscribe({ advertDetail -> onAdvertDetailReceived(advertDetail) }, {
        handleError(it)
        view?.loadAdFailed(it)
      })

    compositeDisposable.add(disposable)
  }

  /**
   * Draws from whatever detail is cached when the map becomes ready. If it has no
   * locationWithPolygon, nothing is drawn.
   */
  override fun onGoogleMapReady() {
    val location = cachedAdvertDetail.locationWithPolygon
    location?.let { view?.updatePreviewMapWithLocation(it) }
  }

  /**
   * Hides the manage button while the sheet is open. onDismissManageActions restores it through
   * showSellerInterface, which decides its visibility again from the ad state.
   */
  override fun onManageButtonClicked() {
    view?.run {
      hideManageAdButton()
      showManageActionsSheet(cachedAdvertDetail.state)
    }
  }

  override fun onDismissManageActions() {
    showSellerInterface()
  }

  override fun onBumpButtonClicked() {
    // Asks only for bumps that are not deleted, expired or consumed. A failure is only logged at
    // debug level and shows no dialog.
    val useCase = getUserBumpsUseCase.execute(
      GetUserBumpsUseCase.Param(
        excludeDeleted = true,
        excludeExpired = true,
        excludeConsumed = true))
    val disposable = useCase
      .subscribe({ bumps -> onBumpsReceived(bumps) }, { Timber.d(it) })

    compositeDisposable.add(disposable)
  }

  override fun onBumpConsumeButtonClicked() {
    // Consumes a bump for the cached ad's uuid. A stream error and a false result both end in the
    // same error dialog.
    val useCase = consumeUserBumpUseCase.execute(ConsumeUserBumpUseCase.Param(cachedAdvertDetail.uuid))
    val disposable = useCase
      .subscribe({ consumed -> onBumpConsumedReceived(consumed) },
        { view?.showBumpErrorDialog(cachedAdvertDetail) })

    compositeDisposable.add(disposable)
  }

  override fun onAdEditClicked() {
    view?.startEditAdActivity(cachedAdvertDetail)
  }

  override fun onDeleteAdClicked() {
    view?.showDeleteAdSurveyDialog()
  }

  /**
   * Deletes by the start-data id, while the analytics below read the cached detail. doOnSuccess
   * runs before the subscriber's success callback, so both tracking calls fire before
   * showAdDeleted.
   */
  override fun deleteAd(reason: String) {
    val useCase = deleteAdUseCase.execute(advertDetailStartData.adId)
    val disposable = useCase
      .doOnSuccess {
        // When the category is not found offline, its id and English name fall back to empty
        // strings.
        val categoryId = categoriesAgent.getCategoryByIdOffline(cachedAdvertDetail.category?.id)?.id ?: ""
        val categoryName = categoriesAgent.getCategoryByIdOffline(cachedAdvertDetail.category?.id)?.engName ?: ""
        // Turns the creation timestamp into an age such as "3 days", or an empty string when none
        // is set.
        val publishedTime = getLifeTime(cachedAdvertDetail.createdAt)
        // The "adId" value is the success value emitted by the delete use case, not the start-data
        // id.
        val options = mapOf(
          Pair("adId", it),
          Pair("selectedOption", reason),
          Pair("subCategoryId", categoryId),
          Pair("subCategoryName", categoryName),
          Pair("adLifeTime", publishedTime)
        )
        analyticUtils.sendEvent("Classified ad deleted", null, options)
        // Map plus lets the right-hand side win, so these options override any keys with the same
        // name in the tracker model map.
        appTracker.track(Event.TrackEvent("ad_delete_ok"), ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(ClassifiedAdTrackerModel(cachedAdvertDetail)) + options)
      }
      .subscribe({ view?.showAdDeleted() },
        {
          handleError(it)
          view?.showAdDeleteError()
        })

    compositeDisposable.add(disposable)
  }

  override fun onReportButtonClicked() {
    // The report flow runs only once authentication passes. The user id is then fetched, and only
    // its success opens the report screen; errors are logged at debug level.
    authNavigator.validateAuthentication(AuthEntryPoint.ReportAd, {
      val disposable = getUserIdUseCase.execute().subscribe(
          { userId ->
            view?.showReportAd(userId, advertDetailStartData.adId)
          },
          { error ->
            Timber.d(error)
          }
      )
      compositeDisposable.add(disposable)
    })
  }

  override fun onReportRequestSucess() {
    analyticUtils.sendClassifiedAdReportEvent(cachedAdvertDetail, categoriesAgent)
  }

  override fun onChatButtonClicked() {
    // Runs after authentication. It stops for the ad's owner, and it does nothing when the cached
    // ad has no user, for example before loading finishes.
    authNavigator.validateAuthentication(AuthEntryPoint.SendMessage, {
      if (cachedIsSeller) {
        return@validateAuthentication
      }

      cachedAdvertDetail.user?.let { user ->

        val name = cachedAdvertDetail.shop?.name ?: user.displayName
        val avatarUrl = when (cachedAdvertDetail.shop?.logo != null) {
          true -> cachedAdvertDetail.shop?.logo ?: ""
          else -> user.avatar?.url ?: ""
        }

        // These values come from the signed-in user's stored display name and avatar URL, and
        // either may be null when nothing is stored under those keys.
        val sellerUserData = CreateConversationUserData(
          sharedPreferences.getString("user_display_name", null),
          sharedPreferences.getString("user_avatar_url", null),
          false
        )
        val buyerUserData = CreateConversationUserData(
          name,
          avatarUrl,
          false
        )
        // The arguments are positional: the ad uuid, the literal "ad", the owner's uuid, null,
        // then the two user records. Their order must match CreateConversationData's constructor.
        val createConversationData = CreateConversationData(
          cachedAdvertDetail.uuid,
          "ad",
          user.uuid,
          null,
          sellerUserData,
          buyerUserData
        )
        // The tracking extras are serialized to a JSON string with gson and handed to the
        // conversation screen along with the fromInbox flag.
        val sendMessageExtraData = SendMessageExtraTrackingData(
          cachedAdvertDetail.title,
          CategoryTextProcessor.createFullNameCategory(cachedAdvertDetail.category?.id ?: "", categoriesAgent),
          cachedAdvertDetail.shop?.id ?: "",
          cachedAdvertDetail.location)


        view?.startConversationActivity(createConversationData, gson.toJson(sendMessageExtraData), advertDetailStartData.advertExtras.fromInbox)
        analyticUtils.sendChatScreenEvent(true)
      }
    })
  }

  override fun onPhoneButtonClicked() {
    // When login is required, the call waits for authentication and is skipped for the ad's owner.
    // Otherwise it starts at once without a seller check.
    when (isLoginRequiredToCallSeller()) {
      true -> {
        authNavigator.validateAuthentication(AuthEntryPoint.Phone, {
          if (cachedIsSeller) {
            return@validateAuthentication
          }
          startPhoneIntent()
        })
      }
      else -> startPhoneIntent()
    }
    // Tracked on every click, whichever branch ran and even before authentication completes.
    trackPhoneButtonClickEvent()
  }

  override fun onPhoneNumberInDescriptionClicked(phoneNumber: String) {
    analyticUtils.sendPhoneNumberInAdDescriptionPressedEvent(cachedAdvertDetail, categoriesAgent)
    appTracker.track(Event.ClickEvent("phone_number_in_description_click"),
      ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(ClassifiedAdTrackerModel(cachedAdvertDetail, categoriesAgent = categoriesAgent)))
  }

  /**
   * Does nothing when the configured template is empty. Otherwise the ad URL is Base64url-encoded,
   * then URL-encoded, and put in place of the first "<Base64url>" placeholder. An empty
   * cachedAdUrl is still encoded and sent.
   */
  override fun onCTAClicked() {
    val ctaTemplateUrl = houstonConfigs.galleryPurchaseUrlTemplate
    if (ctaTemplateUrl.isNotEmpty()) {
      try {
        // URL-encoding after Base64url turns any "=" padding into "%3D", so the value can sit
        // inside a query string.
        val base64EncodedAdUrl = base64Encoder.encodeToString(cachedAdUrl, Base64EncoderTypes.Url.INSTANCE)
        val cta = URLEncoder.encode(base64EncodedAdUrl, "UTF-8")
        view?.openPromoteAdUrl(ctaTemplateUrl.replaceFirst("<Base64url>".toRegex(), cta))
      } catch (e: UnsupportedEncodingException) {
        Timber.d(e)
      }
    }
  }

  override fun onShareClicked() {
    // Sharing needs a non-blank URL, which exists only after a successful load with a category
    // that resolves offline.
    if (!cachedAdUrl.isBlank()) {
      view?.shareAd(cachedAdvertDetail.title, cachedAdUrl)
      appTracker.track(Event.ClickEvent("share_ad_click"),
        ShareAdClickTrackerModelFactory.createModelFactory(ShareAdClickTrackerModelFactory.Param(cachedAdvertDetail, categoriesAgent)))
    }
  }

  /**
   * Opens the tapped ad in a new detail screen. The click is tracked with the current ad's model
   * and the carousel position as a string.
   */
  override fun onSimilarAdClicked(adListingItem: AdListingItemInterface, position: Int) {
    view?.startAdDetailActivity(adListingItem.uuid)
    appTracker.track(Event.ClickEvent("similar_ad_click"),
      ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(ClassifiedAdTrackerModel(cachedAdvertDetail, null, null, position.toString(), categoriesAgent)))
    analyticUtils.sendSimilarAdClickedEvent(adListingItem.uuid, position)
  }

  /**
   * Same flow as onSimilarAdClicked with a different tracker event. It reports through the same
   * sendSimilarAdClickedEvent call.
   */
  override fun onShopAdClicked(adListingItem: AdListingItemInterface, position: Int) {
    view?.startAdDetailActivity(adListingItem.uuid)
    appTracker.track(Event.ClickEvent("shop_ad_carousel_click"),
      ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(ClassifiedAdTrackerModel(cachedAdvertDetail, null, null, position.toString(), categoriesAgent)))
    analyticUtils.sendSimilarAdClickedEvent(adListingItem.uuid, position)
  }

  override fun onUserImageClicked() {
    // Profile access depends on the start extras. A shop takes precedence over the user, and only
    // the shop path sends a tracking event; replyTimeCache may still be null.
    if (advertDetailStartData.advertExtras.accessToProfileEnabled) {
      val shop = cachedAdvertDetail.shop
      val user = cachedAdvertDetail.user
      if (shop != null) {
        appTracker.track(Event.ClickEvent("shop_image_in_ad_click"),
          Collections.singletonMap("object",
            Collections.singletonMap("shopId", shop.id)))
        view?.startShopActivity(shop, replyTimeCache)
      } else if (user != null) {
        view?.startUserProfileActivity(user, replyTimeCache)
      }
    }
  }

  /**
   * Life cycle
   */

  override fun onResume() {
    // Records this ad as last seen on every resume. apply() writes asynchronously.
    sharedPreferences.edit()?.putString("last_seen_ad_id", advertDetailStartData.adId)?.apply()
  }

  /**
   * Clears the crash key first, then the subscriptions, then the view. clear() disposes the
   * current subscriptions but leaves the container usable.
   */
  override fun onDestroy() {
    crashLogger.setString(AD_UUID, "")
    compositeDisposable.clear()
    view = null
  }

  override fun onCurrentLocationRetrieved(locationCoordinates: LocationCoordinates) {
    // A null coordinate is replaced by -181.0, so createUserLocation treats it as unknown.
    lastLocation = LocationCoordinates(locationCoordinates.latitude ?: -181.0, locationCoordinates.longitude ?: -181.0)
  }

  /**
   * Private
   */

  private fun handleError(error: Throwable) {
    // Every branch logs at error level; how the screen reacts is left to each caller.
    when (error) {
      is NullParamException -> Timber.e(error)
      is ParamPropertyException -> Timber.e(error)
      else -> Timber.e(error)
    }
  }

  private fun onAdvertDetailReceived(advertDetail: AdvertDetail) {
    // The ad query carries the category id alone; its name comes from the categories kept offline.
    advertDetail.category = categoriesAgent.getCategoryByIdOffline(advertDetail.category?.id) ?: advertDetail.category
    // The category is resolved before caching, so createAdUrl and every tracker below see the
    // offline category when one exists.
    cachedAdvertDetail = advertDetail
    // The share URL is built once per load; share and CTA read this cached value later.
    cachedAdUrl = createAdUrl(cachedAdvertDetail)
    view?.showAdvertDetail(advertDetail)
    showCarouselIfNeeded(advertDetail)
    // Asynchronous: seller or buyer controls appear only when amIASellerUseCase answers.
    showSellerInterfaceIfNeeded(advertDetail)
    showPreviewMapIfNeeded(advertDetail.locationWithPolygon)
    // The status is shown only when the ad has a state.
    advertDetail.state?.let {
      view?.showAdStatus(it)
    }
    initAdvertisingBanners(advertDetail)
    // Both analytics pipelines receive the screen view with the same search query, list index and
    // tracking info from the start data.
    analyticUtils.sendClassifiedAdScreenEvent(cachedAdvertDetail,
      advertDetailStartData.advertTracking.searchQuery,
      advertDetailStartData.advertTracking.openedFromIndex,
      advertDetailStartData.advertTracking.trackingInfo,
      categoriesAgent)
    appTracker.track(Event.ScreenEvent.AdvertDetailScreenEvent,
      ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(ClassifiedAdTrackerModel(cachedAdvertDetail,
        advertDetailStartData.advertTracking.trackingInfo,
        advertDetailStartData.advertTracking.searchQuery,
        advertDetailStartData.advertTracking.openedFromIndex,
        categoriesAgent)))
  }

  private fun startPhoneIntent() {
    // Nothing happens when the owner, the contact phone or its E.164 form is missing.
    cachedAdvertDetail.user?.contactPhone?.e164?.run { view?.startPhoneIntent(this) }
  }

  private fun trackPhoneButtonClickEvent() {
    analyticUtils.sendClassifiedAdPhoneButtonPressedEvent(cachedAdvertDetail, categoriesAgent)
    appTracker.track(Event.TrackEvent("call_seller_button_click"),
      ClassifiedAdTrackerModelFactory.INSTANCE.createModelFactory(ClassifiedAdTrackerModel(cachedAdvertDetail, categoriesAgent = categoriesAgent)))
  }

  private fun createAdUrl(advertDetail: AdvertDetail): String {
    // Returns an empty string when the category is not found offline, when its name is blank, or
    // when encoding fails.
    val category = categoriesAgent.getCategoryByIdOffline(advertDetail.category?.id) ?: return ""
    var url: String
    val categoryName = category.name
    if (categoryName.isNullOrBlank())
      return ""

    try {
      // The path segment is built from the category name, not the ad title. Spaces become hyphens
      // before encoding, so "Used Cars" with id 12 yields "Used-Cars-12" followed by the ad uuid.
      val adTitleForUrl = URLEncoder.encode(categoryName.replace(Regex(" "), "-"), "UTF-8")
      url = "https://www.classifieds.example/listings/$adTitleForUrl-${category.id}/${advertDetail.uuid}"
    } catch (e: UnsupportedEncodingException) {
      url = ""
      Timber.d(e)
    }
    return url
  }

  private fun showPreviewMapIfNeeded(polygon: LocationWithPolygon?) {
    // Both the polygon and its coordinates must be present before the map is set up.
    if (polygon != null && polygon.polygonCoordinates != null) {
      view?.initPreviewMap(polygon)
    }

  }

  private fun showSellerInterfaceIfNeeded(advertDetail: AdvertDetail) {
    // A missing owner uuid is sent as an empty string. A failure falls back to the buyer interface
    // and leaves cachedIsSeller false.
    val sellerUuid = advertDetail.user?.uuid ?: ""
    val userIdUseCase = amIASellerUseCase.execute(AmIASellerUseCase.Param(sellerUuid))
    val disposable = userIdUseCase.subscribe(
      { onIsSellerReceived(it) }, {
      handleError(it)
      showBuyerInterface()
    })

    compositeDisposable.add(disposable)
  }

  private fun onIsSellerReceived(isSeller: Boolean) {
    // Cached so that the chat and phone handlers can skip the ad's owner.
    cachedIsSeller = isSeller
    if (isSeller) {
      showSellerInterface()
    } else {
      showBuyerInterface()
    }
  }

  private fun onBumpsReceived(bumps: List<BumpPackage>) {
    // Matches when a bump's category equals the ad's category or that category's parent. For an ad
    // in 5 under 1, a bump for 1 gives the available dialog, bumps only for 7 give the
    // not-available dialog, and no bumps give the get-started dialog.
    val categories = bumps.map { it.categoryId }
    val category = categoriesAgent.getCategoryByIdOffline(cachedAdvertDetail.category?.id)
    val parentCategory = category?.parentCategory?.id
    val containsCategory = categories.any { it == category?.id || it == parentCategory }
    if (containsCategory) {
      view?.showBumpsCategoryAvailableDialog(cachedAdvertDetail)
    } else if (categories.isNotEmpty()) {
      view?.showBumpsCategoryNotAvailableDialog(cachedAdvertDetail)
    } else {
      view?.showBumpsGetStartedDialog()
    }
  }

  private fun onBumpConsumedReceived(consumed: Boolean) {
    // A false result and a stream error show the same error dialog.
    if (consumed) {
      view?.showBumpConfirmedDialog(cachedAdvertDetail)
    } else {
      view?.showBumpErrorDialog(cachedAdvertDetail)
    }
  }

  private fun showSellerInterface() {
    view?.run {
      // Swaps the buyer-only report button for the owner's action buttons.
      hideReportAdButton()
      showActionButtonsForSeller()

      // The ad state decides the manage button. A published ad also gets the bump button when
      // bumps are enabled, and a deleted ad hides the manage button.
      when (cachedAdvertDetail.state) {
        null -> {
          view?.showManageAdButton()
        }
        AdState.PUBLISHED -> {
          view?.showManageAdButton()
          if (houstonConfigs.appBumpsIsEnabled) {
            view?.showBtnBump()
          }
        }
        AdState.DELETED -> {
          view?.hideManageAdButton()
        }
        else -> view?.showManageAdButton()
      }

      view?.hideChatToolbar()
    }
  }

  private fun showBuyerInterface() {
    view?.run {
      // The bottom bar is filled from the cached detail, and the buyer controls replace the
      // owner's.
      updateAdvertDataBottomBar(cachedAdvertDetail)
      showReportAdButton()
      hideActionButtonsForSeller()
      hideManageAdButton()
      showChatToolbar()
    }

    // The reply time is fetched again on every call, but only when the config flag is on and the
    // ad has an owner.
    if(houstonConfigs.appProfileShowReplyTimeText) {
      cachedAdvertDetail.user?.run {
        getReplyTime(this.uuid)
      }
    }

  }

  private fun showCarouselIfNeeded(advertDetail: AdvertDetail) {
    // A shop takes precedence: with a shop, only the shop carousel is loaded and the similar
    // carousel is left untouched. Without one, similar ads are shown if non-empty, and hidden when
    // they are empty or null.
    advertDetail.shop?.run {
      loadShopAds(advertDetail)
    } ?: run {
      advertDetail.similarAds?.run {
        val containsSimilarListings = items.isNotEmpty()
        view?.let {
          if (containsSimilarListings) {
            it.showSimilarCarouselAds(items)
          } else {
            it.hideSimilarCarouselAds()
          }
        }
      } ?: run {
        view?.hideSimilarCarouselAds()
      }
    }
  }

  private fun loadShopAds(advertDetail: AdvertDetail) {
    val user = advertDetail.user
    val shop = advertDetail.shop

    if (user != null && shop != null) {
      // Asks for the owner's ads, newest first, limited to the configured pagination length.
      val getAdsRequestParams = GetAdsRequestParams.Builder()
        .setCount(houstonConfigs.paginationLength.toInt())
        .setUserId(user.uuid)
        .setSortOrder("CREATED_DESC")

      val shopAdsLoader =
        getAdsUseCase.execute(getAdsRequestParams)
          .flatMap { (listings, _) ->
            Single.just(listings)
          }.flatMapObservable { list ->
          Observable.fromIterable(list)
        }.filter { (adId) ->
          isDisplayingSameAd(advertDetail.uuid, adId)
        }.map { carouselAdDetail ->
          mapToCarouselShopAdDetail(carouselAdDetail)
        }.toList()
          .filter { list ->
            list.isNotEmpty()
          }

      val disposable = shopAdsLoader.subscribe(
        { value -> view?.showShopCarouselAds(shop, value) },
        { error -> handleError(error) }
      )

      compositeDisposable.add(disposable)
    }
  }

  /**
   * Returns true when the ids differ, so the filter keeps every ad except the one on screen.
   */
  private fun isDisplayingSameAd(displayingAdId: String, adId: String) = adId != displayingAdId

  /**
   * A missing currency, thumbnail, localized price or price becomes an empty string.
   */
  private fun mapToCarouselShopAdDetail(advertDetail: AdvertDetail) =
    CarouselShopAdDetails(
      advertDetail.uuid,
      advertDetail.currency ?: "",
      advertDetail.thumbnail ?: "",
      advertDetail.getLocalizedPrice() ?: "",
      advertDetail.price ?: "",
      advertDetail.title
    )

  private fun isLoginRequiredToCallSeller(): Boolean {
    return houstonConfigs.appRequireLoginToCallSeller
  }

  /**
   * Builds parameters for the box banner from its own ad unit id and sizes.
   */
  private fun createObjectBoxAdParams(advertDetail: AdvertDetail): AdParams {
    val unitId = houstonConfigs.advertisingAdviewBoxAdunitid
    val adSizes = houstonConfigs.advertisingAdviewBoxSizesPhone
    // Both ids are null when the category is not found offline. Otherwise the sub id is the ad's
    // category and the master id is its parent's.
    val subCategoryId = categoriesAgent.getCategoryByIdOffline(advertDetail.category?.id)?.id
    val masterCategoryId = categoriesAgent.getCategoryByIdOffline(advertDetail.category?.id)?.parentCategory?.id
    val metadata = (advertDetail.metadata ?: emptyList()).toMap()
    val searchQuery = advertDetailStartData.advertTracking.searchQuery
    // "1500.75" becomes 1500 because toInt truncates; a non-numeric or missing price becomes null.
    val adPrice = advertDetail.price?.toFloatOrNull()?.toInt()
    val location = createUserLocation()
    val adLocation = advertDetail.createAdLocation()
    val pageType = PageType.AdDetail.INSTANCE
    val correlationId = correlatorId

    return AdParams(
      unitId,
      adSizes,
      pageType,
      masterCategoryId,
      subCategoryId,
      adPrice,
      metadata,
      emptyList(),
      searchQuery,
      location,
      adLocation,
      correlationId
    )
  }

  /**
   * Same as createObjectBoxAdParams apart from the content banner's unit id and sizes.
   */
  private fun createObjectContentAdParams(advertDetail: AdvertDetail): AdParams {
    val unitId = houstonConfigs.advertisingAdviewContentAdunitid
    val adSizes = houstonConfigs.advertisingAdviewContentSizesPhone
    val subCategoryId = categoriesAgent.getCategoryByIdOffline(advertDetail.category?.id)?.id
    val masterCategoryId = categoriesAgent.getCategoryByIdOffline(advertDetail.category?.id)?.parentCategory?.id
    val metadata = (advertDetail.metadata ?: emptyList()).toMap()
    val searchQuery = advertDetailStartData.advertTracking.searchQuery
    val adPrice = advertDetail.price?.toFloatOrNull()?.toInt()
    val location = createUserLocation()
    val adLocation = advertDetail.createAdLocation()
    val pageType = PageType.AdDetail.INSTANCE
    val correlationId = correlatorId

    return AdParams(
      unitId,
      adSizes,
      pageType,
      masterCategoryId,
      subCategoryId,
      adPrice,
      metadata,
      emptyList(),
      searchQuery,
      location,
      adLocation,
      correlationId
    )
  }

  private fun AdvertDetail.createAdLocation(): AdLocation {

    // The city is read from the first subdivision and the neighborhood from the second subdivision
    // nested under it; either becomes an empty string when missing.
    val cityId = location?.subdivisionLevel1?.id ?: ""
    val neighborhoodId = location?.subdivisionLevel1?.subdivisionLevel2?.id ?: ""
    return AdLocation(cityId, neighborhoodId)
  }

  private fun createUserLocation(): UserLocation? {
    val latitude = lastLocation.latitude
    val longitude = lastLocation.longitude

    // Null unless both coordinates differ from the -181.0 marker, so a single unknown coordinate
    // drops the whole location.
    return when (latitude != -181.0 && longitude != -181.0) {
      true -> UserLocation(latitude, longitude)
      else -> null
    }
  }

  private fun initAdvertisingBanners(advertDetail: AdvertDetail) {
    // Each banner needs the global advertising flag and its own flag, and each is checked
    // independently.
    if (getAdvertisingAdviewBoxEnabled()) {
      view?.showBoxBanner(createObjectBoxAdParams(advertDetail))
    }

    if (getAdvertisingAdviewContentEnabled()) {
      view?.showContentBanner(createObjectContentAdParams(advertDetail))
    }
  }

  private fun getAdvertisingAdviewBoxEnabled(): Boolean =
    with(houstonConfigs) { advertisingEnabled && advertisingAdviewBoxEnabled }

  private fun getAdvertisingAdviewContentEnabled(): Boolean =
    with(houstonConfigs) { advertisingEnabled && advertisingAdviewContentEnabled }

  /**
   * Attributes with a null key are dropped, and a null displayValue becomes an empty string. If
   * keys repeat, the last one wins.
   */
  private fun List<AdAttribute>.toMap(): Map<String, String> =
    mapNotNull { it.key?.to(it.displayValue ?: "") }.toMap()

  private fun getLifeTime(createdAt: String?): String {
    if (createdAt.isNullOrEmpty()) return ""

    val now = System.currentTimeMillis()
    // DAYS.convert truncates, so an ad created 47 hours ago gives "1 days".
    val diffInDays = TimeUnit.DAYS.convert(now - TimeUtils.formatDate(createdAt).time, TimeUnit.MILLISECONDS)
    return "${diffInDays} days"
  }

  private fun getReplyTime(userId: String){

    val userIdUseCase = getReplyTimeUseCase.execute(userId)
    // Success caches the reply time and shows it; failure is only logged.
    val disposable = userIdUseCase.subscribe(::onReplyTimeSuccess, ::onReplyTimeError)

    compositeDisposable.add(disposable)
  }

  private fun onReplyTimeError(error: Throwable){
    // Every error is logged at debug level, and the screen shows no reply text.
    when (error) {
      is ReplyTimeNotFoundException -> Timber.d(error)
      is TrustUserNotFoundException -> Timber.d(error)
      else -> Timber.d(error)
    }
  }

  private fun onReplyTimeSuccess(replyTime: String){
    replyTimeCache = replyTime
    view?.showReplyText(replyTime)
  }

  companion object {
    /**
     * The crash-report key that initUI sets to the ad id and onDestroy resets to an empty string.
     */
    const val AD_UUID = "ad_uuid"
    /**
     * The number of digits in the generated banner correlation id.
     */
    const val CORRELATING_ID_LENGTH = 16
  }
}
