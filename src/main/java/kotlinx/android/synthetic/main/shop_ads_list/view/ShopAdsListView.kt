// View accessors for the views of layout shop_ads_list, as the Kotlin Android Extensions plugin
// generated them: each property finds the view by its id under the receiver.
package kotlinx.android.synthetic.main.shop_ads_list.view

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblera.android.rocket.R

val View.rvAds: RecyclerView
    get() = findViewById(R.id.rvAds)!!

val View.srlAds: SwipeRefreshLayout
    get() = findViewById(R.id.srlAds)!!

val View.pbShopList: ProgressBar
    get() = findViewById(R.id.pbShopList)!!
