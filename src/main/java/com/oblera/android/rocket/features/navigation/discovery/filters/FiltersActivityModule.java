/*
 * Lists, at fragment scope, the fragments used inside the filters activity: the main filters list,
 * two category pickers, single select, multi select, numeric range and sort order. Each of the
 * seven abstract methods has a matching FiltersActivityModule_ class below, which declares an
 * injector subcomponent and factory for that fragment type.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.di.FragmentScope;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.MultiLevelCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.categories.SingleCategoryFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.multi.MultiSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.numeric.NumericRangeFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleSelectFilterFragment;
import com.oblera.android.rocket.features.navigation.discovery.filters.sort.SortOrderFilterFragment;

public abstract class FiltersActivityModule {

  @FragmentScope public abstract FiltersFragment filtersFragment();

  @FragmentScope public abstract MultiLevelCategoryFragment multiLevelCategoryFragment();

  @FragmentScope public abstract SingleCategoryFragment singleCategoryFragment();

  @FragmentScope public abstract SingleSelectFilterFragment singleSelectFilterFragment();

  @FragmentScope public abstract MultiSelectFilterFragment multiSelectFilterFragment();

  @FragmentScope public abstract NumericRangeFilterFragment numericRangeFilterFragment();

  @FragmentScope public abstract SortOrderFilterFragment sortOrderFilterFragment();
}
