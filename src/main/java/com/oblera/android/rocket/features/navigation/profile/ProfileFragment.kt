/*
 * Drives the profile screen as the view side of ProfileContract, passing each lifecycle step to
 * ProfilePresenter and drawing what the presenter sends back. The presenter supplies the header
 * (name, membership date, avatar) and a two-column grid of ads, which arrives as LiveData and is
 * paged further by a scroll listener. Pull-to-refresh, toolbar actions and taps on grid items all
 * go back to the presenter, which answers through the navigate and show methods here. Views are
 * found through requireView() each time they are used, so those calls are valid only between
 * onViewCreated and onDestroyView.
 */
package com.oblera.android.rocket.features.navigation.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.component.advertising.google.GAMBannerAdView
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListActivity
import com.oblera.android.rocket.features.bumps.BumpConfirmedDialog
import com.oblera.android.rocket.features.bumps.BumpErrorDialog
import com.oblera.android.rocket.features.bumps.BuyBumpsDialog
import com.oblera.android.rocket.features.bumps.GetStartedBumpsDialog
import com.oblera.android.rocket.features.bumps.UserHasBumpsDialog
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.details.GalleryActivity
import com.oblera.android.rocket.features.mypacks.MyPacksActivity
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.features.navigation.NavigationContract
import com.oblera.android.rocket.features.navigation.discovery.StatusBarColorChanger
import com.oblera.android.rocket.features.navigation.discovery.ui.RocketItemDecoration
import com.oblera.android.rocket.features.navigation.profile.ui.TopPaddingItemDecoration
import com.oblera.android.rocket.features.preferences.RocketSettingsActivity
import com.oblera.android.rocket.features.profile.settings.ProfileSettingsActivity
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatarData
import com.oblera.android.rocket.profile.model.Profile
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.utils.TimeUtils
import com.oblera.android.rocket.utils.glide.NorthstarGlideClient
import com.oblera.android.rocket.yams.GlideApp

import javax.inject.Inject

class ProfileFragment : BaseFragment(), ProfileContract.View {

    companion object {
        /**
         * The grid has two columns. Single-cell items fill one of them, and full-width items span
         * this whole count.
         */
        const val GRID_LAYOUT_NUMBER_OF_COLUMNS = 2
        fun newInstance(): ProfileFragment = ProfileFragment()
    }

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var houstonConfigs: HoustonConfigs

    @Inject
    lateinit var categoriesAgent: CategoriesAgent

    @Inject
    lateinit var presenter: ProfilePresenter

    /**
     * Asks for the next page when the last item comes into view while scrolling down. For example,
     * with 20 items, the first visible at position 14 and 6 children attached, 14 + 6 = 20 matches
     * and loadAds() runs.
     */
    private val loadMoreAdsOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // When the presenter reports no further page, it returns before any view lookup.
            if (!presenter.hasNext) {
                return
            }

            val recyclerViewChildCount = requireView().findViewById<RecyclerView>(R.id.rvAds)?.childCount ?: -1

            val recyclerViewItemCount =
                (requireView().findViewById<RecyclerView>(R.id.rvAds)
                    .layoutManager as GridLayoutManager).itemCount

            val recyclerViewFirstVisibleItemPosition =
                (requireView().findViewById<RecyclerView>(R.id.rvAds)
                    .layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

            // This test comes after the lookups, so upward scrolls still do the lookups but never
            // load more.
            if (dy < 0) return
            // A non-null progress item means a load is already showing, which keeps repeated
            // scroll events from sending duplicate requests. The grid must also hold more than 2
            // items.
            if ((presenter.progressContentItem.value == null) && (recyclerViewItemCount > 2) &&
                recyclerViewItemCount == recyclerViewFirstVisibleItemPosition + recyclerViewChildCount) {
                presenter.loadAds()
            }
        }
    }

    /**
     * The menu is cleared before inflating so that calling this again does not add the items
     * twice.
     */
    private fun configureToolbar() {
        requireView().findViewById<Toolbar>(R.id.profileToolbar).menu?.clear()
        requireView().findViewById<Toolbar>(R.id.profileToolbar).inflateMenu(R.menu.profile_menu)
        requireView().findViewById<Toolbar>(R.id.profileToolbar).setOnMenuItemClickListener { onToolbarItemMenuSelected(it) }
    }

    /**
     * A pull reloads the whole profile. The spinner stops in showUserProfile, hideRefreshingAds or
     * onError.
     */
    private fun initPullToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlAds).apply {
            setOnRefreshListener {
                presenter.loadProfile()
            }
        }
    }

    /**
     * Returns true only for the two handled ids, so the toolbar sees any other item as unhandled.
     */
    private fun onToolbarItemMenuSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.profile_edit_action -> {
            presenter.onEditButtonClicked()
            true
        }
        R.id.rocket_preferences -> {
            startActivity(Intent(activity, RocketSettingsActivity::class.java))
            true
        }
        else -> false
    }

    /**
     * Tags the screen event with the profile uuid, and sends a null display name as an empty
     * string.
     */
    private fun sendProfilePageEvent(profile: Profile) {
        appTracker.track(
            Event.ScreenEvent.UserProfileScreenEvent(profile.uuid).apply {
                displayName = profile.displayName ?: ""
            })
    }

    /**
     * This does nothing unless the hosting context implements StatusBarColorChanger.
     */
    private fun setStatusBarColor(@ColorRes color: Int) {
        (context as? StatusBarColorChanger)?.changeStatusBarColor(color)
    }

    /**
     * It only ever sets VISIBLE and never hides the button, so otherwise its visibility stays as
     * the layout inflated it.
     */
    private fun showOrHideShowMyPaidAdsButton() {
        if (houstonConfigs.appProfileShowPaidadsButton) {
            requireView().findViewById<Button>(R.id.btnSeeMyPacks).visibility = View.VISIBLE
        }
    }

    override fun hideRefreshingAds() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlAds)?.isRefreshing = false
    }

    /**
     * Each adapter callback is a presenter method reference, so taps on ads, on bump and on add go
     * straight to the presenter.
     */
    override fun initRecyclerView() {
        val glideRequests = GlideApp.with(this)
        val adapter = ProfileAdsListAdapter(
            glideRequests,
            houstonConfigs,
            presenter::onAdClicked,
            presenter::onBumpAdClicked,
            presenter::onAddAdClicked)

        // Leaves room above the first row for the paid-packs button. For example, with a margin of
        // 16px and a button of 48px, the top padding is 16*2+48 = 80 and the refresh spinner
        // travels from 48 to 16*3+48 = 96.
        if (houstonConfigs.appProfileShowPaidadsButton) {
            val buttonHeight = resources.getDimensionPixelSize(R.dimen.northstar_button_height)
            val standardMargin = resources.getDimensionPixelSize(R.dimen.northstar_padding_default)
            requireView().findViewById<RecyclerView>(R.id.rvAds).addItemDecoration(
                TopPaddingItemDecoration(standardMargin * 2 + buttonHeight, 1))
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlAds).setProgressViewOffset(
                false, buttonHeight, standardMargin * 3 + buttonHeight)
        }

        // Span sizes come from the adapter's view types, so a view type not listed below gets the
        // full width.
        val gridLayoutManager = GridLayoutManager(context, GRID_LAYOUT_NUMBER_OF_COLUMNS, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View types 1 and 4 take a single column, every other type spans the whole row
                override fun getSpanSize(position: Int): Int = when (adapter.getItemViewType(position)) {
                    1 -> 1
                    3 -> GRID_LAYOUT_NUMBER_OF_COLUMNS
                    4 -> 1
                    else -> GRID_LAYOUT_NUMBER_OF_COLUMNS
                }
            }
        }
        // The scroll listener is a single field instance, added here and removed in onDestroyView.
        requireView().findViewById<RecyclerView>(R.id.rvAds).apply {
            layoutManager = gridLayoutManager
            setAdapter(adapter)
            addOnScrollListener(loadMoreAdsOnScrollListener)

            val cardMargin = resources.getDimensionPixelSize(R.dimen.ads_list_card_margin)
            addItemDecoration(RocketItemDecoration(cardMargin))
        }

        // Observing with viewLifecycleOwner ties the updates to the fragment's view and not to the
        // fragment itself. A null list is skipped, and the adapter keeps whatever it held before.
        presenter.profileItemList.observe(viewLifecycleOwner) { profileItemList ->
            profileItemList?.run { adapter.submitList(this) }
        }
    }

    /**
     * The title and localized price go to the detail screen along with the uuid and grid position.
     * A null price is sent as an empty string.
     */
    override fun navigateToAdDetail(position: Int, advertDetail: AdvertDetail) {
        val intent = AdvertDetailActivity.start(
            requireActivity(),
            advertDetail.uuid,
            false,
            false,
            position,
            "",
            TrackingInfo(),
            advertDetail.title,
            advertDetail.getLocalizedPrice() ?: "",
        )

        // Only a NavigationActivity host starts the detail screen for a result (its request code), and
        // that result goes to the activity rather than this fragment. Any other host just starts
        // it.
        if (activity is NavigationActivity) {
            activity?.startActivityForResult(intent, NavigationActivity.RequestCodes.ACTIVITY_DETAILS_CODE)
        } else {
            activity?.startActivity(intent)
        }
        // The slide transition is set for both launch paths. It is skipped, like the launch
        // itself, when the fragment has no activity.
        activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    /**
     * Nothing happens unless the host activity implements NavigationContract.View.
     */
    override fun navigateToAdInsertion() {
        (activity as? NavigationContract.View)?.startPostListing(false)
    }

    override fun navigateToMyPacksScreen() {
        startActivity(Intent(requireActivity(), MyPacksActivity::class.java))
    }

    override fun navigateToPaidPackages() {
        startActivity(Intent(requireActivity(), AdInsertionPackageListActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is the one given to UserHasBumpsDialog as its target, and the advert comes back
        // under the same key used for the dialog arguments. A missing intent or advert is ignored.
        if (requestCode == UserHasBumpsDialog.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val advert = data.getParcelableExtra<AdvertDetail>("ADVERT_DETAIL_KEY")
            if (advert != null) {
                presenter.onBumpConsumeButtonClicked(advert)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile, container, false)

    /**
     * The presenter is destroyed before the fragment's own teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while requireView() still returns the view. Detaching
        // the adapter and the listener stops the old RecyclerView from referring back to them.
        requireView().findViewById<RecyclerView>(R.id.rvAds)?.adapter = null

        requireView().findViewById<RecyclerView>(R.id.rvAds)
            ?.removeOnScrollListener(loadMoreAdsOnScrollListener)
        super.onDestroyView()
    }

    override fun onError(errorType: Int) {
        // ERROR_NETWORK gets the no-connection message and any other value the generic one.
        // Either way the refresh spinner is stopped.
        if (errorType == Constants.ERROR_NETWORK) {
            SnackbarUtil.showSnackbar(
                requireView().findViewById<Toolbar>(R.id.profileToolbar),
                R.string.no_internet_connection)
        } else {
            SnackbarUtil.showSnackbar(
                requireView().findViewById<Toolbar>(R.id.profileToolbar),
                R.string.error_receiving_ads)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlAds).isRefreshing = false
    }

    /**
     * The presenter pauses before super.onPause and resumes after super.onResume, which mirrors
     * the order in each direction.
     */
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        // The temporary status bar color is set on every resume and put back to colorPrimary in
        // onStop.
        setStatusBarColor(R.color.northstarStatusBarTemporary)
    }

    override fun onStart() {
        super.onStart()
        // presenter.start() runs on every start, not only the first.
        presenter.start()
    }

    override fun onStop() {
        setStatusBarColor(R.color.colorPrimary)
        super.onStop()
    }

    override fun onUserProfileLoadingError(errorType: Int) {
        // Only the ERROR_NETWORK case offers a retry action, which reloads the whole profile.
        if(errorType != Constants.ERROR_NETWORK){
            SnackbarUtil.showSnackbar(
                view = requireView().findViewById<Toolbar>(R.id.profileToolbar),
                text = R.string.error_receiving_profile)
        } else {
            SnackbarUtil.showActionSnackbar(
                view = requireView().findViewById<Toolbar>(R.id.profileToolbar),
                messageId = R.string.no_internet_connection,
                actionText = R.string.retry) { presenter.loadProfile() }
        }
    }

    /**
     * presenter.init(this) runs first, so the presenter holds this view before initUI.
     * setRocketPreferencesVisibility needs the menu that configureToolbar inflates further down.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.init(this)
        presenter.initUI()

        requireView().findViewById<Button>(R.id.btnSeeMyPacks).setOnClickListener {
            presenter.onSeeMyPacksButtonClicked()
        }
        requireView().findViewById<NorthstarAvatar>(R.id.naUserProfileAvatar).setImageLoader(
            NorthstarGlideClient())

        initRecyclerView()
        initPullToRefresh()
        configureToolbar()
        showOrHideShowMyPaidAdsButton()
    }

    override fun openProfileEdit() {
        startActivity(Intent(context, ProfileSettingsActivity::class.java))
    }

    /**
     * findItem finds rocket_preferences only once configureToolbar has inflated profile_menu.
     */
    override fun setRocketPreferencesVisibility(visible: Boolean) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.profileToolbar)
        toolbar.menu.findItem(R.id.rocket_preferences).isVisible = visible
    }

    /**
     * Each bump dialog follows the same steps: the advert goes in under "ADVERT_DETAIL_KEY", the
     * dialog is added with its class simple name as the tag, and the transaction is committed.
     * When fragmentManager is null, no dialog is shown.
     */
    override fun showBumpConfirmedDialog(advertDetail: AdvertDetail) {
        fragmentManager?.let { fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            val bumpConfirmedDialog = BumpConfirmedDialog()
            val bundle = Bundle()
            bundle.apply {
                putParcelable(
                    "ADVERT_DETAIL_KEY",
                    advertDetail)
                bumpConfirmedDialog.setArguments(this)
                transaction.add(bumpConfirmedDialog, BumpConfirmedDialog::class.java.simpleName)
                transaction.commit()
            }
        }
    }

    override fun showBumpErrorDialog(advertDetail: AdvertDetail) {
        fragmentManager?.let { fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            val bumpErrorDialog = BumpErrorDialog()
            val bundle = Bundle()
            bundle.apply {
                putParcelable("ADVERT_DETAIL_KEY", advertDetail)
                bumpErrorDialog.setArguments(this)
                transaction.add(bumpErrorDialog, BumpErrorDialog::class.java.simpleName)
                transaction.commit()
            }
        }
    }

    override fun showBumpsCategoryAvailableDialog(advertDetail: AdvertDetail) {
        fragmentManager?.let { fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            val userHasBumpsDialog = UserHasBumpsDialog()
            val bundle = Bundle()
            // Inside apply, this is the Bundle, which is why the target line names
            // this@ProfileFragment explicitly.
            bundle.apply {
                putParcelable("ADVERT_DETAIL_KEY", advertDetail)
                userHasBumpsDialog.setArguments(this)
                // Results from this dialog come back to onActivityResult with its request code.
                userHasBumpsDialog.setTargetFragment(this@ProfileFragment, UserHasBumpsDialog.REQUEST_CODE)
                transaction.add(userHasBumpsDialog, UserHasBumpsDialog::class.java.simpleName)
                transaction.commit()
            }
        }
    }

    /**
     * Of the four advert dialogs, only UserHasBumpsDialog gets a target fragment, so only its
     * result reaches onActivityResult.
     */
    override fun showBumpsCategoryNotAvailableDialog(advertDetail: AdvertDetail) {
        fragmentManager?.let { fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            val buyBumpsDialog = BuyBumpsDialog()
            val bundle = Bundle()
            bundle.apply {
                putParcelable("ADVERT_DETAIL_KEY", advertDetail)
                buyBumpsDialog.setArguments(this)
                transaction.add(buyBumpsDialog, BuyBumpsDialog::class.java.simpleName)
                transaction.commit()
            }
        }
    }

    /**
     * The get-started dialog is added without arguments and needs no advert.
     */
    override fun showBumpsGetStartedDialog() {
        fragmentManager?.let { fragmentManager ->
            val transaction = fragmentManager.beginTransaction()
            transaction.add(GetStartedBumpsDialog(), GetStartedBumpsDialog::class.java.simpleName)
            transaction.commit()
        }
    }

    /**
     * The banner is built from the context alone, with its other three constructor arguments null.
     * It loads with the presenter's top ad params and is then handed to the presenter.
     */
    override fun showTopBanner() {
        val adView = GAMBannerAdView(requireContext(), null, null, null)
        adView.loadAd(presenter.createTopAdParams())
        presenter.addTopBannerView(adView)
    }

    /**
     * The Toast uses the nullable context, and showing it does not depend on the view.
     */
    override fun showUpdateAvatarError() {
        Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
    }

    override fun showUserAvatar(username: String, avatarUrl: String) {
        // The avatar is always drawn at the LARGE size from the username and URL the presenter
        // gives.
        val avatar = NorthstarAvatarData("", username, avatarUrl, NorthstarAvatar.SIZE.LARGE.value)
        requireView().findViewById<NorthstarAvatar>(R.id.naUserProfileAvatar).setContent(avatar)
    }

    /**
     * Fills the header and then starts loading ads, so on the first pass ads are requested only
     * after a profile has arrived.
     */
    override fun showUserProfile(profile: Profile) {
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctlToolbar).title = profile.displayName

        // A blank memberSince leaves tvMembership unchanged, keeping any text it already shows.
        if(profile.memberSince.isNotBlank()){
            requireView().findViewById<TextView>(R.id.tvMembership).text =
                String.format(
                    resources.getString(R.string.member_since),
                    TimeUtils.formatDateToString(
                        "MMM yyyy",
                        profile.memberSince))
        }
        // The listener captures this profile, so a later showUserProfile call replaces it with the
        // newer profile's avatar.
        requireView().findViewById<NorthstarAvatar>(R.id.naUserProfileAvatar).setOnClickListener {
            // With a null avatar or a blank URL the tap does nothing and no gallery opens.
            if (!profile.avatar?.url.isNullOrBlank()) {
                startActivity(
                    GalleryActivity.newInstance(
                        requireContext(), profile.avatar.url))
            }
        }
        // The spinner is cleared here as well, since a pull-to-refresh ends by delivering the
        // profile to this method.
        presenter.loadAds(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlAds).isRefreshing = false
        sendProfilePageEvent(profile)
    }
}
