/*
 * Widens its single child to the full width of the parent by giving the container negative padding
 * whenever a layout change moves it upward, and undoes this when it moves back down. Construction
 * reads the expanded paddings from XML, saves the declared paddings, sets the gradient background
 * and registers the layout listener. onFinishInflate then checks that there is exactly one child
 * and records that child's declared width. The listener compares old and new top positions and
 * calls expand or reset, which share the saved values.
 */
package com.oblera.android.rocket.northstarui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.oblera.android.rocket.northstarui.R

/**
 * ExpanderContainer is a LinearLayout that expands itself horizontally under its parent.
 *
 * It must hold exactly one child:
 *
 * ```xml
 * <ExpanderContainer>
 *     <ChildView ... />
 * </ExpanderContainer>
 * ```
 *
 * There are attributes that enables you to set the padding that will be used when the container is expanded.
 *
 * Attributes:
 *
 * **expandedPadding**
 *      - Sets padding for expanded state.
 *
 * **expandedPaddingLeft**
 *      - Sets left padding for expanded state.
 *
 * **expandedPaddingTop**
 *       - Sets top padding for expanded state.
 *
 * **expandedPaddingRight**
 *      - Sets right padding for expanded state.
 *
 * **expandedPaddingBottom**
 *      - Sets bottom padding for expanded state.
 */
class ExpanderContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Extra outward offsets for the expanded state, in pixels; loadAttributes fills them.
     */
    private var expandedPaddingLeft = 0
    private var expandedPaddingTop = 0
    private var expandedPaddingRight = 0
    private var expandedPaddingBottom = 0

    /**
     * Paddings captured at construction; reset restores them.
     */
    private var originalPaddingLeft = 0
    private var originalPaddingTop = 0
    private var originalPaddingRight = 0
    private var originalPaddingBottom = 0

    /**
     * The child's declared layout width, which may be a WRAP_CONTENT or MATCH_PARENT constant;
     * reset writes it back after expand forces MATCH_PARENT.
     */
    private var originalChildWidth = 0

    lateinit var listener: HorizontalChangeListener

    init {
        loadAttributes(context, attrs, defStyleAttr)
        saveOriginalPaddings()
        showGradientBackground()
        setupListener()
    }

    private fun checkIfCompatible() {
        when {
            // Fails during inflation, so expand and reset can always rely on getChildAt(0).
            childCount > 1 -> throw IllegalStateException("ExpanderContainer can only have 1 child!")
            childCount == 0 -> throw IllegalStateException("ExpanderContainer has to have a child!")
        }
    }

    private fun expand() {
        val lastChild = getChildAt(0)

        var paddingLeftSide = 0
        var paddingRightSide = 0
        var paddingBottom = 0

        //Extra margin of the nested child when the child is a FrameLayout
        if (lastChild is FrameLayout) {
            // For a FrameLayout child, the margins of its first child are added too, and the
            // bottom margin is counted twice.
            val lastChildNestedChild = lastChild.getChildAt(0)
            // Throws ClassCastException if the nested child's params are not margin params.
            val lastChildNestedChildLayoutParams = lastChildNestedChild.layoutParams as ViewGroup.MarginLayoutParams

            paddingLeftSide = paddingLeftSide + lastChildNestedChildLayoutParams.leftMargin
            paddingRightSide = paddingRightSide + lastChildNestedChildLayoutParams.rightMargin

            paddingBottom = paddingBottom + (lastChildNestedChildLayoutParams.bottomMargin * 2)
        }

        val layoutParams = lastChild.layoutParams as LinearLayout.LayoutParams

        // Negative padding lets the child extend past the container's edges. For example,
        // expandedPadding 16px and a child leftMargin of 8px with no FrameLayout give a left
        // padding of -24.
        setPadding(
            -(paddingLeftSide + expandedPaddingLeft + layoutParams.leftMargin),
            -(0 + expandedPaddingTop + layoutParams.topMargin),
            -(paddingRightSide + expandedPaddingRight + layoutParams.rightMargin),
            -(paddingBottom + expandedPaddingBottom + layoutParams.bottomMargin)
        )

        lastChild.layoutParams.width = LayoutParams.MATCH_PARENT

        lastChild.requestLayout()

        // This reads the child's current laid-out height, because the requested layout has not run
        // yet.
        this.layoutParams.height = lastChild.height
        showTransparentBackground()
        // Posted so the relayout runs after the current layout pass, since expand is called from
        // onLayoutChange.
        post { requestLayout() }
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ExpanderContainer, defStyleAttr, 0)
        val expandedPadding = typeArray.getDimensionPixelSize(R.styleable.ExpanderContainer_expandedPadding, 0)

        // A value of 0 counts as unset, so the four per-side attributes are used and each defaults
        // to 0.
        if (expandedPadding == 0) {
            expandedPaddingLeft =
                typeArray.getDimensionPixelSize(R.styleable.ExpanderContainer_expandedPaddingLeft, 0)
            expandedPaddingTop =
                typeArray.getDimensionPixelSize(R.styleable.ExpanderContainer_expandedPaddingTop, 0)
            expandedPaddingRight =
                typeArray.getDimensionPixelSize(R.styleable.ExpanderContainer_expandedPaddingRight, 0)
            expandedPaddingBottom =
                typeArray.getDimensionPixelSize(R.styleable.ExpanderContainer_expandedPaddingBottom, 0)
        } else {
            expandedPaddingLeft = expandedPadding
            expandedPaddingTop = expandedPadding
            expandedPaddingRight = expandedPadding
            expandedPaddingBottom = expandedPadding
        }

        // Recycling the styled attributes is required once they have been read.
        typeArray.recycle()
    }

    private fun reset() {
        val lastChild = getChildAt(0)

        // We need to reset width to original width.
        lastChild.layoutParams.width = originalChildWidth
        // The child must measure again so that its restored width takes effect.
        getChildAt(0).requestLayout()

        setPadding(originalPaddingLeft, originalPaddingTop, originalPaddingRight, originalPaddingBottom)
        // Undoes the fixed height that expand set.
        layoutParams.height = LayoutParams.WRAP_CONTENT
        showGradientBackground()
        requestLayout()
    }

    private fun saveOriginalPaddings() {

        // Runs in init, so it captures the padding as it was set from the XML attributes.
        originalPaddingLeft = paddingLeft
        originalPaddingTop = paddingTop
        originalPaddingRight = paddingRight
        originalPaddingBottom = paddingBottom
    }

    private fun setupListener() {
        listener = HorizontalChangeListener()
        // The listener is kept public so that callers can reach the same instance that was
        // registered.
        this.addOnLayoutChangeListener(listener)
    }

    private fun showGradientBackground() {
        background = ContextCompat.getDrawable(context, R.drawable.gradient_cta_environment_background)
    }

    private fun showTransparentBackground() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparentWhite))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        checkIfCompatible()

        val lastChild = getChildAt(0)
        originalChildWidth = lastChild.layoutParams.width
    }

    inner class HorizontalChangeListener : OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
            oldBottom: Int
        ) {
            // All-zero old bounds mean the first layout, which is skipped so that the initial
            // placement does not trigger expand.
            if (oldLeft == 0 && oldTop == 0 && oldRight == 0 && oldBottom == 0) {
                return
            }

            when {
                // Moving up expands and moving down resets, while an unchanged top does nothing.
                oldTop > top -> {
                    expand()
                }
                oldTop < top -> {
                    reset()
                }
            }
        }
    }
}
