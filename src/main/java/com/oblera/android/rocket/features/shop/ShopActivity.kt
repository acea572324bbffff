/*
 * Shows one shop's screen: a collapsing toolbar with the shop name and avatar, a pager with
 * products and info tabs, an optional reply time and a website link. Callers build the launching
 * intent with newInstance, which puts the shop and the optional reply time into its extras. On
 * create, the activity hands itself to the injected presenter and asks it to set up the UI. The
 * presenter then fills the views through the ShopContract.View methods below. A tap on the website
 * is reported to the presenter before the URL is opened with an ACTION_VIEW intent.
 */
package com.oblera.android.rocket.features.shop

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.oblera.android.rocket.R
import com.oblera.android.rocket.mvp.custom.BaseActivity
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatar
import com.oblera.android.rocket.northstarui.components.avatar.NorthstarAvatarData
import com.oblera.android.rocket.shop.Shop
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_shop.*
import timber.log.Timber

class ShopActivity : BaseActivity(), ShopContract.View {
    companion object {
        const val EXTRA_SHOP = "extra_shop"
        const val EXTRA_REPLY_TIME = "extra_reply_time"

        /**
         * Creates a new instance of [ShopActivity]
         *
         * @param context   Context
         * @param shop      Shop data
         * @param replyTime Reply time to show in the Shop view
         */
        fun newInstance(context: Context, shop: Shop, replyTime: String? = null): Intent {
            // The shop goes in as a parcelable and the reply time as a string, which is null when
            // the caller passes none.
            val intent = Intent(context, ShopActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_SHOP, shop)
            bundle.putString(EXTRA_REPLY_TIME, replyTime)
            intent.putExtras(bundle)
            return intent
        }
    }

    @Inject
    lateinit var presenter: ShopPresenter

    override fun getLayoutResourceId(): Int = R.layout.activity_shop

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is handed to the presenter before initUI runs, so any View callbacks made
        // during initUI have a target.
        presenter.init(this)
        presenter.initUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        // Only the Up button is handled here; every other menu item returns false.
        return false
    }
    //endregion

    //region ShopContract.View
    override fun showReplyText(replyText: String) {
        tvReplyTime.visibility = View.VISIBLE
        tvReplyTime.text = replyText
    }

    override fun initToolbar(shopId: String, shopName: String, logoUrl: String) {
        setSupportActionBar(toolbarShop)

        supportActionBar?.let {
            // The action bar title is cleared, and the shop name is set on the collapsing toolbar
            // instead.
            it.title = null
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        collapsingToolbarShop?.title = shopName

        naShopLogo?.setContent(
                NorthstarAvatarData(shopId, shopName, logoUrl, NorthstarAvatar.SIZE.LARGE.value)
        )
    }

    override fun initViewPager(shopId: String, shopName: String, userId: String) {
        vpShop.adapter = ShopPagerFragmentAdapter(
                shopId,
                shopName,
                userId,
                listOf(getString(R.string.shop_products), getString(R.string.shop_info)),
                supportFragmentManager)
    }

    override fun setWebUrlText(webUrl: String) {
        tvShopWebsite?.text = webUrl
    }

    override fun setWebUrl(webUrl: String, shopId: String) {
        tvShopWebsite?.setOnClickListener {
            try {
                // The click is reported before the URL is opened, so the presenter receives it
                // even when no app can handle the link and the ActivityNotFoundException is only
                // logged.
                presenter.onShopWebUrlClickEvent(shopId, webUrl)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }

    override fun hideShopWebsiteTextView() {
        tvShopWebsite?.visibility = View.GONE
    }

    override fun finishSelf() {
        finish()
    }
    //endregion
}
