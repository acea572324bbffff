/*
 * Floats a text view, and a circular halo when asked, over the activity's content frame, placed
 * against an anchor view or point. show() attaches the frame once, invisible, and after the
 * builder's delay positions the children, makes the frame visible and starts the optional duration
 * timer. onTouchEvent closes the highlight according to the close policy bits. hide() only hides
 * and cancels pending work, while close() hides, reports to the callback and then detaches through
 * remove(). The text content is always the last child, and positioning and hit-testing rely on
 * that.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * A highlight drawn in the activity's content view: an optional halo over the anchor and the text
 * above or below it. It closes on the touches its close policy names, and after the show duration
 * when one is set.
 */
final class HighlightViewImpl extends FrameLayout implements Highlight.HighlightView {

    private final Highlight.Builder builder;
    private final TextView textView;
    /**
     * Null when the builder asked for no overlay, and position() then skips sizing it.
     */
    private HighlightOverlay overlay;
    /**
     * True while this frame sits in the content view, so a repeated show() does not add it twice.
     */
    private boolean attached;
    /**
     * Set only once the delayed show has run. Until then touches pass through, and close() reports
     * no user close.
     */
    private boolean shown;
    /**
     * The last scheduled show, kept so a later show(), hide() or remove() can cancel it before it
     * runs.
     */
    private Runnable pendingShow;
    private final Runnable hideOnTimeout = new Runnable() {
        @Override public void run() {
            close(false, true);
        }
    };

    HighlightViewImpl(Context context, Highlight.Builder builder) {
        super(context);
        this.builder = builder;
        // Inflated with this frame as parent for its layout params but not attached, so it can be
        // added after the overlay and stay the last child.
        View content = LayoutInflater.from(context).inflate(builder.textResId, this, false);
        // A layout whose root is not a TextView still shows, but the text setters then do nothing.
        this.textView = content instanceof TextView ? (TextView) content : null;
        if (textView != null) {
            // A style id of 0 means none, so the inflated text appearance stays.
            if (builder.defStyleRes != 0) {
                TextViewCompat.setTextAppearance(textView, builder.defStyleRes);
            }
            if (builder.text != null) {
                textView.setText(builder.text);
            }
            if (builder.typeface != null) {
                textView.setTypeface(builder.typeface);
            }
            // Only a positive maxWidth limits the text.
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
        }
        if (builder.overlay) {
            overlay = new HighlightOverlay(context, null, 0, builder.defStyleRes);
            addView(overlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Lets children placed partly outside the frame's bounds still draw.
        setClipChildren(false);
    }

    @Override
    public void show() {
        // The frame must be added to an activity window, so a context that unwraps to no activity
        // reports onHighlightFailed and shows nothing.
        Activity activity = findActivity(getContext());
        if (activity == null) {
            if (builder.closeCallback != null) {
                builder.closeCallback.onHighlightFailed(this);
            }
            return;
        }
        if (!attached) {
            ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // The frame stays invisible until the posted runnable has positioned the children,
            // which needs this frame's size and screen location.
            setVisibility(INVISIBLE);
            root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            attached = true;
        }
        // Cancels an earlier pending show, so repeated calls position and report only once.
        removeCallbacks(pendingShow);
        postDelayed(pendingShow = new Runnable() {
            @Override public void run() {
                position();
                setVisibility(VISIBLE);
                shown = true;
                if (builder.closeCallback != null) {
                    builder.closeCallback.onHighlightShown(HighlightViewImpl.this);
                }
                // A duration of 0 or less keeps the highlight until it is closed or hidden.
                if (builder.showDuration > 0) {
                    postDelayed(hideOnTimeout, builder.showDuration);
                }
            }
        }, builder.showDelay);
    }

    private void position() {
        // Anchor coordinates move from screen space into this frame's space by subtracting the
        // frame's own screen origin: an anchor at (300, 500) in a frame at (0, 80) lands at (300,
        // 420).
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        Point anchor;
        int anchorWidth = 0;
        int anchorHeight = 0;
        // An anchor view wins over a point. With neither, the top-left corner is used with zero
        // size.
        if (builder.view != null) {
            int[] location = new int[2];
            builder.view.getLocationOnScreen(location);
            anchorWidth = builder.view.getWidth();
            anchorHeight = builder.view.getHeight();
            anchor = new Point(location[0] - origin[0], location[1] - origin[1]);
        } else if (builder.point != null) {
            anchor = new Point(builder.point.x - origin[0], builder.point.y - origin[1]);
        } else {
            anchor = new Point(0, 0);
        }
        if (overlay != null) {
            // The halo is a square the size of the anchor's larger side plus getLayoutMargins() on
            // each side, centred on the anchor. For an 80x40 anchor and a margin of 10, the size
            // is 100, and the square starts 10px left of the anchor and 30px above it.
            int size = Math.max(anchorWidth, anchorHeight) + 2 * overlay.getLayoutMargins();
            overlay.setLayoutParams(new LayoutParams(size, size));
            overlay.setX(anchor.x + anchorWidth / 2f - size / 2f);
            overlay.setY(anchor.y + anchorHeight / 2f - size / 2f);
        }
        View content = getChildAt(getChildCount() - 1);
        // AT_MOST with this frame's size lets the content wrap its text but never measure larger
        // than the frame.
        content.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        float x;
        float y;
        // TOP and BOTTOM centre the content horizontally above or below the anchor, and any
        // unlisted gravity places it to the left, vertically centred. With TOP, an anchor at x=100
        // and 40 wide, and content 200x50, x is 100+20-100=20 and y is the anchor's top minus 50.
        switch (builder.gravity) {
            case Highlight.Gravity.TOP:
                x = anchor.x + anchorWidth / 2f - content.getMeasuredWidth() / 2f;
                y = anchor.y - content.getMeasuredHeight();
                break;
            case Highlight.Gravity.BOTTOM:
                x = anchor.x + anchorWidth / 2f - content.getMeasuredWidth() / 2f;
                y = anchor.y + anchorHeight;
                break;
            case Highlight.Gravity.RIGHT:
                x = anchor.x + anchorWidth;
                y = anchor.y + anchorHeight / 2f - content.getMeasuredHeight() / 2f;
                break;
            case Highlight.Gravity.CENTER:
                x = anchor.x + anchorWidth / 2f - content.getMeasuredWidth() / 2f;
                y = anchor.y + anchorHeight / 2f - content.getMeasuredHeight() / 2f;
                break;
            default:
                x = anchor.x - content.getMeasuredWidth();
                y = anchor.y + anchorHeight / 2f - content.getMeasuredHeight() / 2f;
                break;
        }
        if (builder.restrictToScreenEdges) {
            // Clamps the content inside the frame. When the content is wider than the frame, max
            // wins and x becomes 0.
            x = Math.max(0, Math.min(x, getWidth() - content.getMeasuredWidth()));
            y = Math.max(0, Math.min(y, getHeight() - content.getMeasuredHeight()));
        }
        content.setX(x);
        content.setY(y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the ACTION_DOWN of a shown highlight is handled. Every other event, and every touch
        // before the delayed show, passes through.
        if (!shown || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        View content = getChildAt(getChildCount() - 1);
        // Inside means within the text content's rectangle, not the halo, and the edges count as
        // inside.
        boolean inside = event.getX() >= content.getX() && event.getX() <= content.getX() + content.getWidth()
                && event.getY() >= content.getY() && event.getY() <= content.getY() + content.getHeight();
        int policy = builder.closePolicy;
        if (inside ? ClosePolicy.touchInside(policy) : ClosePolicy.touchOutside(policy)) {
            closeByUser();
        }
        // The touch is consumed only when the matching CONSUME bit is set. Otherwise it still
        // reaches the views below after the highlight closes.
        return inside ? ClosePolicy.consumeInside(policy) : ClosePolicy.consumeOutside(policy);
    }

    private void close(boolean byUser, boolean byTimeout) {
        // Read before hide() clears it, so a close before the show ran is never reported as a user
        // close.
        boolean wasShown = shown;
        hide();
        if (builder.closeCallback != null) {
            builder.closeCallback.onHighlightClose(this, wasShown && byUser, byTimeout);
        }
        // close always ends detached, unlike hide(), which leaves the frame in place so a later
        // show() can reuse it.
        remove();
    }

    @Override
    public void closeByUser() {
        close(true, false);
    }

    @Override
    public int getHighlightId() {
        return builder.id;
    }

    @Override
    public void hide() {
        // Cancels both timers even before the show, so a pending show never appears after hide().
        // onHighlightHidden fires only when the highlight was visible.
        removeCallbacks(pendingShow);
        removeCallbacks(hideOnTimeout);
        if (shown) {
            shown = false;
            setVisibility(GONE);
            if (builder.closeCallback != null) {
                builder.closeCallback.onHighlightHidden(this);
            }
        }
    }

    @Override
    public boolean isAttached() {
        return attached;
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public void remove() {
        removeCallbacks(pendingShow);
        removeCallbacks(hideOnTimeout);
        // Detaches only when attached to a ViewGroup. The flags are reset either way, so a later
        // show() adds the frame again.
        if (attached && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        attached = false;
        shown = false;
    }

    @Override
    public void setText(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void setText(int text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void setTextColor(int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    @Override
    public void setTextColor(ColorStateList colorStateList) {
        if (textView != null) {
            textView.setTextColor(colorStateList);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until an
        // Activity is found. A context that is not a wrapper yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
