/*
 * Enumerates the kinds of discovery listing and maps four filter flags to one of them. Each flag
 * in ListingTypeWrapper is true when its dimension (query, category, sub category, sub area) is
 * unset or default. The companion's valueOf looks the wrapper up in the static mapper table, and
 * any combination absent from the table falls back to NONE.
 */
package com.oblera.android.rocket.appindexing.discovery;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public enum ListingType {
  HOMEPAGE,
  KEYWORD,
  KEYWORD_CATEGORY,
  KEYWORD_SUBCATEGORY,
  CATEGORY,
  SUBCATEGORY,
  KEYWORD_SUBAREA,
  KEYWORD_SUBAREA_CATEGORY,
  KEYWORD_SUBAREA_SUBCATEGORY,
  SUBAREA,
  SUBAREA_CATEGORY,
  SUBAREA_SUBCATEGORY,
  NONE;

  public static final Companion Companion = new Companion();
  /**
   * The table lists twelve of the sixteen flag combinations. The four missing ones all have both
   * the category and sub category flags false, so for example (true, false, false, true) resolves
   * to NONE. A false flag names its dimension in the constant, so (false, false, true, true) gives
   * KEYWORD_CATEGORY.
   */
  public static final Map<ListingType.ListingTypeWrapper, ListingType> mapper = MapsKt.mapOf(
      new Pair<>(new ListingType.ListingTypeWrapper(true, true, true, true), HOMEPAGE),
      new Pair<>(new ListingType.ListingTypeWrapper(false, true, true, true), KEYWORD),
      new Pair<>(new ListingType.ListingTypeWrapper(false, false, true, true), KEYWORD_CATEGORY),
      new Pair<>(new ListingType.ListingTypeWrapper(false, true, false, true), KEYWORD_SUBCATEGORY),
      new Pair<>(new ListingType.ListingTypeWrapper(true, false, true, true), CATEGORY),
      new Pair<>(new ListingType.ListingTypeWrapper(true, true, false, true), SUBCATEGORY),
      new Pair<>(new ListingType.ListingTypeWrapper(false, true, true, false), KEYWORD_SUBAREA),
      new Pair<>(new ListingType.ListingTypeWrapper(false, false, true, false),
          KEYWORD_SUBAREA_CATEGORY), new Pair<>(new ListingType.ListingTypeWrapper(false, true, false, false),
          KEYWORD_SUBAREA_SUBCATEGORY), new Pair<>(new ListingType.ListingTypeWrapper(true, true, true, false), SUBAREA),
      new Pair<>(new ListingType.ListingTypeWrapper(true, false, true, false), SUBAREA_CATEGORY),
      new Pair<>(new ListingType.ListingTypeWrapper(true, true, false, false), SUBAREA_SUBCATEGORY));

  public static final class Companion {
    public Companion() {
    }

    public final Map<ListingType.ListingTypeWrapper, ListingType> getMapper() {
      return ListingType.mapper;
    }

    public final ListingType valueOf(ListingType.ListingTypeWrapper listingTypeClass) {
      // The lookup depends on ListingTypeWrapper's equals and hashCode agreeing, since callers
      // pass new wrapper instances rather than the ones stored in the table.
      ListingType listingType = this.getMapper().get(listingTypeClass);
      if (listingType == null) {
        listingType = ListingType.NONE;
      }

      return listingType;
    }
  }

  public static final class ListingTypeWrapper {
    public final boolean isQueryNullOrEmpty;
    public final boolean isCategoryNullOrDefault;
    public final boolean isSubCategoryNullOrDefault;
    public final boolean isSubAreaNullOrDefault;

    public ListingTypeWrapper(boolean isQueryNullOrEmpty, boolean isCategoryNullOrDefault,
        boolean isSubCategoryNullOrDefault, boolean isSubAreaNullOrDefault) {
      this.isQueryNullOrEmpty = isQueryNullOrEmpty;
      this.isCategoryNullOrDefault = isCategoryNullOrDefault;
      this.isSubCategoryNullOrDefault = isSubCategoryNullOrDefault;
      this.isSubAreaNullOrDefault = isSubAreaNullOrDefault;
    }

    @Override
    public boolean equals(Object other) {
      if (!(other instanceof ListingType.ListingTypeWrapper)) {
        return false;
      } else {
        boolean result;
        // The labeled block sets result to true only when all four flags match; any mismatch falls
        // out of the nested checks to false.
        compare: {
          ListingType.ListingTypeWrapper otherWrapper = (ListingType.ListingTypeWrapper)other;
          if (this.isQueryNullOrEmpty == otherWrapper.isQueryNullOrEmpty) {
            if (this.isCategoryNullOrDefault == otherWrapper.isCategoryNullOrDefault) {
              if (this.isSubCategoryNullOrDefault == otherWrapper.isSubCategoryNullOrDefault) {
                if (this.isSubAreaNullOrDefault == otherWrapper.isSubAreaNullOrDefault) {
                  result = true;
                  break compare;
                }
              }
            }
          }

          result = false;
        }

        return result;
      }
    }

    @Override
    public int hashCode() {
      // Folds the four flags with multiplier 31 starting from 961 (31 squared); with every flag
      // true it yields 66524255, and equal wrappers always get equal hashes.
      return (((961 + this.booleanHashCode(this.isQueryNullOrEmpty)) * 31
          + this.booleanHashCode(this.isCategoryNullOrDefault)) * 31
          + this.booleanHashCode(this.isSubCategoryNullOrDefault)) * 31
          + this.booleanHashCode(this.isSubAreaNullOrDefault);
    }

    /**
     * Returns the same values as Boolean.hashCode: 1231 for true and 1237 for false.
     */
    private final int booleanHashCode(boolean value) {
      int hash;
      if (value) {
        hash = 1231;
      } else {
        hash = 1237;
      }

      return hash;
    }
  }
}
