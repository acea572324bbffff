package com.oblera.android.rocket.features.navigation.discovery.popularcategories;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.northstarui.components.chip.ChipView;

/**
 * Listener implementation to take care of both states of the {@link ChipView} and
 * check if the adapter position is equal to the item already selected
 */
public final class PopularCategoriesAdapter$CategoryViewHolder$onBind$1 implements ChipView.OnChipClickListener {
    /*
     * The view holder that bound this listener
     */
    public final PopularCategoriesAdapter.CategoryViewHolder categoryViewHolder;
    /*
     * Reference to the View dealing with state
     */
    public final ChipView chipView;
    /*
     * The category shown by the chip
     */
    public final Category item;

    public PopularCategoriesAdapter$CategoryViewHolder$onBind$1(PopularCategoriesAdapter.CategoryViewHolder categoryViewHolder,
                                                         ChipView chipView, Category item) {
        this.categoryViewHolder = categoryViewHolder;
        this.chipView = chipView;
        this.item = item;
    }

    /*
     * Handle click on the {@link ChipView}: selects this Category unless it is already the
     * selected one, in which case it gets deselected
     */
    @Override
    public final void onChipClicked(ChipView view, boolean value) {
        // Compares against the holder's current adapter position; a click on the chip that is
        // already selected takes the deselect branch.
        if (categoryViewHolder.getAdapterPosition() != categoryViewHolder.adapter.selectedPosition) {
            // The old position is saved before it is overwritten so that chip can be redrawn
            // unselected.
            final int selectedPosition = categoryViewHolder.adapter.selectedPosition;
            categoryViewHolder.adapter.selectedPosition = categoryViewHolder.getAdapterPosition();
            // Skipped when nothing was selected, since -1 is not an item position.
            if (selectedPosition != PopularCategoriesAdapter.NO_ITEM_SELECTED) {
                categoryViewHolder.adapter.notifyItemChanged(selectedPosition);
            }
            // This chip is updated directly instead of through notifyItemChanged.
            chipView.setSelected(true);

            categoryViewHolder.adapter.onPopularCategorySelectedClick.invoke(item);

        } else {
            // Deselecting clears the stored position and reports no category.
            categoryViewHolder.adapter.selectedPosition = PopularCategoriesAdapter.NO_ITEM_SELECTED;
            chipView.setSelected(false);
            categoryViewHolder.adapter.onPopularCategoryDeselectedClick.invoke();
        }
    }
}
