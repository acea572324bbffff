/*
 * Draws one category row and routes its taps. The title is the top-level name, the value is the
 * subcategory name, and the icon comes from the parent id. Rows whose parent has subcategories
 * show an arrow; other rows show a radio that reflects isSelected. Taps on the row or on the radio
 * pass through a 300 ms guard and then go to onArrowItemClick or onRadioItemClick on the shared
 * listener, with the adapter position.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.view.View;

import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItemClickListener;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelRenderer;
import com.oblera.android.rocket.utils.CategoryIconResolver;

import androidx.core.content.ContextCompat;

/**
 * View holder used for categories render.
 */
public class MultiLevelCategoryRenderer extends MultiLevelRenderer {

    public final MultiLevelItemClickListener multiLevelItemClickListener;

    public MultiLevelCategoryRenderer(
            MultiLevelItemClickListener multiLevelItemClickListener) {
        this.multiLevelItemClickListener = multiLevelItemClickListener;
    }

    @Override
    public void bind() {
        super.bind();
        final MultiLevelCategory multiLevelCategory = (MultiLevelCategory) getContent();
        renderCategoryItem(multiLevelCategory);
        // Row and radio share one handler, so tapping the radio directly still goes through the
        // click guard.
        getRootView().setOnClickListener(
                (view) -> preventDoubleClick(multiLevelCategory));
        cellRadio.setOnClickListener((view) -> preventDoubleClick(multiLevelCategory));
    }

    /**
     * lastClickTime is updated only after a handled click, so ignored taps do not extend the
     * window: taps at 0, 200 and 350 ms give handled, ignored (200 < 300), handled (350 - 0 >=
     * 300).
     */
    private void preventDoubleClick(MultiLevelCategory multiLevelCategory) {
        final long currentTime = System.currentTimeMillis();
        // Ignore clicks that come within 300 ms of the last handled one.
        if (currentTime - lastClickTime < 300L) {
            return;
        }
        onCategoryItemClicked(multiLevelCategory);
        lastClickTime = currentTime;
    }

    private void onCategoryItemClicked(MultiLevelCategory multiLevelCategory) {
        if (multiLevelCategory.hasSubCategories()) {
            multiLevelItemClickListener.onArrowItemClick(multiLevelCategory,
                    getAdapterItemPosition());
        } else {
            // Checks the radio at once, before the listener reacts.
            cellRadio.setChecked(true);
            multiLevelItemClickListener.onRadioItemClick(multiLevelCategory,
                    getAdapterItemPosition());
        }
    }

    private void renderCategoryItem(MultiLevelCategory multiLevelCategory) {
        cellTitle.setText(multiLevelCategory.getCategoryName());
        cellValue.setText(multiLevelCategory.getSubCategoryName());
        // The icon comes from the parent id, so subcategory rows show their parent's icon.
        final int categoryIcon = CategoryIconResolver.getCategoryIcon(
                multiLevelCategory.getParentCategory().getId());
        cellIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), categoryIcon));
        if (multiLevelCategory.hasSubCategories()) {
            showArrowButton();
        } else {
            showRadioButton(multiLevelCategory.isSelected());
        }
    }

    private void showRadioButton(boolean selected) {
        cellArrow.setVisibility(View.GONE);
        cellRadio.setVisibility(View.VISIBLE);
        // Sets the checked state both ways, so the radio always matches isSelected.
        cellRadio.setChecked(selected);
    }

    private void showArrowButton() {
        cellRadio.setVisibility(View.GONE);
        cellArrow.setVisibility(View.VISIBLE);
    }

}
