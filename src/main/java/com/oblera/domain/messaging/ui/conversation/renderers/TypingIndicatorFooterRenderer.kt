/*
 * A footer view holder that shows an animated typing indicator next to the other participant's
 * avatar. The footer presenter is created from the factory with this holder as its Ui, and
 * initialise hands each footer model to that presenter. The presenter then drives the avatar
 * through setAvatarUrl. On API 24 and above the indicator animation loops by restarting itself
 * whenever it ends. On older versions it is never started. Tapping the footer calls the shared
 * MessageClickListener.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.oblera.domain.messaging.base.Function
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.presenters.FooterPresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider

class TypingIndicatorFooterRenderer(
    private val rootView: View,
    private val uiOptions: MessagingImageResourceProvider,
    private val requestManager: RequestManager,
    private val messageClickListener: MessageClickListener,
    presenterFactory: Function<FooterPresenter.Ui, FooterPresenter>
) : RendererViewHolder<ConversationFooterModel>(rootView), FooterPresenter.Ui {

    /**
     * For a null or blank URL, for example "", the placeholder resource is set directly. Otherwise
     * Glide loads the URL and shows the placeholder while it loads. In both cases clear cancels
     * any earlier Glide request on avatar, so that request cannot later overwrite the new image.
     */
    override fun setAvatarUrl(avatarUrl: String?) = if (avatarUrl == null || avatarUrl.isBlank()) {
        requestManager.clear(avatar)
        avatar.setImageResource(uiOptions.placeHolderAvatar)
    } else {
        requestManager.clear(avatar)
        setRemoteAvatar(uiOptions.placeHolderAvatar, avatarUrl)
    }

    /**
     * Declared before footerPresenter, so avatar is already set if the presenter factory calls
     * setAvatarUrl while it runs.
     */
    private val avatar: ImageView = rootView.findViewById(R.id.mc_typing_view_avatar)
    val footerPresenter: FooterPresenter = presenterFactory.apply(this)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The indicator's drawable must implement Animatable2, or this cast throws while the
            // holder is being built.
            val animation: Animatable2 = (rootView.findViewById(R.id.mc_typing_indicator_view) as ImageView).drawable as Animatable2
            animation.start()
            animation.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    // The restart is posted to the view's queue, so it runs after the end callback
                    // has returned.
                    rootView.post({ animation.start() })
                }
            })
        }
    }

    override fun initialise(item: ConversationFooterModel) {

        rootView.setOnClickListener {
            messageClickListener.onMessageClicked()
        }

        // Clicks call messageClickListener, and the model's values reach the view only through the
        // presenter's Ui callbacks.
        footerPresenter.render(item)
    }

    private fun setRemoteAvatar(placeholder: Int, url: String) {
        requestManager
            .asBitmap()
            .load(url)
            .apply(RequestOptions().placeholder(placeholder))
            .into(avatar)
    }
}
