/*
 * Presenter for the subcategory list: it passes the parent category id to its use case and pushes
 * the title and the selection straight to the attached UI.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SinglePresenter;

public class SingleCategoryPresenter extends SinglePresenter {

    /**
     * The same use case that is passed to super, kept here with its concrete type so that
     * setCategoryId can be reached.
     */
    public final GetSingleSubCategoriesUseCase getSingleSubCategoriesUseCase;

    public SingleCategoryPresenter(GetSingleSubCategoriesUseCase getSingleSubCategoriesUseCase) {
        super(getSingleSubCategoriesUseCase);
        this.getSingleSubCategoriesUseCase = getSingleSubCategoriesUseCase;
    }

    public void setCategoryId(String categoryId) {
        getSingleSubCategoriesUseCase.setCategoryId(categoryId);
    }

    public void setSubCategoryTitle(String subCategoryTitle) {
        // Both this method and setCategorySelected call getUi() without a check, so a UI must be
        // attached first; getUi() returns null otherwise.
        getUi().showSingleScreenTitle(subCategoryTitle);
    }

    public void setCategorySelected(String categorySelected) {
        getUi().setSingleItemSelected(categorySelected);
    }
}
