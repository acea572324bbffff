/*
 * Builds a settings-style row from an inflated layout with a title, optional subtitle, error text,
 * a left image and a right-hand icon, then applies XML attributes to it. The subtitle and the
 * error share one slot: an error hides the subtitle, and clearing the error shows the subtitle
 * again only if it has text. The right-hand icon depends on both the arrow flag and the enabled
 * state, so rightDrawableVisible must be set before updateState runs for a change to show.
 */
package com.oblera.android.rocket.northstarui.components.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

public class OptionsCellView extends RelativeLayout {

    public TextView titleLabel;
    public TextView subtitleLabel;
    public TextView errorLabel;
    public ImageView image;
    public ImageView rightDrawable;
    /**
     * Remembered arrow preference, read only while the view is enabled; the disabled state shows
     * the lock icon whatever this holds.
     */
    public boolean rightDrawableVisible;

    public OptionsCellView(Context context) {
        this(context, null);
    }

    public OptionsCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because every setter called while reading attributes writes
        // to the child views found in init.
        init();
        initAttributes(context, attrs, defStyleAttr);
    }

    private void init() {
        View view = inflate(getContext(), R.layout.layout_options_cell_view, this);

        titleLabel = (TextView) view.findViewById(R.id.option_cell_title);
        subtitleLabel = (TextView) view.findViewById(R.id.option_cell_subtitle);
        errorLabel = (TextView) view.findViewById(R.id.option_cell_error);
        image = (ImageView) view.findViewById(R.id.option_cell_image);
        rightDrawable = (ImageView) view.findViewById(R.id.option_cell_right_drawable);

        updateSubtitleVisibility();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OptionsCellView, defStyleAttr, 0);

        try {
            setTitle(a.getString(R.styleable.OptionsCellView_title));
            setSubtitle(a.getString(R.styleable.OptionsCellView_subtitle));
            // With no leftImage attribute the id is 0, yet setLeftImage still makes the image
            // visible and anchors the title to it.
            setLeftImage(a.getResourceId(R.styleable.OptionsCellView_leftImage, 0));

            if (a.hasValue(R.styleable.OptionsCellView_titleColor)) {
                setTitleColor(a.getColor(R.styleable.OptionsCellView_titleColor, 0));
            }

            // The arrow defaults to shown, and this call also enables the view, so the grey arrow
            // is loaded here.
            setRightArrowVisible(a.getBoolean(R.styleable.OptionsCellView_rightArrowVisible, true));
            // Hides the error label at creation and sets the subtitle's visibility from the text
            // just applied.
            setError(null);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Swaps the right icon: the grey arrow when enabled, shown only if rightDrawableVisible is
        // set, and the lock when disabled, which is always shown.
        updateState(enabled);
    }

    public void setError(String errorString) {
        errorLabel.setText(errorString);
        if (errorString == null) {
            errorLabel.setVisibility(GONE);
            updateSubtitleVisibility();
        } else {
            errorLabel.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the subtitle's space in the layout while the error
            // is shown.
            subtitleLabel.setVisibility(INVISIBLE);
        }
    }

    public void setLeftImage(int resId) {
        image.setImageResource(resId);
        image.setVisibility(VISIBLE);
        updateLayoutParams();
    }

    public void setRightArrowVisible(boolean visible) {
        rightDrawableVisible = visible;
        // Applies the flag through setEnabled(true), so calling this also enables a disabled cell.
        setEnabled(true);
    }

    public void setSubtitle(String subtitleString) {
        subtitleLabel.setText(subtitleString);
        updateSubtitleVisibility();
    }

    public void setTitle(String titleString) {
        titleLabel.setText(titleString);
    }

    public void setTitleColor(int color) {
        titleLabel.setTextColor(color);
    }

    private void updateLayoutParams() {
        // The cast requires titleLabel's layout params to be RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleLabel.getLayoutParams();
        params.addRule(RelativeLayout.RIGHT_OF, image.getId());
        // END_OF and removeRule exist only from API 17, so older versions add just RIGHT_OF and
        // keep any parent-left alignment set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.addRule(RelativeLayout.END_OF, image.getId());
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        }
        titleLabel.setLayoutParams(params);
    }

    private void updateRightDrawableVisibility() {
        rightDrawable.setVisibility(rightDrawableVisible ? VISIBLE : GONE);
    }

    private void updateState(boolean enabled) {
        if (enabled) {
            rightDrawable.setImageResource(R.drawable.ic_keyboard_arrow_right_grey);
            updateRightDrawableVisibility();
        } else {
            rightDrawable.setImageResource(R.drawable.ic_lock);
            rightDrawable.setVisibility(VISIBLE);
        }
    }

    private void updateSubtitleVisibility() {
        // Empty text, including the empty text left by a null subtitle attribute, removes the
        // subtitle with GONE.
        subtitleLabel.setVisibility(subtitleLabel.getText().length() > 0 ? VISIBLE : GONE);
    }

}
