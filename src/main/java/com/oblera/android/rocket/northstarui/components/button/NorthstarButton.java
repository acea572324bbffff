/*
 * Builds a single-line, centred button whose look comes from a type and an optional icon, read
 * from XML attributes or set later. The constructor reads the type and icon, then init loads the
 * padding dimension, installs a background drawable, tints it and sets the text colour for the
 * type, and places the icon. The fields carry state between these steps: background must exist
 * before tinting, and the textColor chosen by the type decides the icon's colour. During measuring
 * the view fills in unset margins and forces its height to a fixed dimension.
 */
package com.oblera.android.rocket.northstarui.components.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.northstarui.R;

@SuppressWarnings("unused")
public class NorthstarButton extends AppCompatButton {

    /**
     * Type values match the integer read from the type attribute; any other value is styled as
     * primary.
     */
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_ALTERNATIVE = 3;
    /**
     * A margin equal to this is treated as unset and replaced by offset in setMargins.
     */
    public static final int NO_MARGIN = 0;

    /**
     * Drawable resource id for the leading icon; the attribute default of -1, or any value of zero
     * or below, means no icon.
     */
    public int iconResId;
    public int buttonType;
    /**
     * Default padding in pixels, reused as horizontal padding and as the fill value for unset
     * margins.
     */
    public int offset;
    public Drawable background;
    /**
     * Resolved text colour for the current type, also applied to the icon as a colour filter.
     */
    public int textColor;

    public NorthstarButton(Context context) {
        this(context, null);
    }

    public NorthstarButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NorthstarButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read first because init styles the view from buttonType and iconResId.
        initAttributes(context, attrs, defStyleAttr);
        init();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NorthstarButton, defStyleAttr, 0);

        buttonType = a.getInt(R.styleable.NorthstarButton_type, TYPE_PRIMARY);
        iconResId = a.getResourceId(R.styleable.NorthstarButton_icon, -1);

        a.recycle();
    }

    private void init() {
        // offset is loaded before the other steps since updateIcon and the padding use it.
        offset = (int) getResources().getDimension(R.dimen.northstar_padding_default);
        // The background must be set up before updateButtonStyleForType, which mutates and tints
        // it.
        initBackground();
        updateButtonStyleForType();
        updateIcon();

        setGravity(Gravity.CENTER);
        setPadding(offset, 0, offset, 0);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_normal));
        setMaxLines(1);
    }

    private void initBackground() {
        background = ContextCompat.getDrawable(getContext(), R.drawable.button_primary);
        // Below API 16 the drawable is kept in the field but not set on the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(background);
        }
    }

    /**
     * Only layouts whose params carry margins are changed; each side still at zero gets offset,
     * and sides given explicitly keep their value. With offset 16 and margins 0, 8, 0, 0, the
     * result is 16, 8, 16, 16.
     */
    private void setMargins() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
            if (marginLayoutParams.leftMargin == NO_MARGIN) {
                marginLayoutParams.leftMargin = offset;
            }
            if (marginLayoutParams.topMargin == NO_MARGIN) {
                marginLayoutParams.topMargin = offset;
            }
            if (marginLayoutParams.rightMargin == NO_MARGIN) {
                marginLayoutParams.rightMargin = offset;
            }
            if (marginLayoutParams.bottomMargin == NO_MARGIN) {
                marginLayoutParams.bottomMargin = offset;
            }

            requestLayout();
        }
    }

    private void updateButtonStyleForType() {
        ColorStateList colorStateList;
        // Reset to the default colour on every call so that switching away from alternative
        // restores it.
        textColor = ContextCompat.getColor(getContext(), R.color.textColorDefault);
        switch (buttonType) {
            case TYPE_PRIMARY:
                colorStateList = ContextCompat.getColorStateList(getContext(), R.color.button_primary_selector);
                break;
            case TYPE_SECONDARY:
                colorStateList = ContextCompat.getColorStateList(getContext(), R.color.button_secondary_selector);
                break;
            case TYPE_ALTERNATIVE:
                colorStateList = ContextCompat.getColorStateList(getContext(), R.color.button_alternative_selector);
                textColor = ContextCompat.getColor(getContext(), R.color.textColorAlternative);
                break;
            // Unknown types fall back to the primary selector.
            default:
                colorStateList = ContextCompat.getColorStateList(getContext(), R.color.button_primary_selector);
                break;
        }

        setTextColor(textColor);
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable mutatedBackground = background.mutate();
        // Tint lists need API 21; earlier versions keep the untinted background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mutatedBackground.setTintList(colorStateList);
        }
    }

    private void updateIcon() {
        // Zero or negative ids clear any icon and restore symmetric padding.
        if (iconResId <= 0) {
            setCompoundDrawables(null, null, null, null);
            setPadding(offset, 0, offset, 0);
        } else {
            // The icon is mutated before its colour filter so other uses of the resource stay
            // unchanged; it takes textColor as it stands at this call.
            Drawable icon = ContextCompat.getDrawable(getContext(), iconResId).mutate();
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            // Places the icon relative to the text using the measured width: with width 300, text
            // 100 and icon 26, left is 100, the left padding is 100 - 20 = 80 and the drawable
            // padding is -(100 - 5) = -95, pulling the text back toward the centre.
            int left = getDistanceToText();
            setPadding(left - (int) (icon.getIntrinsicWidth() / 1.3), 0, 0, 0);
            setCompoundDrawablePadding(-(left - (icon.getIntrinsicWidth() / 5)));
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Margins are filled here because layout params are not yet available in the constructor
        // when the view is inflated.
        setMargins();

        int desiredWidth = getMeasuredWidth();
        // Height is always the fixed button height, whatever the height spec asks for.
        int desiredHeight = (int) getResources().getDimension(R.dimen.northstar_button_height);
        int width = calculateWidth(widthMeasureSpec, desiredWidth);
        int height = desiredHeight;

        setMeasuredDimension(width, height);
    }

    /**
     * Resolves the width from the spec: EXACTLY uses the given size, AT_MOST caps the content
     * width (desired 250 with a limit of 200 gives 200), and UNSPECIFIED uses the content width.
     */
    private int calculateWidth(int widthMeasureSpec, int desiredWidth) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(desiredWidth, widthSize);
        } else {
            width = desiredWidth;
        }
        return width;
    }

    /**
     * Half of the horizontal space left beside the text, which is where centred text starts; it
     * depends on the width measured so far.
     */
    private int getDistanceToText() {
        return (getMeasuredWidth() - getTextWidth()) / 2;
    }

    /**
     * Measures the tight pixel bounds of the current text with the view's paint.
     */
    private int getTextWidth() {
        Rect textBounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
        return textBounds.width();
    }

    /**
     * Replaces the icon and re-runs its placement; a value of zero or less removes it.
     */
    public void setIcon(int iconResId) {
        this.iconResId = iconResId;
        updateIcon();
    }

    /**
     * Restyles the background and text colour; the icon keeps the colour it was given when it was
     * last placed.
     */
    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        updateButtonStyleForType();
    }

    /**
     * Steps through the three types in order, wrapping from alternative back to primary, then
     * restyles.
     */
    public void testChangeType() {
        buttonType++;

        if (buttonType == 4) {
            buttonType = 1;
        }

        updateButtonStyleForType();
    }
}
