/*
 * Presenter behind the category filter dialog. It reads and saves the selected category id through
 * the filter use cases and resolves ids to Category objects from the offline categories store. The
 * view is attached with setView and replaced by a no-op placeholder with resetView, so calls made
 * after teardown go nowhere.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase;
import com.oblera.android.rocket.utils.NullView;

public class CategoryFilterPresenter {

    /**
     * Shared placeholder built by NullView for the View interface, used in place of a detached
     * view.
     */
    public static final View NULL_VIEW = NullView.createFor(View.class);

    public final CategoriesAgent categoriesAgent;
    public final ReadFilterUseCase readFilterUseCase;
    public final SaveFilterUseCase saveFilterUseCase;

    /**
     * Null until setView is called, so loadCategory requires setView to have run first.
     */
    public View view;

    public CategoryFilterPresenter(CategoriesAgent categoriesAgent,
                            ReadFilterUseCase readFilterUseCase,
                            SaveFilterUseCase saveFilterUseCase) {
        this.categoriesAgent = categoriesAgent;
        this.readFilterUseCase = readFilterUseCase;
        this.saveFilterUseCase = saveFilterUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void resetView() {
        this.view = NULL_VIEW;
    }

    /**
     * Runs synchronously: it reads the saved id, looks it up offline and hands the result,
     * whatever it is, straight to the view.
     */
    public void loadCategory() {
        String categoryId = readFilterUseCase.readCategoryId();
        Category category = categoriesAgent.getCategoryByIdOffline(categoryId);
        view.showCategory(category);
    }

    public void saveCategoryId(String id) {
        saveFilterUseCase.saveCategoryId(id);
    }

    public interface View {
        void showCategory(Category category);
    }
}
