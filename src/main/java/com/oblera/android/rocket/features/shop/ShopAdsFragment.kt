/*
 * Shows one shop's ads in a two-column grid, driven by an injected ShopAdsPresenter. In
 * onViewCreated the fragment binds itself to the presenter as its view, then asks it to set up the
 * UI and load the first ads. The ShopAdsContract.View overrides build the list, toggle the loading
 * and refresh indicators, report errors and open an ad's detail screen. Rows reach
 * ShopAdsListAdapter through the presenter's shopItemList LiveData. Paging comes from the scroll
 * listener calling loadMoreAds, and pull-to-refresh calls loadAds again.
 */
package com.oblera.android.rocket.features.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.R
import com.oblera.android.rocket.base.BaseFragment
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.navigation.OptionalScrollingGridLayoutManager
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.yams.GlideApp
import javax.inject.Inject
import kotlinx.android.synthetic.main.shop_ads_list.view.*

class ShopAdsFragment : BaseFragment(), ShopAdsContract.View {

    companion object {

        /**
         * Also used as the span size of full-width rows, so a row with this span fills the whole
         * grid line.
         */
        const val GRID_LAYOUT_NUMBER_OF_COLUMNS = 2
        const val ARG_SHOP_ID = "shop_id"
        const val ARG_SHOP_NAME = "shop_name"
        const val ARG_USER_ID = "user_id"

        /**
         * Puts the shop ID, shop name and user ID into the fragment's arguments bundle under the
         * ARG_ keys, so Android restores them when it recreates the fragment.
         */
        fun newInstance(shopId: String, shopName: String, userId: String): ShopAdsFragment {
            val fragment = ShopAdsFragment()
            val args = Bundle()
            args.putString(ARG_SHOP_ID, shopId)
            args.putString(ARG_SHOP_NAME, shopName)
            args.putString(ARG_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }

    }

    // Lateinit: it must be injected before onViewCreated or the scroll listener touches it, or
    // Kotlin throws UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: ShopAdsPresenter

    // Requests the next page once the last loaded item becomes visible while scrolling down
    private val loadMoreAdsOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Nothing happens once the presenter reports there is no further page.
            if (!presenter.hasNext) return

            // childCount counts the attached child views, which is close to the number of visible
            // items; -1 is used only when rvAds is missing.
            val visibleItemCount = view!!.rvAds?.childCount ?: -1
            val totalItemCount = (view!!.rvAds.layoutManager as OptionalScrollingGridLayoutManager).itemCount
            val firstVisibleItemPosition = (view!!.rvAds.layoutManager as OptionalScrollingGridLayoutManager).findFirstVisibleItemPosition()

            // Upward scrolls never trigger paging.
            if (dy < 0) return

            // A page is requested only when no progress item is set, the list has more than 2
            // items and the last item is on screen. With 10 items, the first visible at position 6
            // and 4 children, 6 + 4 = 10, so loadMoreAds runs.
            if (presenter.progressContentItem.value == null && totalItemCount > 2 && totalItemCount == firstVisibleItemPosition + visibleItemCount) {
                presenter.loadMoreAds()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.shop_ads_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init(this) has to come first, because initUI and loadAds may call back into this view.
        presenter.init(this)
        presenter.initUI()
        presenter.loadAds()

    }

    override fun onDestroyView() {
        // The listener dereferences view!!, so it is removed before the view goes away to keep it
        // from firing on a destroyed view.
        view?.rvAds?.removeOnScrollListener(loadMoreAdsOnScrollListener)
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun initAdsRV() {

        // Pull-to-refresh reruns the same loadAds call used for the first load.
        view!!.srlAds.setOnRefreshListener { presenter.loadAds() }

        val adapter = ShopAdsListAdapter(GlideApp.with(this), presenter::onAdItemClicked)
        val layoutManager = OptionalScrollingGridLayoutManager(context, GRID_LAYOUT_NUMBER_OF_COLUMNS, GridLayoutManager.VERTICAL, false)
        // Ad rows take 1 of the 2 columns, so ads sit two per line. Any other row type, such as
        // the progress row, spans both columns and fills the width.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == ShopAdsListAdapter.ITEM_TYPE_DATA) 1 else GRID_LAYOUT_NUMBER_OF_COLUMNS
            }
        }
        val bottomPadding = resources.getDimensionPixelOffset(R.dimen.ads_top_padding)
        val topPadding = resources.getDimensionPixelSize(R.dimen.northstar_padding_default)
        val itemSpacing = resources.getDimensionPixelOffset(R.dimen.northstar_padding_small)

        view?.rvAds?.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            // With clipToPadding off, items scroll through the padding, so the padding behaves as
            // spacing around the grid instead of a clipped border.
            clipToPadding = false
            setPadding(itemSpacing, topPadding, itemSpacing, bottomPadding)
            addOnScrollListener(loadMoreAdsOnScrollListener)
            // Tells RecyclerView that adapter changes never resize it, so it can skip a full
            // relayout on each update.
            setHasFixedSize(true)

        }
        // Updates are observed for this fragment's view lifecycle; null lists are ignored.
        presenter.shopItemList.observe(viewLifecycleOwner, Observer {
            it?.let { adapter.submitList(it) }
        })
    }

    // Does nothing if the fragment has no context. A null tracking info is sent as a new
    // TrackingInfo(), and a missing price is sent as an empty string.
    override fun navigateToAdvertDetailActivity(index: Int, ad: AdvertDetail, trackingInfo: TrackingInfo?) {
        context?.let {
            val intent = AdvertDetailActivity.start(
                it,
                ad.uuid,
                fromInbox = true,
                accessToProfileEnabled = false,
                openedFromIndex = index,
                searchQuery = "",
                trackingInfo = trackingInfo ?: TrackingInfo(),
                adTitle = ad.title,
                adLocalizedPrice = ad.getLocalizedPrice() ?: ""
            )
            startActivity(intent)
            // Applies the left-slide animation to the activity that was just started.
            activity?.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)

        }
    }

    // The calls through view?. do nothing once the view has been destroyed; the refresh methods
    // below behave the same way.
    override fun showInitialLoading() {
        view?.pbShopList?.visibility = View.VISIBLE
    }

    override fun hideInitialLoading() {
        view?.pbShopList?.visibility = View.GONE
    }

    override fun showRefreshingAds() {
        view?.srlAds?.isRefreshing = true
    }

    override fun hideRefreshingAds() {
        view?.srlAds?.isRefreshing = false
    }

    override fun showError(type: Int) {
        when (type) {
            // ERROR_NETWORK shows the no-connection snackbar and ERROR_NO_DATA the ads error snackbar; any
            // other code shows the ads error as a toast.
            Constants.ERROR_NETWORK -> SnackbarUtil.showSnackbar(view, R.string.no_internet_connection)
            Constants.ERROR_NO_DATA -> SnackbarUtil.showSnackbar(view, R.string.error_receiving_ads)
            else -> Toast.makeText(context, R.string.error_receiving_ads, Toast.LENGTH_SHORT).show()

        }
    }

}
