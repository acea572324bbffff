/*
 * Screen listing the user's bump packages, acting as the View half of BumpPacksContract for an
 * injected BumpPacksPresenter. onCreate binds the presenter, then asks it to set up the UI and
 * load the list. The contract methods build the toolbar, list and boost button, and route clicks
 * back to the presenter. List data reaches the adapter only through the presenter's
 * bumpPackageItem LiveData.
 */
package com.oblera.android.rocket.features.bumps

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.navigation.NavigationActivity
import com.oblera.android.rocket.features.navigation.profile.ui.TopPaddingItemDecoration
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.utils.Utils

import javax.inject.Inject

class BumpPacksActivity : BaseActivity(), BumpPacksContract.View {

    /**
     * Must be injected before onCreate reaches presenter.init, or the lateinit access throws.
     */
    @Inject
    lateinit var presenter: BumpPacksPresenter

    override fun getLayoutResourceId() = R.layout.activity_bump_packs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is bound first so the presenter has a view to call back into during initUI and
        // loading.
        presenter.init(this)
        presenter.initUI()
        presenter.loadBumpPackageList()
    }

    /**
     * The toolbar's up arrow behaves like the back button. Every other menu item is left
     * unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item?.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> false
    }

    /**
     * As task root there is no parent activity to return to, so a fresh back stack is started from
     * the intent. Otherwise the activity navigates up to the existing one.
     */
    private fun navigateUp(intent: Intent) {
        if (isTaskRoot) {
            TaskStackBuilder.create(this)
                .addNextIntent(intent)
                .startActivities()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                navigateUpTo(intent)
            }
        }
    }


    override fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.bumpPacksToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun initBumpPackageList() {
        findViewById<RecyclerView>(R.id.rvBumpPackage)?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)

            val adapter = BumpPackageAdapter(
                bumpPackageClickListener = {
                    presenter.onBumpPackageClicked(it)
                },
                buyMorePackagesListener = {
                    presenter.onBuyMorePackagesClicked()
                }
            )
            recyclerView.adapter = adapter
            // The observer is tied to this activity's lifecycle. Null emissions are ignored, so
            // the adapter keeps its current list.
            presenter.bumpPackageItem.observe(this, Observer {
                if (it != null) {
                    adapter.submitList(it)
                }
            })

            val buttonHeight =
                recyclerView.resources.getDimensionPixelSize(R.dimen.northstar_button_height)

            val buttonDefaultPadding =
                recyclerView.resources.getDimensionPixelSize(R.dimen.northstar_padding_default)

            // The space reserved above the first item equals the buy-more button's height plus
            // default padding on both sides. For example, a 48px button with 16px padding gives 48
            // + 2 × 16 = 80px.
            val heightBuyMoreBumpPackagesBtn = buttonHeight + (2 * buttonDefaultPadding)

            recyclerView.addItemDecoration(
                TopPaddingItemDecoration(
                    heightBuyMoreBumpPackagesBtn,
                    LinearLayout.VERTICAL
                )
            )
        }
    }

   /**
    * Opens the URL the presenter supplies using Utils.openWebPage.
    */
   override fun openWebsite(url: String){
       Utils.openWebPage(this, url)
   }

    override fun navigateToProfile() {
        // Goes up to NavigationActivity, rebuilding the back stack when this screen is the task
        // root.
        navigateUp(NavigationActivity.createIntent(this, true))
    }

    override fun showBumpAnAdButton() {
        findViewById<FrameLayout>(R.id.flBoostBtn)?.visibility = View.VISIBLE
    }

    override fun hideBumpAnAdButton() {
        // GONE also removes the button's space from the layout, whereas INVISIBLE would keep it.
        findViewById<FrameLayout>(R.id.flBoostBtn)?.visibility = View.GONE
    }

    override fun initBoostAnAdButton() {
        findViewById<LinearLayout>(R.id.llBumpAnAd)?.setOnClickListener {
            presenter.onBoostAnAdClicked()
        }
    }
}
