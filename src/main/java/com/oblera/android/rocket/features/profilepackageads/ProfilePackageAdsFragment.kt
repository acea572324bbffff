/*
 * Shows one purchased ad package as a header card describing it, above a two-column grid of its
 * ads, with a button to buy more. newInstance stores the package in the fragment arguments.
 * onViewCreated then sets up the toolbar and grid, attaches itself to the presenter, asks it to
 * load the package's ads and check the shop-user status, and sends a screen-view event. The
 * presenter reports back through the View methods: loader, ads, empty view, package info, errors
 * and the buy-button URL. The presenter's view is set in onViewCreated and released in
 * onDestroyView.
 */
package com.oblera.android.rocket.features.profilepackageads

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.oblera.android.houstonsdk.HoustonSDK
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.editing.ui.ItemDecorationWithOffsets
import com.oblera.android.rocket.features.signup.usecase.GetUserIdUseCase
import com.oblera.android.rocket.rest.model.paidads.PackageStatus
import com.oblera.android.rocket.rest.model.paidads.UserPackage
import com.oblera.android.rocket.rest.model.paidads.UserPackageAd
import com.oblera.android.rocket.utils.CategoryIconResolver
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.utils.TimeUtils
import com.oblera.android.rocket.utils.Utils
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.PackDetailScreenEvent
import com.oblera.android.rocket.yams.GlideApp

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_profile_package_ads.*
import kotlinx.android.synthetic.main.item_active_pack.view.*

class ProfilePackageAdsFragment : BaseFragment(), ProfilePackageAdsContract.View, ProfilePackageAdsAdapter.AdClickListener {

    companion object {
        /**
         * Argument key under which newInstance stores the package, and under which onViewCreated
         * and updateBuyMorePackageBtnListener read it back.
         */
        private const val USER_PACKAGE_KEY = "user_package"
        /**
         * Screen label passed as the first argument of each buy-package click event sent from this
         * screen.
         */
        private const val PACKAGE_DETAIL = "package_detail"

        /**
         * Passes the package as a Parcelable argument so it is kept when the fragment is
         * re-created; onViewCreated closes the host activity if the argument is absent.
         */
        fun newInstance(userPackage: UserPackage): ProfilePackageAdsFragment {
            val fragment = ProfilePackageAdsFragment()
            val bundleArgs = Bundle().apply { putParcelable(USER_PACKAGE_KEY, userPackage) }
            fragment.arguments = bundleArgs
            return fragment
        }
    }

    @Inject lateinit var getUserIdUseCase: GetUserIdUseCase
    @Inject
    lateinit var presenter: ProfilePackageAdsPresenter
    @Inject
    lateinit var houstonSDK: HoustonSDK
    @Inject
    lateinit var analyticUtils: AnalyticUtils
    @Inject
    lateinit var categoriesAgent: CategoriesAgent

    // Runs only while the fragment has a context; otherwise the list gets no layout manager or
    // adapter. The adapter starts with an empty list and is filled later through showAds.
    private fun initRecyclerView() {
        context?.let { mActivity ->
            listAds.setHasFixedSize(true)
            // Two cards per row, scrolling vertically.
            listAds.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            // Only one of the four offsets is set, to the card margin dimension; the other three
            // are zero.
            listAds.addItemDecoration(ItemDecorationWithOffsets(0, 0, 0, resources.getDimensionPixelSize(R.dimen.ads_list_card_margin)))
            listAds.adapter = ProfilePackageAdsAdapter(emptyList(), GlideApp.with(this), houstonSDK, mActivity, this)
        }
    }

    override fun hideLoader() {
        progressBarView.visibility = View.GONE
    }

    // Adapter callback that opens the advert detail screen for the tapped ad id; it does nothing
    // when the fragment is detached.
    override fun onAdClick(adId: String) {
        context?.let { startActivity(AdvertDetailActivity.start(it, adId)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_package_ads, container, false)
    }

    override fun onDestroyView() {
        // The presenter is told first, while the views still exist.
        presenter.destroyView()
        super.onDestroyView()
    }

    // Maps presenter error codes: no data shows an offline snackbar, an auth error shows a toast
    // and closes the screen, and any other code shows a generic ads error snackbar.
    override fun onError(errorCode: Int) {
        when (errorCode) {

            // no internet connection
            Constants.ERROR_NO_DATA -> SnackbarUtil.showSnackbar(toolbar, R.string.no_internet_connection)

            // authentication failure
            Constants.ERROR_AUTH -> {
                Toast.makeText(context, getText(R.string.authentication_error), Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
            else -> SnackbarUtil.showSnackbar(toolbar, R.string.error_receiving_ads)
        }
    }

    // The toolbar up arrow acts like back; any other item is left unhandled.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needed so that onOptionsItemSelected receives the home (up) item.
        setHasOptionsMenu(true)

        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(toolbar)
            supportActionBar?.title = getString(R.string.paid_ads_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        initRecyclerView()
        // Must be set before the presenter calls below, because they report their results through
        // this view.
        presenter.view = this

        // Without a package argument there is nothing to show, so the host activity is closed.
        arguments?.getParcelable<UserPackage>(USER_PACKAGE_KEY)?.let {
            presenter.getUserPackageAds(it)
            presenter.checkIfUserIsAShopUser()
            analyticUtils.sendScreenViewEvent(PackDetailScreenEvent(it.id))
        } ?: run { activity?.finish() }
    }

    override fun showAds(ads: List<UserPackageAd>) {
        (listAds?.adapter as? ProfilePackageAdsAdapter)?.setAds(ads)
    }

    // Hides only the grid; the package header card stays visible.
    override fun showEmptyView() {
        listAds?.visibility = View.GONE
    }

    override fun showLoader() {
        progressBarView.visibility = View.VISIBLE
    }

    // Chooses the header layout by status. For any status other than active or consumed, child is
    // null and no card is added, but the buy button listener is still set.
    override fun showPackageInfo(userPackage: UserPackage) {
        val child = when (userPackage.status) {
            PackageStatus.ACTIVE -> View.inflate(context, R.layout.item_active_pack, null)

            PackageStatus.CONSUMED -> View.inflate(context, R.layout.item_expired_pack, null)

            else -> null
        }

        child?.apply {
            tvCategoryName?.text = userPackage.category.name
        }

        context?.let { c->
            child?.apply {
                // The icon is looked up from the parent category id, not from the category's own
                // id.
                icCategory?.setImageDrawable(ContextCompat.getDrawable(c, CategoryIconResolver.getCategoryIcon(userPackage.category.parentId.toString())))
            }
        }

        child?.apply {
            tvPurchasedDate?.run {
                // Shows the parsed purchase date as a relative time string.
                text = TimeUtils.getRelativeTimeDisplayString(this@ProfilePackageAdsFragment.context,
                    TimeUtils.formatDate(userPackage.purchaseDate).time, 60000L)
            }
        }

        val remainingAds = userPackage.remainingAds
        // Zero gets its own string instead of going through the plural resource.
        if (remainingAds == 0) {
            child?.apply { tvRemainingAds?.text = getString(R.string.zero_ad_remaining) }
        } else {
            child?.apply {
                tvRemainingAds?.text = this@ProfilePackageAdsFragment.resources.getQuantityString(R.plurals.paid_ads_remaining, remainingAds, remainingAds)
            }
        }

        // The total is remaining plus consumed; for example, 3 remaining and 7 consumed give 10.
        val totalPacks = userPackage.remainingAds + userPackage.consumedAds

        child?.apply {
            tvTotalPacks?.text = this@ProfilePackageAdsFragment.resources.getQuantityString(R.plurals.paid_ads_total, totalPacks, totalPacks)
        }
        child?.let { selectedPackage.addView(it) }

        // The category is looked up offline once, when the card is built. If it is not found, a
        // click still opens the page but sends no analytics event.
        val category = categoriesAgent.getCategoryByIdOffline(userPackage.category.id.toString())
        btnBuyMorePacks.setOnClickListener {
            // Opens the URL that houstonSDK returns for this key, with a fixed fallback URL.
            Utils.openWebPage(context, houstonSDK.get("app.ad.category.limit.reached.url", "https://shops.classifieds.example/"))
            category?.apply {
                val userId = getUserIdUseCase.executeSync()
                // Null English names are passed through unchanged here, whereas
                // updateBuyMorePackageBtnListener replaces them with empty strings.
                analyticUtils.sendBuyPackageButtonClickedEvent(PACKAGE_DETAIL,
                    parentCategory?.engName, engName, userId)
            }
        }
    }

    // Replaces the listener set in showPackageInfo with one that opens the given URL. On each
    // click it reads the package argument again and looks up its category, sending missing English
    // names as empty strings.
    override fun updateBuyMorePackageBtnListener(url: String) {
        btnBuyMorePacks.setOnClickListener {
            Utils.openWebPage(context, url)
            arguments?.getParcelable<UserPackage>(USER_PACKAGE_KEY)?.let {
                categoriesAgent.getCategoryByIdOffline(it.category.id.toString())?.apply {
                    val userId = getUserIdUseCase.executeSync()
                    analyticUtils.sendBuyPackageButtonClickedEvent(PACKAGE_DETAIL,
                        parentCategory?.engName ?: "", engName ?: "", userId)
                }
            }
        }
    }
}
