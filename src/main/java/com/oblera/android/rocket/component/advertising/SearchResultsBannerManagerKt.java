/*
 * Declares an empty final class with no members.
 */
package com.oblera.android.rocket.component.advertising;

public final class SearchResultsBannerManagerKt {}
