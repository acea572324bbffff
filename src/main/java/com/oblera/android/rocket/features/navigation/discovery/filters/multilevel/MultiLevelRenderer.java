/*
 * Draws one multi-level filter row. It binds the row's views once in onCreate; on each render it
 * lets subclasses fill them through bind(), then rearranges the icon and its text container
 * depending on whether a value text is shown.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterRenderer;

public abstract class MultiLevelRenderer extends FilterRenderer<MultiLevelItem> {

    public static final long DEBOUNCE_TIMER_DURATION = 300;

    /**
     * Wall-clock milliseconds, set when the renderer is constructed.
     */
    public long lastClickTime = System.currentTimeMillis();

    public TextView cellTitle;
    public TextView cellValue;
    public ImageView cellIcon;
    public ImageView cellArrow;
    public RadioButton cellRadio;
    public RelativeLayout cellContainer;

    @Override public void onCreate(View itemView) {
        super.onCreate(itemView);
        // Each view is cast to a fixed type, so a layout with different widget types under these
        // ids throws ClassCastException.
        cellContainer = (RelativeLayout) bind(R.id.cell_option_icon_container);
        cellIcon = (ImageView) bind(R.id.cell_option_icon);
        cellTitle = (TextView) bind(R.id.cell_option_icon_title);
        cellValue = (TextView) bind(R.id.cell_option_icon_value);
        cellArrow = (ImageView) bind(R.id.cell_option_icon_arrow);
        cellRadio = (RadioButton) bind(R.id.cell_option_icon_radio);
    }

    @Override public void render() {
        // Subclass content goes in first, because the layout step below reads the value text that
        // bind() leaves.
        bind();
        updateCellOptionIcon();
    }

    public void bind(){
        // Empty because defined in other renderers
    }

    private RelativeLayout.LayoutParams getRelativeLayoutParams() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    private boolean isEmptyCellValue(){
        // True when the value text has at least one character.
        return cellValue.getText().length() > 0;
    }

    private void updateCellOptionIcon() {
        boolean hasValue = isEmptyCellValue();

        int visibility = hasValue ? View.VISIBLE : View.GONE;
        cellValue.setVisibility(visibility);

        // Fresh WRAP_CONTENT params replace the ones from the layout on every render, so only the
        // rules set here apply.
        RelativeLayout.LayoutParams iconContainerLayoutParams = getRelativeLayoutParams();
        iconContainerLayoutParams.addRule(RelativeLayout.END_OF, R.id.cell_option_icon);

        RelativeLayout.LayoutParams iconLayoutParams = getRelativeLayoutParams();
        iconLayoutParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.northstar_padding_default));
        iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);

        // With no value, the container and icon are centred vertically; with a value, neither is.
        if (!hasValue) {
            iconContainerLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            iconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }

        cellContainer.setLayoutParams(iconContainerLayoutParams);
        cellIcon.setLayoutParams(iconLayoutParams);
    }
}
