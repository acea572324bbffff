/*
 * Renders one ad's detail screen as the passive view of an MVP pair. AdvertDetailsPresenter
 * receives resume, pause and destroy events and every click from this fragment, then calls back
 * into the contract methods to fill text, toggle sections, show banners, open dialogs and start
 * other activities. onViewCreated attaches the presenter first, then calls initUI, a location
 * refresh and loadAd, so the layout already exists when the presenter starts calling back. Nearly
 * every view method finds its widget through view!!, so it must run between onViewCreated and
 * onDestroyView. The preview map is filled in stages: initPreviewMap requests a GoogleMap,
 * onMapReady stores it and tells the presenter, and updatePreviewMapWithLocation draws on it.
 */
package com.oblera.android.rocket.features.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.transaction
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.component.advertising.core.AdParams
import com.oblera.android.rocket.component.advertising.core.BannerAdView
import com.oblera.android.rocket.component.advertising.google.GAMBannerAdView
import com.oblera.android.rocket.features.bumps.BumpConfirmedDialog
import com.oblera.android.rocket.features.bumps.BumpErrorDialog
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog
import com.oblera.android.rocket.features.bumps.UserHasBumpsDialog
import com.oblera.android.rocket.features.editing.EditAdActivity
import com.oblera.android.rocket.features.profile.ProfileActivity
import com.oblera.android.rocket.features.shop.ShopActivity
import com.oblera.android.rocket.features.ui.IndicatingViewPager
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.location.LocationCoordinates
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatarData
import com.oblera.android.rocket.northstarui.components.carousel.NorthstarAdListingCarousel
import com.oblera.android.rocket.northstarui.components.list.NorthstarCollapsibleList
import com.oblera.android.rocket.northstarui.components.mapchip.MapChip
import com.oblera.android.rocket.northstarui.components.sheet.SheetItem
import com.oblera.android.rocket.northstarui.components.sheet.dialog.NorthstarSheetDialog
import com.oblera.android.rocket.report.ReportLibrary
import com.oblera.android.rocket.report.ReportType
import com.oblera.android.rocket.rest.model.ads.AdState
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.LocationWithPolygon
import com.oblera.android.rocket.rest.model.ads.SimilarAd
import com.oblera.android.rocket.rest.model.ads.User
import com.oblera.android.rocket.shop.Shop
import com.oblera.android.rocket.utils.ActivityResultHelper
import com.oblera.android.rocket.utils.KeyboardUtils
import com.oblera.android.rocket.utils.PhoneSpanUtils
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.utils.TimeUtils
import com.oblera.android.rocket.utils.Utils
import com.oblera.android.rocket.utils.glide.NorthstarGlideClient
import com.oblera.android.rocket.utils.IntentExtKt.isIntentSafe
import com.oblera.android.rocket.utils.LocationServicesUtilsKt.refreshCurrentLocation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.ui.MessagingUI
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements AdvertDetailsContract.View and holds no screen logic of its own beyond layout work.
 * Bump and delete dialogs send their results back to this fragment as its target, and those
 * results arrive in onActivityResult.
 */
class AdvertDetailsFragment : BaseFragment(), AdvertDetailsContract.View, OnMapReadyCallback {

  companion object {
    /**
     * Shop names may wrap to two lines while user names stay on one; updateAdvertDataBottomBar
     * picks the limit depending on whether the ad has a shop.
     */
    const val MAX_LINES_SHOP_NAME = 2
    const val MAX_LINES_USER_NAME = 1
    /**
     * Prefixed to the raw phone string in startPhoneIntent to build the dial Uri.
     */
    const val PHONE_SCHEME = "tel:"

    /**
     * Argument key under which newInstance stores the start data.
     */
    const val ADVERT_DETAIL_START_DATA = "ADVERT_DETAIL_START_DATA"

    /**
     * Creates the fragment with its start data packed as a Parcelable in the arguments Bundle.
     * Arguments set this way are restored by the framework when the fragment is recreated.
     */
    fun newInstance(advertDetailStartData: AdvertDetailStartData): AdvertDetailsFragment {
      return AdvertDetailsFragment().apply {
        arguments = Bundle().apply {
          putParcelable(ADVERT_DETAIL_START_DATA, advertDetailStartData)
        }
      }
    }
  }

  /**
   * Remote flags read here decide whether sharing, the bumps-era manage button and tappable phone
   * numbers in the description are enabled.
   */
  @Inject lateinit var houstonConfigs: HoustonConfigs
  @Inject lateinit var presenter: AdvertDetailsPresenter
  @Inject lateinit var reportLibrary: ReportLibrary
  @Inject lateinit var activityResultHelper: ActivityResultHelper

  /**
   * Banner views are kept so onResume, onPause and onDestroyView can pass lifecycle calls to them.
   * Each one is null until its show method has run.
   */
  private var boxBannerAdView: BannerAdView? = null
  private var contentBannerAdView: BannerAdView? = null

  /**
   * Null until onMapReady delivers a map. updatePreviewMapWithLocation skips all drawing while it
   * is null.
   */
  private var googleMap: GoogleMap? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_advert_details, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without this call, onCreateOptionsMenu is never invoked and the share action never appears.
    setHasOptionsMenu(true)

    // init must come before initUI and loadAd, because those make the presenter call back into
    // this view.
    presenter.init(this)

    presenter.initUI()

    // Location lookup needs an Activity and is skipped when the fragment is detached. A successful
    // fix is wrapped in LocationCoordinates and passed to the presenter; a failure is only logged.
    activity?.let { refreshCurrentLocation(it, { location ->
      presenter.onCurrentLocationRetrieved(LocationCoordinates(location))
    }) {
      Timber.d(it)
    } }

    presenter.loadAd()
  }

  override fun onResume() {
    super.onResume()

    presenter.onResume()

    boxBannerAdView?.onResume()
    contentBannerAdView?.onResume()

    KeyboardUtils.hideKeyboardOnWindowFocus(activity)
  }

  override fun onPause() {
    // The presenter and the banners are paused before super.onPause, while the fragment is still
    // in its resumed state.
    presenter.onPause()

    boxBannerAdView?.onPause()
    contentBannerAdView?.onPause()

    super.onPause()
  }

  override fun onDestroyView() {
    // The presenter is torn down before super.onDestroyView, so any work it cancels cannot reach a
    // destroyed view afterwards.
    presenter.onDestroy()

    boxBannerAdView?.onDestroy()
    contentBannerAdView?.onDestroy()

    super.onDestroyView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The helper sees every result first, before the request-code dispatch below.
    activityResultHelper.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      // report screen
      ReportLibrary.REPORT_REQUEST -> {
        if (resultCode == Activity.RESULT_OK) {
          // Only a successful report tells the presenter.
          presenter.onReportRequestSucess()
        }
        // The snackbar shows whenever extras exist, whatever the result code; Bundle.getInt
        // returns 0 when the key is missing.
        data?.extras?.let {
          SnackbarUtil.showSnackbar(view, it.getInt("EXTRA_RESULT_MESSAGE"))
        }
      }
      // user has bumps dialog
      UserHasBumpsDialog.REQUEST_CODE -> {
        // The request code given to UserHasBumpsDialog in
        // showBumpsCategoryAvailableDialog.
        if (resultCode == Activity.RESULT_OK) {
          // The dialog's OK result consumes a bump; a cancelled result does nothing.
          presenter.onBumpConsumeButtonClicked()
        }
      }
      // delete ad survey dialog
      DeleteAdSurveyDialog.REQUEST_CODE -> {
        // The request code given to DeleteAdSurveyDialog. Without extras nothing is deleted;
        // with extras but no "delete_reason", the ad is still deleted with an empty reason.
        if (resultCode == Activity.RESULT_OK && data != null) {
          // An empty reason string is passed when "delete_reason" is absent, so the delete still
          // goes ahead.
          data.extras?.let {
            presenter.deleteAd(
                it.getString("delete_reason") ?: ""
            )
          }
        }
      }
    }
  }

  /**
   * Errors are split into two cases: an HttpException gets the connection message plus a Retry
   * action that repeats loadAd, and any other throwable gets a generic error with no retry.
   * Nothing is shown if the view is already gone.
   */
  override fun loadAdFailed(throwable: Throwable) {
    if (throwable is HttpException) {
      view?.let {
        Snackbar.make(it, R.string.no_internet_connection, Snackbar.LENGTH_LONG)
            .apply { setAction(R.string.retry) { presenter.loadAd() } }.show()
      }
    } else {
      view?.let { Snackbar.make(it, R.string.error_receiving_ad_details, Snackbar.LENGTH_LONG).show() }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.share_menu, menu)
    // The share item is always inflated and then hidden when the remote flag is off, so the menu
    // layout stays the same.
    menu.findItem(R.id.ad_detail_share_action)?.isVisible = houstonConfigs.sharingListingEnabled
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onMapReady(googleMap: GoogleMap?) {
    // A null map is ignored, so the presenter is notified only after the field is set and later
    // drawing calls can use it.
    googleMap?.let {
      this.googleMap = it
      presenter.onGoogleMapReady()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // Returns true even when the host is not AdvertDetailActivity, so the Up event is consumed
      // without any action.
      android.R.id.home -> {
        (activity as? AdvertDetailActivity)?.onBackPressed()
        true
      }
      R.id.ad_detail_share_action -> {
        presenter.onShareClicked()
        true
      }
      else -> false
    }
  }

  override fun shareAd(title: String, url: String) {
    context?.let {
      Utils.openAdShareIntent(it, getString(R.string.share_this_ad), title, url)
    }
  }

  override fun initToolbar() {
    (activity as? AppCompatActivity)?.apply {
      setSupportActionBar(view!!.findViewById<Toolbar>(R.id.toolbar))
      // The title is cleared here and set later by showAdvertDetail. The expanded title is made
      // transparent, so the text only shows once the toolbar collapses.
      supportActionBar?.title = null
      supportActionBar?.setDisplayHomeAsUpEnabled(true)

      view!!.findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
          ?.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.transparent))
    }
  }

  override fun initBtnChat() {
    view!!.findViewById<Button>(R.id.btnChat)?.setOnClickListener {
      presenter.onChatButtonClicked()
    }
  }

  override fun showBtnChat() {
    view!!.findViewById<Button>(R.id.btnChat)?.visibility = View.VISIBLE
  }

  override fun hideBtnChat() {
    view!!.findViewById<Button>(R.id.btnChat)?.visibility = View.GONE
  }

  override fun showBtnBump() {
    view!!.findViewById<FrameLayout>(R.id.flBumpBtn)?.visibility = View.VISIBLE
  }

  override fun hideBtnBump() {
    view!!.findViewById<FrameLayout>(R.id.flBumpBtn)?.visibility = View.GONE
  }

  override fun initBtnBump() {
    view!!.findViewById<LinearLayout>(R.id.llBump)?.setOnClickListener {
      presenter.onBumpButtonClicked()
    }
  }

  override fun initBtnPhone() {
    view!!.findViewById<ImageButton>(R.id.btnPhone)?.setOnClickListener {
      presenter.onPhoneButtonClicked()
    }
  }

  override fun initCTA() {
    view!!.findViewById<LinearLayout>(R.id.llCTA)?.setOnClickListener {
      presenter.onCTAClicked()
    }
  }

  override fun initImagePager(dimension: Point) {
    view!!.findViewById<IndicatingViewPager>(R.id.imagesPager)?.apply {
      // The pager's own params are changed and assigned back; calling the layoutParams setter is
      // what makes the view lay itself out again at the new size.
      layoutParams = view!!.findViewById<IndicatingViewPager>(R.id.imagesPager)?.layoutParams?.apply {
        width = dimension.x
        height = dimension.y
      }
    }
  }

  override fun initBtnManage() {
    // Both the newer btnManageV2 and the older btnManage get the same listener, so either layout
    // variant opens the manage actions.
    view!!.findViewById<Button>(R.id.btnManageV2)?.setOnClickListener {
      presenter.onManageButtonClicked()
    }
    // v1
    view!!.findViewById<Button>(R.id.btnManage)?.setOnClickListener {
      presenter.onManageButtonClicked()
    }
  }

  override fun showManageAdButton() {
    // With bumps enabled, only the V2 button is shown; otherwise the older flManageAd container is
    // shown. hideManageAdButton hides both, so it works under either flag value.
    if (houstonConfigs.appBumpsIsEnabled) {
      view!!.findViewById<Button>(R.id.btnManageV2)?.visibility = View.VISIBLE
    } else {
      view!!.findViewById<FrameLayout>(R.id.flManageAd)?.visibility = View.VISIBLE
    }
  }

  override fun hideManageAdButton() {
    view!!.findViewById<FrameLayout>(R.id.flManageAd)?.visibility = View.GONE
    view!!.findViewById<Button>(R.id.btnManageV2)?.visibility = View.GONE
  }

  override fun showSafetyDisclaimer() {
    // The disclaimer string is parsed as HTML so its markup shows as styled text.
    view!!.findViewById<TextView>(R.id.tvSafetyDisclaimer)!!.text = Utils.fromHtml(getString(R.string.app_ad_details_disclaimer))
    view!!.findViewById<LinearLayout>(R.id.llSafetyDisclaimer)?.visibility = View.VISIBLE
  }

  override fun hideSafetyDisclaimer() {
    view!!.findViewById<LinearLayout>(R.id.llSafetyDisclaimer)?.visibility = View.GONE
  }

  override fun showLocation() {
    view!!.findViewById<LinearLayout>(R.id.detailLocationLayout)?.visibility = View.VISIBLE
  }

  override fun hideLocation() {
    view!!.findViewById<LinearLayout>(R.id.detailLocationLayout)?.visibility = View.GONE
  }

  override fun hideSimilarCarouselAds() {
    // The similar-ads and shop carousels share the single northstarCarouselList view, so hiding
    // either one hides whatever that view currently shows.
    view!!.findViewById<NorthstarAdListingCarousel>(R.id.northstarCarouselList)?.visibility = View.GONE
  }

  override fun hideShopCarouselAds() {
    view!!.findViewById<NorthstarAdListingCarousel>(R.id.northstarCarouselList)?.visibility = View.GONE
  }

  override fun showContentBanner(adParams: AdParams) {
    // The third constructor argument is a lambda that gives the container a top margin. It only
    // takes effect when the container's params are LinearLayout.LayoutParams.
    val bannerAdView = GAMBannerAdView(
        requireContext(),
        null,
        {
          view!!.findViewById<FrameLayout>(R.id.flBannerContent)?.layoutParams
              ?.let { it as? LinearLayout.LayoutParams }
              ?.setMargins(
                  0,
                  resources.getDimensionPixelSize(R.dimen.detail_product_banner_view_margin_top),
                  0,
                  0
              )
        },
        null
    )

    bannerAdView.loadAd(adParams)

    // Old children are cleared first, so calling this again replaces the banner instead of
    // stacking a second one.
    if ((view!!.findViewById<FrameLayout>(R.id.flBannerContent)?.childCount ?: 0) > 0) {
      view!!.findViewById<FrameLayout>(R.id.flBannerContent)?.removeAllViews()
    }
    (bannerAdView.view.parent as? ViewGroup)?.removeView(bannerAdView.view)
    // The banner view is detached from any earlier parent first, because addView throws when a
    // View already has a parent.
    view!!.findViewById<FrameLayout>(R.id.flBannerContent)?.addView(bannerAdView.view)

    // Kept so lifecycle calls reach the banner now on screen; a banner it replaces no longer
    // receives them.
    contentBannerAdView = bannerAdView
  }

  override fun showBoxBanner(adParams: AdParams) {
    val bannerAdView = GAMBannerAdView(
        requireContext(),
        null,
        {
          view!!.findViewById<FrameLayout>(R.id.flBannerbox)?.layoutParams
              ?.let { it as? LinearLayout.LayoutParams }
              ?.setMargins(
                  0,
                  resources.getDimensionPixelSize(R.dimen.detail_product_banner_view_margin_top),
                  0,
                  0
              )
        },
        null
    )

    // Same sequence as showContentBanner, but for the flBannerbox container and the
    // boxBannerAdView field.
    bannerAdView.loadAd(adParams)

    if ((view!!.findViewById<FrameLayout>(R.id.flBannerbox)?.childCount ?: 0) > 0) {
      view!!.findViewById<FrameLayout>(R.id.flBannerbox)?.removeAllViews()
    }
    (bannerAdView.view.parent as? ViewGroup)?.removeView(bannerAdView.view)
    view!!.findViewById<FrameLayout>(R.id.flBannerbox)?.addView(bannerAdView.view)

    boxBannerAdView = bannerAdView
  }

  override fun hideAdvertisingBanners() {
    // Only the containers are hidden; the banner views inside stay attached and keep getting
    // lifecycle calls.
    view!!.findViewById<FrameLayout>(R.id.flBannerContent)?.visibility = View.GONE
    view!!.findViewById<FrameLayout>(R.id.flBannerbox)?.visibility = View.GONE
  }

  override fun showReportAdButton() {
    view!!.findViewById<Button>(R.id.textReportAd)?.visibility = View.VISIBLE
  }

  override fun hideReportAdButton() {
    view!!.findViewById<Button>(R.id.textReportAd)?.visibility = View.GONE
  }

  override fun initUserImage() {
    view!!.findViewById<NorthstarAvatar>(R.id.imgUser)?.let {
      // The loader must be set before updateAdvertDataBottomBar calls setContent on this avatar,
      // because the avatar image comes from a URL.
      it.setImageLoader(NorthstarGlideClient())
      it.setOnClickListener {
        presenter.onUserImageClicked()
      }
    }
  }

  override fun showSimilarCarouselAds(similarAdList: List<SimilarAd>) {
    // Clicks report both the item and its index, so the presenter can tell which similar ad was
    // picked.
    view!!.findViewById<NorthstarAdListingCarousel>(R.id.northstarCarouselList)?.let { carousel ->
      carousel.setImageLoader(NorthstarGlideClient())
      carousel.setContent(similarAdList, { adListingItem, position ->
        presenter.onSimilarAdClicked(adListingItem, position)
      })
      carousel.visibility = View.VISIBLE
    }
  }

  override fun showShopCarouselAds(shop: Shop, advertDetailList: List<CarouselShopAdDetails>) {
    view!!.findViewById<NorthstarAdListingCarousel>(R.id.northstarCarouselList)?.let { carousel ->

      if (carousel.getChildAt(0) !is LinearLayout) {
        carousel.visibility = View.GONE
      } else {
        (((carousel.getChildAt(0) as LinearLayout)).getChildAt(0) as? TextView
            ?: null)?.let {
          // The header becomes the shop_carousel_title string with the shop's name inserted.
          it.text = getString(R.string.shop_carousel_title, shop.name)
        }

        carousel.setImageLoader(NorthstarGlideClient())
        carousel.setContent(advertDetailList, { adListingItem, position ->
          presenter.onShopAdClicked(adListingItem, position)
        })
        carousel.visibility = View.VISIBLE
      }
    }
  }

  override fun showAdvertDetail(advertDetail: AdvertDetail) {
    (activity as? AppCompatActivity)?.apply {
      supportActionBar?.title = advertDetail.title
    }

    view!!.findViewById<TextView>(R.id.detailProductTitle)?.text = advertDetail.title

    // When the flag is on, phone numbers inside the description become clickable spans that pass
    // the tapped number to the presenter. A null description is treated as empty text.
    when (houstonConfigs.adDescriptionPhoneClickEnabled) {
      true -> {
        view!!.findViewById<TextView>(R.id.detailProductDescription)!!
          .text = PhoneSpanUtils.INSTANCE.createSpans(advertDetail.description ?: "") {
          presenter.onPhoneNumberInDescriptionClicked(it)
        }
        // LinkMovementMethod is what sends taps to the clickable spans; without it the spans
        // render but do nothing.
        view!!.findViewById<TextView>(R.id.detailProductDescription)!!
          .movementMethod = LinkMovementMethod.getInstance()
      }

      else -> {
        view!!.findViewById<TextView>(R.id.detailProductDescription)?.text = advertDetail.description
      }
    }

    view!!.findViewById<TextView>(R.id.detailProductDescriptionTitle)?.apply {
      // The description heading is hidden when the description is null or empty, so no heading is
      // left above blank space.
      visibility = if (advertDetail.description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    view!!.findViewById<TextView>(R.id.detailProductPrice)?.text = advertDetail.getLocalizedPrice()

    view!!.findViewById<TextView>(R.id.detailProductCategory)?.apply {
      text = advertDetail.category?.name
    }

    view!!.findViewById<TextView>(R.id.detailProductTime)?.apply {
      // Creation time is parsed by TimeUtils.formatDate and shown as a relative string; 60000L is
      // passed as the final argument.
      text = TimeUtils.getRelativeTimeDisplayString(
          this@AdvertDetailsFragment.context,
          TimeUtils.formatDate(advertDetail.createdAt).time,
          60000L
      )
    }

    view!!.findViewById<TextView>(R.id.detailProductLocation)?.apply {
      text = advertDetail.locationWithPolygon?.name
    }

    // Builds the rows of the collapsible details list. Metadata entries without a key are dropped,
    // and a null value becomes "". A non-blank sector is then added under the localized "sector"
    // label. Because the map on the right of + wins on a duplicate key, the sector replaces a
    // metadata row with the same label. Example: entries (_, "Brand", "Acme"), (_, null, "x"), (_,
    // "Color", null) with sector "North" give Brand→Acme, Color→"" and sector→North.
    val properties = (advertDetail.metadata.orEmpty()
        .mapNotNull { (_, key, value) -> if (key == null) null else key to (value ?: "") }.toMap() +
            ((advertDetail.location?.sector ?: "")
                .let { if (it.isBlank()) emptyMap() else mapOf(getString(R.string.sector) to it) }))

    // An ad with no usable metadata and no sector hides the details list entirely.
    if (properties.isNotEmpty()) {
      view!!.findViewById<NorthstarCollapsibleList>(R.id.detailFields)?.setContent(properties)
      view!!.findViewById<NorthstarCollapsibleList>(R.id.detailFields)?.visibility = View.VISIBLE
    } else {
      view!!.findViewById<NorthstarCollapsibleList>(R.id.detailFields)?.visibility = View.GONE
    }

    // The adapter gets the pager's current measured width and height. These are 0 if the pager has
    // not been laid out yet.
    var pagerAdapter = CustomPagerAdapter(
        advertDetail,
        view!!.findViewById<IndicatingViewPager>(R.id.imagesPager)!!.width,
        view!!.findViewById<IndicatingViewPager>(R.id.imagesPager)!!.height).apply {
      setOnImageSelectedListener(object : CustomPagerAdapter.OnImageSelectedListener {
        override fun onImageSelected(position: Int) {
          // The gallery receives the first component of each image entry, in order, and the tapped
          // position as the index to start from. Null images give an empty list.
          val imageUrls = arrayListOf<String>()

          advertDetail.images.orEmpty().forEach { (normal) ->
            imageUrls.add(normal)
          }

          val startIntent = GalleryActivity.newInstance(requireActivity(), imageUrls, position)

          startActivity(startIntent)
        }
      })
    }

    view!!.findViewById<IndicatingViewPager>(R.id.imagesPager)?.adapter = pagerAdapter

    view!!.findViewById<Button>(R.id.textReportAd)?.setOnClickListener {
      presenter.onReportButtonClicked()
    }

    // The indicator count is read back from the adapter just assigned, so it matches the number of
    // pages the adapter reports.
    val pagerSize = (view!!.findViewById<IndicatingViewPager>(R.id.imagesPager)!!.adapter as CustomPagerAdapter).count
    view!!.findViewById<IndicatingViewPager>(R.id.imagesPager)?.updateIndicator(pagerSize)

    // Clears any error marker left on the title view.
    view!!.findViewById<TextView>(R.id.detailProductTitle)?.error = null
  }

  override fun showAdStatus(status: AdState) {
    // Only REJECTED shows the status banner, tinted red with a warning icon and the rejection
    // texts, and only while an Activity is attached for colour lookups. Every other state hides
    // the banner.
    when (status) {
      AdState.REJECTED -> {
        activity?.apply {
          view!!.findViewById<FrameLayout>(R.id.flAdStatusHighlight)?.setBackgroundColor(ContextCompat.getColor(this, R.color.RocketRed))
          view!!.findViewById<AppCompatImageView>(R.id.ivAdStatusIcon)?.setImageResource(R.drawable.ic_warning)
          view!!.findViewById<ImageView>(R.id.ivAdStatusIcon)?.setColorFilter(ContextCompat.getColor(this, R.color.RocketRed))
          view!!.findViewById<AppCompatTextView>(R.id.tvAdStatusTitle)?.setText(R.string.ad_rejected)
          view!!.findViewById<AppCompatTextView>(R.id.tvAdStatusDescription)?.setText(
              R.string.ad_rejected_description
          )
          view!!.findViewById<LinearLayout>(R.id.llAdStatusInfo)?.visibility = View.VISIBLE
        }
      }
      AdState.EXPIRED -> {
        view!!.findViewById<LinearLayout>(R.id.llAdStatusInfo)?.visibility = View.GONE
      }
      else -> view!!.findViewById<LinearLayout>(R.id.llAdStatusInfo)?.visibility = View.GONE
    }
  }

  override fun updatePreviewMapWithLocation(locationWithPolygon: LocationWithPolygon) {
    // The location chip falls back to the "no address" string when the location has no name. This
    // is set even if the map is not ready yet.
    view!!.findViewById<MapChip>(R.id.mcLocation)!!.setText(locationWithPolygon.name ?: getString(R.string.no_address_available))

    googleMap?.let { googleMap ->
      // disable map gestures
      googleMap.uiSettings?.isZoomGesturesEnabled = false
      googleMap.uiSettings?.isScrollGesturesEnabled = false

      val polygonCoordinates = locationWithPolygon.getPolygonCoordinates()
      // Without polygon coordinates nothing is drawn and the camera stays where it is, but the map
      // card is still shown.
      if (polygonCoordinates != null) {
        val polygonPoints = getPolygonOptions(polygonCoordinates)
        googleMap.addPolygon(polygonPoints)

        moveCamera(googleMap, polygonCoordinates)
      }
    }

    view!!.findViewById<CardView>(R.id.cvMap)?.visibility = View.VISIBLE
  }

  override fun initPreviewMap(locationWithPolygon: LocationWithPolygon) {
    // An existing SupportMapFragment in flMap is reused, for example one restored by the child
    // fragment manager after recreation, so a second map is not added on top of it.
    var fragment = childFragmentManager.findFragmentById(R.id.flMap) as? SupportMapFragment
    if (fragment == null) {
      // Make initial fragment transaction
      fragment = SupportMapFragment()
      childFragmentManager
          ?.beginTransaction()
          ?.replace(R.id.flMap, fragment)
          ?.commit()
    }
    // The map is requested asynchronously; this fragment is the callback, and the result arrives
    // in onMapReady.
    fragment.getMapAsync(this)
  }

  override fun hideCTAView() {
    view!!.findViewById<ConstraintLayout>(R.id.rlCTALink)?.visibility = View.GONE
  }

  override fun showCTAView() {
    view!!.findViewById<ConstraintLayout>(R.id.rlCTALink)?.visibility = View.VISIBLE
  }

  override fun showReplyText(replyText: String) {
    // The !! makes this fail at once if the reply-time view is missing from the layout.
    view!!.findViewById<TextView>(R.id.tvReplyTime)!!.apply {
      visibility = View.VISIBLE
      text = replyText
    }
  }

  override fun updateAdvertDataBottomBar(advertDetail: AdvertDetail) {
    val seller = advertDetail.user
    val shop = advertDetail.shop

    // The phone button appears only when the seller has a non-blank E.164 number; a missing seller
    // or phone hides it.
    val phoneNumberText = seller?.contactPhone?.e164
    view!!.findViewById<ImageButton>(R.id.btnPhone)?.let {
      it.visibility = if (phoneNumberText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    // Only the member-since text is tied to the seller; it is left unchanged when the seller or
    // its date is null.
    seller?.memberSince?.let { memberSince ->
      view!!.findViewById<TextView>(R.id.tvMemberSince)?.text = String.format(
          resources.getString(R.string.joined_time_ago),
          TimeUtils.getRelativeTimeDisplayString(activity, TimeUtils.formatDate(memberSince).time, 60000L)
      )
    }

    // A shop takes precedence over the individual seller: it gets a square avatar with its logo,
    // or "" when there is none, and two name lines. If there is neither a shop nor a seller, the
    // name and avatar are left unchanged.
    if (shop != null) {

      view!!.findViewById<TextView>(R.id.tvUserName)?.apply {
        maxLines = MAX_LINES_SHOP_NAME
        text = shop.name
      }

      view!!.findViewById<NorthstarAvatar>(R.id.imgUser)?.apply {
        shape = NorthstarAvatar.SHAPE.SQUARE
        setContent(
          NorthstarAvatarData(
            shop.id,
            shop.name,
            shop.logo ?: "",
            NorthstarAvatar.SIZE.DEFAULT.value
          )
        )
      }
    } else if (seller != null) {

      view!!.findViewById<TextView>(R.id.tvUserName)?.apply {
        maxLines = MAX_LINES_USER_NAME
        text = seller.displayName ?: ""
      }

      // The seller avatar URL is used only when it starts with "http"; a relative path such as
      // "/img/a.png" becomes "".
      val imgUrl = if (seller.avatar?.url.orEmpty().startsWith("http")) seller.avatar?.url.orEmpty() else ""

      view!!.findViewById<NorthstarAvatar>(R.id.imgUser)?.apply {
        shape = NorthstarAvatar.SHAPE.CIRCLE
        setContent(
            NorthstarAvatarData(
                seller.uuid,
                seller.displayName ?: "",
                imgUrl,
                NorthstarAvatar.SIZE.DEFAULT.value
            )
        )
      }
    }
  }

  override fun startConversationActivity(createConversationData: CreateConversationData, jsonSendMessageExtraTrackingData: String, isDeleted: Boolean) {
    val intent = MessagingUI.INSTANCE.objectLocator.provideConversationActivityIntent(
        activity,
        createConversationData,
        jsonSendMessageExtraTrackingData
    )
    // CLEAR_TOP is added when isDeleted is true. This removes activities above an existing
    // instance of the conversation activity, if one is already in the task, instead of stacking
    // another copy.
    if (isDeleted) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    startActivity(intent)
  }

  override fun startEditAdActivity(advertDetail: AdvertDetail) {
    startActivity(EditAdActivity.createIntent(activity, advertDetail))
  }

  override fun updateTitle(title: String) {
    view!!.findViewById<TextView>(R.id.detailProductTitle)?.text = title
  }

  override fun updatePrice(localizedPrice: String) {
    view!!.findViewById<TextView>(R.id.detailProductPrice)?.text = localizedPrice
  }

  override fun startAdDetailActivity(adUuid: String) {
    startActivity(AdvertDetailActivity.start(requireContext(), adUuid, false, true, 0))
  }

  override fun startShopActivity(shop: Shop, origin: String?) {
    startActivity(ShopActivity.newInstance(requireContext(), shop, origin))
  }

  override fun startUserProfileActivity(user: User, origin: String?) {
    startActivity(ProfileActivity.newInstance(requireContext(), user.uuid, user.displayName, origin))
  }

  override fun showReportAd(userId: String, adId: String) {
    // The report screen is opened with this fragment as caller, so its result comes back under
    // ReportLibrary.REPORT_REQUEST.
    reportLibrary.goToReportScreen(this, userId, adId, ReportType.ReportAd.INSTANCE)
  }

  override fun showBumpErrorDialog(advertDetail: AdvertDetail) {
    // All bump dialogs are added to the parent fragment manager, each tagged with its class's
    // simple name; nothing is shown when fragmentManager is null. The ad is passed under
    // "ADVERT_DETAIL_KEY".
    fragmentManager?.transaction {
      add(
          BumpErrorDialog().apply {
            arguments = Bundle().apply {
              putParcelable("ADVERT_DETAIL_KEY", advertDetail)
            }
          },
          BumpErrorDialog::class.java.simpleName
      )
    }
  }

  override fun showBumpConfirmedDialog(advertDetail: AdvertDetail) {
    fragmentManager?.transaction {
      add(
          BumpConfirmedDialog().apply {
            arguments = Bundle().apply {
              putParcelable("ADVERT_DETAIL_KEY", advertDetail)
            }
          },
          BumpConfirmedDialog::class.java.simpleName
      )
    }
  }

  override fun showBumpsGetStartedDialog() {
    fragmentManager?.transaction {
      add(
          GetStartedBumpsDialog(),
          GetStartedBumpsDialog::class.java.simpleName
      )
    }
  }

  override fun showBumpsCategoryAvailableDialog(advertDetail: AdvertDetail) {
    fragmentManager?.transaction {
      add(
          UserHasBumpsDialog().apply {
            arguments = Bundle().apply {
              putParcelable("ADVERT_DETAIL_KEY", advertDetail)
            }
            // The target fragment routes this dialog's result to onActivityResult with its request code.
            setTargetFragment(this@AdvertDetailsFragment, UserHasBumpsDialog.REQUEST_CODE)
          },
          UserHasBumpsDialog::class.java.simpleName
      )
    }
  }

  override fun showBumpsCategoryNotAvailableDialog(advertDetail: AdvertDetail) {
    fragmentManager?.transaction {
      add(
          BuyBumpsDialog().apply {
            arguments = Bundle().apply {
              putParcelable("ADVERT_DETAIL_KEY", advertDetail)
            }
          },
          BuyBumpsDialog::class.java.simpleName
      )
    }
  }

  override fun openPromoteAdUrl(url: String) {
    context?.let { Utils.openWebPage(it, url) }
  }

  override fun startPhoneIntent(phone: String) {
    // ACTION_DIAL opens the dialer with the number filled in and does not place the call. The
    // intent starts only when isIntentSafe returns true; otherwise the tap does nothing.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse(PHONE_SCHEME + phone)
    if (isIntentSafe(this, intent)) {
      startActivity(intent)
    }
  }

  override fun showActionButtonsForSeller() {
    view!!.findViewById<LinearLayout>(R.id.emptyContainerBuyer)?.visibility = View.VISIBLE
  }

  override fun hideActionButtonsForSeller() {
    view!!.findViewById<LinearLayout>(R.id.emptyContainerBuyer)?.visibility = View.GONE
  }

  override fun showManageActionsSheet(state: AdState) {
    context?.let {
      // Each tapped item is cast to ManageAdSheetItem, and its type code is passed on for
      // dispatch. Closing the sheet by any means notifies the presenter.
      NorthstarSheetDialog(it).apply {
        setData(
            createManageActionsItemsList(state),
            { sheetItem ->
              onManageActionsDialogItemClicked((sheetItem as ManageAdSheetItem).itemType)
            }
        )

        setOnDismissListener {
          presenter.onDismissManageActions()
        }

        show()
      }
    }
  }

  override fun showDeleteAdSurveyDialog() {
    // The survey dialog reports its result to this fragment, where the delete reason is read and
    // passed on to presenter.deleteAd.
    fragmentManager?.transaction {
      add(
          DeleteAdSurveyDialog().apply {
            // The target fragment routes the survey result to onActivityResult with its request code.
            setTargetFragment(this@AdvertDetailsFragment, DeleteAdSurveyDialog.REQUEST_CODE)
          },
          DeleteAdSurveyDialog::class.java.simpleName
      )
    }
  }

  override fun hideChatToolbar() {
    view!!.findViewById<View>(R.id.layoutChatToolBar)?.visibility = View.GONE
  }

  override fun showChatToolbar() {
    view!!.findViewById<View>(R.id.layoutChatToolBar)?.visibility = View.VISIBLE
  }

  override fun showAdDeleted() {
    (activity)?.apply {
      Toast.makeText(this, getString(R.string.action_delete_advert_result_ok), Toast.LENGTH_SHORT).show()
      // The host activity receives RESULT_OK with "ad_deleted" set to true, then finishes, so the
      // screen that opened it can react to the deletion.
      setResult(
          Activity.RESULT_OK,
          Intent().apply { putExtra("ad_deleted", true) }
      )
      finish()
    }
  }

  override fun showAdDeleteError() {
    SnackbarUtil.showSnackbar(view, R.string.action_delete_advert_result_error)
  }

  // 0 = edit, 1 = delete
  private fun onManageActionsDialogItemClicked(itemType: Int) {
    // Codes other than 0 and 1 are ignored.
    when (itemType) {
      0 -> presenter.onAdEditClicked()
      1 -> presenter.onDeleteAdClicked()
    }
  }

  private fun createManageActionsItemsList(adState: AdState): List<SheetItem> {

    // Expired ads cannot be edited, so their sheet holds only the delete item. Every other state
    // gets edit first, then delete. The codes 0 and 1 match onManageActionsDialogItemClicked.
    val shouldDisplayEdit = adState != AdState.EXPIRED

    return mutableListOf<SheetItem>().apply {
      if (shouldDisplayEdit) {
        add(
            ManageAdSheetItem(
                0,
                getString(R.string.manage_ad_edit_button),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_mode)
            )
        )
      }
      add(
          ManageAdSheetItem(
              1,
              getString(R.string.manage_ad_delete_button),
              ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_mode)
          )
      )
    }
  }

  private fun getPolygonOptions(coordinates: List<LatLng>): PolygonOptions {
    val polygonPoints = PolygonOptions()

    // Points are added in list order, and that order sets the polygon's outline.
    coordinates.forEach { latLng ->
      polygonPoints.add(latLng)
    }

    return polygonPoints.setOptions()
  }

  private fun PolygonOptions.setOptions(): PolygonOptions {
    // Resources.getColor with a theme argument exists only from API 23 (M). Older devices use the
    // deprecated one-argument form.
    val polygonBorderColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      resources.getColor(R.color.primaryNormal, null)
    } else {
      resources.getColor(R.color.primaryNormal)
    }
    // The fill reuses the border's RGB with alpha 25 out of 255, about 10% opacity. For example, a
    // border of rgb(10, 20, 30) gives a fill of argb(25, 10, 20, 30).
    val fillColor = Color.argb(
        25,
        android.graphics.Color.red(polygonBorderColor),
        android.graphics.Color.green(polygonBorderColor),
        android.graphics.Color.blue(polygonBorderColor)
    )

    // getDimension returns the stroke width already converted to pixels, which is the unit
    // strokeWidth uses.
    return strokeWidth(resources.getDimension(R.dimen.preview_map_circle_border_width))
        .strokeColor(ContextCompat.getColor(requireContext(), R.color.primaryNormal))
        .fillColor(fillColor)
  }

  private fun moveCamera(googleMap: GoogleMap, coordinates: List<LatLng>) {
    val builder = LatLngBounds.Builder()

    // The bounds grow to include every coordinate. LatLngBounds.Builder.build throws
    // IllegalStateException if no point was included, so an empty list fails here.
    for (i in coordinates.indices) {
      builder.include(coordinates[i])
    }
    val bounds = builder.build()
    val paddingInPixels = resources.getDimensionPixelSize(R.dimen.map_polygon_padding)

    // The bottom padding keeps the polygon clear of whatever covers the lower edge of the map
    // card.
    googleMap.setPadding(
        0,
        0,
        0,
        resources.getDimensionPixelSize(R.dimen.detail_view_map_bottom_padding)
    )
    // The camera move waits until the map has loaded, because newLatLngBounds with padding needs a
    // laid-out map. The padding keeps the polygon away from the map edges.
    googleMap.setOnMapLoadedCallback {
      googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, paddingInPixels))
    }
  }
}
