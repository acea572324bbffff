/*
 * Shows a dialog listing the subcategories of one parent category, driven by an injected
 * SingleCategoryPresenter. The arguments bundle carries three string keys: "category_parent_name"
 * and "category_parent_id" feed the presenter in initPresenter, and "category_id" marks the
 * preselected item before loadItems runs in onViewCreated. Picking an item reaches
 * dismissSingleScreen, which hands the item to the callback set through the companion and then
 * closes the dialog. onDestroy drops that callback.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SinglePresenter;

import javax.inject.Inject;

public final class SingleCategoryFragment extends SingleFragment {

    /**
     * Filled in by SingleCategoryFragment_MembersInjector, which writes the field directly, so the
     * field cannot be private.
     */
    @Inject
    public SingleCategoryPresenter singleCategoryPresenter;

    /**
     * Held only in this field and not in the arguments bundle; showSubCategoriesFragment sets it
     * and onDestroy clears it.
     */
    public SingleFragment.OnSingleItemResult onSingleItemResult;

    /**
     * Static holder for the entry point that opens this dialog.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds a fresh fragment, attaches the caller's bundle and callback, then shows it as a
         * dialog tagged with the class's simple name.
         */
        public final void showSubCategoriesFragment(SingleFragment.OnSingleItemResult singleItemResult, FragmentManager fragmentManager, Bundle bundle) {
            SingleCategoryFragment fragment = new SingleCategoryFragment();
            fragment.setArguments(bundle);
            fragment.setOnSingleItemResult(singleItemResult);
            fragment.show(fragmentManager, SingleCategoryFragment.class.getSimpleName());
        }
    }

    public static final SingleCategoryFragment.Companion Companion = new Companion();

    /**
     * Gives the base class the injected presenter, so the shared SingleFragment logic runs against
     * the category-specific one.
     */
    @Override
    public SinglePresenter getSinglePresenter() {
        return this.singleCategoryPresenter;
    }

    public final SingleCategoryPresenter getSingleCategoryPresenter() {
        return this.singleCategoryPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The item whose id came under "category_id" is marked as selected before loading starts.
        singleCategoryPresenter.setCategorySelected(getStringArgument("category_id"));
        singleCategoryPresenter.loadItems();
    }

    @Override
    public void initPresenter() {
        // The superclass setup runs first, because setSubCategoryTitle dereferences the
        // presenter's UI, which must be attached by then.
        super.initPresenter();
        singleCategoryPresenter.setSubCategoryTitle(getStringArgument("category_parent_name"));
        singleCategoryPresenter.setCategoryId(getStringArgument("category_parent_id"));
    }

    /**
     * Returns null when the fragment has no arguments or when the key is absent.
     */
    private String getStringArgument(String key) {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString(key) : null;
    }

    @Override
    public void dismissSingleScreen(SingleItem singleItem) {
        // Copied to a local before the null check; with no callback the item is dropped and the
        // dialog still closes.
        OnSingleItemResult onSingleItemResult = this.onSingleItemResult;
        if (onSingleItemResult != null) {
            // The cast requires every item delivered here to be a SingleCategory.
            onSingleItemResult.onSingleResult((SingleCategory) singleItem);
        }

        dismiss();
    }

    @Override
    public void onDestroy() {
        // Dropping the callback here stops the destroyed fragment from keeping the caller
        // reachable.
        this.onSingleItemResult = null;
        super.onDestroy();
    }

    public final void setSingleCategoryPresenter(SingleCategoryPresenter singleCategoryPresenter) {
        this.singleCategoryPresenter = singleCategoryPresenter;
    }

    public final void setOnSingleItemResult(SingleFragment.OnSingleItemResult onSingleItemResult) {
        this.onSingleItemResult = onSingleItemResult;

    }
}
