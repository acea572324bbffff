/*
 * Builds localized SEO titles for discovery listings and the homepage by filling Android string
 * resources with the ad count, search query, category names and sub-area names. The category comes
 * from the filter mapper via the filters' category id. The second category name is that category's
 * parent, left empty for the ALL_CATEGORIES id. Sub-area slugs are split on slashes, and their
 * first two segments are passed in reversed order. Titles that include a count block the calling
 * thread until the ad-count use case emits.
 */
package com.oblera.android.rocket.appindexing.discovery

import android.content.Context
import com.oblera.android.rocket.R
import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase
import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper
import com.oblera.android.rocket.features.navigation.discovery.filters.Filters

class GetDiscoveryAppIndexingTitle(
    private val context: Context,
    private val filterMapper: FilterMapper,
    private val getNumberOfAdsUseCase: GetNumberOfAdsUseCase
) {

    fun keywordTitle(filters: Filters): String {
        return context.getString(
            R.string.seo_listing_keyword_without_category_region_title,
            getNumberOfAdsUseCase.execute().blockingGet(),
            filters.queryText ?: "",
            "marketplace"
        )
    }

    /**
     * Uses no count, so unlike the keyword titles it does not call the use case.
     */
    fun categoryTitle(filters: Filters): String =
        context.getString(R.string.seo_listing_category_title, getCategory(filters).name ?: "", "marketplace")

    fun keywordCategoryTitle(filters: Filters): String {
        return context.getString(
            R.string.seo_listing_keyword_category_only_title,
            getNumberOfAdsUseCase.execute().blockingGet(),
            filters.queryText ?: "",
            getCategory(filters).name ?: "",
            "marketplace"
        )
    }

    fun categorySubcategoryTitle(filters: Filters): String {
        val category = getCategory(filters)
        // Holds the selected category's parent, or null for ALL_CATEGORIES; a null parent prints
        // as an empty string.
        val subCategory = getParentCategory(category)

        return context.getString(
            R.string.seo_listing_category_subcategory_title,
            category.name ?: "",
            subCategory?.name ?: "",
            "marketplace"
        )
    }

    fun keywordSubCategoryTitle(filters: Filters): String {
        val category = getCategory(filters)
        val subCategory = getParentCategory(category)

        return context.getString(
            R.string.seo_listing_keyword_subcategory_only_title,
            getNumberOfAdsUseCase.execute().blockingGet(),
            filters.queryText ?: "",
            category.name ?: "",
            subCategory?.name ?: "",
            "marketplace"
        )
    }

    fun subAreaTitle(subAreaSlug: String): String =
        subAreaSlug.split("/").run {
            context.getString(
                R.string.seo_listing_area_subarea_title,
                getOrNull(1) ?: "",
                getOrNull(0) ?: "",
                "marketplace"
            )
        }

    fun subAreaCategoryTitle(filters: Filters, subAreaSlug: String): String {
        val category = getCategory(filters)
        // Only the second slug segment is used here; the first one is dropped from this title.
        return subAreaSlug.split("/").run {
            context.getString(
                R.string.seo_listing_area_subarea_category_title,
                category.name ?: "",
                getOrNull(1) ?: "",
                "marketplace"
            )
        }
    }

    fun subAreaSubCategoryTitle(filters: Filters, subAreaSlug: String): String {
        val category = getCategory(filters)
        val subCategory = getParentCategory(category)
        // The order here is category, parent, then the second and first slug segments, matching
        // the placeholders of this resource.
        return subAreaSlug.split("/").run {
            context.getString(
                R.string.seo_listing_area_subarea_subcategory_title,
                category.name ?: "",
                subCategory?.name ?: "",
                getOrNull(1) ?: "",
                getOrNull(0) ?: "",
                "marketplace"
            )
        }
    }

    /**
     * Keyword sub-area titles take no count, so these three methods never block on the use case.
     */
    fun keywordSubAreaTitle(filters: Filters, subAreaSlug: String): String =
        subAreaSlug.split("/").run {
            context.getString(
                R.string.seo_listing_keyword_subarea_title,
                filters.queryText ?: "",
                getOrNull(1) ?: "",
                getOrNull(0) ?: "",
                "marketplace"
            )
        }

    fun keywordSubAreaCategoryTitle(filters: Filters, subAreaSlug: String): String =
        subAreaSlug.split("/").run {
            context.getString(
                R.string.seo_listing_keyword_subarea_category_title,
                filters.queryText ?: "",
                getCategory(filters).name ?: "",
                getOrNull(1) ?: "",
                getOrNull(0) ?: "",
                "marketplace"
            )
        }

    fun keywordSubAreaSubCategoryTitle(filters: Filters, subAreaSlug: String): String {
        val category = getCategory(filters)
        val subCategory = getParentCategory(category)

        return subAreaSlug.split("/").run {
            context.getString(
                R.string.seo_listing_keyword_subarea_subcategory_title,
                filters.queryText ?: "",
                category.name ?: "",
                subCategory?.name ?: "",
                getOrNull(1) ?: "",
                getOrNull(0) ?: "",
                "marketplace"
            )
        }
    }

    /**
     * Both placeholders are fixed values, so the result depends only on the resource for the
     * current locale.
     */
    fun homePageTitle(): String =
        context.getString(R.string.seo_homepage_title, "Tunisia", "marketplace")

    private fun getCategory(filters: Filters): Category =
        filterMapper.getCategoryById(filters.categoryId)

    /**
     * The ALL_CATEGORIES id is treated as having no parent, so callers print an empty parent name
     * for it.
     */
    private fun getParentCategory(category: Category): Category? =
        if (category.id == "ALL_CATEGORIES") null else category.parentCategory
}
