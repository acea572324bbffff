/*
 * Dialog fragment previewing an advert before it is bumped: its title, description, price and
 * image come from an AdvertDetail parcelable in the arguments. One button opens the bumps info
 * page configured in HoustonConfigs. The other button's action depends on which activity hosts the
 * dialog. Every view lookup is null-safe, so a missing view or missing argument leaves that part
 * of the layout unchanged.
 */
package com.oblera.android.rocket.features.bumps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.utils.Utils
import com.oblera.android.rocket.utils.glide.EmptyImageLoader
import com.oblera.android.rocket.utils.navigateUp
import com.oblera.android.rocket.yams.GlideApp
import com.oblera.android.rocket.yams.YamsUtils

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

class BuyBumpsDialog : DaggerAppCompatDialogFragment() {

    /**
     * Injected by the Dagger base fragment when it attaches, so it is available by the time
     * onViewCreated sets up the buy button.
     */
    @Inject
    lateinit var houstonConfigs: HoustonConfigs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_buy_bumps, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon simply dismisses the dialog.
        requireView().findViewById<ImageView>(R.id.ivCloseBumpDialog)?.setOnClickListener {
            dismiss()
        }

        arguments
            ?.let {
                // The cast is to a nullable type, so a missing key yields null and skips the whole
                // population block instead of throwing.
                val parcelable = it.getParcelable(ADVERT_DETAIL_KEY) as AdvertDetail?
                parcelable
                    ?.let { advertDetail ->
                        requireView().findViewById<TextView>(R.id.tvBumpAdTitle)
                            ?.let{ tvBumpAdTitle ->
                                tvBumpAdTitle.text = advertDetail.title

                            }
                        requireView().findViewById<TextView>(R.id.tvBumpAdDescription)
                            ?.let{ tvBumpAdDescription ->
                                tvBumpAdDescription.text = advertDetail.description

                            }
                        requireView().findViewById<TextView>(R.id.tvBumpAdPrice)
                            ?.let{ tvBumpAdPrice ->
                                tvBumpAdPrice.text = advertDetail.getLocalizedPrice()

                            }

                        // An image is loaded only when there is a non-blank thumbnail or at least
                        // one entry in images.
                        if (((advertDetail.images != null && advertDetail.images!!.isNotEmpty())) ||
                            (advertDetail.thumbnail != null && advertDetail.thumbnail.isNotBlank())
                        ) {
                            // The thumbnail is preferred. When it is null or blank the check above
                            // guarantees images is non-empty, so get(0) cannot fail.
                            val imageUrl = advertDetail.thumbnail?.takeIf { it.isNotBlank() }
                                ?: advertDetail.images?.get(0)?.url
                                ?: ""
                            // The first image's url may itself be null or blank. It then falls
                            // back to "", and no image request is made.
                            if (imageUrl.isNotBlank()) {
                                val imageRequest = GlideApp.with(this)
                                requireView().findViewById<ImageView>(R.id.ivBumpAdImage)
                                    ?.let {ivBumpAdImage ->
                                        YamsUtils.INSTANCE.loadImage(imageRequest, imageUrl, ivBumpAdImage, 20, EmptyImageLoader())
                                    }


                            }

                        }
                    }
            }

        // When appBumpsInfoUrl is blank, tapping the buy button does nothing.
        requireView().findViewById<Button>(R.id.btnBuyBump)?.setOnClickListener {

            houstonConfigs.appBumpsInfoUrl
                .let { url ->
                    if (url.isNotBlank()) {
                        Utils.openWebPage(context, url)
                    }
                }

        }

        requireView().findViewById<Button>(R.id.btnBoostAnotherAd)?.setOnClickListener {
            // Inside AdvertDetailActivity the dialog is not dismissed. The host instead navigates
            // up to NavigationActivity. Any other host just dismisses the dialog. With no attached
            // activity, nothing happens.
            activity
                ?.let{
                    when (it) {
                        is AdvertDetailActivity -> it.navigateUp(NavigationActivity.createIntent(it, true))
                        is NavigationActivity -> {
                            dismiss()
                        }
                        else -> dismiss()
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Key under which callers must store the AdvertDetail parcelable in the fragment
         * arguments.
         */
        const val ADVERT_DETAIL_KEY = "ADVERT_DETAIL_KEY"
    }
}
