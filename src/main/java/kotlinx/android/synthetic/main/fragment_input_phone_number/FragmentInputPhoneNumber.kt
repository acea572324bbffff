// View accessors for the views of layout fragment_input_phone_number, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_input_phone_number

import android.widget.Button
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText

val Fragment.tifIdentifierLabel: TextInputLayout
    get() = requireView().findViewById(R.id.tifIdentifierLabel)!!

val Fragment.ceTIdentifierInput: ClearEditText
    get() = requireView().findViewById(R.id.ceTIdentifierInput)!!

val Fragment.cbShowContactPhone: CheckBox
    get() = requireView().findViewById(R.id.cbShowContactPhone)!!

val Fragment.btnContinue: Button
    get() = requireView().findViewById(R.id.btnContinue)!!
