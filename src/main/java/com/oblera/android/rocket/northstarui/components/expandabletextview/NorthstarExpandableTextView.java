/*
 * Shows a block of text that, when it needs more than maxCollapsedLines lines, is clamped to that
 * many lines and gets a toggle that animates between the collapsed and full heights. Setting the
 * text or the line limit raises the relayout flag; the next onMeasure then measures the text
 * unclamped, decides whether the toggle is needed and records the full and collapsed heights. A
 * click on the text or the toggle flips collapsed, updates the toggle's label and icon, and runs
 * ExpandCollapseAnimation, which grows or shrinks the text's max height each frame while touches
 * to the children are held back. For list rows, a shared SparseBooleanArray keyed by position
 * keeps each item's state across rebinding.
 */
package com.oblera.android.rocket.northstarui.components.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

public final class NorthstarExpandableTextView extends LinearLayout implements View.OnClickListener {

    public static int DEFAULT_MAX_COLLAPSED_LINES = 8;
    public static int DEFAULT_ANIM_DURATION = 300;
    public static float DEFAULT_ANIM_ALPHA_START = 0.7f;

    /**
     * Set by setText and setMaxCollapsedLines; onMeasure does its two-pass measurement only while
     * this is true, and clears it.
     */
    public boolean relayout;
    public boolean collapsed = true;
    public int maxCollapsedLines = DEFAULT_MAX_COLLAPSED_LINES;
    /**
     * Measured height of the whole view in collapsed form, used as the target of a collapse
     * animation.
     */
    public int collapsedHeight;
    /**
     * Full unclamped height of the text view from getRealTextViewHeight, used to compute the
     * expand target.
     */
    public int textHeightWithMaxLines;
    public int animationDuration = DEFAULT_ANIM_DURATION;
    /**
     * Height of this view minus the text view, taken after layout; it is subtracted from each
     * animated height to get the text's max height.
     */
    public int marginBetweenTxtAndBottom;
    public float animAlphaStart;
    public boolean animating;
    /**
     * Optional per-position collapsed state supplied by the three-argument setText; position is
     * this view's key in it.
     */
    public SparseBooleanArray collapsedStatus;
    public int position;

    public int expandDrawableResId;
    public int collapseDrawableResId;

    public CharSequence expandText;
    public CharSequence collapseText;

    public OnExpandStateChangeListener onExpandStateChangeListener;

    public NorthstarExpandableTextView(Context context) {
        this(context, null);
    }

    public NorthstarExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NorthstarExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_expandable_text, this);

        // Both children toggle on click; onClick ignores clicks while the toggle is hidden.
        findViewById(R.id.expandableTextView).setOnClickListener(this);
        findViewById(R.id.expandCollapse).setOnClickListener(this);

        fetchAttributes(attrs, defStyle);
        // Runs after fetchAttributes so the toggle shows the expand label and icon loaded there,
        // since collapsed starts as true.
        toggleExpandCollapse();
    }

    @Override
    public void setOrientation(int orientation) {
        if (HORIZONTAL == orientation) {
            throw new IllegalArgumentException("NorthStarExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public CharSequence getText() {
        return ((TextView) findViewById(R.id.expandableTextView)).getText();
    }

    public void setText(CharSequence text) {
        relayout = true;
        ((TextView) findViewById(R.id.expandableTextView)).setText(text);
    }

    public void setText(CharSequence text, SparseBooleanArray collapsedStatus, int position) {
        this.collapsedStatus = collapsedStatus;
        this.position = position;
        // Positions never stored default to collapsed.
        boolean isCollapsed = collapsedStatus.get(position, true);
        clearAnimation();
        collapsed = isCollapsed;
        // collapsed is updated before the toggle is refreshed and before onMeasure reads it.
        toggleExpandCollapse();
        setText(text);
        // Restores wrap-content height and requests layout so the new text goes through onMeasure
        // with relayout set.
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener onExpandStateChangeListener) {
        this.onExpandStateChangeListener = onExpandStateChangeListener;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
        relayout = true;
        requestLayout();
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public int getMaxCollapsedLines() {
        return maxCollapsedLines;
    }

    private int getRealTextViewHeight(TextView textView) {
        // getLineTop(lineCount) gives the bottom of the last line, which is the full text height;
        // the text view must already have a layout, so this is only called after measuring.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    @Override
    public void onClick(View view) {
        // When the text fits, the toggle is hidden and clicks on the text do nothing.
        if (findViewById(R.id.expandCollapse).getVisibility() != View.VISIBLE) {
            return;
        }

        collapsed = !collapsed;
        toggleExpandCollapse();
        if (collapsedStatus != null) {
            collapsedStatus.put(position, collapsed);
        }
        Animation collapseExpandAnimation;
        animating = true;
        if (collapsed) {
            // A collapse shrinks from the current height to the collapsedHeight recorded in
            // onMeasure.
            collapseExpandAnimation = new ExpandCollapseAnimation(this, getHeight(), collapsedHeight);
        } else {
            // Adds the height the text is missing; for example, a view of 400, a text view of 300
            // and a full text height of 900 give a target of 400 + 900 - 300 = 1000.
            int animateTo = getHeight() + textHeightWithMaxLines - findViewById(R.id.expandableTextView).getHeight();
            collapseExpandAnimation = new ExpandCollapseAnimation(this, getHeight(), animateTo);
        }
        // Keeps the end state of the animation applied after it finishes.
        collapseExpandAnimation.setFillAfter(true);
        collapseExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anima) {
                View expandableTextView = findViewById(R.id.expandableTextView);
                expandableTextView.setAlpha(animAlphaStart);
            }

            @Override
            public void onAnimationEnd(Animation anima) {
                clearAnimation();
                animating = false;
                if (onExpandStateChangeListener != null) {
                    // Reports isExpanded as the opposite of the new collapsed state.
                    onExpandStateChangeListener.onExpandStateChanged(findViewById(R.id.expandableTextView), !collapsed);
                }
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
        });

        clearAnimation();
        startAnimation(collapseExpandAnimation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While animating, this view takes every touch instead of passing it to the children, so a
        // click cannot start a second animation midway.
        return animating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Setup with optimistic case
        // i.e. Everything fits. No button needed
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Cleared first so later measure passes take the plain path until the text or the line
        // limit changes again.
        relayout = false;

        // Starts from the optimistic case, with the toggle hidden and the text unclamped, so the
        // first pass measures the full text.
        findViewById(R.id.expandCollapse).setVisibility(GONE);

        ((TextView) findViewById(R.id.expandableTextView)).setMaxLines(Integer.MAX_VALUE);

        // Measure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Text that fits stays fully shown with the toggle hidden, and the stored heights are left
        // unchanged.
        if (((TextView) findViewById(R.id.expandableTextView)).getLineCount() <= maxCollapsedLines) {
            return;
        }

        // Captured from the unclamped pass, before any clamping.
        textHeightWithMaxLines = getRealTextViewHeight(findViewById(R.id.expandableTextView));
        // An expanded view stays unclamped; only the collapsed state limits the lines.
        if (collapsed) {
            ((TextView) findViewById(R.id.expandableTextView)).setMaxLines(maxCollapsedLines);
        }
        findViewById(R.id.expandCollapse).setVisibility(VISIBLE);

        // Re-measure and setup mid-way state
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            // Posted because the view's final height is known only after layout; the margin is the
            // space the animation must leave below the text, for example a view of 240 over a text
            // view of 200 gives 40.
            findViewById(R.id.expandableTextView).post(new Runnable() {
                @Override
                public void run() {
                    marginBetweenTxtAndBottom = getHeight()
                            - findViewById(R.id.expandableTextView).getHeight();
                }
            });
            // Result of the clamped second pass, which includes the visible toggle.
            collapsedHeight = getMeasuredHeight();
        }
    }

    private void fetchAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NorthstarExpandableTextView, defStyle, 0);

        // Goes through the setter, which also sets relayout and requests layout.
        setMaxCollapsedLines(typedArray.getInt(R.styleable.NorthstarExpandableTextView_maxCollapsedLines,
                DEFAULT_MAX_COLLAPSED_LINES));

        animationDuration = typedArray.getInt(R.styleable.NorthstarExpandableTextView_animDuration,
                DEFAULT_ANIM_DURATION);

        animAlphaStart = typedArray.getFloat(R.styleable.NorthstarExpandableTextView_animAlphaStart,
                DEFAULT_ANIM_ALPHA_START);

        expandDrawableResId = typedArray.getResourceId(R.styleable.NorthstarExpandableTextView_expandDrawable,
                R.drawable.ic_arrow_expand_down);

        collapseDrawableResId = typedArray.getResourceId(R.styleable.NorthstarExpandableTextView_collapseDrawable,
                R.drawable.ic_arrow_expand_up);

        String expandTextFromAttr = typedArray.getString(R.styleable.NorthstarExpandableTextView_expandText);
        expandText = expandTextFromAttr == null ? getContext().getString(R.string.show_more_details) : expandTextFromAttr;

        String collapseTextFromAttr = typedArray.getString(R.styleable.NorthstarExpandableTextView_collapseText);
        collapseText = collapseTextFromAttr == null ? getContext().getString(R.string.show_less_details) : collapseTextFromAttr;

        CharSequence text = typedArray.getText(R.styleable.NorthstarExpandableTextView_android_text);
        // Sets relayout, so the first measure decides whether the toggle is needed.
        setText(text);

        typedArray.recycle();
    }

    /**
     * The label and right-hand icon follow collapsed: the expand text and icon while collapsed,
     * the collapse text and icon while expanded.
     */
    private void toggleExpandCollapse() {
        ((TextView) findViewById(R.id.expandCollapse)).setText(collapsed ? expandText : collapseText);
        ((TextView) findViewById(R.id.expandCollapse))
                .setCompoundDrawablesWithIntrinsicBounds(
                        0
                        , 0
                        , collapsed ? expandDrawableResId : collapseDrawableResId
                        , 0
                );
    }

    /**
     * Changes the view's height over time by setting the text view's max height on each frame.
     */
    public final class ExpandCollapseAnimation extends Animation {

        public final View mTargetView;
        public final int mStartHeight;
        public final int mEndHeight;

        public ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
            mTargetView = view;
            mStartHeight = startHeight;
            mEndHeight = endHeight;
            // The duration is read at construction, so setAnimationDuration affects only later
            // animations.
            setDuration(getAnimationDuration());
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear blend of the two heights; for example, a start of 240 and an end of 1000 at
            // time 0.5 give 620, and with a margin of 40 the text gets a max height of 580.
            final int newHeight = (int) (mStartHeight + (mEndHeight - mStartHeight) * interpolatedTime);
            ((TextView) findViewById(R.id.expandableTextView)).setMaxHeight(newHeight - marginBetweenTxtAndBottom);
            // Alpha fades from animAlphaStart up to 1; the step is skipped when the start is
            // already 1.
            if (Float.compare(animAlphaStart, 1.0f) != 0) {
                findViewById(R.id.expandableTextView).setAlpha(animAlphaStart + (interpolatedTime * (1.0f - animAlphaStart)));
            }
            // Requests layout so the new max height takes effect on the next pass.
            mTargetView.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework that this animation changes the view's bounds.
            return true;
        }
    }

    public interface OnExpandStateChangeListener {
        /**
         * isExpanded is true once the view has finished expanding.
         */
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

}
