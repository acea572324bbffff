// View accessors for the views of layout fragment_user_preference_category, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_user_preference_category

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.rocket.R

val Fragment.rvUserPreferenceCategory: RecyclerView
    get() = requireView().findViewById(R.id.rvUserPreferenceCategory)!!

val Fragment.vUserPreferenceCategoryRVBlocker: View
    get() = requireView().findViewById(R.id.vUserPreferenceCategoryRVBlocker)!!

val Fragment.rlUserPreferencesDoneButton: RelativeLayout
    get() = requireView().findViewById(R.id.rlUserPreferencesDoneButton)!!

val Fragment.pbUserPreferencesDoneButton: ProgressBar
    get() = requireView().findViewById(R.id.pbUserPreferencesDoneButton)!!
