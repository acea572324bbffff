/*
 * Shows a multi-level filter list as a dialog fragment whose title, presenter and adapter come
 * from a subclass. Once the view exists, it sets up the toolbar, registers itself as the
 * presenter's view and attaches the adapter. The later onActivityCreated asks the presenter to
 * load items, which come back through showList. Row taps and the back arrow go to the presenter,
 * which answers through the view callbacks; tearing down the view detaches the adapter and resets
 * the presenter's view.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.List;

public abstract class MultiLevelFragment extends DaggerAppCompatDialogFragment
    implements MultiLevelPresenter.View, MultiLevelItemClickListener {

  public abstract int getMultiLevelTitle();

  public abstract MultiLevelPresenter getMultiLevelPresenter();

  public abstract MultiLevelAdapter getMultiLevelAdapter();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstance) {
    return inflater.inflate(R.layout.fragment_list_filter, container, false);
  }

  /**
   * The presenter gets its view before the recycler is set up. loadItems only runs later, in
   * onActivityCreated, so both are ready when showList is called.
   */
  @Override public void onViewCreated(View view, Bundle args) {
    super.onViewCreated(view, args);
    initToolbar();
    initPresenter();
    initRecycler();
  }

  @Override public void onDestroy() {
    // Drops the reference to the fragment that opened this dialog so it is not held past
    // destruction.
    setTargetFragment(null, 0);
    super.onDestroy();
  }

  @Override public void showList(List<MultiLevelItem> categories) {
    RecyclerView recycler = getView().findViewById(R.id.rvSingleFragment);
    // Items are applied only when the recycler exists and holds a MultiLevelAdapter; otherwise the
    // list is ignored.
    MultiLevelAdapter adapter = recycler != null && recycler.getAdapter() instanceof MultiLevelAdapter ?
        (MultiLevelAdapter) recycler.getAdapter() : null;

    if (adapter != null) {
      adapter.setItems(categories);
    }
  }

  @Override public void onRadioItemClick(MultiLevelItem category, int parentId) {
    getMultiLevelPresenter().dismissMultiLevelScreen(category, parentId);
  }

  @Override public void onArrowItemClick(MultiLevelItem category, int parentId) {
    getMultiLevelPresenter().openSingleSelectScreen(category, parentId);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getMultiLevelPresenter().loadItems();
  }

  @Override public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    // The dialog style must be set here, before the dialog is created, for it to take effect.
    setStyle(STYLE_NO_TITLE, R.style.NorthstarDialogStyle);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    RecyclerView recycler = getView().findViewById(R.id.rvSingleFragment);
    if (recycler != null) {
      // Clears the adapter so the recycler no longer references it once the view goes away.
      recycler.setAdapter(null);
    }

    getMultiLevelPresenter().resetView();
  }

  private void initRecycler() {
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    Drawable drawableDivider =
        ContextCompat.getDrawable(requireContext(), R.drawable.filters_divider);
    // Without the filters_divider drawable, the decoration keeps its default divider.
    if (drawableDivider != null) {
      dividerItemDecoration.setDrawable(drawableDivider);
    }

    RecyclerView recycler = getView().findViewById(R.id.rvSingleFragment);
    if (recycler != null) {
      recycler.addItemDecoration(dividerItemDecoration);
      recycler.setHasFixedSize(true);
      recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
      // Stops touches from being split across rows, so two rows cannot be pressed at once.
      recycler.setMotionEventSplittingEnabled(false);
      recycler.setAdapter(getMultiLevelAdapter());
    }
  }

  private void initPresenter() {
    getMultiLevelPresenter().setView(this);
  }

  private void initToolbar() {
    AppBarHeader appBarHeader = getView().findViewById(R.id.abhSingleFragment);
    // The title and back arrow are set only when the header exists; the arrow click goes to the
    // presenter's onNavigationClicked.
    if (appBarHeader != null) {
      appBarHeader.setTitle(getString(getMultiLevelTitle()));
    }

    Toolbar toolbar = appBarHeader != null ? appBarHeader.getToolbar() : null;
    if (toolbar != null) {
      toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
    }
    if (toolbar != null) {
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          getMultiLevelPresenter().onNavigationClicked();
        }
      });
    }
  }
}
