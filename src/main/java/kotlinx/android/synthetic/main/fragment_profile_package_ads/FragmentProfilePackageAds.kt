// View accessors for the views of layout fragment_profile_package_ads, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_profile_package_ads

import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.oblera.android.rocket.R

val Fragment.toolbar: Toolbar
    get() = requireView().findViewById(R.id.toolbar)!!

val Fragment.selectedPackage: LinearLayout
    get() = requireView().findViewById(R.id.selectedPackage)!!

val Fragment.btnBuyMorePacks: Button
    get() = requireView().findViewById(R.id.btnBuyMorePacks)!!

val Fragment.progressBarView: ProgressBar
    get() = requireView().findViewById(R.id.progressBarView)!!

val Fragment.listAds: RecyclerView
    get() = requireView().findViewById(R.id.listAds)!!
