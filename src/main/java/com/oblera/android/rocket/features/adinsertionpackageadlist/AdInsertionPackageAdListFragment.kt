/*
 * Shows one ad insertion package: a header card with its category, dates, used and remaining
 * counts and status, then a two-column grid of the ads in it. The package comes in through the
 * fragment arguments that newInstance sets. onViewCreated builds the list and attaches the
 * presenter, then starts loading with that package. The presenter answers through the
 * Contract.View callbacks (showAds, showPackageInfo, onError and the loader methods). The Buy more
 * button gets a listener in showPackageInfo that updateBuyMorePackageBtnListener can replace, and
 * onDestroyView detaches the presenter.
 */
package com.oblera.android.rocket.features.adinsertionpackageadlist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.categories.CategoriesAgent
import com.oblera.android.rocket.features.auth.usecases.GetUserIdUseCase
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.editing.ui.ItemDecorationWithOffsets
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModel
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageStatus
import com.oblera.android.rocket.utils.CategoryIconResolver
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.utils.TimeUtils
import com.oblera.android.rocket.utils.Utils
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.yams.GlideApp

import javax.inject.Inject

/**
 * Acts both as the presenter's view and as the adapter's click listener, since initRecyclerView
 * passes this fragment to the adapter.
 */
class AdInsertionPackageAdListFragment : BaseFragment(), AdInsertionPackageAdListContract.View,
    AdInsertionPackageAdListAdapter.AdClickListener {

    /**
     * Given this fragment as its view in onViewCreated and released through destroyView in
     * onDestroyView, so callbacks should only arrive between those two points.
     */
    @Inject
    lateinit var presenter: AdInsertionPackageAdListPresenter

    @Inject
    lateinit var getUserIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var analyticUtils: AnalyticUtils

    @Inject
    lateinit var appTracker: AppTracker

    /**
     * Supplies the default Buy more URL in showPackageInfo and is also handed to the list adapter.
     */
    @Inject
    lateinit var houstonConfigs: HoustonConfigs

    /**
     * Looked up offline only to get the English category names that the Buy more analytics event
     * reports.
     */
    @Inject
    lateinit var categoriesAgent: CategoriesAgent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ad_insertion_package_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without this flag onOptionsItemSelected is not called, and the home arrow enabled below
        // would do nothing.
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.title = getString(R.string.paid_ads_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Must run before the presenter is attached and loading starts, because showAds only
        // updates an adapter that is already set on the list.
        initRecyclerView()

        // Set before any presenter call below, so that results delivered at once have a view to
        // reach.
        presenter.view = this

        val adInsertionPackage =
            arguments?.getParcelable<AdInsertionPackage>(AD_INSERTION_PACKAGE_KEY)

        // With no package there is nothing to load, so the host activity is closed and the
        // presenter and tracker are never called.
        if (adInsertionPackage == null) {

            activity?.finish()
            return
        }

        presenter.getUserPackageAds(adInsertionPackage)

        presenter.checkIfUserIsAShopUser()

        // The screen event carries the package id, so it is sent only after the null check has
        // passed.
        appTracker.track(Event.ScreenEvent.PackDetailScreenEvent(adInsertionPackage.id))
    }

    override fun onDestroyView() {

        // Detached before super so the presenter stops touching the view before the fragment drops
        // it.
        presenter.destroyView()

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            // This is the up arrow shown by setDisplayHomeAsUpEnabled, and it behaves like the
            // system back button.
            android.R.id.home -> {

                activity?.onBackPressed()
                true
            }

            else -> false
        }

    }

    /**
     * ERROR_AUTH leaves the screen after a toast. Every other code keeps the screen open and shows a
     * snackbar on the toolbar: the no-connection message for ERROR_NO_DATA and the generic ads error
     * otherwise.
     */
    override fun onError(errorCode: Int) {

        // The no-data and other cases call requireView, so onError must arrive while the view
        // exists or it throws.
        when (errorCode) {

            Constants.ERROR_NO_DATA -> {

                SnackbarUtil.showSnackbar(
                    requireView().findViewById<Toolbar>(R.id.toolbar),
                    R.string.no_internet_connection
                )
            }

            Constants.ERROR_AUTH -> {

                Toast.makeText(
                    context,
                    getText(R.string.authentication_error),
                    Toast.LENGTH_SHORT
                ).show()

                activity?.finish()
            }

            else -> {

                SnackbarUtil.showSnackbar(
                    requireView().findViewById<Toolbar>(R.id.toolbar),
                    R.string.error_receiving_ads
                )
            }

        }

    }

    override fun onAdClick(adId: String) {

        // A detached fragment has no context, so the click is ignored.
        context?.let {

            startActivity(AdvertDetailActivity.start(it, adId))
        }

    }

    /**
     * The safe cast means that if the list has no adapter of this type, for example because
     * initRecyclerView ran without a context, the new ads are dropped without an error.
     */
    override fun showAds(adModels: List<AdInsertionPackageAdModel>) {

        (requireView().findViewById<RecyclerView>(R.id.listAds)
            ?.adapter as? AdInsertionPackageAdListAdapter)
            ?.setAds(adModels)
    }

    /**
     * Only hides the list; nothing in this class sets it visible again, so a later showAds fills a
     * hidden list.
     */
    override fun showEmptyView() {

        requireView().findViewById<RecyclerView>(R.id.listAds)?.apply {

            visibility = View.GONE
        }
    }

    override fun showPackageInfo(adInsertionPackage: AdInsertionPackage) {

        val categoryNameTextView = requireView().findViewById<TextView>(R.id.tvAdInsertionPackageTitle)

        categoryNameTextView?.text = adInsertionPackage.category.name

        requireView().findViewById<ImageView>(R.id.ivAdInsertionPackageCategory)?.apply {
            // The icon is chosen from the parent category id turned into a string, not from the
            // package's own category id.
            setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    CategoryIconResolver.getCategoryIcon(adInsertionPackage.category.parentId.toString())
                )
            )
        }

        // DATE_FORMAT gives day/month/four-digit year with zero padding, so the fifth day of March
        // prints as 05/03 followed by the year.
        requireView().findViewById<TextView>(R.id.tvAdInsertionPackageCreationDate)?.text = context?.getString(
            R.string.app_paid_package_label_created_on,
            TimeUtils.formatDateToString(
                DATE_FORMAT,
                adInsertionPackage.purchaseDate
            )
        )

        // The count is passed twice: first to pick the plural form, then to fill the placeholder.
        // For example, 1 used ad picks the "one" form in English and 3 picks "other".
        requireView().findViewById<TextView>(R.id.tvAdInsertionPackageUsed)?.text =
            context?.resources?.getQuantityString(
                R.plurals.app_paid_package_label_number_used,
                adInsertionPackage.consumedAds,
                adInsertionPackage.consumedAds
            )

        requireView().findViewById<TextView>(R.id.tvAdInsertionPackageLeft)?.text =
            context?.resources?.getQuantityString(
                R.plurals.app_paid_package_label_number_left,
                adInsertionPackage.remainingAds,
                adInsertionPackage.remainingAds
            )

        // Both branches set visibility, so calling this again with a different package cannot
        // leave a stale expiry line showing.
        if (adInsertionPackage.expiryDate == null) {

            requireView().findViewById<TextView>(R.id.tvAdInsertionPackageExpirationDate)?.apply {

                visibility = View.GONE
            }

        } else {

            requireView().findViewById<TextView>(R.id.tvAdInsertionPackageExpirationDate)?.apply {

                visibility = View.VISIBLE

                text = context?.getString(
                    R.string.app_offerboost_packagesscreen_label_expires_on,
                    TimeUtils.formatDateToString(
                        DATE_FORMAT,
                        adInsertionPackage.expiryDate
                    )
                )
            }
        }

        // Resolved once here, not on each click. If the category is not cached offline it is null,
        // and the click still opens the page but sends no event.
        val category = categoriesAgent.getCategoryByIdOffline(adInsertionPackage.category.id.toString())

        // Opens the URL from houstonConfigs and passes the names as nullable values, unlike
        // updateBuyMorePackageBtnListener below.
        requireView().findViewById<Button>(R.id.btnBuyMorePacks).apply {
            setOnClickListener {
                Utils.openWebPage(this@AdInsertionPackageAdListFragment.context, houstonConfigs.appAdCategoryLimitReachedUrl)
                category?.apply {
                    analyticUtils.sendBuyPackageButtonClickedEvent(
                        PACKAGE_DETAIL,
                        category.parentCategory?.engName,
                        category.engName,
                        getUserIdUseCase.executeSync()
                    )
                }
            }
        }

        setStatus(adInsertionPackage.status)
    }

    /**
     * Replaces the listener from showPackageInfo with one that opens the given URL. On each click
     * it reads the package again from the arguments and sends empty strings instead of null names.
     */
    override fun updateBuyMorePackageBtnListener(url: String) {

        requireView().findViewById<Button>(R.id.btnBuyMorePacks).apply {
            setOnClickListener {
                Utils.openWebPage(this@AdInsertionPackageAdListFragment.context, url)
                arguments?.getParcelable<AdInsertionPackage>(AD_INSERTION_PACKAGE_KEY)?.apply {
                    val category = categoriesAgent.getCategoryByIdOffline(category.id.toString())
                    category?.apply {
                        analyticUtils.sendBuyPackageButtonClickedEvent(
                            PACKAGE_DETAIL,
                            category.parentCategory?.engName ?: "",
                            category.engName ?: "",
                            getUserIdUseCase.executeSync()
                        )
                    }
                }
            }
        }
    }

    override fun showLoader() {

        // findViewById here is not a safe call, so a layout without progressBarView throws.
        requireView().findViewById<View>(R.id.progressBarView).apply {

            visibility = View.VISIBLE
        }
    }

    override fun hideLoader() {

        requireView().findViewById<View>(R.id.progressBarView).apply {

            visibility = View.GONE
        }
    }

    /**
     * When there is no context the list gets no layout manager or adapter, and later showAds calls
     * do nothing.
     */
    private fun initRecyclerView() {

        context?.let { ctx ->

            requireView().findViewById<RecyclerView>(R.id.listAds).apply {

                // Declares that the list's size does not change with its content, which lets
                // RecyclerView skip some layout passes.
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(ctx, 2, GridLayoutManager.VERTICAL, false)
                // Only the last of the four offsets is non-zero, so cards get a single spacing
                // side taken from the card margin dimension.
                val spaceInPx = ctx.resources.getDimensionPixelSize(R.dimen.ads_list_card_margin)
                addItemDecoration(
                    ItemDecorationWithOffsets(
                        0,
                        0,
                        0,
                        spaceInPx
                    )
                )
                // Starts empty; showAds later fills it through setAds.
                adapter = AdInsertionPackageAdListAdapter(
                    emptyList(),
                    GlideApp.with(this@AdInsertionPackageAdListFragment),
                    houstonConfigs,
                    ctx,
                    this@AdInsertionPackageAdListFragment
                )
            }

        }

    }

    /**
     * ACTIVE gets a white card, while CONSUMED, EXPIRED and CANCELLED get a grey card. Each of the
     * four sets its own label, text color and leading dot drawable. Any other status leaves the
     * card exactly as it is.
     */
    private fun setStatus(status: AdInsertionPackageStatus) {

        when (status) {

            AdInsertionPackageStatus.ACTIVE -> {

                requireView().findViewById<CardView>(R.id.cvPaidPackageItem).apply {

                    setCardBackgroundColor(Color.WHITE)
                }

                requireView().findViewById<TextView>(R.id.tvAdInsertionPackageStatus).apply {

                    text = context.getString(R.string.ad_insertion_package_status_active)

                    setTextColor(ContextCompat.getColor(context, R.color.ad_insertion_package_status_active))

                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_circle_ad_insertion_package_status_active,
                        0,
                        0,
                        0
                    )
                }
            }

            AdInsertionPackageStatus.CONSUMED -> {

                requireView().findViewById<CardView>(R.id.cvPaidPackageItem).apply {

                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.RocketGreyDivider
                        )
                    )
                }

                requireView().findViewById<TextView>(R.id.tvAdInsertionPackageStatus).apply {

                    text = context.getString(R.string.ad_insertion_package_status_consumed)

                    setTextColor(ContextCompat.getColor(context, R.color.ad_insertion_package_status_consumed))

                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_circle_ad_insertion_package_status_consumed,
                        0,
                        0,
                        0
                    )
                }
            }

            AdInsertionPackageStatus.EXPIRED -> {

                requireView().findViewById<CardView>(R.id.cvPaidPackageItem).apply {

                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.RocketGreyDivider
                        )
                    )
                }

                requireView().findViewById<TextView>(R.id.tvAdInsertionPackageStatus).apply {

                    text = context.getString(R.string.ad_insertion_package_status_expired)

                    setTextColor(ContextCompat.getColor(context, R.color.ad_insertion_package_status_expired))

                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_circle_ad_insertion_package_status_expired,
                        0,
                        0,
                        0
                    )
                }
            }

            AdInsertionPackageStatus.CANCELLED -> {

                requireView().findViewById<CardView>(R.id.cvPaidPackageItem).apply {

                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.RocketGreyDivider
                        )
                    )
                }

                requireView().findViewById<TextView>(R.id.tvAdInsertionPackageStatus).apply {

                    text = context.getString(R.string.ad_insertion_package_status_cancelled)

                    setTextColor(ContextCompat.getColor(context, R.color.ad_insertion_package_status_cancelled))

                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_circle_ad_insertion_package_status_cancelled,
                        0,
                        0,
                        0
                    )
                }
            }
            else -> Unit
        }

    }

    companion object {

        /**
         * The same key is written by newInstance and read in onViewCreated and
         * updateBuyMorePackageBtnListener, so all three must stay in step.
         */
        const val AD_INSERTION_PACKAGE_KEY = "ad_insertion_package"

        /**
         * The source label sent with every Buy more click event from this screen.
         */
        const val PACKAGE_DETAIL = "package_detail"
        const val DATE_FORMAT = "dd/MM/yyyy"

        /**
         * Builds the fragment with the package stored in its arguments, which onViewCreated needs.
         * A fragment created any other way has no package and closes its activity right away.
         */
        fun newInstance(
            adInsertionPackage: AdInsertionPackage
        ): AdInsertionPackageAdListFragment {

            val fragment = AdInsertionPackageAdListFragment()

            val args = Bundle().apply {
                putParcelable(AD_INSERTION_PACKAGE_KEY, adInsertionPackage)
            }

            fragment.arguments = args

            return fragment
        }
    }

}
