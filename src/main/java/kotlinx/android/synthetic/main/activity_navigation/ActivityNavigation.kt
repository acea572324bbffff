// View accessors for the views of layout activity_navigation, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the activity.
package kotlinx.android.synthetic.main.activity_navigation

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblera.android.rocket.R

val Activity.fragment_container: FrameLayout
    get() = findViewById(R.id.fragment_container)!!

val Activity.bottomNavigationView: BottomNavigationView
    get() = findViewById(R.id.bottomNavigationView)!!
