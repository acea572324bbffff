/*
 * Shows categories as a row of ChipViews with one tracked selection and reports each select or
 * deselect to ClickListeners. The selection is held as an adapter position plus the last selected
 * view. Binding restores each chip's state from that position. setCategories diffs the new list
 * and moves the selection to wherever the same id now sits. setSelected(int) only records a
 * position, so update() is needed to redraw.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import android.support.v7.util.DiffUtil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.northstarui.components.chip.ChipView;

import java.util.ArrayList;
import java.util.List;

public class PopularCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sentinel for selectedPosition meaning that no chip is chosen; it is never a valid adapter
     * position.
     */
    private static final int NO_ITEM_SELECTED = -1;

    private ClickListeners clickListeners;
    private List<Category> categoryList = new ArrayList<>();
    private int selectedPosition = NO_ITEM_SELECTED;
    /**
     * Last view marked as selected, kept so clearCurrentSelection can unmark it without looking up
     * its holder.
     */
    private View selectedView;

    public PopularCategoriesAdapter(ClickListeners clickListeners) {
        this.clickListeners = clickListeners;
    }

    private class CategoryViewHolder extends RecyclerView.ViewHolder {

        private ChipView chipView;

        private CategoryViewHolder(View itemView) {
            super(itemView);
            this.chipView = (ChipView) itemView;
        }
    }

    void clearCurrentSelection() {
        if (selectedView != null) selectedView.setSelected(false);
        selectedPosition = NO_ITEM_SELECTED;
    }

    void clearView() {
        clickListeners = null;
    }

    private void deselectPopularCategoryChip(CategoryViewHolder holder) {
        holder.chipView.setSelected(false);
    }

    private boolean isCategoryAlreadySelected(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() == selectedPosition;
    }

    /**
     * Clearing first unmarks the previous chip before the new one is marked, so only one chip
     * stays selected; the listener is told last.
     */
    private void selectCategory(Category category, CategoryViewHolder holder) {
        clearCurrentSelection();

        setSelected(holder);

        clickListeners.onPopularCategorySelected(category);
    }

    private void deselectCategory(CategoryViewHolder holder) {
        clearCurrentSelection();

        deselectPopularCategoryChip(holder);

        clickListeners.onPopularCategoryDeselected();
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = ((CategoryViewHolder) holder);
        Category category = categoryList.get(position);

        categoryViewHolder.chipView.setText(category.getName());

        // State is rewritten on every bind because a recycled chip may still show the selection of
        // the row it held before.
        if (selectedPosition == position) {
            setSelected(categoryViewHolder);
        } else {
            deselectPopularCategoryChip(categoryViewHolder);
        }

        // The click ignores the chip's reported isSelected and toggles by comparing with
        // selectedPosition. Tapping the selected chip deselects it; tapping any other chip selects
        // it.
        categoryViewHolder.chipView.setOnChipClickListener((view, isSelected) -> {
            if (!isCategoryAlreadySelected(holder)) {
                selectCategory(category, categoryViewHolder);
            } else {
                deselectCategory(categoryViewHolder);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChipView chipView = new ChipView(parent.getContext());

        return new CategoryViewHolder(chipView);
    }

    public void setCategories(final List<Category> categories) {
        // The diff callback reads categoryList, so the diff must be computed before that list is
        // replaced below.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return categoryList.size();
            }

            @Override
            public int getNewListSize() {
                return categories.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return categoryList.get(oldItemPosition).getId().equals(categories.get(newItemPosition).getId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Category oldCategory = categoryList.get(oldItemPosition);
                Category newCategory = categories.get(newItemPosition);

                return oldCategory.equals(newCategory);
            }
        });

        // Remaps the selection by id. If the selected category with id 7 moves from index 2 to
        // index 0, selectedPosition becomes 0. If id 7 is gone, it stays NO_ITEM_SELECTED. With
        // duplicate ids, the last match wins.
        if (selectedPosition != NO_ITEM_SELECTED && selectedPosition < categoryList.size()) {
            Object selectedId = categoryList.get(selectedPosition).getId();
            selectedPosition = NO_ITEM_SELECTED;
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getId().equals(selectedId)) selectedPosition = i;
            }
        }

        // categoryList is cleared and refilled rather than reassigned, so the adapter keeps its
        // own list, separate from the caller's.
        categoryList.clear();
        categoryList.addAll(categories);

        result.dispatchUpdatesTo(this);
    }

    /**
     * Only stores the position; chips already bound keep their look until update() or a rebind.
     */
    public void setSelected(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void update() {
        super.notifyDataSetChanged();
    }

    private void setSelected(CategoryViewHolder categoryViewHolder) {
        categoryViewHolder.chipView.setSelected(true);

        selectedPosition = categoryViewHolder.getAdapterPosition();
        selectedView = categoryViewHolder.itemView;
    }

    public interface ClickListeners {
        void onPopularCategoryDeselected();

        void onPopularCategorySelected(Category category);
    }
}
