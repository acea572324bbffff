package com.oblera.domain.messaging.ui.utils.views.highlight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.oblera.domain.messaging.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A builder to create Highlight from.
 *
 * To create Highlight:
 *  1. Create a builder using {@link Highlight.Builder()} and it's consecutive methods.
 *  2. Create the highlight view using {@link Highlight#make(Context, Builder)}.
 */
public final class Highlight {
    /**
     * Callbacks for findHighlight.
     *
     * Callbacks like these can be used to process different stages of findHighlight visibility and
     * user triggered close event.
     */
    public interface Callback {

        /**
         * Called when findHighlight view is shown in the screen.
         *
         * @param highlightView The highlight view which was just shown.
         */
        default void onHighlightShown(HighlightView highlightView) {
        }

        /**
         * Called when findHighlight view is hidden in the screen.
         *
         * @param highlightView The highlight view which was just hidden.
         */
        default void onHighlightHidden(HighlightView highlightView) {
        }

        /**
         * Called when findHighlight attach request failed.
         *
         * @param highlightView The highlight view which it's request failed.
         */
        default void onHighlightFailed(HighlightView highlightView) {
        }

        /**
         * Called when findHighlight has been closed.
         *
         * @param highlightView The highlight view which was just closed.
         * @param byUserInteraction Is close has occurred because of user interaction.
         * @param byTimeout Is close has occurred because of timeout.
         */
        void onHighlightClose(HighlightView highlightView, boolean byUserInteraction,
                              boolean byTimeout);
    }

    /**
     * Gravity for findHighlight shown toward an anchor point.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Gravity.LEFT, Gravity.RIGHT, Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER})
    public @interface Gravity {
        // These values are checked only by lint (SOURCE retention). An unset gravity field is 0,
        // which equals LEFT.
        int LEFT = 0;
        int RIGHT = 1;
        int TOP = 2;
        int BOTTOM = 3;
        int CENTER = 4;
    }

    /**
     * A builder for highlight settings.
     */
    public static final class Builder {
        /**
         * Shared by all builders made with the no-argument constructor and incremented only there.
         * Ids passed to Builder(int) are not checked against it, so two highlights can end up with
         * the same id.
         */
        public static int nextId;
        public View view;
        public Point point;
        public int gravity;
        public int id;
        public Typeface typeface;
        public CharSequence text;
        public int textResId;
        public boolean isCustomView;
        public int actionbarSize = 0;
        public int closePolicy = 0;
        public long showDuration;
        public long showDelay = 0;
        public int maxWidth = -1;
        public int defStyleRes;
        public int defStyleAttr;
        public long activateDelay = 0;
        public boolean restrictToScreenEdges;
        public long fadeDuration = 200;
        public HighlightAnimationBuilder floatingAnimation;
        public Callback closeCallback;
        public boolean hideArrow;
        /**
         * Set by build(). From then on, every setter that calls throwIfCompleted throws
         * IllegalStateException.
         */
        public boolean completed;
        public boolean overlay;

        /**
         * Create a builder for findHighlight.
         */
        public Builder() {
            // These defaults must stay in step with Builder(int), which repeats them. textResId
            // starts as a layout resource, and withCustomView replaces it.
            textResId = R.layout.highlight_textview;
            defStyleRes = R.style.HighlightLayoutDefaultStyle;
            defStyleAttr = R.attr.highlight_default_style;
            restrictToScreenEdges = true;
            overlay = true;
            // Post-increment: the first builder gets id 0, the next gets 1, and so on.
            this.id = Builder.nextId++;
        }

        /**
         * Create a builder for findHighlight with the given id.
         *
         * @param id Id of the highlight.
         */
        public Builder(int id) {
            textResId = R.layout.highlight_textview;
            defStyleRes = R.style.HighlightLayoutDefaultStyle;
            defStyleAttr = R.attr.highlight_default_style;
            restrictToScreenEdges = true;
            overlay = true;
            this.id = id;
        }

        /**
         * Updates the size of actionbar which will be taken into account when calculating findHighlight location.
         *
         * @param res The resource to get a size dimension by.
         * @param dimenId The dimension id to get actionbar size.
         * @return Instance of builder.
         */
        public Builder actionBarSize(@NonNull Resources res, @DimenRes int dimenId) {
            // The resource is resolved to pixels now, and the call delegates, so the same
            // completed check applies.
            return actionBarSize(res.getDimensionPixelSize(dimenId));
        }

        /**
         * Updates the size of actionbar which will be taken into account when calculating findHighlight location.
         *
         * @param size Size of action bar, in pixels.
         * @return Instance of builder.
         */
        public Builder actionBarSize(int size) {
            throwIfCompleted();
            actionbarSize = size;
            return this;
        }

        /**
         * Sets the activation delay, in ms.
         */
        public Builder activateDelay(long activateDelay) {
            throwIfCompleted();
            this.activateDelay = activateDelay;
            return this;
        }

        /**
         * Anchor this findHighlight to the given view.
         *
         * @param anchor The view to which the findHighlight is anchored to.
         * @param gravity The gravity of  the findHighlight relative to the view.
         * @return Instance of builder.
         */
        public Builder anchor(@NonNull View anchor, @Gravity int gravity) {
            throwIfCompleted();
            // A view anchor and a point anchor are mutually exclusive; whichever anchor call comes
            // last wins.
            point = null; // Deattach the findHighlight from a point if the findHighlight was not deattached yet
            view = anchor;
            this.gravity = gravity;
            return this;
        }

        /**
         * Anchor this findHighlight to the given point.
         *
         * @param anchor The point to which the findHighlight is anchored to.
         * @param gravity The gravity of the findHighlight relative to the point.
         * @return Instance of builder.
         */
        public Builder anchor(@NonNull Point anchor, @Gravity int gravity) {
            throwIfCompleted();
            view = null; // Deattach the findHighlight from a view if the findHighlight was not deattached yet
            // The point is copied, so later changes to the caller's Point do not move the
            // highlight. A view anchor is kept by reference.
            point = new Point(anchor);
            this.gravity = gravity;
            return this;
        }

        /**
         * Build the findHighlight
         */
        public Builder build() {
            // Returns this same builder rather than a new object, and a second build() throws.
            throwIfCompleted();
            completed = true;
            // Runs after all the setters, so CENTER gravity always turns the overlay off, even
            // after withOverlay(true).
            overlay = overlay && gravity != Gravity.CENTER; // No overlay for centered highlights
            return this;
        }

        /**
         * Sets the policy for closing findHighlight.
         *
         * @param closePolicy close policy to apply.
         * @param duration the show duration.
         * @return Instance of builder.
         */
        public Builder closePolicy(@NonNull ClosePolicy closePolicy, long duration) {
            throwIfCompleted();
            // Keeps only the int returned by ClosePolicy.build(), not the policy object. The show
            // duration is stored together with it.
            this.closePolicy = closePolicy.build();
            showDuration = duration;
            return this;
        }

        /**
         * Sets the duration for an attched findHighlight's fadein/out animation.
         *
         * @param fadeDuration The duration of an attached findHighlight's fadein animation.
         * @return Instance of builder.
         */
        public Builder fadeDuration(long fadeDuration) {
            throwIfCompleted();
            this.fadeDuration = fadeDuration;
            return this;
        }

        /**
         * Sets if this findHighlight should fit on screen or not.
         *
         * @param restrictToScreenEdges when true, given findHighlight will fit on screen, when false,
         *                              findHighlight will be on it's original point even part/all of
         *                              it is not viewable.
         * @return Instance of builder.
         */
        public Builder fitToScreen(boolean restrictToScreenEdges) {
            throwIfCompleted();
            this.restrictToScreenEdges = restrictToScreenEdges;
            return this;
        }

        /**
         * Set default floating animation values.
         *
         * @param builder A builder to build findHighlight's floating direction, radius and duration from.
         * @return Instance of builder.
         */
        public Builder floatingAnimation(@NonNull HighlightAnimationBuilder builder) {
            throwIfCompleted();
            floatingAnimation = builder;
            return this;
        }

        /**
         * Sets the maximal width of the findHighlight text area.
         *
         * @param res The resource to get a size dimension by.
         * @param maxWidthId The dimension id to set maximal text max width.
         * @return Instance of builder.
         */
        public Builder maxWidth(@NonNull Resources res, @DimenRes int maxWidthId) {
            return maxWidth(res.getDimensionPixelSize(maxWidthId));
        }

        /**
         * Sets the maximal width of the findHighlight text area.
         *
         * @param maxWidth The maximal width of the findHighlight text area.
         * @return Instance of builder.
         */
        public Builder maxWidth(int maxWidth) {
            throwIfCompleted();
            this.maxWidth = maxWidth;
            return this;
        }

        /**
         * Sets the show delay, in ms.
         */
        public Builder showDelay(long showDelay) {
            throwIfCompleted();
            this.showDelay = showDelay;
            return this;
        }

        /**
         * Sets findHighlight's text.
         *
         * @param res The resource to get the text from.
         * @param textId The findHighlight's text resource id.
         */
        public Builder text(@NonNull Resources res, @StringRes int textId) {
            // The string is looked up now, from the given resources.
            return text(res.getString(textId));
        }

        /**
         * Sets findHighlight's text.
         *
         * @param text findHighlight text to set.
         * @return Instance of builder.
         */
        public Builder text(@Nullable CharSequence text) {
            throwIfCompleted();
            this.text = text;
            return this;
        }

        /**
         * Set the typeface of the findHighlight text, if applicable.
         *
         * @param typeface The desired typeface object.
         * @return The builder to allow functions chaining
         */
        public Builder typeface(@Nullable Typeface typeface) {
            throwIfCompleted();
            this.typeface = typeface;
            return this;
        }

        /**
         * Only if anchored, With arrow of showing or not.
         *
         * @param withArrow hide or show arrow
         * @return Instance of builder.
         */
        public Builder withArrow(boolean withArrow) {
            throwIfCompleted();
            // Stored inverted: hideArrow defaults to false, so the arrow shows unless
            // withArrow(false) is called.
            this.hideArrow = !withArrow;
            return this;
        }

        /**
         * Trigger events callback.
         *
         * Available events are:
         * {@link Callback#onHighlightShown(HighlightView)}.
         * {@link Callback#onHighlightHidden(HighlightView)}.
         * {@link Callback#onHighlightFailed(HighlightView)}.
         * {@link Callback#onHighlightClose(HighlightView, boolean, boolean)}.
         *
         * @param callback findHighlight callback to trigger on findHighlight related events. NULL for no callback.
         * @return Instance of builder.
         */
        public Builder withCallback(@Nullable Callback callback) {
            throwIfCompleted();
            // Passing null removes a callback set earlier.
            this.closeCallback = callback;
            return this;
        }

        /**
         * Enable findHighlight using a custom view.
         *
         * @param resId layout resId to be inflated and presented as findHighlight.
         * @param customView whether the layout is a custom view.
         * @return Instance of builder.
         */
        public Builder withCustomView(int resId, boolean customView) {
            this.textResId = resId;
            this.isCustomView = customView;
            return this;
        }

        /**
         * Enable findHighlight using a custom view layout.
         *
         * @return Instance of builder.
         */
        public Builder withCustomView(int resId) {
            throwIfCompleted();
            return withCustomView(resId, true);
        }

        /**
         * Enable/disable findHighlight overlay
         *
         * @param overlay if true, create a full screen findHighlight overlay.
         * @return Instance of builder.
         */
        public Builder withOverlay(boolean overlay) {
            throwIfCompleted();
            this.overlay = overlay;
            return this;
        }

        /**
         * Sets default style resource id.
         *
         * @param defStyleRes findHighlight's style resource id.
         * @return Instance of builder.
         */
        public Builder withStyleId(@StyleRes int defStyleRes) {
            throwIfCompleted();
            // Both defaults are replaced together, so the constructor's theme attribute does not
            // stay alongside the new style resource.
            this.defStyleAttr = 0;
            this.defStyleRes = defStyleRes;
            return this;
        }

        /**
         * Throws if the builder was already built.
         */
        private void throwIfCompleted() {
            if (completed) {
                throw new IllegalStateException("Builder cannot be modified");
            }
        }
    }

    /**
     * Highlight view interface. For highlight view implementations.
     */
    public interface HighlightView {
        /**
         * Closes findHighlight.
         */
        void closeByUser();

        /**
         * @return findHighlight's identifier.
         */
        int getHighlightId();

        /**
         * Hide findHighlight.
         */
        void hide();

        /**
         * @return Indicates if findHighlight is attach to an activity or not.
         */
        boolean isAttached();

        /**
         * Checks for findHighlight visibility.
         * @return true if findHighlight is shown, otherwise, false.
         */
        boolean isShown();

        /**
         * Remove findHighlight.
         */
        void remove();

        /**
         * Sets findHighlight's text.
         */
        void setText(CharSequence text);

        /**
         * Sets findHighlight's text.
         */
        void setText(@StringRes int text);

        /**
         * Sets findHighlight's text color.
         */
        void setTextColor(@ColorInt int color);

        /**
         * Sets findHighlight's text color.
         */
        void setTextColor(@NonNull ColorStateList colorStateList);

        /**
         * Show findHighlight.
         */
        void show();

    }

    /**
     * Make findHighlight view.
     */
    public static HighlightView make(@NonNull Context context, @NonNull Builder builder) {
        // Creates a new view on each call.
        return new HighlightViewImpl(context, builder);
    }
}
