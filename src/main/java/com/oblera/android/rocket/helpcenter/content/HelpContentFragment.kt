/*
 * Shows one level of the help center content tree and passes user actions to the hosting activity.
 * onCreate reads the arguments built by newInstance, and onViewCreated hands the level and id to
 * the injected presenter. The presenter calls back through the HelpContentView methods, which swap
 * loading, category, section, article or error layouts into the helpCenterContent scroll view.
 * Each content screen builds a fresh adapter over the given view models, and item clicks are
 * routed by type to the ScreenNavigator.Handler activity. A message returned by the submit-request
 * activity is shown in a snackbar raised above the bottom bar.
 */
package com.oblera.android.rocket.helpcenter.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.oblera.android.rocket.helpcenter.HelpCenterComponentProvider
import com.oblera.android.rocket.helpcenter.R
import com.oblera.android.rocket.helpcenter.ScreenNavigator
import com.oblera.android.rocket.helpcenter.analytics.HelpCenterAnalyticsEventListener
import com.oblera.android.rocket.helpcenter.analytics.HelpScreen
import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel
import com.oblera.android.rocket.helpcenter.request.RequestActivity
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader

class HelpContentFragment : Fragment(), HelpContentPresenter.HelpContentView, HelpContentAdapter.AdapterListener {

    companion object {
        const val ARG_LEVEL = "ARG_LEVEL"
        const val ARG_ID = "ARG_ID"
        const val ARG_TITLE = "ARG_TITLE"

        /**
         * The title may be a String or an Int string resource id; any other type is not stored, so
         * onCreate falls back to "Help Center".
         */
        fun newInstance(level: Int, id: String, title: Any) = HelpContentFragment().apply {
            val bundle = Bundle()
            bundle.putInt(ARG_LEVEL, level)
            bundle.putString(ARG_ID, id)
            when (title) {
                is String -> bundle.putString(ARG_TITLE, title)
                is Int -> bundle.putInt(ARG_TITLE, title)
            }

            arguments = bundle
        }
    }

    /**
     * Assigned by the component injection in onAttach, before onViewCreated and onDestroyView use
     * it.
     */
    lateinit var presenter: HelpContentPresenter
    private var level: Int = 0
    private var itemId: String = "ROOT"
    private var adapter: HelpContentAdapter? = null
    /**
     * Assigned only in createScreen, so it stays uninitialized until the presenter shows a content
     * screen.
     */
    private lateinit var items: List<HelpContentViewModel>
    /**
     * Resolved once in onCreate, before setToolbarTitle can read it.
     */
    private lateinit var title: String

    override fun onAttach(context: Context) {
        (context?.applicationContext as HelpCenterComponentProvider).provideHelpCenterComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, which is the category level.
        level = arguments?.getInt(ARG_LEVEL) ?: 0
        itemId = arguments?.getString(ARG_ID) ?: "ROOT"
        // Mirrors newInstance: a String is used as is, an Int is resolved as a string resource,
        // and anything else, including no argument, gives "Help Center".
        title = when(val title = arguments?.get(ARG_TITLE)) {
            is String -> title
            is Int -> resources.getString(title)
            else -> "Help Center"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_help_content_root, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the destroyed view, so its listener back to this fragment is
        // cleared before the reference is dropped.
        adapter?.setListener(null)
        adapter = null
        presenter.destroyView()
    }

    override fun onItemClicked(viewModel: HelpContentViewModel, id: String) {
        // Only type 4, which opens the submit-request screen, and type 1, which opens the next
        // level with the item's id, act; every other type is ignored.
        when (viewModel.type) {
            4 -> (activity as ScreenNavigator.Handler).goToSubmitRequestScreen(this)
            1 -> (activity as ScreenNavigator.Handler).goToNextScreen(viewModel, id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter drives the content from here; the analytics event is sent only when the
        // activity implements the listener, and it carries the current item id.
        presenter.viewCreated(this, level, itemId)
        (activity as? HelpCenterAnalyticsEventListener)?.onDispatchScreenEvent(
            HelpScreen.INSTANCE,
            mapOf(
                "id" to itemId
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results started with the request code that HelpCenterBuilder uses are handled; the
        // extras must hold a string resource id under EXTRA_RESULT_MESSAGE, and a result without
        // extras is ignored.
        if (requestCode == RequestActivity.REQUEST_START_FORM) {
            data?.extras?.let {
                showMovedUpSnackbar(it.getInt("EXTRA_RESULT_MESSAGE"))
            }
        }
    }

    private fun createScreen(layoutId: Int, items: List<HelpContentViewModel>) {
        // Order matters: items must be stored before setupRecyclerView reads them, and the layout
        // must be inflated first so that recyclerViewContent exists.
        this.items = items
        inflateLayoutFor(layoutId)
        setupRecyclerView()
    }

    private fun inflateLayoutFor(layoutId: Int) {
        // Clearing first keeps the new layout as the scroll view's only child, since a
        // NestedScrollView hosts a single direct child.
        requireView().findViewById<NestedScrollView>(R.id.helpCenterContent)!!.removeAllViews()
        layoutInflater.inflate(layoutId, requireView().findViewById<NestedScrollView>(R.id.helpCenterContent)!!, true)
    }

    private fun setupRecyclerView() {
        adapter = HelpContentAdapter(items).apply { setListener(this@HelpContentFragment) }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewContent)!!.apply {
            adapter = this@HelpContentFragment.adapter
            layoutManager = LinearLayoutManager(activity)
            // The list sits inside the NestedScrollView, so the outer view does the scrolling
            // instead of the RecyclerView.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    private fun showMovedUpSnackbar(messageId: Int) {
        Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout)!!, messageId, Snackbar.LENGTH_LONG)
            .apply { (view.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = resources.getDimensionPixelSize(R.dimen.bottombar) }
            .show()
    }


    override fun showLoadingScreen() = inflateLayoutFor(R.layout.content_loading)

    override fun showCategoryScreen(viewModels: List<HelpContentViewModel>) {
        createScreen(R.layout.content_categories, viewModels)
        // The version text view exists only after createScreen has inflated content_categories, so
        // this line must come after it.
        requireView().findViewById<TextView>(R.id.application_version_text)!!.text = resources.getString(R.string.help_center_application_version, "1.0.1")
    }

    override fun showSectionsScreen(viewModels: List<HelpContentViewModel>) {
        createScreen(R.layout.view_recyclerview, viewModels)
    }

    override fun showArticlesScreen(viewModels: List<HelpContentViewModel>) {
        createScreen(R.layout.view_recyclerview, viewModels)
    }

    override fun showErrorScreen() {
        // The content area is left empty, and the failure is shown only through the snackbar.
        requireView().findViewById<NestedScrollView>(R.id.helpCenterContent)!!.removeAllViews()

        showMovedUpSnackbar(R.string.help_center_generic_error)
    }

    override fun setToolbarTitle() {
        requireView().findViewById<AppBarHeader>(R.id.app_bar_header)!!.setTitle(title)
    }

    override fun setupToolbar() {
        // Installs the header's toolbar as the action bar, with the up arrow calling
        // goToPreviousScreen, then shows the fragment title through AppBarHeader.
        val appCompatActivity = activity as AppCompatActivity

        requireView().findViewById<AppBarHeader>(R.id.app_bar_header)!!.toolbar.setNavigationOnClickListener {
            (activity as ScreenNavigator.Handler).goToPreviousScreen()
        }

        appCompatActivity.setSupportActionBar(requireView().findViewById<AppBarHeader>(R.id.app_bar_header)!!.toolbar)
        appCompatActivity.supportActionBar?.apply {
            // Clearing the action bar title leaves AppBarHeader.setTitle as the only title shown.
            setTitle(null)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        requireView().findViewById<AppBarHeader>(R.id.app_bar_header)!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (activity as ScreenNavigator.Handler).goToPreviousScreen()
            }
        })

        setToolbarTitle()
    }
}
