// View accessors for the views of layout fragment_auth_login, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_auth_login

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText

val Fragment.tvIdentifier: TextView
    get() = requireView().findViewById(R.id.tvIdentifier)!!

val Fragment.tifPasswordLabel: TextInputLayout
    get() = requireView().findViewById(R.id.tifPasswordLabel)!!

val Fragment.cetPasswordInput: ClearEditText
    get() = requireView().findViewById(R.id.cetPasswordInput)!!

val Fragment.lbSubmit: LoadingButton
    get() = requireView().findViewById(R.id.lbSubmit)!!

val Fragment.btnForgotPassword: Button
    get() = requireView().findViewById(R.id.btnForgotPassword)!!
