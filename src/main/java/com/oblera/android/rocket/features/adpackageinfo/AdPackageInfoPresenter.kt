/*
 * Presenter for the ad package info screen: on "find out more" it logs a button-click analytics
 * event and opens a browser URL. The user id lookup runs asynchronously, and its subscription
 * joins the shared CompositeDisposable that onDestroy releases. The URL is looked up from
 * houstonSDK by key, with a default, and opened right away without waiting for the analytics call.
 * init must attach the view first, or no browser opens.
 */
package com.oblera.android.rocket.features.adpackageinfo

import com.oblera.android.houstonsdk.HoustonSDK
import com.oblera.android.rocket.features.signup.usecase.GetUserIdUseCase
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Presenter for the ad package info screen.
 * @property houstonSDK to get url for the web browser
 * @property getUserIdUseCase to get userId
 * @property analyticUtils send event buy package button clicked event
 */
class AdPackageInfoPresenter(
    private val houstonSDK: HoustonSDK,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val analyticUtils: AnalyticUtils
) : AdPackageInfoContract.Presenter {

    /**
     * Stays null until init is called, so calls to view are skipped before then.
     */
    private var view: AdPackageInfoContract.View? = null

    val disposable = CompositeDisposable()

    override fun onDestroy() {
        // Cancels a pending user id lookup; later addTo calls on a disposed composite dispose the
        // new subscription at once.
        disposable.dispose()
    }

    override fun onFindOutMore() {
        getUserIdUseCase
            .execute()
            .subscribe(
                { userId ->
                    analyticUtils.sendBuyPackageButtonClickedEvent(
                        MY_PACKS_EMPTY,
                        null,
                        null,
                        userId
                    )
                },
                { throwable -> Timber.d(throwable) }
            ).addTo(disposable)

        // Runs independently of the analytics subscription above, so a slow or failing user id
        // lookup never delays the browser.
        houstonSDK.get(
            "app.ad.category.limit.reached.url",
            "https://shops.example/"
        ).also {
            view?.openWebBrowser(it)
        }
    }

    override fun init(view: AdPackageInfoContract.View) {
        this.view = view
    }

    companion object {
        /** buttonName*/
        private const val MY_PACKS_EMPTY = "my_packs_empty"
    }
}
