/*
 * Loads the category list off the main thread, marks the stored selection in it, and hands both
 * the selection and the list to the UI. The stored id comes from ReadFilterUseCase and is turned
 * into an item by the use case. That item replaces the row with the same parent id, so a chosen
 * subcategory appears in its parent's slot. saveCategoryId writes a chosen id back through
 * SaveFilterUseCase.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItem;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelPresenter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter used for multilevel screen of categories.
 */
public class MultiLevelCategoryPresenter extends MultiLevelPresenter {

    public final GetMultiLevelCategoriesUseCase getMultiLevelCategoriesUseCase;
    public final SaveFilterUseCase saveFilterUseCase;
    public final ReadFilterUseCase readFilterUseCase;

    public MultiLevelCategoryPresenter(GetMultiLevelCategoriesUseCase getMultiLevelCategoriesUseCase,
            SaveFilterUseCase saveFilterUseCase, ReadFilterUseCase readFilterUseCase) {
        // The base class gets the same use case; it is also kept here, typed, for getItems and
        // getItem.
        super(getMultiLevelCategoriesUseCase);
        this.getMultiLevelCategoriesUseCase = getMultiLevelCategoriesUseCase;
        this.saveFilterUseCase = saveFilterUseCase;
        this.readFilterUseCase = readFilterUseCase;
    }


    /**
     * Work runs on Schedulers.io() and results arrive on the main thread. Errors are only logged,
     * and showList is then not called. The subscription goes into compositeDisposable so it can be
     * cleared together with the presenter.
     */
    @Override
    public void loadItems() {
        final Disposable disposable = getMultiLevelCategoriesUseCase.getItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCategoryList, throwable -> {
                    Timber.e(throwable, "Error getting categories.");
                });
        compositeDisposable.add(disposable);
    }

    private void showCategoryList(List<MultiLevelItem> multiLevelItems) {
        final String categoryId = readFilterUseCase.readCategoryId();
        final MultiLevelCategory multiLevelCategory =
                (MultiLevelCategory) getMultiLevelCategoriesUseCase.getItem(categoryId);
        addMultiLevelCategorySelected(multiLevelItems, multiLevelCategory);
        // The selection is handed over before the list, so the fragment already holds it if the
        // user closes without tapping.
        getUi().setMultiLevelItem(multiLevelCategory);
        getUi().showList(multiLevelItems);
    }

    /**
     * Replaces the first row whose parent id matches the selection's parent id, and leaves the
     * list unchanged when none matches; the list must allow remove and add. Trace: list [Fashion,
     * Books] with stored subcategory Shoes under Fashion; row 0 matches, Shoes replaces it, and
     * the row shows title Fashion and value Shoes. Shoes reports its parent's subcategories, so it
     * is not marked selected and keeps an arrow. A stored top-level leaf "Books" has none, so it
     * is marked and its radio shows checked.
     */
    private void addMultiLevelCategorySelected(List<MultiLevelItem> multiLevelItems,
            MultiLevelCategory selectedMultiLevelCategory) {
        for (int position = 0; position < multiLevelItems.size(); position++) {
            final MultiLevelCategory multiLevelCategory =
                    (MultiLevelCategory) multiLevelItems.get(position);
            if (multiLevelCategory.getParentId().equals(selectedMultiLevelCategory.getParentId())) {
                if (!selectedMultiLevelCategory.hasSubCategories()) {
                    selectedMultiLevelCategory.setSelected(true);
                }
                // Removing and then adding at the same position keeps the order of all other rows.
                multiLevelItems.remove(position);
                multiLevelItems.add(position, selectedMultiLevelCategory);
                break;
            }
        }
    }

    /**
     * Passes the id through unchanged, including null when nothing is chosen.
     */
    public void saveCategoryId(String categoryId) {
        saveFilterUseCase.saveCategoryId(categoryId);
    }
}
