package com.oblera.domain.messaging.ui.utils.views;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

import com.oblera.domain.messaging.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of dots that jump one after another in a repeating loop. The animator is created lazily, and
 * once it exists every guarded setter throws, so configure the view before it is attached or
 * shown.
 */
public class TypingIndicatorView extends LinearLayout {

    /**
     * Defaults are in milliseconds. With them, the dots start at 100, 150 and 200 ms, and the last
     * one lands exactly at 600 ms, the end of the loop.
     */
    public static final int DEFAULT_DOTS_COUNT = 3;
    // Animation timings
    public static final int DEFAULT_LOOP_DURATION = 600;
    public static final int DEFAULT_LOOP_START_DELAY = 100;
    public static final int DEFAULT_JUMP_DURATION = 400;

    // Initial values from style
    public boolean mAutoPlay;
    public int mDotsColor;
    public int mDotsCount;
    public int mDotSize;
    public int mDotSpace;
    public int mLoopDuration;
    public int mLoopStartDelay;
    public int mJumpDuration;
    public int mJumpHeight;

    // Pre-calculated values, for efficiency
    public int mJumpHalfTime;
    /**
     * Absolute times within one loop, indexed like mDots: when each dot starts rising, when it
     * reaches the top, and when it is back down.
     */
    public int[] mDotsStartTime;
    public int[] mDotsJumpUpEndTime;
    public int[] mDotsJumpDownEndTime;

    /**
     * Kept so that visibility changes only start the animator while the view is attached.
     */
    public boolean mIsAttachedToWindow;
    /**
     * Non-null means created. That alone, running or ended, makes verifyNotRunning throw.
     */
    public ValueAnimator mAnimation;
    /**
     * Holds only the dot views, not the spacers, so its indexes match the timing arrays.
     */
    public List<View> mDots;

    public TypingIndicatorView(Context context) {
        super(context);
        init(null);
    }

    public TypingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public TypingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TypingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * @return Is animation currently playing on it's own.
     */
    public boolean getAutoPlay() {
        return mAutoPlay;
    }

    /**
     * @return Color of the dots
     */
    public int getDotsColor() {
        return mDotsColor;
    }

    /**
     * @return Number of dots in indicator
     */
    public int getDotsCount() {
        return mDotsCount;
    }

    /**
     * @return The size of dots in indicator, in pixels
     */
    public int getDotsSize() {
        return mDotSize;
    }

    /**
     * @return The space between the dots
     */
    public int getDotsSpace() {
        return mDotSpace;
    }

    /**
     * @return The duration of jump for a single dot in the indicator
     */
    public int getJumpDuration() {
        return mJumpDuration;
    }

    /**
     * @return The height of the jump
     */
    public int getJumpHeight() {
        return mJumpHeight;
    }

    /**
     * @return The duration of single loop (moving dots up and down)
     */
    public int getLoopDuration() {
        return mLoopDuration;
    }

    /**
     * @return The delay at beginning of loop before animations start
     */
    public int getLoopStartDelay() {
        return mLoopStartDelay;
    }

    /**
     * The flag is set before creating so the start path sees the view as attached. An invisible
     * view is started later through setVisibility.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        mIsAttachedToWindow = true;
        createAnimationIfAutoPlay();
        if (mAnimation != null && getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    /**
     * Ends the loop but keeps the animator, so guarded setters still throw after detaching.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mIsAttachedToWindow = false;
        stopAnimation();
    }

    /**
     * Dots sit at the bottom (gravity BOTTOM), and mJumpHeight extra pixels on top give them room
     * to rise inside the view's bounds.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Add room above the dots for the jump
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + mJumpHeight);
    }

    /**
     * Set if the indicator should animate it's self.
     */
    public void setAutoPlay(boolean autoPlay) {
        // Not guarded by verifyNotRunning. It only decides whether attaching or becoming VISIBLE
        // creates the animator.
        mAutoPlay = autoPlay;
    }

    /**
     * Set color of the dots (R, G, B and alpha values of {@link ColorInt}).
     */
    public void setDotsColor(@ColorInt int dotsColor) {
        verifyNotRunning();

        // Stored values take effect only when the animator is created, which recalculates the
        // timings and rebuilds the dots.
        mDotsColor = dotsColor;
    }

    /**
     * Set color of the dots.
     */
    public void setDotsColorRes(@ColorRes int colorRes) {
        setDotsColor(getContext().getResources().getColor(colorRes));
    }

    /**
     * Set number of dots in indicator.
     */
    public void setDotsCount(int dotsCount) {
        verifyNotRunning();

        mDotsCount = dotsCount;
    }

    /**
     * Set the size of dots in indicator, in pixels
     */
    public void setDotsSize(int dotsSize) {
        verifyNotRunning();

        mDotSize = dotsSize;
    }

    /**
     * Set the size of dots in indicator from a dimension resource
     */
    public void setDotsSizeRes(@DimenRes int dotsSizeRes) {
        setDotsSize(getContext().getResources().getDimensionPixelSize(dotsSizeRes));
    }

    /**
     * Set the space between the dots
     */
    public void setDotsSpace(int dotsSpace) {
        verifyNotRunning();

        mDotSpace = dotsSpace;
    }

    /**
     * Set the space between the dots
     */
    public void setDotsSpaceRes(@DimenRes int dotsSpaceRes) {
        setDotsSpace(getContext().getResources().getDimensionPixelSize(dotsSpaceRes));
    }

    /**
     * Set the duration of jump for a single dot in the indicator
     */
    public void setJumpDuraiton(int jumpDuraiton) {
        verifyNotRunning();

        mJumpDuration = jumpDuraiton;
    }

    /**
     * Set the height of the jump
     */
    public void setJumpHeight(int jumpHeight) {
        verifyNotRunning();

        mJumpHeight = jumpHeight;
    }

    /**
     * Set the height of the jump
     */
    public void setJumpHeightRes(@DimenRes int jumpHeightRes) {
        setJumpHeight(getContext().getResources().getDimensionPixelSize(jumpHeightRes));
    }

    /**
     * Set the duration of single loop (moving dots up and down)
     */
    public void setLoopDuration(int loopDuration) {
        verifyNotRunning();

        mLoopDuration = loopDuration;
    }

    /**
     * Set the delay at beginning of loop before animations start
     */
    public void setLoopStartDelay(int loopStartDelay) {
        verifyNotRunning();

        mLoopStartDelay = loopStartDelay;
    }

    /**
     * VISIBLE creates the animator only with autoplay, and starts it only while attached.
     * INVISIBLE and GONE end it.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        switch (visibility) {
            case VISIBLE:
                createAnimationIfAutoPlay();
                startAnimationIfAttached();
                break;
            case INVISIBLE:
            case GONE:
                stopAnimation();
                break;
        }
    }

    /**
     * Reads the XML attributes, falling back to the class defaults and dimension resources. attrs
     * is null for views made in code.
     */
    private void init(AttributeSet attrs) {
        Context context = getContext();
        Resources resources = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypingIndicatorView);

        mAutoPlay = a.getBoolean(R.styleable.TypingIndicatorView_typing_indicator_auto_play, true);
        mDotsColor = a.getColor(R.styleable.TypingIndicatorView_typing_indicator_dots_color, Color.GRAY);
        mDotsCount = a.getInt(R.styleable.TypingIndicatorView_typing_indicator_dots_count, DEFAULT_DOTS_COUNT);
        mDotSize = a.getDimensionPixelSize(R.styleable.TypingIndicatorView_typing_indicator_dots_size,
                resources.getDimensionPixelSize(R.dimen.mc_typing_indicator_dots_size_default));
        mDotSpace = a.getDimensionPixelSize(R.styleable.TypingIndicatorView_typing_indicator_dots_space,
                resources.getDimensionPixelSize(R.dimen.mc_typing_indicator_dots_space_default));
        mLoopDuration = a.getInt(R.styleable.TypingIndicatorView_typing_indicator_loop_duration, DEFAULT_LOOP_DURATION);
        mLoopStartDelay = a.getInt(R.styleable.TypingIndicatorView_typing_indicator_loop_start_delay, DEFAULT_LOOP_START_DELAY);
        mJumpDuration = a.getInt(R.styleable.TypingIndicatorView_typing_indicator_jump_duration, DEFAULT_JUMP_DURATION);
        mJumpHeight = a.getDimensionPixelSize(R.styleable.TypingIndicatorView_typing_indicator_jump_height,
                resources.getDimensionPixelSize(R.dimen.mc_typing_indicator_jump_height_default));

        // All values are copied out above, so the array can be recycled here.
        a.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        calculateCachedValues();
        initializeDots(context);
    }

    /**
     * Worked example with the defaults: (600 - (100 + 400)) / (3 - 1) = 50 ms between dots. That
     * gives starts 100/150/200, tops 300/350/400 and landings 500/550/600. With a count of 1 (or 0)
     * the divisor is kept at 1, as there is no gap between dots to share out.
     */
    private void calculateCachedValues() {
        verifyNotRunning();

        // Note: Time values are based on the loop duration, but values are of absolute time for efficiency
        int jumpDelay = (mLoopDuration - (mLoopStartDelay + mJumpDuration)) / Math.max(1, mDotsCount - 1); // Delay between each dot
        mJumpHalfTime = mJumpDuration / 2; // How long is the jump up/down each
        mDotsStartTime = new int[mDotsCount];
        mDotsJumpUpEndTime = new int[mDotsCount];
        mDotsJumpDownEndTime = new int[mDotsCount];

        // Pre-calculate dots timings
        for (int i = 0; i < mDotsCount; i++) {
            int startOffset = mLoopStartDelay + jumpDelay * i; // Offset from start of animation
            mDotsStartTime[i] = startOffset;
            mDotsJumpUpEndTime[i] = startOffset + mJumpHalfTime;
            mDotsJumpDownEndTime[i] = startOffset + mJumpDuration;
        }
    }

    /**
     * The dot drawable resource must be a GradientDrawable (a shape), or the cast throws
     * ClassCastException.
     */
    private View createDotView(Context context) {

        ImageView dotView = new ImageView(context);
        dotView.setImageResource(R.drawable.mc_typing_indicator_dot);
        GradientDrawable background = (GradientDrawable) dotView.getDrawable().mutate();
        background.setColor(mDotsColor);

        return (dotView);
    }

    /**
     * Children alternate dot, spacer, dot, so 3 dots give 5 children. Existing children are
     * removed first so repeated calls don't stack rows.
     */
    private void initializeDots(Context context) {
        verifyNotRunning();

        removeAllViews();
        mDots = new ArrayList<>(mDotsCount);

        // Spacers are mDotSpace wide and as tall as a dot.
        LayoutParams params = new LayoutParams(mDotSize, mDotSize);
        LayoutParams spaceParams = new LayoutParams(mDotSpace, mDotSize);

        for (int i = 0; i < mDotsCount; i++) {
            View newView = createDotView(context);
            addView(newView, params);
            mDots.add(newView);

            // Add a space if the view isn't the last one
            if (i < mDotsCount - 1) {
                View spaceView = new View(context);
                addView(spaceView, spaceParams);
            }
        }
    }

    /**
     * Checks isRunning so that an already running loop is not restarted from time 0.
     */
    private void startAnimationIfAttached() {
        if (mIsAttachedToWindow && mAnimation != null && !mAnimation.isRunning()) {
            mAnimation.start();
        }
    }

    /**
     * Throws as soon as an animator exists, even after stopAnimation has ended it.
     */
    private void verifyNotRunning() {
        if (mAnimation != null) {
            throw new IllegalStateException("Can't change properties while animation is running!");
        }
    }

    private void createAnimationIfAutoPlay() {
        if (mAutoPlay) {
            createAnimation();
        }
    }

    /**
     * Creates the animator even without autoplay. If the view is not yet attached,
     * onAttachedToWindow starts it once it is visible.
     */
    public final void startAnimation() {
        if (mAnimation == null || !mAnimation.isRunning()) {
            createAnimation();
            startAnimationIfAttached();
        }
    }

    /**
     * end() applies the final value, time = loop duration. When the timings fit inside the loop,
     * that is past every dot's landing, so all dots come to rest at 0.
     */
    public final void stopAnimation() {
        if (mAnimation != null) {
            mAnimation.end();
        }
    }

    /**
     * Rebuilds the timings and dots from the current properties before they become locked. Further
     * calls do nothing while mAnimation is set.
     */
    private void createAnimation() {
        if (mAnimation != null) {
            return;
        }
        calculateCachedValues();
        initializeDots(getContext());
        mAnimation = ValueAnimator.ofInt(0, mLoopDuration);
        mAnimation.addUpdateListener(animation -> {
            int dotsCount = mDots.size();
            int time = (int) animation.getAnimatedValue();
            // Before the start delay no dot is moved, so positions from the previous frame remain.
            if (time < mLoopStartDelay) {
                return;
            }
            for (int dotIndex = 0; dotIndex < dotsCount; dotIndex++) {
                View currentDot = mDots.get(dotIndex);
                float jumpProgress = 0;

                // Check if currently the dot should jump
                int startTime = mDotsStartTime[dotIndex];
                // Dots that have not started yet, or have already landed, keep progress 0. Worked
                // example at time 250: dot 0 (start 100, top 300) has 150 / 200 = 0.75, and dot 2
                // (start 200) has 50 / 200 = 0.25.
                if (time >= startTime) {
                    // Check if the dot jump is up or down
                    if (time < mDotsJumpUpEndTime[dotIndex]) {
                        int animationRunTime = time - startTime;
                        jumpProgress = (float) (animationRunTime) / mJumpHalfTime;
                    } else if (time < mDotsJumpDownEndTime[dotIndex]) {
                        // Falling half: progress goes from 1 back to 0 over the second half of the
                        // jump.
                        int animationRunTime = time - startTime - mJumpHalfTime;
                        jumpProgress = 1.f - (float) (animationRunTime) / mJumpHalfTime;
                    }
                }
                // Negative Y moves the dot up. At progress 1 it is mJumpHeight pixels above its
                // rest position.
                currentDot.setTranslationY((0 - mJumpHeight - 0) * jumpProgress);
            }
        });
        mAnimation.setDuration(mLoopDuration);
        // Repeats forever until stopAnimation or a detach ends it. Each repeat replays times 0 to
        // mLoopDuration.
        mAnimation.setRepeatCount(ValueAnimator.INFINITE);
    }
}
