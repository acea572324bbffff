// View accessors for the views of layout fragment_auth_input_user_name, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_auth_input_user_name

import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.LoadingButton
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText

val Fragment.tifInputName: TextInputLayout
    get() = requireView().findViewById(R.id.tifInputName)!!

val Fragment.cetInputName: ClearEditText
    get() = requireView().findViewById(R.id.cetInputName)!!

val Fragment.lbSubmit: LoadingButton
    get() = requireView().findViewById(R.id.lbSubmit)!!
