/*
 * Maps category ids to drawable resources for two icon sets. The Category overload returns
 * icon_category_* drawables and accepts a null category or id. The String overload returns
 * ic_category_* drawables and requires a non-null id. Both use the same id table, in which several
 * ids share an icon, and any unknown id falls back to the all-categories drawable of its set.
 */
package com.oblera.android.rocket.utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryIconResolver {
    /**
     * Shared instance; both lookups are static and do not need it.
     */
    public static final CategoryIconResolver INSTANCE;

    public static final int getCategoryIcon(Category category) {
        String id = category != null ? category.getId() : null;
        // A null category and a category with a null id both get the all-categories icon, the same
        // result as an unknown id.
        if (id == null) {
            return R.drawable.icon_category_all_categories;
        }
        // Ids are matched as exact strings, so forms such as 01 or ids with surrounding spaces
        // fall through to the default.
        switch (id) {
            case "1":
                return R.drawable.icon_category_real_estate;
            case "8":
                return R.drawable.icon_category_vehicle;
            case "15":
                return R.drawable.icon_category_home_personal;
            case "18":
                return R.drawable.icon_category_children;
            case "19":
                return R.drawable.icon_category_gardening;
            case "20":
                return R.drawable.icon_category_clothing;
            case "23":
                return R.drawable.icon_category_leisure;
            case "30":
                return R.drawable.icon_category_electronics;
            case "37":
                return R.drawable.icon_category_job_offers;
            case "43":
                return R.drawable.icon_category_other;
            case "44":
                return R.drawable.icon_category_wedding;
            case "51":
                return R.drawable.icon_category_animals;
            case "56":
                return R.drawable.icon_category_repair;
            case "68":
                return R.drawable.icon_category_services;
            // Ids 157 to 192 reuse icons of lower ids: 157 shares real estate with 1, 175 clothing
            // with 20, 178 leisure with 23, 191 job offers with 37, and 192 repair with 56.
            case "157":
                return R.drawable.icon_category_real_estate;
            case "175":
                return R.drawable.icon_category_clothing;
            case "178":
                return R.drawable.icon_category_leisure;
            case "191":
                return R.drawable.icon_category_job_offers;
            case "192":
                return R.drawable.icon_category_repair;
            default:
                return R.drawable.icon_category_all_categories;
        }
    }

    public static final int getCategoryIcon(String categoryId) {
        // Unlike the Category overload, a null id throws here instead of mapping to the default
        // icon.
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        switch (categoryId) {
            case "1":
                return R.drawable.ic_category_real_estate;
            case "8":
                return R.drawable.ic_category_vehicles;
            case "15":
                return R.drawable.ic_category_home_and_personal;
            case "18":
                return R.drawable.ic_category_children_and_mothers;
            case "19":
                return R.drawable.ic_category_gardening;
            case "20":
                return R.drawable.ic_category_clothing;
            case "23":
                return R.drawable.ic_category_leisure;
            case "30":
                return R.drawable.ic_category_electronics;
            case "37":
                return R.drawable.ic_category_jobs;
            case "43":
                return R.drawable.ic_category_other;
            case "44":
                return R.drawable.ic_category_wedding_and_party;
            case "51":
                return R.drawable.ic_category_animals;
            case "56":
                return R.drawable.ic_category_repair_and_construction;
            case "68":
                return R.drawable.ic_category_services;
            case "157":
                return R.drawable.ic_category_real_estate;
            case "175":
                return R.drawable.ic_category_clothing;
            case "178":
                return R.drawable.ic_category_leisure;
            case "191":
                return R.drawable.ic_category_jobs;
            case "192":
                return R.drawable.ic_category_repair_and_construction;
            // Any id outside the table, for example 2, returns ic_category_all.
            default:
                return R.drawable.ic_category_all;
        }
    }

    static {
        CategoryIconResolver instance = new CategoryIconResolver();
        INSTANCE = instance;
    }
}
