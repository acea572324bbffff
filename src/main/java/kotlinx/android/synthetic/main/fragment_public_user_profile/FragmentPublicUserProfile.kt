// View accessors for the views of layout fragment_public_user_profile, as the Kotlin Android
// Extensions plugin generated them: each property finds the view by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_public_user_profile

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.oblera.android.rocket.R
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar

val Fragment.rvAds: RecyclerView
    get() = requireView().findViewById(R.id.rvAds)!!

val Fragment.srlAds: SwipeRefreshLayout
    get() = requireView().findViewById(R.id.srlAds)!!

val Fragment.ctlToolbar: CollapsingToolbarLayout
    get() = requireView().findViewById(R.id.ctlToolbar)!!

val Fragment.tvMembership: TextView
    get() = requireView().findViewById(R.id.tvMembership)!!

val Fragment.naUserProfileAvatar: NorthstarAvatar
    get() = requireView().findViewById(R.id.naUserProfileAvatar)!!

val Fragment.pbPublicUser: ProgressBar
    get() = requireView().findViewById(R.id.pbPublicUser)!!

val Fragment.tvReplyTime: TextView
    get() = requireView().findViewById(R.id.tvReplyTime)!!

val Fragment.profileToolbar: Toolbar
    get() = requireView().findViewById(R.id.profileToolbar)!!
