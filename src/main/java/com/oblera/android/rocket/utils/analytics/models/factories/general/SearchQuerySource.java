package com.oblera.android.rocket.utils.analytics.models.factories.general;

/**
 * Sources a search query can come from.
 */
public enum SearchQuerySource {
    /**
     * The declaration order fixes ordinal() values, so reordering these changes them.
     */
    PREVIOUSLY_SEARCHED,
    MANUALLY_TYPED,
    NONE;
}
