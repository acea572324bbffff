/*
 * Runs the reply bar of a conversation screen: a message field with a send button, attachment
 * buttons for photos and documents, location and camera, a horizontal list of integrations, and
 * highlight popups that point at these views. onCreate takes the reply-bar presenter and highlight
 * manager from the object locator, onCreateView stores rootView, and onViewCreated wires the
 * views, so that order must hold before any view is touched. setConversationPresenter must also be
 * called before the user types, sends or returns from a picker, because those paths use
 * conversationPresenter. The reply-bar presenter calls back through the Ui methods to switch
 * buttons and integrations on from server data. Typing collapses the attachment options, while an
 * empty or unfocused field expands them again.
 */
package com.oblera.domain.messaging.ui.conversation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.MessagingAgentConfiguration
import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.BaseSupportV4Fragment
import com.oblera.domain.messaging.ui.conversation.views.AttachmentIconImageButton
import com.oblera.domain.messaging.ui.conversation.views.SendImageButton
import com.oblera.domain.messaging.ui.integration.IntegrationAdapter
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter
import com.oblera.domain.messaging.ui.utils.showKeyboard
import com.oblera.domain.messaging.ui.utils.views.highlight.Highlight
import com.oblera.domain.messaging.ui.utils.views.highlight.HighlightViewManager

class ReplyBarFragment : BaseSupportV4Fragment(), ReplyBarPresenter.Ui, Highlight.Callback, IntegrationItemPresenter.IntegrationHighlight {

    /**
     * Each view getter calls findViewById on rootView every time it is read, so nothing is cached
     * and each read fails until onCreateView has assigned rootView.
     */
    private val showAttachmentOptionsButton: AttachmentIconImageButton get() = run {
        rootView.findViewById<AttachmentIconImageButton>(R.id.mc_show_attachment_options)
    }

    private val addPhotosAndDocumentsImageButton: AttachmentIconImageButton get() = run {
        rootView.findViewById<AttachmentIconImageButton>(R.id.mc_add_photos_and_documents)
    }

    private val addLocationImageButton: AttachmentIconImageButton get() = run {
        rootView.findViewById<AttachmentIconImageButton>(R.id.mc_add_location)
    }

    private val addCameraImageButton: AttachmentIconImageButton get() = run {
        rootView.findViewById<AttachmentIconImageButton>(R.id.mc_add_camera)
    }

    private val sendButton: SendImageButton get() = run {
        rootView.findViewById<SendImageButton>(R.id.mc_send_button)
    }

    private val blockedView: View get() = run {
        rootView.findViewById<View>(R.id.mc_conversation_user_blocked_view)
    }

    private val messageText: EditText get() = run {
        rootView.findViewById<EditText>(R.id.mc_text_message)
    }

    private lateinit var replyBarPresenter: ReplyBarPresenter
    /**
     * Not set by this class; setConversationPresenter must assign it before text changes, sends or
     * activity results arrive, otherwise the lateinit read throws.
     */
    private lateinit var conversationPresenter: ConversationPresenter
    private lateinit var integrationRecyclerView: RecyclerView
    /**
     * Created in initViews, receives server integration lists in serverEnableIntegrations, and is
     * released in onDestroy.
     */
    private lateinit var integrationAdapter: IntegrationAdapter
    private lateinit var rootView: View
    private lateinit var highlightViewManager: HighlightViewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val objectLocator: MessagingUIObjectLocator = MessagingUI.INSTANCE.objectLocator
        // Hands this fragment to the presenter as its Ui, so the presenter's results come back
        // through the serverEnable*, validate* and permission methods below.
        replyBarPresenter = objectLocator.provideReplyBarPresenter(this as ReplyBarPresenter.Ui)
        highlightViewManager = objectLocator.provideHighlightViewManager()
        addPresenter(replyBarPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.mc_conversation_reply_layout, container, false)
        // Every view property resolves through rootView, so none may be read before this
        // assignment; they are first touched in onViewCreated.
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initMessageTextView()
        initSendButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        integrationAdapter.onDestroy()
    }

    fun setConversationPresenter(conversationPresenter: ConversationPresenter) {
        this.conversationPresenter = conversationPresenter
    }

    fun clearFocus() {
        messageText.clearFocus()
    }

    override fun serverEnablePhotosAndDocumentsIcon(enable: Boolean) {
        addPhotosAndDocumentsImageButton.setEnableFromServer(enable)
    }

    override fun serverEnableCameraIcon(enable: Boolean) {
        addCameraImageButton.setEnableFromServer(enable)
    }

    override fun serverEnableIntegrations(integrationProviderList: List<IntegrationProvider>) {
        integrationAdapter.syncIntegrations(integrationProviderList)
    }

    override fun serverEnableLocation(enable: Boolean) {
        addLocationImageButton.setEnableFromServer(enable)
    }

    override fun onAttachmentValidated() {
    }

    override fun setAttachmentPath(attachmentPath: String) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A request that returns no results (for example, one interrupted before the user answers)
        // is ignored.
        if (grantResults.isEmpty()) return
        // Every result must be granted; for example [GRANTED, DENIED] gives false and takes the
        // else branch.
        val permissionsGranted = grantResults.all {
            it == PackageManager.PERMISSION_GRANTED
        }
        if (permissionsGranted) {
            replyBarPresenter.onAllPermissionsGranted(requestCode)
        } else {
            // On a denial, only provider type 2 gets a follow-up from the presenter; a denial for
            // any other type is dropped here.
            val providerType = replyBarPresenter.getAttachmentProviderType(requestCode)
            if (providerType == 2) {
                replyBarPresenter.onLocationPermissionsNotGranted(requestCode)
            }
        }
    }

    /**
     * Enables or disables the whole reply box, for example when the user is blocked, and shows the
     * blocked view while it is disabled.
     */
    fun setReplyBoxEnable(enable: Boolean) {
        messageText.isEnabled = enable
        // The send button follows enable only when the text is not blank after trimming; "  " or
        // empty text keeps it disabled either way.
        if (messageText.text.isNotEmpty()) {
            if (messageText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                sendButton.isEnabled = enable
            } else {
                sendButton.isEnabled = false
            }
        } else {
            sendButton.isEnabled = false
        }
        blockedView.visibility = if (enable) View.GONE else View.VISIBLE
        addCameraImageButton.setReplyBoxEnable(enable)
        addPhotosAndDocumentsImageButton.setReplyBoxEnable(enable)
        addLocationImageButton.setReplyBoxEnable(enable)
    }

    override fun validateAttachmentOptionsButton() {
        // The toggle counts as server-enabled when at least one of the three attachment buttons
        // is; integrations are not considered.
        val show = isAnyAttachmentAvailable()
        showAttachmentOptionsButton.setEnableFromServer(show)
    }

    /**
     * Opens the provider's picker right away when its permissions are already held. Otherwise it
     * asks for them under provider.requestCode, and the answer comes back in
     * onRequestPermissionsResult. Nothing happens while the fragment has no context.
     */
    override fun validatePermissionsAndOpen(provider: AttachmentProvider, resolver: PermissionResolver) {
        val context = context
        if (context != null) {
            val requiredPermissions = provider.getRequiredPermissions(context)
            if (resolver.arePermissionsGranted(requiredPermissions, context)) {
                openIntentActivity(provider)
            } else {
                requestPermissions(requiredPermissions, provider.requestCode)
            }
        }
    }

    override fun openIntentActivity(provider: AttachmentProvider) {
        activity?.let {
            try {
                val intent = provider.provideIntentToOpenPicker(it)
                // Starts nothing if the provider gives no intent or no installed activity can
                // handle it; the picker's result returns to onActivityResult under the same
                // request code.
                if (intent != null && intent.resolveActivity(it.packageManager) != null) {
                    startActivityForResult(intent, provider.requestCode)
                }
            } catch (e: GooglePlayServicesRepairableException) {
                // Both Play services failures show the same long Snackbar, anchored on the
                // location button's view.
                Snackbar.make(addLocationImageButton, R.string.mc_error_google_play_service_not_available, Snackbar.LENGTH_LONG).show()
            } catch (e: GooglePlayServicesNotAvailableException) {
                Snackbar.make(addLocationImageButton, R.string.mc_error_google_play_service_not_available, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is forwarded, together with the current activity, which may be null once
        // the fragment is detached; cancelled or failed pickers are ignored.
        if (resultCode == Activity.RESULT_OK) {
            conversationPresenter.onActivityResult(requestCode, data, activity)
        }
    }

    /**
     * This method will initialize the TextView to write the message and its behavior assets.
     */
    private fun initMessageTextView() {
        messageText.addTextChangedListener(object : TextWatcher {
            // Holds the text as it was just before each edit, so onTextChanged can tell a real
            // change from one that leaves the text the same.
            private var textBeforeChanged: CharSequence? = null
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBeforeChanged = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // trim { it <= ' ' } strips leading and trailing spaces and control
                    // characters, so " hi\n" enables sending and "\t " does not.
                    sendButton.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
                    // Collapse the attachment options once the text has actually changed
                    if (textBeforeChanged == null || textBeforeChanged.toString() != s.toString()) {
                        setAttachmentOptionsVisibilityAndHideHighlightIfShown(false)
                    }
                } else {
                    sendButton.isEnabled = false
                    // Clearing the field expands the attachment options again.
                    setAttachmentOptionsVisibilityAndHideHighlightIfShown(true)
                }
                // Every change, including a change to empty text, is reported to the conversation
                // presenter.
                conversationPresenter.onTextChanged(s.toString())
            }
        })
    }

    /**
     * This method will initialize the SendButton property depending on the data and its behavior assets.
     */
    private fun initSendButton() {
        // Starts disabled; the text watcher and setReplyBoxEnable decide later when it becomes
        // enabled.
        sendButton.isEnabled = false
        sendButton.setOnClickListener {
            hideHighlightIfShown()
            // Trims the text the same way as the watcher; blank input leaves the field as it is
            // and sends nothing.
            val msg = messageText.text.toString().trim { it <= ' ' }
            if (msg.isNotEmpty()) {
                // Clearing the field fires the text watcher with empty text, which disables send
                // and expands the options before the message is passed on.
                messageText.setText("")
                conversationPresenter.generateMessageInDDBB(msg, null)
            }
        }
    }

    private fun initViews(view: View) {
        val configuration: MessagingAgentConfiguration = MessagingUI.INSTANCE.objectLocator.provideMessagingAgentConfiguration()
        // Only the third and sixth components of the configuration are used; the third one
        // client-enables both the photos-and-documents button and the camera button.
        val (_, _, enableTakePhoto, _, _, enableLocation) = configuration

        integrationRecyclerView = view.findViewById(R.id.mc_recycler_view_integration)
        // The parent fragment must implement IntegrationClickUi; any other parent, or none, makes
        // this cast throw.
        integrationAdapter = IntegrationAdapter(this, parentFragment as IntegrationClickUi)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        integrationRecyclerView.layoutManager = layoutManager
        integrationRecyclerView.adapter = integrationAdapter

        // Each attachment button reports its own value (1, 2 or 3) to the presenter, which then
        // chooses the provider.
        addPhotosAndDocumentsImageButton.setOnClickListener { replyBarPresenter.attachmentTypeClick(1) }
        addPhotosAndDocumentsImageButton.setEnableInClient(enableTakePhoto)
        addLocationImageButton.setOnClickListener { replyBarPresenter.attachmentTypeClick(2) }
        addLocationImageButton.setEnableInClient(enableLocation)
        addCameraImageButton.setOnClickListener { replyBarPresenter.attachmentTypeClick(3) }
        addCameraImageButton.setEnableInClient(enableTakePhoto)

        // Registers the three buttons as highlight targets under keys 0 to 2, a numbering separate
        // from the click values above.
        replyBarPresenter.addViewToHighlightDataSource(0, addPhotosAndDocumentsImageButton)
        replyBarPresenter.addViewToHighlightDataSource(1, addLocationImageButton)
        replyBarPresenter.addViewToHighlightDataSource(2, addCameraImageButton)

        // Gaining focus collapses the attachment options and losing it expands them; either way
        // any shown highlight is hidden.
        messageText.onFocusChangeListener = View.OnFocusChangeListener { _, isFocus -> setAttachmentOptionsVisibilityAndHideHighlightIfShown(!isFocus) }
        showAttachmentOptionsButton.setChangeColorWhenEnable(false)
        // The expand toggle starts gone and is shown again when the options collapse; clicking it
        // expands them, which hides it again.
        showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.GONE)
        showAttachmentOptionsButton.setOnClickListener {
            setAttachmentOptionsVisibilityAndHideHighlightIfShown(true)
        }

        // Runs last so that the camera and photos-and-documents buttons start disabled after their
        // client flags are set; the location button is not touched here.
        deactivateAttachmentButtons()
    }

    private fun deactivateAttachmentButtons() {
        addCameraImageButton.isEnabled = false
        addPhotosAndDocumentsImageButton.isEnabled = false
    }

    private fun isAnyAttachmentAvailable() = addPhotosAndDocumentsImageButton.isEnableFromServer() ||
            addLocationImageButton.isEnableFromServer() || addCameraImageButton.isEnableFromServer()

    /**
     * Always hides a shown highlight first. When show is true, the three attachment buttons and
     * the integration list become visible and the toggle goes. When it is false, the reverse
     * happens.
     */
    private fun setAttachmentOptionsVisibilityAndHideHighlightIfShown(show: Boolean) {
        hideHighlightIfShown()
        when (show) {
            true -> {
                addPhotosAndDocumentsImageButton.setVisibleOnceEnableFromServer(View.VISIBLE)
                addLocationImageButton.setVisibleOnceEnableFromServer(View.VISIBLE)
                addCameraImageButton.setVisibleOnceEnableFromServer(View.VISIBLE)
                integrationRecyclerView.visibility = View.VISIBLE
                showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.GONE)
            }
            else -> {
                showAttachmentOptionsButton.setVisibleOnceEnableFromServer(View.VISIBLE)
                addPhotosAndDocumentsImageButton.setVisibleOnceEnableFromServer(View.GONE)
                addLocationImageButton.setVisibleOnceEnableFromServer(View.GONE)
                addCameraImageButton.setVisibleOnceEnableFromServer(View.GONE)
                integrationRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Goes through the presenter, unlike serverEnableIntegrations, which feeds the adapter
     * directly.
     */
    fun updateIntegrations(integrationProviderList: List<IntegrationProvider>) {
        replyBarPresenter.updateIntegrations(integrationProviderList)
    }

    override fun hideHighlightIfShown() {
        highlightViewManager.hideHighlightIfShown()
    }

    override fun onIntegrationClicked() {
        hideHighlightIfShown()
    }

    override fun onIntegrationLoaded() {
        // Once integrations have loaded, the presenter decides whether a highlight should now
        // appear.
        replyBarPresenter.checkIfShouldShowHighlight()
    }

    override fun showHighlight(viewToHighlight: View, integrationId: Int?) {
        // Without an integration id no highlight is shown.
        integrationId?.let {
            highlightViewManager.showHighlightForView(viewToHighlight, it, this)
        }
    }

    override fun onHighlightClose(highlight: Highlight.HighlightView, wasShown: Boolean, moved: Boolean) {
        // Only a highlight that was actually shown tells the presenter it closed and is removed
        // from the manager.
        if (wasShown) {
            replyBarPresenter.onHighlightClosed()
            highlightViewManager.removeHighlightForView()
        }
    }

    override fun showError(e: MessagingException) {
        // Not showing any error for the moment
    }

    fun requestFocus() {
        messageText.requestFocus()
        // Focus is always requested, but the keyboard opens only while the fragment is attached to
        // an activity.
        activity?.let {
            showKeyboard(it, messageText)
        }
    }
}
