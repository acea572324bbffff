// View accessors for the views of layout fragment_change_password, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_change_password

import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText

val Fragment.tifCurrentPasswordLabel: TextInputLayout
    get() = requireView().findViewById(R.id.tifCurrentPasswordLabel)!!

val Fragment.cetCurrentPasswordInput: ClearEditText
    get() = requireView().findViewById(R.id.cetCurrentPasswordInput)!!

val Fragment.tifNewPasswordLabel: TextInputLayout
    get() = requireView().findViewById(R.id.tifNewPasswordLabel)!!

val Fragment.cetNewPasswordInput: ClearEditText
    get() = requireView().findViewById(R.id.cetNewPasswordInput)!!

val Fragment.tifConfirmPasswordLabel: TextInputLayout
    get() = requireView().findViewById(R.id.tifConfirmPasswordLabel)!!

val Fragment.cetConfirmPasswordInput: ClearEditText
    get() = requireView().findViewById(R.id.cetConfirmPasswordInput)!!

val Fragment.lbSave: LoadingButton
    get() = requireView().findViewById(R.id.lbSave)!!
