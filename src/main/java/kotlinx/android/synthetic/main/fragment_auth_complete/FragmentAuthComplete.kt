// View accessors for the views of layout fragment_auth_complete, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_auth_complete

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.oblera.android.rocket.R

val Fragment.tvTitleAuthComplete: TextView
    get() = requireView().findViewById(R.id.tvTitleAuthComplete)!!

val Fragment.tvSubTitleAuthComplete: TextView
    get() = requireView().findViewById(R.id.tvSubTitleAuthComplete)!!

val Fragment.btnContinue: Button
    get() = requireView().findViewById(R.id.btnContinue)!!

val Fragment.btnMyProfile: Button
    get() = requireView().findViewById(R.id.btnMyProfile)!!
