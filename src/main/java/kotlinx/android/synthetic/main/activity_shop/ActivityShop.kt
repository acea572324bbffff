// View accessors for the views of layout activity_shop, as the Kotlin Android Extensions plugin
// generated them: each property finds the view by its id in the activity.
package kotlinx.android.synthetic.main.activity_shop

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar

val Activity.tvReplyTime: TextView
    get() = findViewById(R.id.tvReplyTime)!!

val Activity.toolbarShop: Toolbar
    get() = findViewById(R.id.toolbarShop)!!

val Activity.collapsingToolbarShop: CollapsingToolbarLayout
    get() = findViewById(R.id.collapsingToolbarShop)!!

val Activity.naShopLogo: NorthstarAvatar
    get() = findViewById(R.id.naShopLogo)!!

val Activity.vpShop: ViewPager
    get() = findViewById(R.id.vpShop)!!

val Activity.tvShopWebsite: TextView
    get() = findViewById(R.id.tvShopWebsite)!!
