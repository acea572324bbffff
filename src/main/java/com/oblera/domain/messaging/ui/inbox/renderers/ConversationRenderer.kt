/*
 * Fills one inbox list row from a ConversationModel by acting as the InboxItemPresenter.Ui that a
 * presenter drives. The constructor binds the row's child views and loads the two flip animators,
 * then creates the presenter with this renderer as its Ui. render() sets the tablet selection
 * state from the memory cache, hands the model to presenter.render, which calls back into the Ui
 * methods below, and then rebinds the click listeners. onViewRecycled cancels Glide loads and
 * hides the badge before the row is reused, and Builder keeps the shared dependencies so it can
 * create one renderer per row view.
 */
package com.oblera.domain.messaging.ui.inbox.renderers

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.isTablet

/**
 * When avatarActive is false, the avatar circle container appears only while the row is selected
 * in animateBulkSelectionStatus.
 */
class ConversationRenderer(
        private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation,
        private val uiOptions: MessagingImageResourceProvider,
        private val rootView: View,
        private val requestManager: RequestManager,
        private val avatarActive: Boolean,
        inboxPresenterProvider: (InboxItemPresenter.Ui) -> InboxPresenterInterface,
        private val typefaceProvider: MessagingInboxTypefaceProvider
) : InboxItemPresenter.Ui {


    /**
     * Inflated once per row in bindViews and retargeted on every bulk-selection toggle, so the
     * same two sets animate whichever of avatar or check mark is leaving or entering.
     */
    private lateinit var mSetRightOut: AnimatorSet
    private lateinit var mSetLeftIn: AnimatorSet

    /**
     * Container, that will hold all conversation-list item views
     */
    private lateinit var linearLayoutItem: LinearLayout

    /**
     * Click-able ImageView to present more options in context menu
     */
    private lateinit var moreOptionsMenuView: ImageView

    /**
     * Holds conversation (i.e. Ad) title
     */
    private lateinit var txtViewTitle: TextView

    /**
     * Holds the item's image, that is related to the conversation
     */
    private lateinit var imageView: ImageView

    /**
     * Holds the item's image, that is related to the integration
     */
    private lateinit var inboxBadge: ImageView

    /**
     * Holds conversation partner name
     */
    private lateinit var txtPartnerName: TextView

    /**
     * Holds conversation preview (i.e. last message in the conversation)
     */
    private lateinit var lastMessagePreview: TextView

    /**
     * Holds the counter of unread messages
     */
    private lateinit var counterBubble: TextView

    /**
     * Holds the item's image, that is related to the avatar
     */
    private lateinit var avatar: ImageView

    /**
     * Holds the item's image, that is related to the selection of avatar
     */
    private lateinit var itemSelectorCheck: ImageView

    /**
     * Holds the background image for avatar
     */
    private lateinit var avatarCircleContainer: FrameLayout

    /**
     * Read from rootView on every access rather than stored.
     */
    private val context: Context
        get() = rootView.context

    init {

        // This runs before the presenter initializer below because Kotlin runs property
        // initializers and init blocks in declaration order; touching a lateinit view earlier
        // would throw UninitializedPropertyAccessException.
        bindViews(rootView)
    }

    // Created after the views are bound, since the presenter receives this Ui
    var presenter: InboxPresenterInterface = inboxPresenterProvider(this)

    private fun bindViews(root: View) {

        linearLayoutItem = root.findViewById(R.id.mc_item_linear_layout)
        moreOptionsMenuView = root.findViewById(R.id.mc_item_view_expand_more)
        txtViewTitle = root.findViewById(R.id.mc_item_title)
        imageView = root.findViewById(R.id.mc_item_image)
        txtPartnerName = root.findViewById(R.id.mc_conversation_partner_name)
        lastMessagePreview = root.findViewById(R.id.mc_message_preview)
        inboxBadge = root.findViewById(R.id.mc_inbox_badge)
        counterBubble = root.findViewById(R.id.mc_counter_bubble)
        itemSelectorCheck = root.findViewById(R.id.mc_inbox_item_selected)
        avatar = root.findViewById(R.id.mc_image_avatar)
        avatarCircleContainer = root.findViewById(R.id.mc_inbox_item_circle_container)

        // The casts need each animator resource to have a set as its root element, or a
        // ClassCastException is thrown here.
        mSetRightOut = AnimatorInflater.loadAnimator(root.context, R.animator.out_animation) as AnimatorSet
        mSetLeftIn = AnimatorInflater.loadAnimator(root.context, R.animator.in_animation) as AnimatorSet

    }

    fun onViewRecycled() {
        // Clearing the Glide targets cancels pending loads, so a recycled row never shows an image
        // from the conversation it displayed before.
        requestManager.clear(imageView)
        requestManager.clear(avatar)
        // The badge starts hidden for the next render and stays hidden unless the presenter calls
        // showIntegrationImage.
        hideIntegrationImage()
    }

    fun render(conversation: ConversationModel) {

        // Selection highlighting from the cache applies only on tablets; on phones this call
        // leaves the row's selected state untouched.
        if (context.isTablet()) {
            linearLayoutItem.isSelected = memCacheSelectedConversation.isConversationSelected(conversation)
        }

        presenter.render(conversation)

        // Listeners are replaced on every render, so the menu lambda always captures the
        // conversation that was rendered last.
        setOnClickListeners(conversation)
    }

    private fun setOnClickListeners(conversation: ConversationModel) {

        rootView.setOnClickListener {
            presenter.onConversationClicked()

        }


        moreOptionsMenuView.setOnClickListener {
            preparePopupWindow(it, conversation)
        }

        rootView.setOnLongClickListener {
            presenter.onLongClicked()
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire for the same gesture.
            return@setOnLongClickListener true
        }
    }

    private fun preparePopupWindow(view: View, conversationModel: ConversationModel) {

        presenter.onMenuItemClick(view, conversationModel)
    }

    /**
     * For example, selected=true makes the out set target the avatar and the in set target the
     * check mark; selected=false swaps the targets.
     */
    override fun animateBulkSelectionStatus(selected: Boolean) {
        // Both views are made visible first so both can be drawn during the flip; neither is
        // hidden again here, and syncBulkSelection is what sets them GONE.
        avatar.visibility = View.VISIBLE
        itemSelectorCheck.visibility = View.VISIBLE

        mSetRightOut.setTarget(if (selected) avatar else itemSelectorCheck)
        mSetLeftIn.setTarget(if (selected) itemSelectorCheck else avatar)
        mSetLeftIn.start()
        mSetRightOut.start()

        linearLayoutItem.isSelected = selected

        if (!avatarActive) {
            avatarCircleContainer.visibility = if (selected) View.VISIBLE else View.GONE
        }

    }

    override fun enableCounterBubble(enable: Boolean) {
        if (enable) {
            counterBubble.visibility = View.VISIBLE
        } else {
            counterBubble.visibility = View.GONE
        }
    }

    override fun hideIntegrationImage() {
        requestManager.clear(inboxBadge)
        // Zero padding undoes the right padding that setIntegrationImageProperties adds.
        inboxBadge.setPadding(0, 0, 0, 0)
        inboxBadge.visibility = View.GONE
    }

    override fun highlightPartnerName(hightLight: Boolean) {
        if (hightLight)
            // The typeface and its style both come from the provider, so highlighting changes both
            // together.
            txtPartnerName.setTypeface(typefaceProvider.getHighlightedPartnerTypeFace(txtPartnerName.context), typefaceProvider.highlightedPartnerTextStyle)
        else
            txtPartnerName.setTypeface(typefaceProvider.getDefaultPartnerTypeFace(txtPartnerName.context), typefaceProvider.defaultPartnerTextStyle)
    }

    /**
     * This only ever sets the selection; it is cleared through render on tablets or through
     * syncBulkSelection.
     */
    override fun selectItem() {
        if (context.isTablet()) {
            linearLayoutItem.isSelected = true
        }
    }

    override fun setCounterBubbleText(text: String?) {
        counterBubble.text = text
    }

    override fun setPartnerName(partnerName: String?) {
        txtPartnerName.text = partnerName
    }

    override fun setTitle(title: String?) {
        txtViewTitle.text = title
    }

    override fun showAvatarContainer(show: Boolean) {
        avatarCircleContainer.visibility = if (show) {
            View.VISIBLE
        } else View.GONE
    }

    override fun showIntegrationImage(
            url: String?,
            resourceImage: Int?,
            integrationIconUrlExtension: String,
    ) {
        // A bundled resource takes precedence over any URL and needs no network load.
        if (resourceImage != null) {
            inboxBadge.setImageResource(resourceImage)
            setIntegrationImageProperties()
            return
        }
        // With no resource and a null or blank URL the badge stays in its current state, which
        // after recycling is hidden.
        if (url.isNullOrBlank()) {
            return
        }

        val requestBuilder = requestManager.asBitmap()
        // The bitmap is scaled into a square of this dimension and fitted without cropping.
        val size = rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_drawable_size)
        val requestOptions = RequestOptions()
                .override(size, size)
                .fitCenter()

        // The address is a plain concatenation, e.g. url "a/b" with extension "_s" loads "a/b_s".
        requestBuilder.load(url + integrationIconUrlExtension)
                .apply(requestOptions)
                .into(inboxBadge)

        // Padding, tint and visibility are applied at once, before the asynchronous load
        // completes.
        setIntegrationImageProperties()
    }

    private fun setIntegrationImageProperties() {
        inboxBadge.setPadding(0, 0, rootView.resources.getDimensionPixelSize(R.dimen.mc_inbox_message_preview_padding), 0)
        // SRC_ATOP recolours only the badge's non-transparent pixels, giving any icon the same
        // tint.
        inboxBadge.setColorFilter(ContextCompat.getColor(context, R.color.mc_integration_inbox_image), PorterDuff.Mode.SRC_ATOP)
        inboxBadge.visibility = View.VISIBLE
    }

    override fun showIsTyping() {
        lastMessagePreview.setText(R.string.mc_user_typing)
        // The typing colour remains until a preview method calls setTextColor and restores the
        // normal preview colour.
        lastMessagePreview.setTextColor(ContextCompat.getColor(lastMessagePreview.context, R.color.mc_inbox_item_typing_color))
    }

    override fun showItemImage(adImage: String) {
        val requestBuilder = requestManager.asBitmap()
        // The ad placeholder shows while loading and also serves as the fallback if the model is
        // null.
        requestBuilder.load(adImage)
                .apply(RequestOptions()
                        .centerCrop()
                        .placeholder(uiOptions.placeHolderAd)
                        .fallback(uiOptions.placeHolderAd))
                .into(imageView)
    }

    override fun showItemNotAvailableTitle() {
        txtViewTitle.text = context.getString(R.string.mc_inbox_item_not_available)
    }

    override fun showItemPlaceholder() {

        imageView.setImageResource(uiOptions.placeHolderAd)
    }

    override fun showLastMessagePreview(timeToShow: String, messagePreview: String?) {
        var body = messagePreview

        // A null or blank body is treated as an attachment-only message and shows the attachment
        // label in its place.
        if (body.isNullOrBlank()) {
            body = context.getString(R.string.mc_inbox_preview_attachment)
        }

        // The time and body fill the two arguments of the preview format string.
        lastMessagePreview.text = context.getString(
                R.string.mc_inbox_item_last_message_preview,
                timeToShow,
                body
        )

        setTextColor()
    }

    override fun showLastMessagePreviewWithAttachments(
            timeToShow: String,
            attachments: Int,
    ) {
        // The count both selects the plural form and fills its placeholder, so 3 picks the form
        // for 3 and inserts "3".
        val attachmentsText = context.resources
                .getQuantityString(R.plurals.mc_inbox_number_of_attachments, attachments, attachments)
        // Joined as time, " - ", then the attachments text, without going through a string
        // resource.
        val message = timeToShow + " - " + attachmentsText

        lastMessagePreview.text = message
        setTextColor()
    }

    override fun showPlaceHolderAvatar() {
        avatar.setImageResource(uiOptions.placeHolderAvatar)
    }

    override fun showRemoteProfileImage(profileImageUrl: String) {
        val requestBuilder = requestManager.asBitmap()
        // Unlike the item image there is no centerCrop, so the avatar uses Glide's default
        // scaling.
        requestBuilder.load(profileImageUrl)
                .apply(RequestOptions()
                        .placeholder(uiOptions.placeHolderAvatar)
                        .fallback(uiOptions.placeHolderAvatar))
                .into(avatar)
    }

    /**
     * Sets the bulk-selection state directly without animation, e.g. when a row is bound while
     * bulk selection is already on or off.
     */
    override fun syncBulkSelection(isBulkSelectionInProgress: Boolean) {
        with(isBulkSelectionInProgress) {
            if (this) {
                avatar.visibility = View.GONE
            } else {
                avatar.visibility = View.VISIBLE
                // Alpha is forced to 1 so the avatar is fully opaque whatever state an earlier
                // flip left it in.
                avatar.alpha = 1.0f
            }
            itemSelectorCheck.visibility = if (this) View.VISIBLE else View.GONE
            // The row's selected state follows bulk mode, so every row is marked selected while
            // bulk selection is in progress.
            linearLayoutItem.isSelected = this
        }
    }

    private fun setTextColor() {
        // Colour is applied only when the preview view has a context.
        if (lastMessagePreview.context != null) {
            val color = ContextCompat.getColor(lastMessagePreview.context!!, R.color.mc_inbox_preview_color)
            lastMessagePreview.setTextColor(color)
        }
    }

    /**
     * Holds the dependencies shared by all rows; the typefaceProvider default is read from
     * MessagingUI.INSTANCE when the Builder is constructed.
     */
    class Builder(
            private val inboxPresenterProvider: (InboxItemPresenter.Ui) -> InboxPresenterInterface,
            private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation,
            private val uiOptions: MessagingImageResourceProvider,
            private val requestManager: RequestManager,
            private val avatarActive: Boolean,
            private val typefaceProvider: MessagingInboxTypefaceProvider = MessagingUI.INSTANCE.inboxTypefaceProvider) {


        /**
         * Each call creates a separate renderer, and therefore a separate presenter, for the given
         * row view.
         */
        fun build(rootView: View): ConversationRenderer {
            return ConversationRenderer(memCacheSelectedConversation,
                    uiOptions,
                    rootView,
                    requestManager,
                    avatarActive,
                    inboxPresenterProvider,
                    typefaceProvider)
        }
    }
}
