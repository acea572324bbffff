/*
 * Error counterpart of the confirmation dialog: same view ids and argument key, different layout.
 * The view is inflated first; then onViewCreated attaches dismiss to both controls and copies the
 * advert title from the arguments when one is there.
 */
package com.oblera.android.rocket.features.bumps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.oblera.android.rocket.R
import com.oblera.android.rocket.rest.model.ads.AdvertDetail

/**
 * Tells the user the bump of the advert passed under ADVERT_DETAIL_KEY failed; the close and OK
 * buttons dismiss it.
 */
class BumpErrorDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_bump_error, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById may find nothing in this layout, and the safe call then skips the listener.
        requireView().findViewById<ImageView>(R.id.ivCloseBumpDialog)?.setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBumpDialogOk)?.setOnClickListener {
            dismiss()
        }

        (arguments?.getParcelable(ADVERT_DETAIL_KEY) as? AdvertDetail)?.let { advertDetail ->
            requireView().findViewById<TextView>(R.id.tvBumpAdTitle)?.text = advertDetail.title
        }
    }

    companion object {

        /**
         * Same key string as in BumpConfirmedDialog. A missing value, or one that is not an
         * AdvertDetail, leaves the title untouched.
         */
        const val ADVERT_DETAIL_KEY = "ADVERT_DETAIL_KEY"
    }
}
