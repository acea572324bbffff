/*
 * Base view holder that draws one chat message row and also acts as the Ui that its
 * MessagePresenter drives. The constructor finds the row's child views, several of which may be
 * absent. It also prepares four lazily loaded bubble backgrounds (incoming or outgoing, first or
 * later in a group) and routes avatar taps to the presenter. render and initialise attach click
 * and long-click handlers that call back into the presenter, and decorateView then picks the
 * bubble background and sets timeline, avatar and status visibility from the grouping flags. The
 * remaining Ui methods let the presenter change the avatar, status text, error view and date text,
 * and expand or collapse the date and status through ExpanderAnimationWrapper.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import com.oblera.domain.messaging.ui.utils.ViewHolderExtensionsKt;

public abstract class AbstractMessageRenderer<T extends Message> extends ViewHolderWithPresenter<T, MessagePresenter<T, ?>> implements
    MessagePresenter.Ui, RendererFactory.Renderer<T> {
    /**
     * Each of these four holds a Drawable that is loaded on the first getValue and then cached for
     * the holder's life, so a recycled holder loads each background at most once.
     */
    public final Lazy initialBackgroundInDelegate;
    public final Lazy sameGroupBackgroundInDelegate;
    public final Lazy initialBackgroundOutDelegate;
    public final Lazy sameGroupBackgroundOutDelegate;
    public final RequestManager glideRequestManager;
    public final MessagingImageResourceProvider uiOptions;

    /**
     * findViewById returns null when the inflated layout lacks the id, so the error view, avatar,
     * status and date may be null and every use checks them; messageContent is used unchecked, so
     * every layout must contain it.
     */
    public final View tapToRetryErrorMessage;
    public final TextView messageContent;
    public final ImageView avatar;
    /**
     * Not final because removeStatus sets it to null, which turns every later status call on this
     * holder into a no-op.
     */
    public TextView messageStatus;
    public final TextView messageDate;
    public final ExpanderAnimationWrapper expanderAnimationWrapper;

    public AbstractMessageRenderer(final View rootView, final int initialBackgroundIn, final int sameGroupBackgroundIn, final int initialBackgroundOut,
                                   final int sameGroupBackgroundOut, RequestManager glideRequestManager, MessagingImageResourceProvider uiOptions) {
        // The shorter constructors fill in a new DrawableProviderWrapper and then a new
        // ExpanderAnimationWrapper, so only the full form lets a caller pass its own.
        this(rootView, initialBackgroundIn, sameGroupBackgroundIn, initialBackgroundOut, sameGroupBackgroundOut, glideRequestManager, uiOptions, new DrawableProviderWrapper());
    }

    public AbstractMessageRenderer(final View rootView, final int initialBackgroundIn, final int sameGroupBackgroundIn, final int initialBackgroundOut,
                                   final int sameGroupBackgroundOut, RequestManager glideRequestManager, MessagingImageResourceProvider uiOptions,
                                   DrawableProviderWrapper drawableProviderWrapper) {
        this(rootView, initialBackgroundIn, sameGroupBackgroundIn, initialBackgroundOut, sameGroupBackgroundOut, glideRequestManager, uiOptions, drawableProviderWrapper, new ExpanderAnimationWrapper());
    }

    public AbstractMessageRenderer(final View rootView, final int initialBackgroundIn, final int sameGroupBackgroundIn, final int initialBackgroundOut,
                                   final int sameGroupBackgroundOut, RequestManager glideRequestManager, MessagingImageResourceProvider uiOptions,
                                   final DrawableProviderWrapper drawableProviderWrapper, ExpanderAnimationWrapper expanderAnimationWrapper) {
        super(rootView);
        this.glideRequestManager = glideRequestManager;

        this.uiOptions = uiOptions;
        this.expanderAnimationWrapper = expanderAnimationWrapper;

        // The context is read inside each lazy block, so it is taken at first use rather than
        // during construction; the resource ids are captured from the constructor arguments.
        initialBackgroundInDelegate = LazyKt.lazy(
            new Function0<Drawable>() {
                @Override
                public Drawable invoke() {
                    final Context context = ViewHolderExtensionsKt.getContext(AbstractMessageRenderer.this);
                    return drawableProviderWrapper.getDrawable(context, initialBackgroundIn);
                }
            });

        sameGroupBackgroundInDelegate = LazyKt.lazy(
            new Function0<Drawable>() {
                @Override
                public Drawable invoke() {
                    final Context context = ViewHolderExtensionsKt.getContext(AbstractMessageRenderer.this);
                    return drawableProviderWrapper.getDrawable(context, sameGroupBackgroundIn);
                }
            });

        initialBackgroundOutDelegate = LazyKt.lazy(
            new Function0<Drawable>() {
                @Override
                public Drawable invoke() {
                    final Context context = ViewHolderExtensionsKt.getContext(AbstractMessageRenderer.this);
                    return drawableProviderWrapper.getDrawable(context, initialBackgroundOut);
                }
            });

        sameGroupBackgroundOutDelegate = LazyKt.lazy(
            new Function0<Drawable>() {
                @Override
                public Drawable invoke() {
                    final Context context = ViewHolderExtensionsKt.getContext(AbstractMessageRenderer.this);
                    return drawableProviderWrapper.getDrawable(context, sameGroupBackgroundOut);
                }
            });

        this.tapToRetryErrorMessage = rootView.findViewById(R.id.mc_message_error_tap_to_retry_text);
        this.messageContent = rootView.findViewById(R.id.mc_message_view_message_content);
        this.avatar = rootView.findViewById(R.id.mc_message_view_avatar);
        this.messageStatus = rootView.findViewById(R.id.mc_message_status);
        this.messageDate = rootView.findViewById(R.id.mc_message_date);

        // The listener looks the presenter up at click time, so whichever presenter is attached
        // when the tap happens is the one notified.
        if (this.avatar != null) {
            this.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getMessagePresenter().onAvatarClick();
                }
            });
        }
    }

    @Override
    public void render(final T message, final int position) {
        // Status shows only for an outgoing message at position 0; any other position hides it.
        // decorateView later sets this visibility again from isLastMessage, so whichever call runs
        // last decides.
        this.showMessageStatusVisibility(position == 0 && message.isDirectionOut());

        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessagePresenter().onContentClick();
            }
        });

        this.messageContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getMessagePresenter().onContentLongClick();
                // Returning true marks the long press as handled, so the view does not also treat
                // the same press as a click.
                return true;
            }
        });
    }

    @Override
    public void initialise(final T item) {
        // The holder's current adapter index is passed as the position, which is what decides
        // status visibility in render.
        this.render(item, this.getAdapterPosition());
    }

    public void decorateView(final boolean isFirstMessageOfTheGroup, final T displayMessage, final boolean showMessageTimeline, final boolean showAvatar,
                                     final boolean isLastMessage) {
        // A message that is first in its group gets the same-group drawable for its direction, and
        // any other message gets the initial drawable; if the message is neither in nor out,
        // background stays null and the current background is left as it is.
        Drawable background = null;

        if (isFirstMessageOfTheGroup && displayMessage.isDirectionIn()) {
            background = this.getSameGroupBackgroundIn();
        } else if (isFirstMessageOfTheGroup && displayMessage.isDirectionOut()) {
            background = this.getSameGroupBackgroundOut();
        } else if (!isFirstMessageOfTheGroup && displayMessage.isDirectionIn()) {
            background = this.getInitialBackgroundIn();
        } else if (!isFirstMessageOfTheGroup && displayMessage.isDirectionOut()) {
            background = this.getInitialBackgroundOut();
        }

        if (background != null) {
            // decorateViewContent can be overridden, so a subclass can put the bubble on another
            // view; by default it is messageContent.
            View messageView = decorateViewContent();
            // setBackground only exists from API 16, so older devices fall back to
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                messageView.setBackgroundDrawable(background);
            } else {
                messageView.setBackground(background);
            }
        }

        // These three visibility updates run whether or not a background was applied.
        this.showTimeline(showMessageTimeline);
        this.showAvatar(showAvatar);
        this.showMessageStatusVisibility(isLastMessage);
    }

    public View decorateViewContent() {
        return messageContent;
    }

    public final RequestManager getGlideRequestManager() {
        return glideRequestManager;
    }

    public final TextView getMessageContent() {
        return messageContent;
    }

    public final MessagingImageResourceProvider getUiOptions$messagingui_release() {
        return uiOptions;
    }

    private Drawable getSameGroupBackgroundIn() {
        return (Drawable) this.sameGroupBackgroundInDelegate.getValue();
    }

    private Drawable getSameGroupBackgroundOut() {
        return (Drawable) this.sameGroupBackgroundOutDelegate.getValue();
    }

    private Drawable getInitialBackgroundIn() {
        return (Drawable) this.initialBackgroundInDelegate.getValue();
    }

    private Drawable getInitialBackgroundOut() {
        return (Drawable) this.initialBackgroundOutDelegate.getValue();
    }

    @Override
    public void hideErrorView() {
        // Delegates to the default implementation declared on MessagePresenter.Ui.
        MessagePresenter.Ui.DefaultImpls.hideErrorView(this);
    }

    @Override
    public void removeStatus() {
        // The view is hidden before the reference is dropped, because once the field is null
        // nothing in this class can reach it again.
        if (this.messageStatus != null) {
            this.messageStatus.setVisibility(View.GONE);
        }
        this.messageStatus = null;
    }

    @Override
    public void setAvatarUrl(final String url) {
        if (this.avatar != null) {
            // Clearing first cancels any load still pending for this ImageView, so a recycled row
            // cannot later receive an earlier message's avatar.
            this.glideRequestManager.clear(this.avatar);
            // A null or empty url sets the placeholder directly without a Glide request; otherwise
            // the same placeholder is shown until the bitmap arrives.
            if (url == null || url.length() == 0) {
                this.avatar.setImageResource(this.uiOptions.getPlaceHolderAvatar());
            } else {
                this.glideRequestManager.asBitmap().load(url)
                    .apply(new RequestOptions().placeholder(this.uiOptions.getPlaceHolderAvatar()))
                        .into(this.avatar);
            }
        }
    }

    @Override
    public void showAvatar(final boolean show) {
        if(this.avatar != null){
            // INVISIBLE rather than GONE keeps the avatar's space in the layout, so rows with and
            // without an avatar stay aligned.
            this.avatar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void showErrorView() {
        if (this.tapToRetryErrorMessage != null) {
            this.tapToRetryErrorMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String text) {
        MessagePresenter.Ui.DefaultImpls.showMessage(this, text);
    }

    @Override
    public void showMessageStatus(final int statusResId, final boolean show) {
        // When show is true the status is forced visible; when it is false the current visibility
        // is left alone, and the text is replaced either way.
        if (show) {
            this.showMessageStatusVisibility(true);
        }
        final Context context = ViewHolderExtensionsKt.getContext(this);
        if (this.messageStatus != null) {
            // getString throws Resources.NotFoundException when the id is not a string resource.
            this.messageStatus.setText(context.getString(statusResId));
        }
    }

    @Override
    public void showMessageStatus(final int statusResId) {
        // This overload only replaces the text and never changes visibility.
        this.showMessageStatus(statusResId, false);
    }

    private void showTimeline(final boolean show) {
        if(this.messageDate != null) {
            this.messageDate.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void showMessageStatusVisibility(final boolean show) {
        if (this.messageStatus != null) {
            this.messageStatus.setVisibility(show ? View.VISIBLE :View.GONE);
        }
    }

    @Override
    public boolean toggleMessageDate() {
        // True means the date was visible and is now being collapsed; that value is returned to
        // the caller.
        final boolean collapse = this.messageDate != null && this.messageDate.getVisibility() == View.VISIBLE;
        if (collapse) {
            expanderAnimationWrapper.collapse(this.messageDate);
        } else {
            expanderAnimationWrapper.expand(this.messageDate);
        }
        return collapse;
    }

    @Override
    public void toggleMessageStatus(final boolean force) {
        if (this.messageStatus != null) {
            final boolean collapse = this.messageStatus.getVisibility() == View.VISIBLE;
            // a visible status is only collapsed when forced; a hidden one is always expanded
            if (!collapse || force) {
                if (collapse) {
                    expanderAnimationWrapper.collapse(this.messageStatus);
                } else {
                    expanderAnimationWrapper.expand(this.messageStatus);
                }
            }
        }
    }

    @Override
    public void assignTimeToView(final String publishedText) {
        // From API 24 the two-argument fromHtml is used with legacy mode, which parses the same
        // way as the single-argument form used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (this.messageDate != null) {
                this.messageDate.setText(Html.fromHtml(publishedText, Html.FROM_HTML_MODE_LEGACY));
            }
        } else {
            if (this.messageDate != null) {
                this.messageDate.setText(Html.fromHtml(publishedText));
            }
        }
    }
}
