/*
 * Hosts one conversation screen and serves as the view for three presenters (conversation, input
 * action and reply bar), all built in onCreate from the fragment arguments before any view exists.
 * onCreateView inflates the layout into root, which every view getter reads. onViewCreated then
 * wires the toolbar, the item header, the reply-bar child fragment and two recycler lists whose
 * adapters hold the conversation presenter. Presenters drive the screen through the Ui callbacks
 * below. A keyboard listener collapses the item app bar and freezes nested scrolling while the
 * keyboard is open. onDestroy undoes the registrations made in onCreate.
 */
package com.oblera.domain.messaging.ui.conversation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget
import com.oblera.domain.messaging.ui.conversation.views.ConversationItemView
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.presenters.ConversationInputActionPresenter
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter
import com.oblera.domain.messaging.ui.presenters.ConversationReplyBarPresenter
import com.oblera.domain.messaging.ui.utils.showOkDialog
import com.oblera.domain.messaging.ui.utils.hideKeyboard
import com.oblera.domain.messaging.ui.utils.isPortrait
import com.oblera.domain.messaging.ui.utils.isTablet
import com.oblera.domain.messaging.ui.workers.SendMessageRequestModel
import com.oblera.domain.messaging.ui.workers.SendMessageWorker
import com.oblera.domain.messaging.ui.workers.createData
import com.oblera.domain.messaging.utils.FileOpener
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.requireNonNull
import timber.log.Timber
import java.io.File

/**
 * Class that represents the view in the MVP pattern for the Conversation
 */
@Mockable
open class ConversationFragment :
        BaseSupportV4Fragment(),
        ConversationPresenter.Ui,
        IntegrationClickUi,
        IntegrationListenerManager.IntegrationListener,
        ConversationInputActionPresenter.Ui,
        ConversationReplyBarPresenter.Ui,
        AttachmentPreviewDialogFragment.AttachmentPreviewListener {

    /**
     * Implemented by a parent fragment that wants to handle what happens after a deletion.
     * onViewCreated picks it up automatically when the parent implements it. If it is never set,
     * didDeleteConversation finishes the hosting activity instead.
     */
    interface ConversationNavigationHandler {
        fun deleteConversationFromConversationFragment()
    }

    /**
     * View lookups are resolved from the current root on every access. None may be read before
     * onCreateView assigns root.
     */
    private val mcConversationFragmentKeyboardAwareRelativeLayout: KeyboardAwareRelativeLayout
        get() = root.findViewById<KeyboardAwareRelativeLayout>(R.id.mc_conversation_fragment_keyboard_aware_relative_layout)

    /**
     * Like the getter above, each of these runs findViewById on every access. They must not be
     * read before onCreateView has assigned root.
     */
    private val mcRecyclerViewMessages: RecyclerView get() = root.findViewById<RecyclerView>(R.id.mc_recycler_view_messages)
    private val mcRecyclerViewInputAction: RecyclerView get() = root.findViewById<RecyclerView>(R.id.mc_recycler_view_input_action)
    private val mcConversationItemBarContainer: AppBarLayout get() = root.findViewById<AppBarLayout>(R.id.mc_conversation_item_bar_container)
    private val mcConversationLoginRequiredView: View get() = root.findViewById<View>(R.id.mc_conversation_login_required_view)
    private val mcContainer: RelativeLayout get() = root.findViewById<RelativeLayout>(R.id.mc_container)
    /**
     * Reads a boolean resource the first time it is accessed and keeps that value. It falls back
     * to true if the fragment had no context at that moment. updateInputActionItems uses it to
     * decide whether a lone input action spans the full width.
     */
    private val isAdjustedToWidth by lazy { context?.resources?.getBoolean(R.bool.mc_is_input_action_adjusted_to_width) ?: true }

    /**
     * Assigned in onCreateView. Every view getter above reads it, so none of them may run earlier.
     */
    private lateinit var root: View
    /**
     * Public, so a host can also assign it directly. When it is left uninitialized,
     * didDeleteConversation calls activity.finish() instead.
     */
    lateinit var navigationHandler: ConversationNavigationHandler

    private lateinit var inputActionAdapter: InputActionAdapter
    /**
     * Created in initPresenters during onCreate. Must exist before initUiComponents passes it to
     * the reply bar and to both adapters.
     */
    private lateinit var conversationPresenter: ConversationPresenter
    private lateinit var integrationListenerManager: IntegrationListenerManager
    private lateinit var snackBarErrorWidget: SnackBarErrorWidget
    /**
     * Loaded in initAppBar. The down set restores the app bar, the up set hides it, and the up
     * set's end listener zeroes the bar height.
     */
    private lateinit var animAppBarDown: AnimatorSet
    private lateinit var animAppBarUp: AnimatorSet
    /**
     * Delay before the keyboard listener is attached in onViewCreated. Keyboard changes inside
     * this window do not move the app bar.
     */
    private val delayOpenKeyboardMilliseconds = 500L
    /**
     * Set to true by appBarLayoutCollapsed and to false by appBarLayoutExpanded. While it is true,
     * the scroll listener disables nested scrolling whatever the scroll state is.
     */
    private var keyboardIsShowing = false
    /**
     * Height the item app bar returns to when it is expanded. It is first captured in onCreateView
     * and then overwritten with the current height each time the collapse animation ends, just
     * before the height is set to 0.
     */
    private var appBarHeight: Int = 0
    private lateinit var cancelNotification: CancelNotification
    private lateinit var gson: Gson
    private lateinit var registerToNetworkChangesReceiver: RegisterToNetworkChangesReceiver
    /**
     * Held from the most recent onPrepareOptionsMenu. While it is null, prepareOptionsMenu changes
     * nothing.
     */
    private var menu: Menu? = null
    private lateinit var conversationRouting: ConversationRouting

    // UI Elements
    private lateinit var itemView: ConversationItemView
    private lateinit var userName: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var appBarLayoutToolbar: AppBarLayout
    private lateinit var replyBarFragment: ReplyBarFragment
    private lateinit var partnerStatusContainer: View
    private lateinit var reconnecting: View
    private lateinit var realTimeStatus: TextView
    private lateinit var statusBullet: ImageView
    /**
     * Both flags are read once in onCreate from the messaging agent configuration. They gate
     * whether presence and typing states are ever shown in the toolbar.
     */
    private var isActiveTypingIndicator: Boolean = false
    private var isActivePresenceIndicator: Boolean = false

    private lateinit var messagesAdapter: MessagesAdapter
    private lateinit var params: LinearLayout.LayoutParams
    /**
     * Kept so that an adapter created later in initRecyclerView starts with the latest header set
     * by setConversationHeader.
     */
    private var conversationHeader: ConversationHeaderModel? = null

    /**
     * The order matters: presenters are created first, because later setup and the view callbacks
     * all go through conversationPresenter. The network receiver registered here is unregistered
     * in onDestroy, and the same applies to the integration listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails when the fragment has no arguments. Create it through one of the newInstance
        // factories.
        initPresenters(MessagingUI.INSTANCE.objectLocator, savedInstanceState)

        gson = MessagingUI.INSTANCE.objectLocator.provideGson()
        cancelNotification = MessagingUI.INSTANCE.objectLocator.provideCancelNotification(activity)
        integrationListenerManager = MessagingUI.INSTANCE.objectLocator.provideIntegrationListenerManager()
        integrationListenerManager.add(this)
        snackBarErrorWidget = SnackBarErrorWidget(this)
        setHasOptionsMenu(true)
        isActiveTypingIndicator = MessagingUI.INSTANCE.objectLocator.provideMessagingAgentConfiguration().activeUserTypingIndicator
        isActivePresenceIndicator = MessagingUI.INSTANCE.objectLocator.provideMessagingAgentConfiguration().activeUserPresenceIndicator
        registerToNetworkChangesReceiver = MessagingUI.INSTANCE.objectLocator.provideRegisterToNetworkChanges()
        registerToNetworkChangesReceiver.register(context)
        conversationRouting = MessagingUI.INSTANCE.conversationRouting
    }

    override fun showGenericError(message: Int) {
        snackBarErrorWidget.showSnackBar(message)
    }

    /**
     * Skipped while the fragment is detached from its activity.
     */
    override fun cancelNotification(conversationId: String) {
        activity?.let { cancelNotification.execute(conversationId, it) }
    }

    /**
     * Shows the login view and hides the conversation container; tapping the login view reports to
     * the presenter. hideLoginViewIfVisible reverses both, but only if the login view is currently
     * visible.
     */
    override fun loginRequired() {
        mcConversationLoginRequiredView.visibility = View.VISIBLE
        mcConversationLoginRequiredView.setOnClickListener { conversationPresenter.loginRequiredClicked() }
        mcContainer.visibility = View.INVISIBLE
    }

    override fun hideLoginViewIfVisible() {
        if (mcConversationLoginRequiredView.visibility == View.VISIBLE) {
            mcContainer.visibility = View.VISIBLE
            mcConversationLoginRequiredView.visibility = View.INVISIBLE
        }
    }

    /**
     * Builds a yes/no dialog in which both buttons share one listener. Only the positive button
     * triggers doDeleteConversation; every other button just dismisses. The plural string is
     * requested with quantity 1, so the singular form is used.
     */
    override fun showDeleteConversationDialog() {
        context?.let {
            val onClickListener = DialogInterface.OnClickListener { dialog, buttonId ->
                when (buttonId) {
                    // Yes button clicked
                    DialogInterface.BUTTON_POSITIVE -> conversationPresenter.doDeleteConversation()

                    // No button clicked
                    DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()

                    else -> dialog.dismiss()
                }
            }

            activity?.resources?.let { activityResources ->
                val message = activityResources.getQuantityString(R.plurals.mc_check_delete_conversation_plural, 1)

                val builder = AlertDialog.Builder(it)
                builder.setMessage(message).setPositiveButton(
                        activityResources.getString(R.string.mc_dialog_yes), onClickListener)
                        .setNegativeButton(activityResources.getString(R.string.mc_dialog_no), onClickListener).show()
            }
        }
    }

    /**
     * Confirms with a snackbar, then hands navigation to the parent handler if one is set.
     * Otherwise it finishes the activity.
     */
    override fun didDeleteConversation() {
        activity?.let {
            snackBarErrorWidget.showSnackBar(it.resources.getQuantityString(R.plurals.mc_removed_conversation_plural, 1), false)
        }
        if (::navigationHandler.isInitialized) {
            navigationHandler.deleteConversationFromConversationFragment()
        } else {
            activity?.finish()
        }
    }

    override fun goToItemView(itemType: String, itemId: String) {
        conversationRouting.goToItemView(context, itemType, itemId)
    }

    override fun goToLoginScreen() {
        conversationRouting.goToLoginScreen(context)
    }

    override fun goToUserProfile(conversationInfo: ConversationInfo) {
        conversationRouting.goToPartnerProfile(context, conversationInfo)
    }

    /**
     * Collapse step. The end listener installed in initAppBar records the bar height and then sets
     * it to 0.
     */
    private fun animateAppBarUp() {
        animAppBarUp.setTarget(mcConversationItemBarContainer)
        animAppBarUp.start()
    }

    /**
     * Expand step. The bar height, zeroed when the collapse animation ended, is restored from
     * appBarHeight before the down animation starts. Toolbar elevation is cleared here and set
     * again at the end of the collapse, so the toolbar casts a shadow only while the item bar is
     * collapsed. The elevation change only runs on API levels above KitKat.
     */
    private fun animateAppBarDown() {
        mcConversationItemBarContainer?.let {
            val params = it.layoutParams
            params.height = appBarHeight
            it.layoutParams = params
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                appBarLayoutToolbar.elevation = 0f
            }
            animAppBarDown.setTarget(mcConversationItemBarContainer)
            animAppBarDown.start()
        }
    }

    /**
     * Runs from initUiComponents, after itemView has been looked up. A click anywhere on the
     * header goes to the presenter until showEmptyInfo removes the listener.
     */
    private fun initAppBar() {
        animAppBarDown = AnimatorInflater.loadAnimator(context,
                R.animator.down_animation) as AnimatorSet
        animAppBarUp = AnimatorInflater.loadAnimator(context,
                R.animator.up_animation) as AnimatorSet
        itemView.setOnClickListener {
            // click everywhere in AppBar
            conversationPresenter.onItemClick()
        }

        animAppBarUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Nothing to do
            }

            // If the bar is not laid out with CoordinatorLayout params, it returns early, so
            // neither the height nor the elevation changes. The elevation is restored only while
            // the fragment is still added and its activity resources are reachable.
            override fun onAnimationEnd(animation: Animator) {
                mcConversationItemBarContainer?.let {
                    if (!(it.layoutParams is CoordinatorLayout.LayoutParams)) return
                    val params = it.layoutParams as CoordinatorLayout.LayoutParams
                    appBarHeight = params.height
                    params.height = 0
                    it.layoutParams = params
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && isAdded && activity?.resources != null) {
                        appBarLayoutToolbar.elevation = activity!!.resources.getDimensionPixelSize(R.dimen.mc_conversation_app_bar_elevation).toFloat()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // Nothing to do
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Nothing to do
            }
        })
    }

    /**
     * Called from onViewCreated, after the presenters already exist. The reply bar must be looked
     * up before initKeyBoardVisibility, which may give it focus. The layout must contain a
     * ReplyBarFragment under that id, or the cast fails.
     */
    private fun initUiComponents(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.mc_inbox_toolbar)
        appBarLayoutToolbar = view.findViewById(R.id.mc_app_bar_top)
        itemView = view.findViewById(R.id.mc_conversation_item_header)
        // Glide.with(this) ties header image loading to this fragment's lifecycle.
        itemView.setRequestManager(Glide.with(this))
        userName = view.findViewById(R.id.mc_toolbar_user_name)
        userName.setOnClickListener {
            conversationPresenter.onUsernameClicked()
        }
        partnerStatusContainer = view.findViewById(R.id.mc_partner_status_container)
        reconnecting = view.findViewById(R.id.mc_reconnecting_view)
        realTimeStatus = view.findViewById(R.id.mc_toolbar_status)
        statusBullet = view.findViewById(R.id.mc_status_bullet)

        replyBarFragment = childFragmentManager.findFragmentById(R.id.mc_conversation_reply_bar_view) as ReplyBarFragment
        replyBarFragment.setConversationPresenter(conversationPresenter)
        initKeyBoardVisibility()
        initAppBar()
        initRecyclerView(savedInstanceState)
    }

    /**
     * The reply bar gets focus only when two things are both true: routing opts in to opening the
     * keyboard for new conversations, and this conversation is new (no CONVERSATION_ID argument).
     * In every other case the keyboard is hidden.
     */
    private fun initKeyBoardVisibility() {
        if (conversationRouting.openKeyboardForNewConversation(context) && isNewConversation()) replyBarFragment.requestFocus()
        else hideKeyboardVisibility()
    }

    /**
     * The message list uses reverseLayout = true, so position 0 is drawn at the bottom and the
     * list grows upward. A nested bundle saved under MAP_VIEW_BUNDLE_KEY, if there is one, goes to
     * the renderer factory. The conversation presenter is passed to the adapter in several of its
     * roles.
     */
    private fun initRecyclerView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        mcRecyclerViewMessages.layoutManager = layoutManager

        val mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        messagesAdapter = MessagesAdapter(
                conversationHeader,
                MessagingUI.INSTANCE.objectLocator.provideConversationHeaderProvider(),
                layoutManager,
                Glide.with(this),
                conversationPresenter,
                MessagingUI.INSTANCE.objectLocator.provideMessageRendererFactory(
                        mapViewBundle,
                        Glide.with(this),
                        context,
                        conversationPresenter
                ),
                MessagingUI.INSTANCE.objectLocator.provideMessagePresenterFactory(
                        conversationPresenter,
                        conversationPresenter,
                        conversationPresenter,
                        activity!!
                ),
                MessagingUI.INSTANCE.objectLocator.provideTrackerManager(),
                MessagingUI.INSTANCE.objectLocator.provideFooterPresenterFactory(),
                this,
                MessagingUI.INSTANCE.objectLocator.providePreviousMessages(conversationPresenter)
        )

        mcRecyclerViewMessages.itemAnimator = MessagingUI.INSTANCE.objectLocator.provideMessagesAnimator()
        mcRecyclerViewMessages.adapter = messagesAdapter
        mcRecyclerViewMessages.addItemDecoration(
                MessagesDecoration(messagesAdapter, MessagingUI.INSTANCE.objectLocator.provideUpdateMessageTimelineAndGroup()))
        // The input-action strip scrolls horizontally. The spacing decoration is added only when
        // the activity's resources can be reached.
        val horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        inputActionAdapter = InputActionAdapter(this, conversationPresenter, context)
        mcRecyclerViewInputAction.adapter = inputActionAdapter
        activity?.resources?.getDimensionPixelOffset(R.dimen.mc_conversation_input_action_gap_between_items)?.let {
            mcRecyclerViewInputAction.addItemDecoration(InputActionItemDecoration(it))
        }
        mcRecyclerViewInputAction.layoutManager = horizontalLayoutManager
    }

    /**
     * If the parent fragment implements ConversationNavigationHandler, it takes over post-delete
     * navigation. The keyboard listener is posted on the keyboard-aware layout and attached only
     * after delayOpenKeyboardMilliseconds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentFragment = parentFragment
        if (parentFragment is ConversationNavigationHandler) {
            navigationHandler = parentFragment
        }

        initUiComponents(view, savedInstanceState)
        setupToolbar()
        mcConversationFragmentKeyboardAwareRelativeLayout.postDelayed({ initKeyBoardListener() }, delayOpenKeyboardMilliseconds)
        initRecyclerScrollListener()
    }

    /**
     * Callback from the attachment preview dialog opened by showAttachmentPreview. The caption and
     * the original intent go to the presenter for sending.
     */
    override fun onAttachmentConfirmed(messageText: String, data: Intent) {
        conversationPresenter.sendAttachmentMessageFromPreview(messageText, data, activity)
    }

    /**
     * This listener can only disable nested scrolling. It turns back on when the keyboard hides,
     * through enableRecyclerScrolling(true) in appBarLayoutExpanded.
     */
    private fun initRecyclerScrollListener() {
        mcRecyclerViewMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isExpandableAppBarLayout(newState)) recyclerView.isNestedScrollingEnabled = false
            }
        })
    }

    /**
     * True while the keyboard is up or a scroll is in progress. For example, dragging with the
     * keyboard closed gives SCROLL_STATE_DRAGGING, so the result is true.
     */
    private fun isExpandableAppBarLayout(i: Int) = keyboardIsShowing || i != RecyclerView.SCROLL_STATE_IDLE

    /**
     * Keyboard shown leads to appBarLayoutCollapsed and keyboard hidden to appBarLayoutExpanded.
     * These steps keep keyboardIsShowing and the recycler's nested scrolling in step with the
     * keyboard.
     */
    private fun initKeyBoardListener() {
        mcConversationFragmentKeyboardAwareRelativeLayout.setListener { keyboardIsShown ->
            Timber.d("keyboardIsShown: $keyboardIsShown")
            if (keyboardIsShown) {
                appBarLayoutCollapsed()
            } else {
                appBarLayoutExpanded()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.mc_conversation_fragment, container, false)
        // root must be assigned on the line above before this line runs, because every view
        // lookup reads root. The height captured here is the value the app bar is restored to when
        // the keyboard hides.
        appBarHeight = mcConversationItemBarContainer?.layoutParams?.height ?: 0
        // Starts with the small-gap bottom padding. updateInputActionItems later swaps it for the
        // larger padding whenever there are input actions.
        mcRecyclerViewMessages.setPadding(mcRecyclerViewMessages.paddingLeft, mcRecyclerViewMessages.paddingTop,
                mcRecyclerViewMessages.paddingRight, mcRecyclerViewMessages.context.resources.getDimension(R.dimen.mc_small_gap).toInt())
        // The input-action strip starts as GONE. It stays that way until the first
        // updateInputActionItems sets it to VISIBLE or INVISIBLE.
        mcRecyclerViewInputAction.visibility = View.GONE

        return root
    }

    /**
     * Undoes the integration listener and network receiver registrations made in onCreate, and
     * releases both adapters. It then tells the presenter the conversation was closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        integrationListenerManager.remove(this)
        messagesAdapter.onDestroy()
        inputActionAdapter.onDestroy()
        registerToNetworkChangesReceiver.unregister(context)
        conversationPresenter.trackCloseConversation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideKeyboardVisibility() {
        hideKeyboard(activity)
    }

    override fun showToastCopiedToClipboard() {
        snackBarErrorWidget.showSnackBar(R.string.mc_conversation_message_copied_to_clipboard)
    }

    override fun showItemInfo(conversation: Conversation) {
        itemView.setTitle(conversation.itemName)
        itemView.setPrice(conversation.itemPrice)
        itemView.setImage(conversation.itemImage)
    }

    override fun showEmptyInfo() {
        itemView.setEmpty()
        itemView.setOnClickListener(null)
    }

    override fun showErrorCheckingUser() {
        super.showErrorCheckingUser()
    }

    override fun showPartnerName(name: String?) {
        userName.text = name
    }

    /**
     * Shows the partner name from the PARTNER_USERNAME argument when it is present and not empty.
     * Otherwise the toolbar name is left unchanged.
     */
    override fun showInitialState() {
        arguments?.let {
            if (it.getString("PARTNER_USERNAME") != null && it.getString("PARTNER_USERNAME").isNotEmpty()) {
                showPartnerName(it.getString("PARTNER_USERNAME"))
            }
        }
    }

    override fun setReplyBoxEnable(enabled: Boolean) {
        replyBarFragment.setReplyBoxEnable(enabled)
    }

    override fun updateReplyBarIntegrations(integrationProviderList: List<IntegrationProvider>) {
        replyBarFragment.updateIntegrations(integrationProviderList)
    }

    /**
     * Hides both the status line and the reconnecting view, and removes any typing footer from the
     * message list.
     */
    override fun hidePartnerStatus() {
        partnerStatusContainer.visibility = View.GONE
        reconnecting.visibility = View.GONE
        hideTypingFooter()
    }

    private fun hideTypingFooter() {
        messagesAdapter.footer = null
    }

    /**
     * When the presence indicator is off, this falls back to hidePartnerStatus, so nothing about
     * the partner is shown. When it is on, it shows the online text with the status bullet and
     * drops any typing footer.
     */
    override fun showPartnerConnected() {
        if (isActivePresenceIndicator) {
            showPartnerStatus()
            statusBullet.visibility = View.VISIBLE
            val typingColor = ContextCompat.getColor(realTimeStatus.context, R.color.mc_conversation_preview_color)
            realTimeStatus.text = getString(R.string.mc_conversation_user_online)
            realTimeStatus.setTextColor(typingColor)
            hideTypingFooter()
        } else hidePartnerStatus()
    }

    /**
     * Does nothing at all when the typing indicator is off. When it is on, the bullet is hidden
     * and a footer built from the request is attached to the message list.
     */
    override fun showPartnerTyping(request: ConversationRequest) {
        if (isActiveTypingIndicator) {
            showPartnerStatus()
            statusBullet.visibility = View.GONE
            realTimeStatus.text = getString(R.string.mc_user_typing)
            val typingColor = ContextCompat.getColor(realTimeStatus.context, R.color.mc_typing_color)
            realTimeStatus.setTextColor(typingColor)
            if (messagesAdapter.isNotNull()) messagesAdapter.footer = ConversationFooterModel.create(request)
        }
    }

    private fun showPartnerStatus() {
        partnerStatusContainer.visibility = View.VISIBLE
        reconnecting.visibility = View.GONE
    }

    /**
     * The reconnecting view and the partner status line are mutually exclusive. Showing one hides
     * the other, and the typing footer is dropped.
     */
    override fun showReconnectingMessage() {
        reconnecting.visibility = View.VISIBLE
        partnerStatusContainer.visibility = View.GONE
        hideTypingFooter()
    }

    override fun hideReconnectingMessage() {
        reconnecting.visibility = View.GONE
    }

    /**
     * These dialog helpers show nothing while the fragment is detached, because getString and
     * childFragmentManager need an attached fragment.
     */
    override fun showActionNotAvailableWhileOffline() {
        if (activity.isNotNull() && isAdded) {
            val body = getString(R.string.mc_device_offline_error)
            val okText = getString(R.string.mc_dialog_ok)
            childFragmentManager.showOkDialog(body, okText, getString(R.string.mc_device_offline_error_title))
        }
    }

    override fun showDeleteUserErrorWhenIntegrationOnGoing() {
        if (activity.isNotNull() && isAdded) {
            val body = getString(R.string.mc_error_delete_not_available_when_integration_on_going)
            val okText = getString(R.string.mc_dialog_ok)
            childFragmentManager.showOkDialog(body, okText)
        }
    }

    override fun showBlockUserErrorWhenIntegrationOnGoing() {
        if (activity.isNotNull() && isAdded) {
            val body = getString(R.string.mc_error_block_not_available_when_integration_on_going)
            val okText = getString(R.string.mc_dialog_ok)
            childFragmentManager.showOkDialog(body, okText)
        }
    }

    override fun showFileNotSupportedError() {
        if (activity.isNotNull() && isAdded) {
            val body = getString(R.string.mc_file_not_supported_error)
            val okText = getString(R.string.mc_dialog_ok)
            childFragmentManager.showOkDialog(body, okText, getString(R.string.mc_upload_file_error_title))
        }
    }

    override fun showFileExceededMaximumSizeError() {
        if (activity.isNotNull() && isAdded) {
            // maximum allowed file size shown in the message
            val body = getString(R.string.mc_file_exceeded_maximum_size_error, 16)
            val okText = getString(R.string.mc_dialog_ok)
            childFragmentManager.showOkDialog(body, okText, getString(R.string.mc_upload_file_error_title))
        }
    }

    /**
     * Lays out the input-action strip before syncing its items. When there is exactly one item and
     * the width flag is true, the strip is MATCH_PARENT wide; otherwise it wraps its content. It
     * aligns to START while isNotDeleted is true and centers otherwise. With no items it becomes
     * INVISIBLE rather than GONE, and the message list falls back to the small-gap bottom padding.
     * For example, with one item the strip spans the width and the list gets the integration
     * padding.
     */
    override fun updateInputActionItems(inputActionItems: UpdatedValues<InputActionItem>, isNotDeleted: Boolean) {
        params = if (inputActionItems.items.size == 1 && isAdjustedToWidth) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        params.weight = 1f
        params.gravity = if (isNotDeleted) Gravity.START else Gravity.CENTER_HORIZONTAL
        mcRecyclerViewInputAction.layoutParams = params
        mcRecyclerViewInputAction.visibility = if (inputActionItems.items.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        val verticalPadding = mcRecyclerViewMessages.context.resources.getDimension(
                if (inputActionItems.items.isNotEmpty()) R.dimen.mc_conversation_integration_action_padding_top
                else R.dimen.mc_small_gap).toInt()
        mcRecyclerViewMessages.setPadding(
                mcRecyclerViewMessages.paddingLeft,
                mcRecyclerViewMessages.paddingTop,
                mcRecyclerViewMessages.paddingRight,
                verticalPadding
        )
        inputActionAdapter.syncList(inputActionItems)
    }

    /**
     * Applies the diff on the UI thread through the activity when the fragment is attached. When
     * it is detached, the diff runs directly on the calling thread.
     */
    override fun syncMessages(updatedValues: UpdatedValues<MessageModel>) {
        activity?.let { activity -> activity.runOnUiThread { doSync(updatedValues) } } ?: doSync(updatedValues)
    }

    private fun doSync(updatedValues: UpdatedValues<MessageModel>) {
        messagesAdapter.syncList(updatedValues)
    }

    override fun executeFileOpener(fileOpener: FileOpener, file: File, mimeType: String) {
        fileOpener.execute(context, file, mimeType)
    }

    /**
     * The lifecycle callbacks below forward to the messages adapter, so it can follow the
     * fragment's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        messagesAdapter.onPause()
    }

    override fun onResume() {
        super.onResume()
        messagesAdapter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        messagesAdapter.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        messagesAdapter.onStop()
    }

    override fun onIntegrationFinished() {
        conversationPresenter.requestNewestMessages()
    }

    /**
     * Only the presence of the key counts, not its value. newInstance(conversationId, partnerId,
     * …) always stores CONVERSATION_ID, even when it is null, so that path is always treated as an
     * existing conversation.
     */
    private fun isNewConversation(): Boolean {
        arguments.requireNonNull("Attempting to create a ConversationFragment without arguments")
        return arguments!!.containsKey("CONVERSATION_ID").not()
    }

    /**
     * Keyboard opened. The app bar animates only when shouldNotAnimateAppBar returns true, but
     * nested scrolling is disabled and the flag is set in every case.
     */
    private fun appBarLayoutCollapsed() {
        if (shouldNotAnimateAppBar()) {
            animateAppBarUp()
        }
        enableRecyclerScrolling(false)
        keyboardIsShowing = true
    }

    /**
     * Keyboard closed. It mirrors the collapse step and also clears focus from the reply bar.
     */
    private fun appBarLayoutExpanded() {
        if (shouldNotAnimateAppBar()) {
            animateAppBarDown()
        }
        enableRecyclerScrolling(true)
        keyboardIsShowing = false
        replyBarFragment.clearFocus()
    }

    private fun enableRecyclerScrolling(enable: Boolean) = mcRecyclerViewMessages.setNestedScrollingEnabled(enable)

    /**
     * True when the keyboard-for-new-conversation routing does not apply, and the device is either
     * not a tablet or in portrait. For example, a tablet in landscape gives false, so the app bar
     * stays put while the keyboard opens and closes.
     */
    private fun shouldNotAnimateAppBar() =
            ((!conversationRouting.openKeyboardForNewConversation(context) || !isNewConversation())
                    && (!isTablet(context) || isPortrait(context)))

    /**
     * The attachment provider's request code travels inside the intent extras, and the whole
     * intent is parcelled into the dialog arguments. The dialog is shown on the child fragment
     * manager, tagged with its class name.
     */
    override fun showAttachmentPreview(attachmentProvider: AttachmentProvider, data: Intent) {
        val dialog = AttachmentPreviewDialogFragment()
        val bundle = Bundle()

        data.putExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", attachmentProvider.requestCode)
        bundle.putParcelable("ATTACHMENT_PREVIEW_DATA_INTENT", data)

        dialog.arguments = bundle
        dialog.show(childFragmentManager, AttachmentPreviewDialogFragment::class.java.name)
    }

    override fun requestRuntimePermissions(permission: Array<String>, requestCode: Int) =
            requestPermissions(permission, requestCode)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The presenter is told only when no permission was denied. An empty result array, as
        // from a cancelled request, does not pass this check.
        if (grantResults.isNotEmpty() && grantResults.none { it == PackageManager.PERMISSION_DENIED }) {
            conversationPresenter.onAllPermissionsGranted()
        }
    }

    override fun isKeyboardShown(): Boolean = mcConversationFragmentKeyboardAwareRelativeLayout.isKeyboardShown()

    override fun onLowMemory() {
        super.onLowMemory()
        messagesAdapter.onLowMemory()
    }

    /**
     * Keeps the menu so the presenter's later prepareOptionsMenu(Boolean) call can change item
     * visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        this.menu = menu
        conversationPresenter.prepareOptionsMenu()
    }

    /**
     * Relies on the item order produced by the presenter in createMenu: item 0 is shown when
     * deletion is allowed, and item 1 only when it is not.
     */
    override fun prepareOptionsMenu(shouldShowDeleteOption: Boolean) {
        menu?.getItem(0)?.isVisible = shouldShowDeleteOption
        menu?.getItem(1)?.isVisible = !shouldShowDeleteOption
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        if (menu != null && menuInflater != null) {
            conversationPresenter.createMenu(menu, menuInflater)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            item?.let { conversationPresenter.onMenuItemSelected(it) } ?: false

    /**
     * The offline snackbar is anchored to the message list and appears only when routing allows
     * the offline bar for this context.
     */
    override fun showOfflineUi() {
        context?.let {
            if (conversationRouting.shouldShowOfflineBar(it)) {
                Snackbar.make(mcRecyclerViewMessages, R.string.mc_device_offline, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun willReplyToMessage() {
        super.willReplyToMessage()
    }

    override fun willDeleteConversation() {
        super.willDeleteConversation()
    }

    /**
     * No-op: nothing in the view changes when messages start loading.
     */
    override fun willLoadConversationMessages() = Unit

    override fun setConversationHeader(conversationHeader: ConversationHeaderModel) {
        this.conversationHeader = conversationHeader
        messagesAdapter.setHeader(conversationHeader)
    }

    /**
     * Presenters read the adapters' current contents through these two members.
     */
    override fun getListInTheView(): List<MessageModel> = messagesAdapter.getItems()

    override val actionItemListInView: List<InputActionItem> get() = inputActionAdapter.getItems()

    /**
     * Returns null while the fragment has no context.
     */
    override fun connectivityManager(): ConnectivityManager? {
        return context?.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun initializingReplyBox() {
        super.initializingReplyBox()
    }

    /**
     * Empty text is ignored. The clip is labelled with the copied-to-clipboard string, and this
     * method shows no confirmation itself.
     */
    override fun copyToClipboard(text: String) {
        if (text.isNotEmpty()) {
            context?.let {
                val clipboard: ClipboardManager? = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.let { clipboardManager ->
                    val clip = ClipData.newPlainText(it.getString(
                            R.string.mc_conversation_message_copied_to_clipboard), text)
                    clipboardManager.primaryClip = clip
                }
            }
        }
    }

    /**
     * Hides the keyboard first, then passes the integration intent's extras to the provider's
     * fragment as arguments. The dialog is shown on this fragment's own fragmentManager, not the
     * child manager, and only if it is not already added and a manager exists.
     */
    override fun showIntegrationFragment(integrationProvider: IntegrationProvider, integrationName: String,
                                         integrationFlow: String, integrationCallback: String) {
        hideKeyboardVisibility()
        val intent = IntegrationWebViewFragment.generateIntegrationIntent(
            integrationName,
            integrationFlow,
            integrationCallback,
            integrationProvider.displayName
        )
        val dialog = integrationProvider.provideIntegrationFragment
        dialog.arguments = intent.extras

        if (!dialog.isAdded) {
            fragmentManager?.let { (dialog as androidx.fragment.app.DialogFragment).show(it, IntegrationWebViewFragment.TAG) }
        }
    }

    /**
     * The host activity must be an AppCompatActivity. The up arrow is enabled on phones, and on
     * tablets only when the host is ConversationActivity.
     */
    private fun setupToolbar() {
        activity?.let {
            (it as AppCompatActivity).setSupportActionBar(toolbar)
            if (!isTablet(context) || it is ConversationActivity) it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Chooses how the conversation presenter is built from the arguments. A conversation with no
     * CONVERSATION_ID key is new: it uses CreateConversationData when present, otherwise the
     * partner id and subject. Any other case opens an existing conversation by its request.
     * ENTER_TO_CONVERSATION is read from the saved-state bundle, not the arguments, and defaults
     * to false on first creation. All three presenters are then registered with the base fragment.
     */
    private fun initPresenters(locator: MessagingUIObjectLocator, bundle: Bundle?) {
        arguments.requireNonNull("Attempt to open a conversation with null arguments")
        val enterFromNotification = bundle?.getBoolean("ENTER_TO_CONVERSATION", false) ?: false
        arguments?.let {
            val trackingData = it.getString("CONVERSATION_EXTRA_TRACKING_DATA")
            val conversationData = it.get("CREATE_CONVERSATION_DATA") as CreateConversationData?
            val conversationId = it.getString("CONVERSATION_ID")
            // An explicit PARTNER_ID argument wins; otherwise the id comes from
            // CreateConversationData. For example, the itemId/itemType/partnerId factory stores no
            // PARTNER_ID, so the value comes from the parcelled data.
            val partnerId = it.getString("PARTNER_ID") ?: conversationData?.partnerId

            val request = ConversationRequest(
                    conversationId = conversationId,
                    partnerId = partnerId,
                    itemType = conversationData?.itemType,
                    itemId = conversationData?.itemId
            )

            conversationPresenter = if (isNewConversation()) {
                if (conversationData.isNotNull())
                    locator.provideConversationPresenter(conversationData, enterFromNotification, trackingData, this)
                else
                    locator.provideConversationPresenter(
                        request,
                        partnerId,
                        enterFromNotification,
                        it.getString("CONVERSATION_SUBJECT"),
                        trackingData,
                        this
                    )
            } else {
                locator.provideConversationPresenter(request, enterFromNotification, trackingData, this)
            }
        }

        val conversationInputActionPresenter = locator.provideConversationInputActionPresenter(this)
        val conversationReplyBarPresenter = locator.provideConversationReplyBarPresenter(this)
        addPresenter(conversationPresenter)
        addPresenter(conversationInputActionPresenter)
        addPresenter(conversationReplyBarPresenter)
    }

    /**
     * Serializes the model and request into WorkManager input data with the shared Gson instance,
     * then enqueues a one-time SendMessageWorker. Sending is then handled by WorkManager, not by
     * this fragment's lifecycle.
     */
    override fun notifySendMessageWorker(sendMessageRequestModel: SendMessageRequestModel, request: ConversationRequest) {
        val data = sendMessageRequestModel.createData(request, gson)
        val workRequest = OneTimeWorkRequestBuilder<SendMessageWorker>()
            .setInputData(data)
            .build()
        val workManager = WorkManager.getInstance()
        workManager.enqueue(workRequest)
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, so vector resources are enabled before
         * any instance inflates its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Key under which a nested bundle is read in initRecyclerView and passed to the message
         * renderer factory.
         */
        const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"

        /**
         * Creates a new instance for existing conversations.
         * @param conversationId Conversation identifier.
         */
        fun newInstance(conversationId: String) = ConversationFragment().apply {
            arguments = Bundle().apply {
                putString("CONVERSATION_ID", conversationId)
            }
        }

        /**
         * Creates a new instance giving all required data to start a new conversation.
         * @param itemId Item identifier.
         * @param itemType Item type.
         * @param partnerId Partner identifier.
         */
        fun newInstance(itemId: String, itemType: String, partnerId: String) = ConversationFragment().apply {
            // Stores no CONVERSATION_ID, so isNewConversation is true, and the presenter is built
            // from this CreateConversationData.
            arguments = Bundle().apply {
                putParcelable(
                        "CREATE_CONVERSATION_DATA",
                        CreateConversationData(
                                itemId = itemId,
                                itemType = itemType,
                                partnerId = partnerId
                        )
                )
            }
        }

        /**
         * Creates a new instance for existing conversations and initializing its header with
         * [partnerId], [partnerUsername] and [partnerProfilePictureUrl].
         *
         * @param conversationId Conversation identifier.
         * @param partnerId Partner identifier.
         * @param partnerUsername Partner username or displayed name.
         * @param partnerProfilePictureUrl Partner profile picture URL
         */
        fun newInstance(
                conversationId: String?,
                partnerId: String?,
                partnerUsername: String?,
                partnerProfilePictureUrl: String?
        ) = ConversationFragment().apply {
            arguments = Bundle().apply {
                putString("CONVERSATION_ID", conversationId)
                putString("PARTNER_ID", partnerId)
                putString("PARTNER_USERNAME", partnerUsername)
                putString("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl)
            }
        }

        /**
         * Creates a new instance with the given [Bundle] as arguments.
         *
         * @param arguments Bundle arguments.
         */
        fun newInstance(arguments: Bundle?) = ConversationFragment().apply {
            // The bundle is used as is. Passing null leaves the fragment without arguments, and
            // onCreate will not accept that.
            this.arguments = arguments
        }
    }
}
