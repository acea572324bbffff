// View accessors for the views of layout fragment_user_preference_category, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id under the receiver.
package kotlinx.android.synthetic.main.fragment_user_preference_category.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.rocket.R

val View.tvUserPreferencesSkip: TextView
    get() = findViewById(R.id.tvUserPreferencesSkip)!!

val View.rvUserPreferenceCategory: RecyclerView
    get() = findViewById(R.id.rvUserPreferenceCategory)!!

val View.vUserPreferenceCategoryRVBlocker: View
    get() = findViewById(R.id.vUserPreferenceCategoryRVBlocker)!!

val View.rlUserPreferencesDoneButton: RelativeLayout
    get() = findViewById(R.id.rlUserPreferencesDoneButton)!!

val View.tvUserPreferencesDoneButtonText: TextView
    get() = findViewById(R.id.tvUserPreferencesDoneButtonText)!!

val View.pbUserPreferencesDoneButton: ProgressBar
    get() = findViewById(R.id.pbUserPreferencesDoneButton)!!

val View.ivUserPreferencesDoneButtonTick: ImageView
    get() = findViewById(R.id.ivUserPreferencesDoneButtonTick)!!
