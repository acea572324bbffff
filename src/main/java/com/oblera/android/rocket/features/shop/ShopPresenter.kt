/*
 * Runs the shop screen. initUI closes the view when the shop has no id, shows a complete shop
 * directly, and otherwise fetches the shop by id, closing the screen if that fails. Showing a shop
 * fills the toolbar, the website link and the pager. The reply time comes from the preset text or
 * from a separate fetch. Both fetches are held in one CompositeDisposable, which onDestroy clears.
 * init must run before initUI, since every view call is skipped while the view is null.
 */
package com.oblera.android.rocket.features.shop

import com.oblera.android.rocket.features.profile.GetReplyTimeUseCase
import com.oblera.android.rocket.features.profile.ReplyTimeNotFoundException
import com.oblera.android.rocket.features.profile.TrustUserNotFoundException
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.shop.Shop
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.domain.messaging.utils.isNotEmpty
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ShopPresenter(private val getReplyTimeUseCase: GetReplyTimeUseCase,
                    private val getShopUseCase: GetShopUseCase,
                    private val houstonConfigs: HoustonConfigs,
                    private val analyticUtils: AnalyticUtils,
                    private val shop: Shop,
                    private val replyTimeText: String) : ShopContract.Presenter {
    /**
     * Holds the shop and reply-time subscriptions so onDestroy can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Nullable so calls that arrive after onDestroy do nothing instead of touching a released
     * view.
     */
    private var view: ShopContract.View? = null

    override fun init(view: ShopContract.View) {
        this.view = view
    }

    override fun initUI() {
        if (shop.id.isBlank()) view?.finishSelf() else {
            // A whole shop (its tags come with the shop query only) is shown as is. A part of one,
            // as an ad's seller lookup gives, is fetched by id, and a failed fetch closes the screen.
            if (shop.accountId.isNotBlank() && shop.name.isNotBlank() && shop.tags != null) {
                onShowShop(shop)
            } else {
                getShopUseCase.execute(shop.id).subscribe(this::onShowShop,
                        this::onGetShopError).addTo(compositeDisposable)
            }
        }
    }

    private fun onShowShop(shop: Shop) {
        view?.initToolbar(shop.id, shop.name, shop.logo.orEmpty())
        if (shop.website.isNullOrBlank().not()) {
            val shopUrlSubStrings = shop.website?.split("//".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray() ?: emptyArray()
            view?.setWebUrlText(shopUrlSubStrings[shopUrlSubStrings.size - 1])
            // The full website string and the shop id are passed on for the click handler.
            view?.setWebUrl(shop.website.orEmpty(), shop.id)
        } else {
            view?.hideShopWebsiteTextView()
        }

        view?.initViewPager(shop.id, shop.name, shop.accountId)

        // The preset text is used only when the config flag is on and the text is non-empty; in
        // any other case the reply time is fetched for the shop's account.
        if (houstonConfigs.appProfileShowReplyTimeText && replyTimeText.isNotEmpty()) {
            view?.showReplyText(replyTimeText)
        } else {
            getReplyTime(shop.accountId)
        }
    }

    /**
     * A result goes to the view, while an error is only logged and the screen stays open.
     */
    private fun getReplyTime(accountId: String) {
        getReplyTimeUseCase.execute(accountId)
                .subscribe({ replyTime -> showReplyTimeText(replyTime) },
                        { e -> onReplyTimeError(e) }).addTo(compositeDisposable)
    }

    private fun onGetShopError(e: Throwable) {
        Timber.d(e)
        view?.finishSelf()
    }

    private fun showReplyTimeText(replyTimeText: String) {
        view?.showReplyText(replyTimeText)
    }

    /**
     * The two not-found exceptions are expected outcomes; every branch only logs at debug level.
     */
    private fun onReplyTimeError(e: Throwable) {
        when (e) {
            is ReplyTimeNotFoundException -> Timber.d(e)
            is TrustUserNotFoundException -> Timber.d(e)
            else -> Timber.d(e)
        }
    }

    /**
     * Disposing cancels any pending fetch, so no callback reaches the view after teardown.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        view = null
    }

    /**
     * Only sends the analytics event with the shop id and URL.
     */
    override fun onShopWebUrlClickEvent(shopId: String, webUrl: String) {
        analyticUtils.sendExternalWebPageLinkClickedEvent(shopId, webUrl)
    }

}
