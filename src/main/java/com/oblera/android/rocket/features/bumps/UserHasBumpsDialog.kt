/*
 * Shows a confirmation dialog for bumping one advert. It reads an AdvertDetail from the fragment
 * arguments and fills the title, description, price and image from it. Confirming sends that same
 * advert back to the target fragment through onActivityResult with RESULT_OK, then closes the
 * dialog. The close icon only dismisses, and the boost-another button acts according to the host
 * activity type. Callers must put the advert under ADVERT_DETAIL_KEY; without it the fields stay
 * empty and the confirm button gets no listener.
 */
package com.oblera.android.rocket.features.bumps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.utils.glide.EmptyImageLoader
import com.oblera.android.rocket.utils.navigateUp
import com.oblera.android.rocket.yams.GlideApp
import com.oblera.android.rocket.yams.YamsUtils

class UserHasBumpsDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.dialog_fragment_bump_ad, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.ivCloseBumpDialog)?.setOnClickListener {
            dismiss()
        }

        (arguments?.getParcelable(ADVERT_DETAIL_KEY) as? AdvertDetail)?.let { advertDetail ->

            requireView().findViewById<TextView>(R.id.tvBumpAdTitle)?.text = advertDetail.title
            requireView().findViewById<TextView>(R.id.tvBumpAdDescription)?.text =
                advertDetail.description
            requireView().findViewById<TextView>(R.id.tvBumpAdPrice)?.text =
                advertDetail.getLocalizedPrice()

            // The image is skipped only when the image list is null or empty and the thumbnail is
            // also null or blank. For example, a blank thumbnail with one image still falls
            // through to that image's url.
            if (!(advertDetail.images.isNullOrEmpty() && advertDetail.thumbnail.isNullOrBlank())) {

                // A non-blank thumbnail wins. Images are read only when the thumbnail is null
                // or blank, and the check above then ensures the list is non-empty, so
                // it[0] is in range.
                val url = advertDetail.thumbnail?.takeUnless { it.isBlank() }
                    ?: advertDetail.images?.let { it[0]?.url } ?: ""
                // The url can still be blank here, for example when the first image has a null
                // url. In that case nothing is loaded and the ImageView keeps whatever the layout
                // gives it.
                if (url.isNotBlank()) {

                    // GlideApp.with(this) ties the request to this fragment's lifecycle, so the
                    // load is cancelled when the fragment is destroyed.
                    YamsUtils.INSTANCE.loadImage(
                        GlideApp.with(this),
                        url,
                        requireView().findViewById(R.id.ivBumpAdImage),
                        20,
                        EmptyImageLoader()
                    )
                }
            }

            // This listener is set only inside the advert branch, so confirm does nothing when the
            // arguments carry no advert.
            requireView().findViewById<Button>(R.id.btnConfirmBump)?.setOnClickListener {

                // The advert is echoed back under the same key, so the receiver reads it from the
                // intent extras exactly as this dialog read it from its arguments.
                val data = Bundle().apply {
                    putParcelable(ADVERT_DETAIL_KEY, advertDetail)
                }
                val intent = Intent().apply { putExtras(data) }
                // With no target fragment the result is dropped silently, but the dialog is still
                // dismissed below.
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    intent
                )
                dismiss()
            }
        }

        requireView().findViewById<Button>(R.id.btnBoostAnotherAd)?.setOnClickListener {

            // Only these two host types are handled; under any other activity the button does
            // nothing.
            activity?.let { activity ->

                when (activity) {

                    is AdvertDetailActivity -> {

                        // From the detail screen, this returns to NavigationActivity on the
                        // profile tab, where another ad can be picked, rather than staying on
                        // this advert.
                        activity.navigateUp(
                            NavigationActivity.createIntent(
                                activity,
                                showProfile = true
                            )
                        )
                    }

                    is NavigationActivity -> {

                        // The user is already on the navigation screen, so closing the dialog is
                        // enough.
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {

        const val ADVERT_DETAIL_KEY = "ADVERT_DETAIL_KEY"
        const val REQUEST_CODE = 1234
    }

}
