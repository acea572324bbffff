/*
 * Builds and attaches the category picker dialog. It reads the offline category tree from
 * CategoriesAgent and arranges it as an ordered map from each parent to its selectable children.
 * It packs that map, the current selection and the search term into arguments, then adds the
 * fragment to the caller's child fragment manager.
 */
package com.oblera.android.rocket.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.CategoryFilterFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CategoryHelper {
    public static CategoryFilterFragment showCategoriesDialog(Fragment fragment, boolean isBuyer, Category category, String currentSearchTerm, CategoriesAgent categoriesAgent) {
        Bundle arguments = new Bundle();
        // Insertion order is kept, so the dialog lists categories in the agent's order, with the
        // all-categories entry first for buyers.
        LinkedHashMap categories = new LinkedHashMap();
        List<Category> allCategories = categoriesAgent.getCategoriesOffline();
        if (isBuyer) {
            categories.put(new Category("ALL_CATEGORIES", fragment.getString(R.string.all_categories), null), new ArrayList<Category>());
        }

        for (Category parentCategory : allCategories) {
            List<Category> sc = parentCategory.getSubCategories();
            // Parents with a null subcategory list are left out entirely, while an empty list
            // keeps the parent with no children.
            if (sc != null) {
                ArrayList subCategories = new ArrayList();
                if (isBuyer && sc.size() > 0) {
                    // For buyers, a parent with children gets a leading All row built from the
                    // parent's id and the parent itself; for example, 3 subcategories yield 4
                    // entries.
                    subCategories.add(new Category(parentCategory.getId(), fragment.getString(R.string.all), parentCategory));
                }

                subCategories.addAll(sc);
                categories.put(parentCategory, subCategories);
            }
        }

        CategoryFilterFragment categoriesDialog = new CategoryFilterFragment();
        arguments.putString("title", fragment.getString(R.string.categories));
        arguments.putSerializable("categories_values", categories);
        arguments.putString("categories_selected_id", category != null ? category.getId() : "");
        arguments.putBoolean("categories_buyer", isBuyer);
        arguments.putString("current_search", currentSearchTerm);
        categoriesDialog.setArguments(arguments);
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        // Container id 0 adds the dialog without placing it in a view.
        transaction.add(0, categoriesDialog, "categories_dialog_fragment");
        transaction.commit();
        return categoriesDialog;
    }
}
