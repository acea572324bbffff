/*
 * Shows another user's public profile: a header with name, avatar, membership date and reply time,
 * above a two-column grid of that user's ads that loads more pages as the list is scrolled down.
 * The fragment implements PublicProfileContract.View, so the presenter drives the UI through the
 * show/hide/init methods, and the ad list arrives through the presenter's publicProfileItemList
 * LiveData. Reporting a user goes from the toolbar menu through an authentication check to the
 * presenter, then to goToReportUserScreen. The report result comes back in onActivityResult as a
 * snackbar message.
 */
package com.oblera.android.rocket.features.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.auth.AuthEntryPoint
import com.oblera.android.rocket.features.auth.AuthNavigator
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.details.GalleryActivity
import com.oblera.android.rocket.features.navigation.OptionalScrollingGridLayoutManager
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatarData
import com.oblera.android.rocket.report.ReportLibrary
import com.oblera.android.rocket.report.ReportType
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.utils.TimeUtils
import com.oblera.android.rocket.utils.glide.NorthstarGlideClient
import com.oblera.android.rocket.yams.GlideApp
import kotlinx.android.synthetic.main.fragment_public_user_profile.*

/**
 *  Fragment representing the public profile for other users (also for other logged in users).
 */
class PublicUserProfileFragment: BaseFragment(), PublicProfileContract.View {

    // Set from outside before the fragment's view is created; onViewCreated, the scroll listener
    // and onDestroy all use it and would throw if it is unset.
    lateinit var presenter: PublicUserProfilePresenter
    lateinit var reportLibrary: ReportLibrary
    lateinit var authNavigator: AuthNavigator

    // Requests the next page when the list has been scrolled down to its last item, more pages
    // exist and no load is already running.
    private val loadMoreAdsOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!presenter.hasNext) return

            // The child count plus the first visible position is the index just past the last
            // laid-out item; with 10 items, first visible 6 and 4 children, 6 + 4 == 10 triggers a
            // load. The value is -1 when the view is gone.
            val childCountFirstToLast = rvAds?.childCount ?: -1
            val layoutManager = rvAds.layoutManager as OptionalScrollingGridLayoutManager
            val itemCount = layoutManager.itemCount
            val firstVisibleItem = (rvAds.layoutManager as OptionalScrollingGridLayoutManager)
                    .findFirstVisibleItemPosition()

            // Upward scrolls never trigger paging.
            if (dy < 0) return
            // A non-null progress item means a page load is in flight. The itemCount > 2 check
            // keeps a nearly empty list from paging.
            if (null == presenter.progressContentItem.value
                    && itemCount > 2 && itemCount == childCountFirstToLast + firstVisibleItem) {
                presenter.loadMoreAds()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_public_user_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first so the presenter has its view before initUI and the two loads call
        // back into it.
        presenter.init(this)
        presenter.initUI()
        presenter.loadAds()
        presenter.loadProfile()
    }

    override fun onDestroy() {
        // The listener is removed before the presenter is torn down, so a late scroll event cannot
        // call loadMoreAds on it.
        rvAds?.removeOnScrollListener(loadMoreAdsOnScrollListener)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun initAdsRV() {
        val glideRequest = GlideApp.with(this)
        // Ad clicks are forwarded to the presenter, which decides the navigation.
        val adapter = PublicProfileAdsAdapter(glideRequest, presenter::onAdItemClicked)
        rvAds?.apply {
            setHasFixedSize(true)
            // Two columns, vertical, not reversed; the span lookup below decides per item whether
            // it takes one column or the full row.
            layoutManager = OptionalScrollingGridLayoutManager(this@PublicUserProfileFragment.context, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Items of view type 1 take a single column, every other type fills the whole row
                        return when {
                            adapter.getItemViewType(position) == 1 -> 1
                            else -> GRID_LAYOUT_NUMBER_OF_COLUMNS
                        }
                    }
                }
            }
            this.adapter = adapter
            // Paging depends on this listener; it is added each time initAdsRV runs.
            addOnScrollListener(loadMoreAdsOnScrollListener)
        }

        // Pull-to-refresh reloads only the profile; setProfileLoaded later stops the spinner.
        srlAds?.setOnRefreshListener { presenter.loadProfile() }

        // The observer is tied to the fragment's lifecycle and ignores null lists; submitList
        // hands each new list to the adapter.
        presenter.publicProfileItemList.observe(this, Observer { profileAdItems ->
            profileAdItems?.let {
                adapter.submitList(it)
            }
        })
    }

    override fun showUserName(displayName: String) {
        ctlToolbar?.title = displayName
    }

    override fun showUserMemberSince(memberSince: String) {
        // The pattern gives a short month and a four-digit year, which is then put into the
        // member_since resource string.
        val date = TimeUtils.formatDateToString("MMM yyyy", memberSince)
        val membershipText = String.format(resources.getString(R.string.member_since), date)
        tvMembership?.text = membershipText
    }

    override fun showUserAvatar(displayName: String, avatar: String) {
        naUserProfileAvatar?.setContent(NorthstarAvatarData("", displayName, avatar, NorthstarAvatar.SIZE.LARGE.value))
        naUserProfileAvatar?.setOnClickListener {
            // A blank avatar URL leaves the avatar without a gallery action.
            if (!avatar.isBlank()) {
                startActivity(GalleryActivity.newInstance(requireContext(), avatar))
            }
        }
    }

    override fun showRefreshingAds() {
        // This toggles the whole swipe container that holds the ad grid, not only its spinner.
        srlAds?.visibility = View.VISIBLE
    }

    override fun hideRefreshingAds() {
        srlAds?.visibility = View.GONE
    }

    override fun setProfileLoaded() {
        srlAds?.isRefreshing = false
    }

    override fun showInitialLoading() {
        pbPublicUser?.visibility = View.VISIBLE
    }

    override fun hideInitialLoading() {
        pbPublicUser?.visibility = View.GONE
    }

    override fun showError(code: Int) {
        // Network and no-data errors anchor the snackbar to the root view; any other code anchors
        // it to the toolbar with the generic ads error.
        when(code) {
            Constants.ERROR_NETWORK -> SnackbarUtil.showSnackbar(view, R.string.no_internet_connection)
            Constants.ERROR_NO_DATA -> SnackbarUtil.showSnackbar(view, R.string.error_receiving_ads)
            else -> SnackbarUtil.showSnackbar(profileToolbar, R.string.error_receiving_ads)
        }
    }

    override fun showReplyText(replyText: String) {
        tvReplyTime.visibility = View.VISIBLE
        tvReplyTime.text = replyText
    }

    override fun initToolbar() {
        // The menu is cleared before inflating so repeated calls do not duplicate the report item.
        profileToolbar.let { toolbar ->
            toolbar.menu?.clear()
            toolbar.inflateMenu(R.menu.public_profile_menu)
            toolbar.setOnMenuItemClickListener { onToolbarMenuItemClicked(it) }

            toolbar.setNavigationIcon(R.drawable.back_arrow_black)
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun initUserProfileAvatar() {
        naUserProfileAvatar?.setImageLoader(NorthstarGlideClient())
    }

    // Returns true only for the report item, marking the click as handled.
    private fun onToolbarMenuItemClicked(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.report_user_action -> {
                // The presenter is called only through the navigator's callback, once
                // authentication has been validated.
                authNavigator.validateAuthentication(AuthEntryPoint.ReportUser, {
                    presenter.onReportUserMenuClick()
                })
                true
            }
            else -> false
        }
    }

    override fun goToReportUserScreen(reporterId: String, userId: String) {
        // The fragment is passed so the report screen's result is delivered back to this
        // fragment's onActivityResult.
        reportLibrary.goToReportScreen(this, reporterId, userId, ReportType.ReportUser.INSTANCE)
    }

    override fun navigateToAdvertDetailActivity(position: Int, advertDetail: AdvertDetail, trackingInfo: TrackingInfo?) {
        // Without a context nothing happens; missing tracking info becomes a default TrackingInfo
        // and a missing localized price becomes an empty string.
        context?.let { context ->
            startActivity(
                    AdvertDetailActivity.start(
                            context,
                            advertDetail.uuid,
                            true,
                            false,
                            position,
                            "",
                            (trackingInfo ?: TrackingInfo()),
                            advertDetail.title,
                            advertDetail.getLocalizedPrice() ?: ""
                    )
            )
            // Replaces the default activity transition with the left-slide animations.
            activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the report request with a result intent is handled; the result code is not checked.
        if (requestCode == ReportLibrary.REPORT_REQUEST && data != null) {
            data.extras?.let {
                // The extra holds a string resource id; getInt returns 0 when the key is absent.
                val message = it.getInt("EXTRA_RESULT_MESSAGE")
                SnackbarUtil.showSnackbar(profileToolbar, message)
            }
        }
    }

    // Argument keys written by newInstance.
    object Extras {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val EXTRA_USER_REPLY_TIME = "EXTRA_USER_REPLY_TIME"
    }

    companion object {
        /**
         * Blank names and reply times are left out of the arguments, so readers find the key
         * absent rather than holding a blank value.
         */
        fun newInstance(uuid: String, userName: String?, userReplyTime: String?) = PublicUserProfileFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.EXTRA_USER_ID, uuid)
                if (!userName.isNullOrBlank())
                    putString(Extras.EXTRA_USER_NAME, userName)
                if (!userReplyTime.isNullOrBlank())
                    putString(Extras.EXTRA_USER_REPLY_TIME, userReplyTime)
            }
        }

        /**
         * Also used as the span size of full-row items in the grid.
         */
        const val GRID_LAYOUT_NUMBER_OF_COLUMNS = 2
    }
}
