/*
 * Binds the popular categories header. It feeds the item's categories and selected position to an
 * adapter created once per holder, which reports selection and deselection through the two
 * callbacks. It then scrolls to the selected entry and shows or hides the whole block.
 */
package com.oblera.android.rocket.features.navigation.discovery.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.navigation.discovery.popularcategories.PopularCategoriesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopularCategoriesViewHolder extends BaseViewHolder<DiscoveryItem.PopularCategoriesHeaderItem> {

  public final LinearLayout llPopularCategories;
  public final RecyclerView rvPopularCategories;
  public final PopularCategoriesAdapter popularCategoriesAdapter;

  public PopularCategoriesViewHolder(View itemView, final Function1<? super Category, Unit> onPopularCategorySelectedClick,
      final Function0<Unit> onPopularCategoryDeselectedClick) {
    super(itemView);
    llPopularCategories = itemView.findViewById(R.id.llPopularCategories);
    rvPopularCategories = itemView.findViewById(R.id.rvPopularCategories);
    popularCategoriesAdapter = new PopularCategoriesAdapter(onPopularCategorySelectedClick, onPopularCategoryDeselectedClick);
  }

  @Override
  public void onBind(DiscoveryItem.PopularCategoriesHeaderItem item) {
    popularCategoriesAdapter.submitList(item.getPopularCategoriesItems());
    // The selection is passed as a position, with -1 marking none, as the check below shows.
    popularCategoriesAdapter.setSelected(item.getSelectedPopularCategory());
    rvPopularCategories.setAdapter(popularCategoriesAdapter);

    // Scrolls only when something is selected. For example, a selected position of 5 scrolls so
    // that entry 5 is visible, while -1 leaves the scroll untouched.
    if (item.getSelectedPopularCategory() != -1) {
      rvPopularCategories.scrollToPosition(item.getSelectedPopularCategory());
    }

    // Hides the whole LinearLayout, list included, when the flag is false.
    llPopularCategories.setVisibility(item.getArePopularCategoriesVisible() ? View.VISIBLE : View.GONE);
  }
}
