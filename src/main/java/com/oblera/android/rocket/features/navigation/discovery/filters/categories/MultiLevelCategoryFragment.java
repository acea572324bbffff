/*
 * Dialog that lets the user pick a category in two levels. The presenter fills the list and sets
 * the stored selection. A row with subcategories opens a nested SingleCategoryFragment, and a leaf
 * row closes the dialog. The chosen item is kept in multiLevelCategory and can be set by the
 * presenter, by a leaf click or by the child's result. Back press, navigation action, leaf choice
 * and subcategory result all end in dismissMultiLevelCategory. That method saves the chosen id,
 * sends RESULT_OK with an empty Intent to the target fragment, then dismisses. Open the dialog
 * through Companion.showCategoriesFragment so the target and request code are set.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelAdapter;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelPresenter;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleItem;

import androidx.fragment.app.FragmentManager;

/**
 * Dialog fragment used to show two levels choices for the category screen.
 */
public final class MultiLevelCategoryFragment extends MultiLevelFragment implements
        SingleFragment.OnSingleItemResult {

    /**
     * Bundle keys read by the sub-category screen opened from showSubLevelScreen.
     */
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_PARENT_ID = "category_parent_id";
    public static final String CATEGORY_PARENT_NAME = "category_parent_name";
    /**
     * Single holder for the static entry point that opens this dialog.
     */
    public static final Companion Companion = new Companion();

    /**
     * Filled by the members injector; the dismiss path calls it without a null check, so it must
     * be set before the user can close the dialog.
     */
    public MultiLevelCategoryPresenter multiLevelCategoryPresenter;

    /**
     * Selection saved when the dialog closes; null means nothing is chosen, and then a null id is
     * saved.
     */
    public MultiLevelCategory multiLevelCategory;

    @Override
    public int getMultiLevelTitle() {
        return R.string.categories;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is overridden so that the back key saves the selection and notifies the target
        // instead of only closing.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                dismissMultiLevelCategory();
            }
        };
    }

    @Override
    public MultiLevelPresenter getMultiLevelPresenter() {
        return multiLevelCategoryPresenter;
    }

    @Override
    public MultiLevelAdapter getMultiLevelAdapter() {
        // A new adapter each call, with this fragment handed in as the listener that receives row
        // clicks.
        return new MultiLevelCategoryAdapter(this);
    }

    @Override
    public void navigationAction() {
        dismissMultiLevelCategory();
    }

    @Override
    public void setMultiLevelItem(MultiLevelItem multiLevelItem) {
        // Called by the presenter after loading, with the item built from the stored category id.
        this.multiLevelCategory = (MultiLevelCategory) multiLevelItem;
    }

    @Override
    public void dismissMultiLevelScreen(MultiLevelItem multiLevelItem, int position) {
        // A leaf choice replaces the current selection before it is saved.
        this.multiLevelCategory = (MultiLevelCategory) multiLevelItem;
        dismissMultiLevelCategory();
    }

    @Override
    public void showSubLevelScreen(MultiLevelItem multiLevelItem, int position) {
        // The tapped row supplies parent id and name, while CATEGORY_ID carries the current
        // selection, which may belong to another parent: tapping "Fashion" while "Books" is
        // selected sends the Books id together with the Fashion id and name.
        final MultiLevelCategory multiLevelCategory = (MultiLevelCategory) multiLevelItem;
        final Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ID, this.multiLevelCategory == null ? null :
                this.multiLevelCategory.getCategoryId());
        bundle.putString(CATEGORY_PARENT_ID, multiLevelCategory.getParentCategory().getId());
        bundle.putString(CATEGORY_PARENT_NAME, multiLevelCategory.getParentCategory().getName());
        // Uses the child fragment manager so the sub-screen is nested in this dialog, and passes
        // this fragment to receive onSingleResult.
        SingleCategoryFragment.Companion.showSubCategoriesFragment(MultiLevelCategoryFragment.this,
                getChildFragmentManager(), bundle);
    }

    @Override
    public void onSingleResult(SingleItem singleItem) {
        // The cast assumes the child screen returns a SingleCategory.
        final SingleCategory singleCategory = (SingleCategory) singleItem;
        // Wraps the returned subcategory in a fresh item; only its id matters here, because the
        // dialog saves it and closes right away.
        this.multiLevelCategory = new MultiLevelCategory(singleCategory.getCategory());
        dismissMultiLevelCategory();
    }

    private void dismissMultiLevelCategory() {
        // A null selection saves a null id.
        final String categoryId = multiLevelCategory == null ? null :
                multiLevelCategory.getCategoryId();
        multiLevelCategoryPresenter.saveCategoryId(categoryId);
        // Without a target fragment the id is still saved, but no result is delivered.
        final Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent());
        }
        // Dismisses only after saving and notifying, so the target already sees the new id when it
        // handles the result.
        dismiss();
    }


    public final void setMultiLevelCategoryPresenter(MultiLevelCategoryPresenter presenter) {
        this.multiLevelCategoryPresenter = presenter;
    }

    public final MultiLevelCategoryPresenter getMultiLevelCategoryPresenter() {
        return multiLevelCategoryPresenter;
    }

    public static final class Companion {

        /**
         * Show two level categories fragment
         *
         * @param fragment        The fragment that will receive the result of this fragment
         * @param fragmentManager The fragmentManager used to show this fragment
         * @param requestCode     The request code that use to identify this fragment when result is
         *                        sent to the {@param fragment}
         */
        public final void showCategoriesFragment(Fragment fragment,
                FragmentManager fragmentManager, int requestCode) {
            // The target is set before show so that dismissMultiLevelCategory can report back; the
            // tag is the simple class name.
            final MultiLevelCategoryFragment multiLevelCategoryFragment =
                    new MultiLevelCategoryFragment();
            multiLevelCategoryFragment.setTargetFragment(fragment, requestCode);
            multiLevelCategoryFragment.show(fragmentManager,
                    MultiLevelCategoryFragment.class.getSimpleName());
        }
    }

}
