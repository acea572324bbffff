/*
 * Turns the base chip into a taller map-style chip with a location icon in front of its label.
 * Every constructor ends in the three-argument one. It lets the superclass build the container and
 * label, then adjusts them in place. The container grows by a dimension resource and gets the map
 * chip background. The label is kept to one ellipsized line. An icon view is inserted at the front
 * of the container.
 */
package com.oblera.android.rocket.northstarui.components.mapchip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.oblera.android.rocket.northstarui.R;
import com.oblera.android.rocket.northstarui.components.chip.ChipView;

public class MapChip extends ChipView {

    public ImageView icon;

    public MapChip(Context context) {
        this(context, null);
    }

    public MapChip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // container and textViewLabel come from the superclass constructor, so these steps can
        // only run after super returns.
        adjustContainer();
        adjustTextView();
        adjustImageView();
    }

    private void adjustContainer() {

        ViewGroup.LayoutParams containerLayoutParams = container.getLayoutParams();
        int heightDifference = (int) getResources().getDimension(R.dimen.northstar_map_chip_height_difference);
        // The height grows from whatever the superclass set, so it must already be a pixel size;
        // for example 32px plus a difference of 8px gives 40px.
        containerLayoutParams.height += heightDifference;
        container.setLayoutParams(containerLayoutParams);

        container.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_chip));
    }

    private void adjustImageView() {

        icon = new ImageView(getContext());
        // Index 0 places the icon ahead of the label in the container.
        container.addView(icon, 0);

        icon.setImageResource(R.drawable.ic_location);

        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        imageViewLayoutParams.setMargins(
                (int) getResources().getDimension(R.dimen.margin_small),
                0,
                (int) getResources().getDimension(R.dimen.margin_small),
                0
        );

        icon.setLayoutParams(imageViewLayoutParams);
    }

    private void adjustTextView() {

        textViewLabel.setTextColor(getResources().getColor(R.color.mapchip_text_color));

        textViewLabel.setLines(1);
        textViewLabel.setSingleLine();
        textViewLabel.setEllipsize(TextUtils.TruncateAt.END);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textViewLabel.getLayoutParams();

        // The icon's end margin supplies the gap, so the label's own left margin is dropped.
        layoutParams.leftMargin = 0;

        textViewLabel.setLayoutParams(layoutParams);
    }

    public View getContainerView() {
        return container;
    }

    public ImageView getIconImageView() {
        return icon;
    }

    //Map drawable
    public Drawable getMapIcon() {
        return icon.getDrawable();
    }

    //Map icon drawable resource
    public void setMapIcon(int drawable) {
        this.icon.setImageResource(drawable);
    }

}
