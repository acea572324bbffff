/*
 * Wraps a Category as one row of a two-level choice list and adds a mutable selection flag. The
 * names, parent and subcategory checks are all derived from the category's parent link. A
 * top-level category counts as its own parent, so one object can stand for either a top-level row
 * or a chosen subcategory shown in its parent's slot.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItem;

/**
 * Category implementation of {@link MultiLevelItem}, the interface that all those classes that
 * will be used to show in a two level choice must follow.
 */
public class MultiLevelCategory implements MultiLevelItem {

    /**
     * Every getter reads through this, so it must not be null.
     */
    public final Category category;
    public boolean isSelected;

    public MultiLevelCategory(Category category) {
        this.category = category;
    }

    public Category getCategory() {
        return category;
    }

    public String getCategoryId() {
        return category.getId();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the parent's answer, not the category's own, so a subcategory reports whether its
     * parent has subcategories.
     */
    public boolean hasSubCategories() {
        return getParentCategory().hasSubCategories();
    }

    /**
     * The title is always the top-level name: its own name for a top-level category, otherwise the
     * parent's name.
     */
    public String getCategoryName() {
        return (category.getParentCategory() == null) ?
                category.getName() : getParentNameFromSubCategory();
    }

    /**
     * Top-level categories give an empty string, as does a category whose parent id equals its own
     * id; a subcategory "Shoes" under "Fashion" gives "Shoes".
     */
    public String getSubCategoryName() {
        return (category.getParentCategory() == null ||
                (getParentId().equals(getCategoryId()))) ? "" : category.getName();
    }

    /**
     * A category without a parent acts as its own parent, so callers get a non-null result
     * whenever category is non-null.
     */
    public Category getParentCategory() {
        return category.getParentCategory() == null ? category : category.getParentCategory();
    }

    public String getParentId() {
        return getParentCategory().getId();
    }

    private String getParentNameFromSubCategory() {
        Category parentCategory = category.getParentCategory();
        return parentCategory != null ? parentCategory.getName() : null;
    }
}
