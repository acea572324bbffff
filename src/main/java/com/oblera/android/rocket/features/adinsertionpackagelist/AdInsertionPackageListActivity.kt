/*
 * Screen that lists the user's ad-insertion packages and acts as the View given to its injected
 * presenter. onCreate passes the activity to the presenter and then asks it to set up the UI and
 * load the packages, in that order. Rows come from the presenter's paidPackagesItem LiveData,
 * which initPackageList observes and submits to the adapter. A tap on a package opens that
 * package's ad list, and the buy-more and find-out-more buttons are passed back to the presenter.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.adinsertionpackageadlist.AdInsertionPackageAdListActivity
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage
import com.oblera.android.rocket.utils.SnackbarUtil
import com.oblera.android.rocket.utils.Utils
import javax.inject.Inject

class AdInsertionPackageListActivity : BaseActivity(), AdInsertionPackageListContract.View {

    /**
     * Read in onCreate right after super.onCreate, so it must be injected by then, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var presenter: AdInsertionPackageListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is handed over before initUI and loading, so presenter calls made during those
        // steps have a view to reach.
        presenter.init(this)
        presenter.initUI()
        presenter.loadAdInsertionPackages()
    }

    override fun onDestroy() {
        // The presenter is told before super.onDestroy, while the activity is still intact.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_ad_insertion_package_list
    }

    override fun initToolbar() {
        // If the toolbar is missing this is null, and the null-safe supportActionBar calls below
        // simply do nothing.
        val toolbar: Toolbar? = findViewById(R.id.toolbarPaidPackages)

        setSupportActionBar(toolbar)
        // The title stays hidden until updateToolbarTitle enables it and puts the text on the
        // collapsing layout.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun updateToolbarTitle(@StringRes title: Int) {
        supportActionBar?.setDisplayShowTitleEnabled(true)
        val collapsingToolbar: CollapsingToolbarLayout? = findViewById(R.id.ctlPaidPackages)
        collapsingToolbar?.title = getString(title)
    }

    override fun openWebBrowser(url: String) {
        Utils.openWebPage(this, url)
    }

    override fun onError(error: Int) {
        when (error) {
            // ERROR_NO_DATA and other unknown codes show a snackbar on the toolbar; ERROR_AUTH shows a toast
            // and closes the screen.
            Constants.ERROR_NO_DATA -> SnackbarUtil.showSnackbar(
                this.findViewById(R.id.toolbarPaidPackages),
                R.string.no_internet_connection
            )
            Constants.ERROR_AUTH -> {
                Toast.makeText(
                    this, getText(R.string.authentication_error),
                    Toast.LENGTH_SHORT
                ).show()

                this.finish()
            }
            else -> SnackbarUtil.showSnackbar(
                this.findViewById(R.id.toolbarPaidPackages),
                R.string.error_receiving_ads
            )
        }
    }

    override fun initPackageList() {
        // Without the RecyclerView no adapter is set and the LiveData is never observed, so no
        // rows appear.
        val rvPaidPackages: RecyclerView? = findViewById(R.id.rvPaidPackages)
        if (rvPaidPackages != null) {
            rvPaidPackages.layoutManager = LinearLayoutManager(this)
            // The three callbacks handle, in order, a package row tap, the buy-more-packs button
            // and the find-out-more button.
            val adapter = AdInsertionPackageListAdapter(
                {
                    onClickPaidPackage(it)
                },
                {
                    presenter.onBuyMorePacksButtonClicked()
                },
                {
                    presenter.onFindOutMoreButtonClicked()
                }
            )
            rvPaidPackages.adapter = adapter
            // Observing with this activity as lifecycle owner delivers lists only while the screen
            // is active and stops on destroy; null values are skipped.
            presenter.paidPackagesItem.observe(this, Observer {
                it?.let { items ->
                    adapter.submitList(items)
                }
            })
            rvPaidPackages.addItemDecoration(AdInsertionPackageListItemDecoration())
        }
    }

    /**
     * The home id is the up arrow enabled in initToolbar and acts as back; a null item or any
     * other id returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onClickPaidPackage(adInsertionPackage: AdInsertionPackage) {
        startActivity(AdInsertionPackageAdListActivity.createIntent(this, adInsertionPackage))
    }
}
