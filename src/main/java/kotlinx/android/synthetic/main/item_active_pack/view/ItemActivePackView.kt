// View accessors for the views of layout item_active_pack, as the Kotlin Android Extensions
// plugin generated them: each property finds the view by its id under the receiver.
package kotlinx.android.synthetic.main.item_active_pack.view

import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.widget.TextView
import com.oblera.android.rocket.R

val View.icCategory: AppCompatImageView
    get() = findViewById(R.id.icCategory)!!

val View.tvCategoryName: TextView
    get() = findViewById(R.id.tvCategoryName)!!

val View.tvPurchasedDate: TextView
    get() = findViewById(R.id.tvPurchasedDate)!!

val View.tvRemainingAds: TextView
    get() = findViewById(R.id.tvRemainingAds)!!

val View.tvTotalPacks: TextView
    get() = findViewById(R.id.tvTotalPacks)!!
