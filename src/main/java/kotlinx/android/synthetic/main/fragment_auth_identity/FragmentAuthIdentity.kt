// View accessors for the views of layout fragment_auth_identity, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_auth_identity

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText

/**
 * Each accessor here first calls requireView, which throws while the fragment has no view. The !!
 * then throws when the current layout lacks the id. No accessor caches its view, so each read
 * searches again.
 */
val Fragment.ivOnboarding: ImageView
    get() = requireView().findViewById(R.id.ivOnboarding)!!

val Fragment.tvTitleAuthIdentity: TextView
    get() = requireView().findViewById(R.id.tvTitleAuthIdentity)!!

val Fragment.tvSubtitleAuthIdentity: TextView
    get() = requireView().findViewById(R.id.tvSubtitleAuthIdentity)!!

val Fragment.tifIdentifierAuthEmailLabel: TextInputLayout
    get() = requireView().findViewById(R.id.tifIdentifierAuthEmailLabel)!!

/**
 * Typed as ClearEditText, so a layout that gives this id another view class fails with a cast
 * error when the property is read.
 */
val Fragment.cetIdentifierAuthEmailInput: ClearEditText
    get() = requireView().findViewById(R.id.cetIdentifierAuthEmailInput)!!

val Fragment.tifIdentifierAuthPhoneLabel: TextInputLayout
    get() = requireView().findViewById(R.id.tifIdentifierAuthPhoneLabel)!!

val Fragment.cetIdentifierAuthPhoneInput: ClearEditText
    get() = requireView().findViewById(R.id.cetIdentifierAuthPhoneInput)!!

val Fragment.tvDisclaimer: TextView
    get() = requireView().findViewById(R.id.tvDisclaimer)!!

/**
 * Other synthetic packages also declare Fragment.lbSubmit; the import decides which one is used,
 * and each looks up R.id.lbSubmit in the fragment's current view.
 */
val Fragment.lbSubmit: LoadingButton
    get() = requireView().findViewById(R.id.lbSubmit)!!

val Fragment.tvTermsConditions: TextView
    get() = requireView().findViewById(R.id.tvTermsConditions)!!
