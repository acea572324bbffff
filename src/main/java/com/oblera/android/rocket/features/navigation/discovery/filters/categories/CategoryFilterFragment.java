/*
 * Dialog fragment that shows categories in an expandable list and reports the one the user picks.
 * After injection, onCreateView wires the presenter, which for buyers synchronously restores the
 * saved category through showCategory. It then reads the category map from the arguments, works
 * out which group to expand, and builds the adapter; onViewCreated expands that group. Tapping a
 * tagged row either saves the category through the presenter (buyer) or emits it on
 * categorySelectedSubject (otherwise). In both cases it then signals the parent fragment with
 * RESULT_OK and closes.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.chat.adapter.CategoriesExpandableListAdapter;
import com.oblera.android.rocket.chat.ui.BaseDialogFragmentWithExpandableListView;
import com.oblera.android.rocket.utils.FontUtils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import timber.log.Timber;

public class CategoryFilterFragment extends BaseDialogFragmentWithExpandableListView implements CategoryFilterPresenter.View {
    public AnalyticUtils analyticUtils;
    public FontUtils fontUtils;
    public CategoryFilterPresenter presenter;
    /**
     * PublishSubject delivers only to observers subscribed at the time of onNext, so callers must
     * subscribe before a selection is made.
     */
    public PublishSubject<Category> categorySelectedSubject = PublishSubject.create();
    public Map<Category, List<Category>> categoryListMap;
    public CategoriesExpandableListAdapter categoriesAdapter;
    /**
     * -1 means no group is expanded; onViewCreated ignores any value outside the map's key range.
     */
    public int parentToExpand = -1;

    public Observable<Category> getCategorySelectedSubject() {
        return categorySelectedSubject;
    }

    @Override
    public void onAttach(Context context) {
        ((RocketApplication) context.getApplicationContext()).provideAppComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_expandable_list, container, false);
        setupSelectionButton(view);
        // initPresenter must run before initCategoryUi and initList. For buyers it sets
        // currentCategory through showCategory, which both of those steps read.
        initPresenter();
        initCategoryHash();
        initCategoryUi();
        initList();
        updateSelectionButton(false, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        categoriesAdapter = null;
        expandableListView.setAdapter((ExpandableListAdapter)null);

        // Swaps the presenter's view for its null placeholder, so calls made after the view is
        // gone do not reach this fragment.
        presenter.resetView();
    }

    @Override
    public void onSelectionButtonClick() {
        categorySelectedSubject.onNext(currentCategory);
        dismiss();
    }

    private void initPresenter() {
        presenter.setView(this);
        // Only buyers restore a previously saved category; other callers rely on currentCategory
        // as already set.
        if (mIsBuyer) {
            presenter.loadCategory();
        }
    }

    private void initCategoryHash() {
        categoryListMap = getCategoryListMap();
    }

    private Map<Category, List<Category>> getCategoryListMap() {
        if (getArguments() != null && getArguments().containsKey("categories_values")) {
            try {
                // The cast checks only that the value is a Map; its generic key and value types
                // are not verified at runtime.
                return (Map<Category, List<Category>>) getArguments().getSerializable("categories_values");
            } catch (ClassCastException e) {
                Timber.d(e);
            }
        }
        // Missing arguments, a missing key or a value of the wrong type all produce an empty map,
        // which renders an empty list.
        return new HashMap<>();
    }

    /**
     * Works out the group index to expand. For example, a buyer whose category has a parent at
     * index 2 gets group 3, because group 0 is the all-categories entry. The ALL_CATEGORIES id
     * maps to 0. If neither the parent nor the category has an index, the value stays -1.
     */
    private void initCategoryUi() {
        if (currentCategory == null) {
            parentToExpand = mIsBuyer ? 0 : -1;
        } else {
            String categoryId = currentCategory.getId();
            Category parent = currentCategory.getParentCategory();
            if (categoryId.equals("ALL_CATEGORIES")) {
                parentToExpand = 0;
            } else if (parent != null && parent.getIndex() != null) {
                // Buyers see an extra "all categories" group at the top
                parentToExpand = parent.getIndex() + (mIsBuyer ? 1 : 0);
            } else if (currentCategory.getIndex() != null) {
                parentToExpand = currentCategory.getIndex() + (mIsBuyer ? 1 : 0);
            }
        }
    }

    private void initList() {
        String currentId = currentCategory == null ? null : currentCategory.getId();
        categoriesAdapter = new CategoriesExpandableListAdapter(getContext(), categoryListMap, currentId, fontUtils);
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> handleGroupOrChildClick(v));
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> handleGroupOrChildClick(v));
        expandableListView.setAdapter(categoriesAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bounds check keeps expandGroup within the number of groups taken from the map, so -1
        // or a stale index does nothing.
        if ((parentToExpand >= 0) && (parentToExpand < categoryListMap.keySet().size())) {
            expandableListView.expandGroup(parentToExpand);
        }
    }

    /**
     * Returns true to consume the click only when the row carries a category tag. Returning false
     * lets ExpandableListView do its default expand or collapse, which is what untagged group
     * headers rely on.
     */
    private boolean handleGroupOrChildClick(View v) {
        if (v.getTag(R.id.tag_category) != null) {
            currentCategory = (Category) v.getTag(R.id.tag_category);
            categoriesAdapter.setSelectedCategory(currentCategory.getId());
            if(mIsBuyer) {
                presenter.saveCategoryId(currentCategory.getId());
            } else {
                categorySelectedSubject.onNext(currentCategory);
            }
            // The parent is notified with the target request code and an empty Intent; the chosen
            // category itself travels through the presenter or the subject, not through the
            // Intent.
            getParentFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
            super.backButtonClicked();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showCategory(Category category) {
        currentCategory = category;
    }
}
