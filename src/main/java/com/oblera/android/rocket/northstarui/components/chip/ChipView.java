/*
 * Renders a toggleable chip: a clickable container holding a label, styled from XML attributes for
 * background, text and text color. Construction inflates the layout, reads the attributes into the
 * attr fields and then applies them, so those fields must be filled before applyAttributes runs.
 * Each click flips the selected state and reports the new value to the listener, and the selected
 * flag survives state saving by being stored in a Bundle next to the parent's state.
 */
package com.oblera.android.rocket.northstarui.components.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

/**
 * Component which displays a chip
 */

public class ChipView extends LinearLayout {

    public interface OnChipClickListener {
        /**
         * selected is the state after the click has toggled it.
         */
        void onChipClicked(ChipView chipView, boolean selected);
    }

    /**
     * Keys for the Bundle built in onSaveInstanceState and read back in onRestoreInstanceState.
     */
    public static final String BUNDLE_KEY_SUPER = "KEY_SUPER";
    public static final String BUNDLE_KEY_SELECTED = "KEY_SELECTED";

    /**
     * Kept from the constructor so fetchAttributes can read them later; they stay null and 0 when
     * the one-argument constructor is used.
     */
    public AttributeSet attrs;
    public int defStyleAttr;
    /**
     * Baseline color from resources; it is also the fallback in fetchAttributes, so an explicit
     * textColor equal to it is treated as not set.
     */
    public int defaultTextColor;
    public Context context;
    public LinearLayout container;
    public TextView textViewLabel;

    public Drawable attrBackground;
    public String attrLabelText;
    public int attrLabelTextColor;
    public ColorStateList attrLabelTextColorStateList;

    public ChipView.OnChipClickListener chipClickListener;

    public ChipView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public ChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        init();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Parcelable superState = null;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // A missing key restores the chip as unselected.
            setSelected(bundle.getBoolean(BUNDLE_KEY_SELECTED, false));
            superState = bundle.getParcelable(BUNDLE_KEY_SUPER);
        }
        // Falls back to the raw state when it is not a Bundle carrying a parent state, so other
        // state objects still reach the parent.
        super.onRestoreInstanceState(superState != null ? superState : state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_SUPER, super.onSaveInstanceState());
        bundle.putBoolean(BUNDLE_KEY_SELECTED, isSelected());
        return bundle;
    }

    public CharSequence getText() {
        return textViewLabel.getText();
    }

    public void setText(String text) {
        textViewLabel.setText(text);
    }

    public void setOnChipClickListener(ChipView.OnChipClickListener chipClickListener) {
        this.chipClickListener = chipClickListener;
    }

    private void init() {
        createView();
        fetchAttributes();
        applyAttributes();
    }

    private void createView() {
        inflate(getContext(), R.layout.layout_chip_view, this);
        container = (LinearLayout) findViewById(R.id.chip_container);

        final ChipView instance = this;
        container.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selection is toggled before the listener is told, so the listener receives the
                // new value.
                instance.setSelected(!instance.isSelected());

                if (chipClickListener != null) {
                    chipClickListener.onChipClicked(instance, instance.isSelected());
                }
            }
        });
        textViewLabel = (TextView) findViewById(R.id.chip_label);
        defaultTextColor = getResources().getColor(R.color.chipViewTextColorDefault);
    }

    private void fetchAttributes() {
        // Theme-resolved lookup; defStyleAttr is 0 unless the three-argument constructor was used.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ChipView, defStyleAttr, 0);
        try {
            attrBackground = typedArray.getDrawable(R.styleable.ChipView_backgroundDrawable);
            attrLabelText = typedArray.getString(R.styleable.ChipView_text);
            attrLabelTextColor = typedArray
                .getColor(R.styleable.ChipView_textColor, defaultTextColor);

            attrLabelTextColorStateList = typedArray
                .getColorStateList(R.styleable.ChipView_textColorStateList);
        } finally {
            typedArray.recycle();
        }
    }

    private void applyAttributes() {
        // Without XML attributes nothing is applied and the layout's own styling stays.
        if (attrs == null) {
            return;
        }

        if (attrBackground != null) {
            applyBackgroundAttr();
        }

        if (attrLabelText != null) {
            textViewLabel.setText(attrLabelText);
        }

        // Comparing against the default skips a redundant setTextColor when the attribute is
        // absent.
        if (attrLabelTextColor != defaultTextColor) {
            textViewLabel.setTextColor(attrLabelTextColor);
        }

        // Applied after the single color, so a color state list overrides textColor when both are
        // given.
        if (attrLabelTextColorStateList != null) {
            textViewLabel.setTextColor(attrLabelTextColorStateList);
        }
    }

    private void applyBackgroundAttr() {
        // setBackground exists from API 16; earlier versions fall back to the deprecated setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            container.setBackground(attrBackground);
        } else {
            //noinspection deprecation
            container.setBackgroundDrawable(attrBackground);
        }
    }

}
