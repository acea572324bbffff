/*
 * Dialog that shows one category filter's values as a multi-select list and reports every change
 * to its presenter. onViewCreated sets up the toolbar, gives the presenter this view and the
 * category id from the arguments, and installs an adapter with ANY already selected.
 * onActivityCreated then starts the load, and the results come back through the presenter's View
 * callbacks. Back press and the toolbar arrow both go through the presenter, which calls
 * dismissMultiSelectFilterScreen to notify the target fragment and close the dialog.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.ListItem;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

import dagger.android.support.DaggerDialogFragment;

import java.util.List;

import javax.inject.Inject;

public final class MultiSelectFilterFragment extends DaggerDialogFragment
    implements MultiSelectFilterPresenter.View, MultiSelectItemsListener {

  /**
   * Argument key for the category id; showMultiSelectFilterDialog writes it and
   * getArgumentCategoryFilterId reads it.
   */
  public static final String CATEGORY_FILTER_ID = "category_filter_id";

  @Inject public MultiSelectFilterPresenter multiSelectFilterPresenter;

  public final MultiSelectFilterPresenter getMultiSelectFilterPresenter() {
    return multiSelectFilterPresenter;
  }

  public final void setMultiSelectFilterPresenter(
      MultiSelectFilterPresenter multiSelectFilterPresenter) {
    this.multiSelectFilterPresenter = multiSelectFilterPresenter;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.NorthstarDialogStyle);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_list_filter, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initToolbar();
    initPresenter();
    initRecycler();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onViewCreated, so the presenter already has its view and category id, and the
    // adapter is in place to receive the results.
    multiSelectFilterPresenter.loadMultiListFilter();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(requireActivity(), getTheme()) {
      // super is not called, so back press never closes the dialog directly; closing always goes
      // through the presenter.
      @Override public void onBackPressed() {
        multiSelectFilterPresenter.onDismissMultiSelectFilter();
      }
    };
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);
    if (recyclerView != null) {
      recyclerView.setAdapter(null);
    }
    // Clears pending subscriptions and swaps in the presenter's null view, so a load that finishes
    // after this point reaches no destroyed views.
    multiSelectFilterPresenter.resetView();
  }

  @Override public void onDestroy() {
    // Drops the reference to the calling fragment before the fragment is destroyed.
    setTargetFragment(null, Activity.RESULT_CANCELED);
    super.onDestroy();
  }

  @Override public void showMultiListTitle(String title) {
    AppBarHeader appBarHeader = getView().findViewById(R.id.abhSingleFragment);
    appBarHeader.setTitle(title);
  }

  @Override public void showMultiList(List<ListItem> listItemList) {
    RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);
    // Does nothing when the recycler is missing or holds a different adapter type.
    MultiSelectFilterAdapter adapter =
        (recyclerView != null && recyclerView.getAdapter() instanceof MultiSelectFilterAdapter)
            ? (MultiSelectFilterAdapter) recyclerView.getAdapter() : null;
    if (adapter != null) {
      adapter.setItems(listItemList);
    }
  }

  @Override public void showSelectedItemList(List<String> selectedItemList) {
    RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);
    MultiSelectFilterAdapter adapter =
        (recyclerView != null && recyclerView.getAdapter() instanceof MultiSelectFilterAdapter)
            ? (MultiSelectFilterAdapter) recyclerView.getAdapter() : null;
    if (adapter != null) {
      // Replaces the adapter's selection list; the presenter calls this before showMultiList, so
      // the rows bind with the saved values.
      adapter.setSelectedItemList(selectedItemList);
    }
  }

  @Override public void dismissMultiSelectFilterScreen() {
    if (getTargetFragment() != null) {
      // The result carries RESULT_OK and an empty intent, so the caller learns only that the
      // dialog closed, under the request code set when it was shown.
      getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
    }

    dismiss();
  }

  @Override public void onItemClicked(List<String> multiSelectItems) {
    // Called on every checkbox change with the adapter's full current selection, which the
    // presenter saves straight away.
    multiSelectFilterPresenter.onMultiSelectItemClicked(multiSelectItems);
  }

  private void initRecycler() {
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
    Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.filters_divider);
    if (drawable != null) dividerItemDecoration.setDrawable(drawable);
    RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);
    if (recyclerView != null) {
      recyclerView.addItemDecoration(dividerItemDecoration);
      recyclerView.setHasFixedSize(true);
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
      MultiSelectFilterAdapter adapter =
          new MultiSelectFilterAdapter(getDefaultSelectedItemList());
      adapter.setMultiSelectItemsListener(this);
      recyclerView.setAdapter(adapter);
    }
  }

  private void initPresenter() {
    multiSelectFilterPresenter.setView(this);
    String categoryFilterId = getArgumentCategoryFilterId();
    multiSelectFilterPresenter.setCategoryFilterId(categoryFilterId);
  }

  private String getArgumentCategoryFilterId() {
    Bundle bundle = this.getArguments();
    return bundle != null ? bundle.getString(CATEGORY_FILTER_ID) : null;
  }

  private void initToolbar() {
    AppBarHeader appBarHeader = getView().findViewById(R.id.abhSingleFragment);
    Toolbar toolbar = (appBarHeader != null) ? appBarHeader.getToolbar() : null;
    if (toolbar != null) {
      toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
    }
    if (toolbar != null) {
      toolbar.setNavigationOnClickListener(
          view -> multiSelectFilterPresenter.onDismissMultiSelectFilter());
    }
  }

  private List<String> getDefaultSelectedItemList() {
    // The list must be mutable because the adapter adds and removes entries in place.
    return kotlin.collections.CollectionsKt.mutableListOf(new String[] { getString(R.string.filters_list_any) });
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The calling fragment becomes the target fragment, so it is notified when the filter dialog
     * is dismissed.
     */
    public final void showMultiSelectFilterDialog(Fragment fragment,
        FragmentManager fragmentManager, String categoryFilterId) {
      MultiSelectFilterFragment multiSelectFilterFragment = new MultiSelectFilterFragment();
      Bundle bundle = new Bundle();
      bundle.putString(CATEGORY_FILTER_ID, categoryFilterId);
      multiSelectFilterFragment.setArguments(bundle);
      // The 100 becomes the request code that dismissMultiSelectFilterScreen passes back to the
      // caller's onActivityResult.
      multiSelectFilterFragment.setTargetFragment(fragment, 100);
      multiSelectFilterFragment.show(fragmentManager,
          MultiSelectFilterFragment.class.getSimpleName());
    }
  }

  /**
   * Single shared instance through which callers open the dialog.
   */
  public static final Companion Companion = new Companion();
}
