package com.oblera.android.rocket.features.navigation.discovery.popularcategories;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.northstarui.components.chip.ChipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapter showing every popular {@link Category} as a selectable {@link ChipView}
 */
public final class PopularCategoriesAdapter
        extends ListAdapter<Category, BaseViewHolder<Category>> {

    /*
     * Nice tag to access every item inside the root view of the ViewHolder
     */
    public static final String CHIP_VIEW_TAG = "CHIP_VIEW_TAG";

    /*
     * Constant to know if there is not selected any item in the adapter
     */
    public static final int NO_ITEM_SELECTED = -1;

    public static final Companion Companion = new Companion();

    /*
     * It will keep up to date which item was selected by the user
     */
    public int selectedPosition;

    /*
     * Listener for when it is selected a Category
     */
    public final Function1<Category, Unit> onPopularCategorySelectedClick;
    /*
     * Listener for when it is deselected a Category
     */
    public final Function0<Unit> onPopularCategoryDeselectedClick;

    /**
     * Both listeners are called from the chip click listener; the wider Function1 type is cast so
     * it can be stored as Function1<Category, Unit>.
     */
    public PopularCategoriesAdapter(Function1<? super Category, Unit> onPopularCategorySelectedClick,
                                    Function0<Unit> onPopularCategoryDeselectedClick) {
        // Submitted lists are diffed by category id through CategoryDiffUtil.
        super(new CategoryDiffUtil());
        this.onPopularCategorySelectedClick = (Function1<Category, Unit>) onPopularCategorySelectedClick;
        this.onPopularCategoryDeselectedClick = onPopularCategoryDeselectedClick;
        // No chip is selected until the user clicks one or setSelected is called.
        selectedPosition = NO_ITEM_SELECTED;
    }

    /**
     * Only stores the position: no item is notified and no listener runs, so chips already bound
     * keep their state until they are rebound.
     */
    public final void setSelected(int position) {
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Category> holder, int position) {
        final Category item = getItem(position);
        holder.onBind(item);
    }

    @Override
    public BaseViewHolder<Category> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tag lets onBind find the chip inside the holder's item view, which here is the chip
        // itself.
        ChipView chipView = new ChipView(parent.getContext());
        chipView.setTag(CHIP_VIEW_TAG);
        return new CategoryViewHolder(chipView);
    }

    /*
     * ViewHolder which will host every item that wants to be drawn, so let's wrap
     * the ChipView inside this implementation
     */
    public final class CategoryViewHolder extends BaseViewHolder<Category> {
        /*
         * Adapter owning this holder, used by the chip click listener
         */
        final PopularCategoriesAdapter adapter = PopularCategoriesAdapter.this;

        public CategoryViewHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void onBind(Category item) {

            final View view = itemView.findViewWithTag(CHIP_VIEW_TAG);
            final ChipView chipView = (ChipView) view;
            chipView.setText(item.getName());
            // Selection is kept as a position, not a category, so after the list changes the
            // highlight stays on whatever item sits at that position.
            chipView.setSelected(selectedPosition == getAdapterPosition());

            // A new listener is attached on every bind, so a recycled holder reports the category
            // it currently shows.
            chipView.setOnChipClickListener(
                    new PopularCategoriesAdapter$CategoryViewHolder$onBind$1(this, chipView, item));

        }
    }

    public static final class Companion {

    }
}
