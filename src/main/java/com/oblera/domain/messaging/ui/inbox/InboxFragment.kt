/*
 * Shows the messaging inbox as a RecyclerView of conversations inside a ViewFlipper that switches
 * between a list page, an empty-list page and a login-required page. The fragment is the Ui side
 * of InboxPresenter: the presenter calls the overridden callbacks to sync the list, open dialogs
 * and snackbars, toggle bulk selection and navigate, and the fragment forwards toolbar items, the
 * back key, popup buttons and dialog confirmations back to it. Routing, the presenter and the
 * selected-conversation cache come from MessagingUI.INSTANCE.objectLocator in onViewCreated and
 * must exist before the views are built. Each row's menu opens one shared popup with block/unblock
 * and delete, acting on the row stored in selectedConversation. When the layout contains
 * conversationFragmentContainer, conversations open in a child ConversationFragment beside the
 * list; otherwise a conversation activity is started.
 */
package com.oblera.domain.messaging.ui.inbox

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ViewFlipper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.view.decorators.DividerItemDecorator
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget
import com.oblera.domain.messaging.ui.conversation.ConversationFragment
import com.oblera.domain.messaging.ui.conversation.EmptyConversationFragment
import com.oblera.domain.messaging.ui.presenters.InboxPresenter
import com.oblera.domain.messaging.ui.utils.showOkDialog
import com.oblera.domain.messaging.ui.workers.InitializeConversationListMessagesWorker
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotNull
import timber.log.Timber

/**
 * Implements InboxPresenter.Ui and ConversationFragment.ConversationNavigationHandler, so both the
 * presenter and an embedded conversation pane drive this fragment through the overrides below.
 */
@Mockable
open class InboxFragment : BaseSupportV4Fragment(),
        InboxPresenter.Ui, ConversationFragment.ConversationNavigationHandler {

    private lateinit var recyclerView: RecyclerView
    /**
     * Its displayed child is one of the three index constants in the companion object.
     */
    private lateinit var viewFlipper: ViewFlipper

    private lateinit var inboxPresenter: InboxPresenter
    /**
     * Created in initRecyclerView; the lifecycle and callback code reaches it with ?. so those
     * calls do nothing before the view exists.
     */
    private var inboxAdapter: InboxAdapter? = null

    /**
     * Built lazily by the first row-menu click and reused for every later row.
     */
    private var popupMessage: PopupWindow? = null
    private var inboxToolbar: Toolbar? = null
    /**
     * Shown in place of inboxToolbar while bulk selection is active, and hidden again when it
     * ends.
     */
    private var extraActionsToolbar: Toolbar? = null

    private lateinit var inboxToolbarRouting: InboxToolbarRouting
    private lateinit var inboxRouting: InboxRouting
    private lateinit var memCacheSelectedConversation: MessagingMemCacheSelectedConversation

    private lateinit var registerToNetworkChangesReceiver: RegisterToNetworkChangesReceiver

    private var bulkDeleteConfirmationDialog: AlertDialog? = null
    private var deleteConversationDialog: AlertDialog? = null
    /**
     * The block/unblock button inside the popup, kept so its label and click action can be
     * switched once the block state of the partner is known.
     */
    private var buttonBlock: Button? = null
    private var snackBarErrorWidget: SnackBarErrorWidget? = null
    /**
     * Conversation and partner of the row whose popup was last opened; the popup buttons and the
     * block-state callback read it.
     */
    private var selectedConversation: Pair<ConversationModel?, PartnerModel?>? = null
    /**
     * Null when the inflated layout has no view with this id; a non-null value is what selects the
     * side-by-side conversation pane.
     */
    private var conversationFragmentContainer: FrameLayout? = null

    companion object {
        /**
         * These are child indices of the ViewFlipper, so they only hold while the layout declares
         * the list, empty and login pages in this order.
         */
        const val INBOX_LIST_VIEW_POSITION = 0
        const val INBOX_EMPTY_LIST_VIEW_POSITION = 1
        const val INBOX_LOGIN_REQUIRED = 2
        val TAG: String = InboxFragment::class.java.simpleName

        /**
         * Arguments are set to an empty Bundle, so the fragment carries no parameters.
         */
        fun newInstance(): InboxFragment {
            val inboxFragment = InboxFragment()
            inboxFragment.arguments = Bundle()
            return inboxFragment
        }

        /**
         * A companion init block runs once when InboxFragment is first initialized, so vector
         * support from resources is on before this class inflates anything.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the receiver spans the whole fragment
        // lifetime rather than just its view.
        registerToNetworkChangesReceiver = MessagingUI.INSTANCE.objectLocator.provideRegisterToNetworkChanges().also { it.register(context) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.mc_inbox_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These assignments must come before initUiComponents: initToolbars uses
        // inboxToolbarRouting, and initRecyclerView uses inboxPresenter and
        // memCacheSelectedConversation, all lateinit.
        MessagingUI.INSTANCE.objectLocator.apply {
            inboxToolbarRouting = provideInboxToolbarRouting()
            inboxRouting = provideInboxRouting()
            inboxPresenter = provideInboxPresenter(this@InboxFragment)
            memCacheSelectedConversation = provideMemCacheSelectedConversation()
        }

        initUiComponents(view)

        // Registered only after the views, toolbars and adapter it reports to have been set up.
        addPresenter(inboxPresenter)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        inboxAdapter?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        inboxAdapter?.onDestroy()
        // Uses the same context-based receiver that onCreate registered.
        registerToNetworkChangesReceiver.unregister(context)
    }

    override fun onStop() {
        super.onStop()
        // The dialogs are kept in fields precisely so they can be closed here when the fragment
        // stops.
        deleteConversationDialog?.dismiss()
        bulkDeleteConfirmationDialog?.dismiss()
        inboxAdapter?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Leaves the login prompt for the empty-list page; the next showContentContainer call can
        // then move to the list page, or loginRequired can show the prompt again.
        if (viewFlipper.displayedChild == INBOX_LOGIN_REQUIRED) {
            viewFlipper.displayedChild = INBOX_EMPTY_LIST_VIEW_POSITION
        }
    }

    /**
     * Copies the fields into locals so the null checks below hold; if the popup, the selected
     * conversation or partner, or the button is missing, the block state is dropped without
     * changing any view.
     */
    override fun didUserCheckedIsBlocked(blockUserId : String, isBlocked : Boolean) {
        val buttonBlock = this.buttonBlock
        val popupMessage = this.popupMessage

        if (popupMessage == null || selectedConversation?.first == null
                || selectedConversation?.second == null || buttonBlock == null) {
            return
        }

        // A blocked partner gets an unblock button, any other partner a block button.
        if (isBlocked) {
            userIsBlocked(blockUserId)
        } else {
            userIsNotBlocked()
        }
    }

    /**
     * Builds a yes/cancel dialog; only yes deletes, by passing the same conversationModel back to
     * the presenter. The dialog is stored so onStop can dismiss it.
     */
    override fun showDeleteConversationDialog(conversationModel: ConversationModel, listSize: Int) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                inboxPresenter.doDeleteConversation(conversationModel)
            }
            builder.setNegativeButton(R.string.mc_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }

            // A zero count would pick the plural form for zero, so it is raised to one: listSize 0
            // gives size 1 and the singular text, while listSize 3 stays 3.
            val size = if(listSize == 0) 1 else listSize

            builder.setMessage(resources?.getQuantityString(R.plurals.mc_check_delete_conversation_plural, size))
            deleteConversationDialog = builder.create()
            deleteConversationDialog?.show()
        }
    }

    /**
     * Same confirmation shape for bulk deletion; the presenter already holds the selection, so yes
     * only signals confirmation, and the null negative listener just closes the dialog.
     */
    override fun showBulkDeletionConfirmationDialog(selectedConversations: Int) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setPositiveButton(R.string.mc_dialog_yes) { _, _ ->
                inboxPresenter.onDeleteBulkConversationAfterVerificationClicked()
            }
            builder.setNegativeButton(R.string.mc_dialog_cancel, null)
            builder.setMessage(resources.getQuantityString(R.plurals.mc_check_delete_conversation_plural, selectedConversations))
            bulkDeleteConfirmationDialog = builder.create()
            bulkDeleteConfirmationDialog?.show()
        }
    }

    /**
     * Routes the not-blocked case through the same guards as the blocked case.
     */
    override fun didUserCheckedIsNotBlocked(blockUserId: String) {
        didUserCheckedIsBlocked(blockUserId, false)
    }

    /**
     * Shows the login page, hides the toolbar menu items because the position is not the list
     * page, and makes a tap anywhere on that page report to the presenter; currentView is the
     * login page once displayedChild is set.
     */
    override fun loginRequired() {
        viewFlipper.displayedChild = INBOX_LOGIN_REQUIRED
        updateToolbarMenu(INBOX_LOGIN_REQUIRED)

        viewFlipper.currentView.setOnClickListener {
            inboxPresenter.loginRequiredClicked()
        }
    }

    /**
     * Makes the popup button block the selected conversation's user and close the popup.
     */
    private fun userIsNotBlocked() {
        buttonBlock?.run {
            setOnClickListener {
                blockUser()
                popupMessage?.dismiss()
            }
            text = getString(R.string.mc_block_user)
        }
    }

    /**
     * Makes the popup button unblock the given user id and close the popup.
     */
    private fun userIsBlocked(blockUserId: String) {
        buttonBlock?.run {
            setOnClickListener {
                inboxPresenter.unblockUser(blockUserId)
                popupMessage?.dismiss()
            }
            text = getString(R.string.mc_unblock_user)
        }
    }

    /**
     * Shows an OK-only dialog through the child fragment manager.
     */
    override fun showBlockUserErrorWhenIntegrationOnGoing() {
        val message = getString(R.string.mc_error_block_not_available_when_integration_on_going)
        val okButtonText = getString(R.string.mc_dialog_ok)
        showOkDialog(childFragmentManager, message, okButtonText)
    }

    /**
     * Same OK-only dialog as above, with the deletion message.
     */
    override fun showDeleteUserErrorWhenIntegrationOnGoing() {
        val message = getString(R.string.mc_error_delete_not_available_when_integration_on_going)
        val okButtonText = getString(R.string.mc_dialog_ok)
        showOkDialog(childFragmentManager, message, okButtonText)
    }


    /**
     * Views are looked up first, then the toolbars and the list are built on top of them.
     */
    private fun initUiComponents(view: View) {
        recyclerView = view.findViewById(R.id.mc_recycler_view)
        viewFlipper = view.findViewById(R.id.mc_view_switcher)
        snackBarErrorWidget = SnackBarErrorWidget(this)
        conversationFragmentContainer = view.findViewById(R.id.conversationFragmentContainer)
        initToolbars(view)
        initRecyclerView()
    }

    private fun initToolbars(view: View) {
        initMainToolbar(view)
        initExtraToolbar(view)
    }

    /**
     * Skipped when the fragment has no activity, leaving inboxToolbar null so the toolbar toggles
     * below do nothing.
     */
    private fun initMainToolbar(view: View) {
        activity?.let {
            inboxToolbar = inboxToolbarRouting.inflateToolbar(it, view, this)
        }
    }

    /**
     * Runs only when both the activity and the fragment's root view exist; the bulk toolbar gets a
     * close icon, its menu and a click handler.
     */
    private fun initExtraToolbar(view: View) {
        activity?.let { activityNonNull ->
            this@InboxFragment.view?.run {
                extraActionsToolbar = inboxToolbarRouting.provideBulkSelectionToolbar(activityNonNull, view).apply {
                    setNavigationIcon(inboxToolbarRouting.provideDeactivateBulkSelectionIcon())
                    setNavigationOnClickListener {
                        inboxPresenter.onDeactivateBulkSelectionClicked()
                    }
                    inflateMenu(inboxToolbarRouting.provideBulkSelectionMenu())
                    val deleteItemId = inboxToolbarRouting.provideDeleteItemId()
                    val cancelSelectionItemId = inboxToolbarRouting.provideCancelSelectionItemId()
                    val selectAllItemId = inboxToolbarRouting.provideSelectAllItemId()

                    // Item ids come from the routing object at runtime, so they are compared in a
                    // when with conditions; each known item returns true to mark the click as
                    // consumed, anything else returns false.
                    setOnMenuItemClickListener { menuItem ->
                        when {
                            menuItem.itemId == deleteItemId -> {
                                inboxPresenter.onAttemptsToDeleteBulkConversations()
                                true
                            }
                            menuItem.itemId == cancelSelectionItemId -> {
                                inboxPresenter.deactivateBulkSelection()
                                true
                            }
                            menuItem.itemId == selectAllItemId -> {
                                inboxPresenter.selectAllBulkSelection()
                                true
                            }
                            else -> false
                        }
                    }
                }

                // The fragment's root view is made focusable and given focus so back-key events
                // reach this key listener.
                this?.apply {
                    isFocusableInTouchMode = true
                    requestFocus()
                    // Only the back key's ACTION_UP is passed to the presenter, whose return value
                    // decides whether the key is consumed; the matching ACTION_DOWN and all other
                    // keys return false.
                    setOnKeyListener { _, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (event.action == KeyEvent.ACTION_UP) {
                                return@setOnKeyListener inboxPresenter.onBackButtonPressed()
                            }
                        }
                        false
                    }
                }
            }
        }
    }

    /**
     * Sets a vertical linear layout, adds dividers only when an activity is attached, and builds
     * the adapter from a renderer builder that gets the presenter, the context and a Glide request
     * manager bound to this fragment.
     */
    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)

        activity?.let {
            recyclerView.addItemDecoration(DividerItemDecorator(it, LinearLayoutManager.VERTICAL))
        }

        val itemRendererBuilder = MessagingUI.INSTANCE.provideInboxItemRendererBuilder(inboxPresenter, context!!, Glide.with(this@InboxFragment))
        inboxAdapter = InboxAdapter(itemRendererBuilder, memCacheSelectedConversation)
        recyclerView.adapter = inboxAdapter
    }

    /**
     * Swaps the normal toolbar for the bulk-selection one.
     */
    override fun activateBulkSelection() {
        inboxToolbar?.visibility = View.GONE
        extraActionsToolbar?.visibility = View.VISIBLE
    }

    /**
     * The count is both the plural quantity and the format argument, so 3 selects the plural form
     * and is formatted into the title; the delete item is visible only when at least one
     * conversation is selected.
     */
    override fun updateBulkSelection(selectedCount: Int) {
        val toolbar = extraActionsToolbar
        toolbar?.visibility = View.VISIBLE
        val title = activity?.resources?.getQuantityString(inboxToolbarRouting.provideBulkSelectionToolbarTitle(),
                selectedCount, selectedCount)

        toolbar?.let {
            it.title = title
            // API 23 and above use the overload that takes a theme (null here); older versions use
            // the single-argument form.
            it.setTitleTextColor(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                resources.getColor(R.color.mc_extra_toolbar_text_color, null)
            } else {
                resources.getColor(R.color.mc_extra_toolbar_text_color)
            })
        }

        val menuItems = toolbar?.let {
            it.menu?.run {
                Pair(findItem(inboxToolbarRouting.provideDeleteItemId()),
                        findItem(inboxToolbarRouting.provideOptionsItemId()))
            }
        }

        menuItems?.first?.isVisible = selectedCount > 0
        menuItems?.second?.isVisible = selectedCount >= 0
    }

    /**
     * Restores the normal toolbar and hides the bulk one.
     */
    override fun deactivateBulkSelection() {
        inboxToolbar?.visibility = View.VISIBLE
        extraActionsToolbar?.visibility = View.GONE
    }

    /**
     * Returns null when the fragment has no context.
     */
    override fun connectivityManager(): ConnectivityManager? {
        return context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * An empty list is returned until the adapter exists.
     */
    override fun getListInTheView(): List<ConversationModel> {
        return inboxAdapter?.items ?: emptyList()
    }

    override fun launchConversationScreen(model: ConversationModel, partnerId: String) {
        showConversationScreen(model, partnerId)
    }

    /**
     * Enqueues a one-time background work request that runs
     * InitializeConversationListMessagesWorker.
     */
    override fun notifyConversationListService() {
        val syncMessages = OneTimeWorkRequestBuilder<InitializeConversationListMessagesWorker>().build()
        WorkManager.getInstance().enqueue(syncMessages)
    }

    /**
     * The side pane is used only when the container exists and an activity is attached; otherwise
     * a conversation activity is started.
     */
    private fun showConversationScreen(model: ConversationModel, partnerId: String) {
        conversationFragmentContainer?.apply {
            if (isNotNull() && activity?.isNotNull() == true) {
                showConversationScreenForTablets(model, partnerId)
                return
            }
        }
        // A conversation with a server id is opened by that id; without one,
        // CreateConversationData from the item id, item type and partner id is passed instead.
        val intent = if (model.conversationServerId?.isNotNull() == true) {
            MessagingUI.INSTANCE.objectLocator.provideConversationActivityIntent(context, model.conversationServerId, null, null, null, null)
        } else {
            MessagingUI.INSTANCE.objectLocator.provideConversationActivityIntent(
                    context, CreateConversationData(model.itemId,
                    model.itemType,
                    partnerId), null)
        }

        startActivity(intent)
    }

    /**
     * Makes the same server-id-or-create-data choice as the activity path, then replaces the
     * pane's content with a fade; commit schedules the transaction rather than running it at once.
     */
    private fun showConversationScreenForTablets(model: ConversationModel, partnerId: String) {
        val fragment = model.conversationServerId?.let { ConversationFragment.newInstance(it) }
                ?: ConversationFragment.newInstance(model.itemId, model.itemType, partnerId)
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.conversationFragmentContainer, fragment, TAG)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()
    }

    override fun goToLoginScreen() {
        MessagingUI.INSTANCE.inboxRouting.goToLoginScreen(activity!!)
    }

    /**
     * Shows the offline snackbar only when the routing object allows it for this context.
     */
    override fun showOfflineUi() {
        context?.let {
            if (inboxRouting.shouldShowOfflineBar(it)) {
                Snackbar.make(recyclerView, R.string.mc_device_offline, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun showMessage(messageId: Int) {
        showSnackBar(messageId)
    }

    /**
     * Unlike the plain variant, passes true and the undo action to the snackbar widget.
     */
    override fun showMessage(messageId: Int, undoAction: InboxPresenter.UndoAction) {
        snackBarErrorWidget?.showSnackBar(messageId, true, undoAction)
    }

    override fun showGenericErrorMessage(messageId: Int) {
        showSnackBar(messageId)
    }

    /**
     * Touches views, so it is posted to the UI thread. The login page is never replaced here. Five
     * adapter items choose the list page, while zero items or no adapter choose the empty page;
     * the menu is updated only when the page actually changes.
     */
    override fun showContentContainer() {
        activity?.let {
            it.runOnUiThread {
                if (viewFlipper.displayedChild != INBOX_LOGIN_REQUIRED) {
                    val position = if (inboxAdapter?.itemCount ?: 0 > 0) {
                        INBOX_LIST_VIEW_POSITION
                    } else {
                        INBOX_EMPTY_LIST_VIEW_POSITION
                    }
                    if (viewFlipper.displayedChild != position) {
                        viewFlipper.displayedChild = position
                        updateToolbarMenu(position)
                    }
                }
            }
        }
    }

    /**
     * Toolbar menu items are visible only on the list page.
     */
    private fun updateToolbarMenu(position: Int) {
        setToolbarMenuVisibility(position == INBOX_LIST_VIEW_POSITION)
    }

    private fun setToolbarMenuVisibility(visible: Boolean) {
        inboxToolbar?.run {
            menu.run {
                for (i in 0 until size()) {
                    getItem(i).setVisible(visible)
                }
            }
        }
    }

    /**
     * Returns the first visible item index, or -1 when there is no layout manager; the cast relies
     * on the LinearLayoutManager set in initRecyclerView.
     */
    override fun getRecyclerViewPosition(): Int {
        if (recyclerView.layoutManager != null && recyclerView.layoutManager.isNotNull()) {
            return (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }

        return -1
    }

    override fun setRecyclerViewPosition(recyclerViewPosition: Int) {
        recyclerView.scrollToPosition(recyclerViewPosition);
    }

    /**
     * The plural form follows listSize, for example one for a single removed conversation.
     */
    override fun showDeleteConversationSnackBar(listSize: Int) {
        activity?.run {
            resources?.let {
                val title = it.getQuantityString(R.plurals.mc_removed_conversation_plural, listSize)
                showSnackBar(title)
            }
        }
    }

    override fun showActionNotAvailableWhileOffline() {
        showOkDialog(childFragmentManager, getString(R.string.mc_device_offline_error),
                getString(R.string.mc_dialog_ok), getString(R.string.mc_device_offline_error_title))
    }

    /**
     * Closes the row popup before the deletion proceeds.
     */
    override fun willDeleteConversation(conversationModel: ConversationModel) {
        popupMessage?.dismiss()
    }

    /**
     * Posted to the UI thread when attached; without an activity the sync runs directly on the
     * calling thread.
     */
    override fun syncConversations(updatedValues: UpdatedValues<ConversationModel>) {
        activity?.let {
            it.runOnUiThread {
                doSync(updatedValues)
            }
        } ?: run {
            doSync(updatedValues)
        }
    }

    /**
     * Only in the side-by-side layout, and only when the deleted conversation is the one selected
     * in the cache, is the pane replaced by the empty placeholder.
     */
    override fun didDeleteConversation(conversationModel: ConversationModel) {
        if (conversationFragmentContainer.isNotNull()) {
            if (memCacheSelectedConversation.isConversationSelected(conversationModel)) {
                showEmptyConversationFragment()
            }
        }
    }

    /**
     * Clears the highlighted row only when the side pane exists.
     */
    override fun removePreviousSelection() {
        conversationFragmentContainer?.let {
            if (it.isNotNull()) {
                inboxAdapter?.removePreviousItemSelection()
            }
        }
    }

    override fun deleteConversationFromConversationFragment() {
        showEmptyConversationFragment()
    }

    /**
     * Clears the selected-conversation cache before swapping in the placeholder, so no
     * conversation stays marked as selected.
     */
    private fun showEmptyConversationFragment() {
        memCacheSelectedConversation.clear()
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.conversationFragmentContainer, EmptyConversationFragment.create(), TAG)
        fragmentTransaction.commit()
    }

    /**
     * Applies the changes to the adapter first so showContentContainer sees the new item count
     * when picking the page.
     */
    private fun doSync(updatedValues: UpdatedValues<ConversationModel>) {
        inboxAdapter?.syncList(updatedValues)
        showContentContainer()
    }

    /**
     * Does nothing when no row is selected.
     */
    private fun blockUser() {
        selectedConversation?.first?.let {
            inboxPresenter.blockUser(it)
        }
    }

    private fun showSnackBar(title: String) {
        snackBarErrorWidget?.showSnackBar(title, false, null)
    }

    private fun showSnackBar(@StringRes title: Int) {
        snackBarErrorWidget?.showSnackBar(title, false, null)
    }


    /**
     * A public entry point rather than an override; it forwards the tap to the presenter.
     */
    fun onActivateBulkSelectionClicked() {
        inboxPresenter.onActivateBulkSelectionClicked()
    }

    /**
     * The popup is built first because the offset calculation measures its content; the selection
     * is stored before it shows, and the block-state check that follows lets the didUserChecked
     * callbacks set the button label.
     */
    override fun onMenuItemClick(view: View, conversationModel: ConversationModel, partnerModel: PartnerModel) {
        initPopupMenu(view)
        val offset = calculatePopupWindowOffset(view)
        selectedConversation = Pair(conversationModel, partnerModel)
        popupMessage?.run {
            isClippingEnabled = true
            showAsDropDown(view, 0, offset)
            update()
        }

        inboxPresenter.checkUserBlocked(partnerModel.userServerId)
    }

    /**
     * The popup drops below the row by default with offset -100. If the row's screen top plus its
     * height plus the popup height passes the screen height, it is moved above the row: top 1700,
     * height 100, popup 300, screen 1920 gives 2100 > 1920 and offset -400. A NullPointerException
     * also yields -100.
     */
    private fun calculatePopupWindowOffset(view: View): Int {
        return try {
            val locations = IntArray(2)
            view.getLocationOnScreen(locations)

            popupMessage!!.run {
                val contentView = contentView
                contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val displayOffset = (if (contentView != null) contentView.measuredHeight else 0)
                activity?.run {
                    val localDisplayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(localDisplayMetrics)
                    val valueY: Int = locations[1]
                    val physicalHeight = localDisplayMetrics.heightPixels
                    if (valueY + view.height + displayOffset > physicalHeight) {
                        return -1 * (view.height + displayOffset)
                    }
                }
            }
            return -100
        } catch (e: java.lang.NullPointerException) {
            Timber.e(e, "Error calculating window offset")
            -100
        }

    }

    /**
     * Builds the popup only once; it wraps its content, closes on an outside touch and takes
     * focus.
     */
    private fun initPopupMenu(view: View) {
        if (popupMessage == null) {
            val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            inflater?.run {
                val popupMessageMenuLayout: LinearLayout = inflate(R.layout.mc_inbox_popup_more, null) as LinearLayout
                popupMessage = PopupWindow().apply {
                    val popUpWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                    val popUpHeight = ViewGroup.LayoutParams.WRAP_CONTENT

                    contentView = popupMessageMenuLayout
                    // Set content width and height
                    width = popUpWidth
                    height = popUpHeight
                    // Closes the popup window when touch outside of it - when looses focus
                    isOutsideTouchable = true
                    isFocusable = true

                    // The background drawable is set only while an activity and its resources are
                    // available.
                    setBackgroundDrawable(if (activity != null && activity?.resources != null) ResourcesCompat.getDrawable(resources, R.drawable.abc_popup_background_mtrl_mult, null) else null)

                    // Until the block state arrives, this button blocks the selected user;
                    // didUserCheckedIsBlocked later replaces both its label and its action.
                    val buttonClose = contentView.findViewById<Button>(R.id.inbox_block_unblock).apply {
                        setOnClickListener {
                            blockUser()
                            popupMessage?.dismiss()
                        }
                    }

                    // The presenter decides whether deletion can go ahead; the popup closes either
                    // way.
                    contentView.findViewById<View>(R.id.button_remove_conversation).apply {
                        setOnClickListener {
                            selectedConversation?.first?.let {
                                inboxPresenter.checkIfShouldDeleteConversation(it)
                            }
                            popupMessage?.dismiss()
                        }
                    }

                    buttonBlock = buttonClose
                }
            }
        }
    }

    /**
     * The popup is closed whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        popupMessage?.dismiss()
    }
}
