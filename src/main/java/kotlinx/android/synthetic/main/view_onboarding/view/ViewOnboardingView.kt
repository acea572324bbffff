// View accessors for the views of layout view_onboarding, as the Kotlin Android Extensions
// plugin generated them: each property finds the view by its id under the receiver.
package kotlinx.android.synthetic.main.view_onboarding.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.oblera.android.rocket.R

val View.illustrationImageView: ImageView
    get() = findViewById(R.id.illustrationImageView)!!

val View.titleTextView: TextView
    get() = findViewById(R.id.titleTextView)!!

val View.descriptionTextView: TextView
    get() = findViewById(R.id.descriptionTextView)!!

val View.actionButton: Button
    get() = findViewById(R.id.actionButton)!!

val View.closeButton: ImageView
    get() = findViewById(R.id.closeButton)!!
