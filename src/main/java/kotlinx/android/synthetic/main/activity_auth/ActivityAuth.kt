// View accessors for the views of layout activity_auth, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the activity.
package kotlinx.android.synthetic.main.activity_auth

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.oblera.android.rocket.R

val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)!!

val Activity.tvToolbarTitle: TextView
    get() = findViewById(R.id.tvToolbarTitle)!!

val Activity.pbAuthProgress: ProgressBar
    get() = findViewById(R.id.pbAuthProgress)!!
