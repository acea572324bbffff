/*
 * Base dialog for picking one item from a list; subclasses supply the presenter. onViewCreated
 * wires the toolbar back arrow to dismiss, registers this as the presenter's view and installs a
 * SingleAdapter seeded with the localized "any" label. The presenter then pushes a title, the
 * items and the selected value through the View methods. A row click refreshes every row and
 * passes the item to the presenter. onDestroyView detaches the adapter and resets the presenter's
 * view.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterAdapter;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.OnItemClickListener;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.List;

public abstract class SingleFragment extends DaggerAppCompatDialogFragment implements SinglePresenter.View, OnItemClickListener<SingleItem> {

    public interface OnSingleItemResult {
        /**
         * Callback contract for receiving a chosen SingleItem.
         */
        void onSingleResult(SingleItem singleItem);
    }

    /**
     * Called during view setup, during teardown and on every item click.
     */
    public abstract SinglePresenter getSinglePresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_filter, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NorthstarDialogStyle);
    }

    @Override
    public void onDestroy() {
        setTargetFragment(null, 0);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The view still exists at this point, so the list can be found and its adapter detached
        // before the presenter's view is reset.
        RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);

        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }

        getSinglePresenter().resetView();

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before the list has an adapter. Any showList or
        // setSingleItemSelected call made during setView finds no SingleAdapter and does nothing.
        initToolbar();
        initPresenter();
        initRecycler();
    }

    private void initToolbar() {
        AppBarHeader appBarHeader = getView().findViewById(R.id.abhSingleFragment);

        if (appBarHeader != null) {
            Toolbar toolbar = appBarHeader.getToolbar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        dismiss();
                    }
                });
            }
        }
    }

    public void initPresenter() {
        getSinglePresenter().setView(this);
    }

    private void initRecycler() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        // The default divider is replaced only when the drawable resource resolves.
        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.filters_divider);

        if (divider != null) {
            dividerItemDecoration.setDrawable(divider);
        }

        RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);

        if (recyclerView != null) {
            recyclerView.addItemDecoration(dividerItemDecoration);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // The localized "any" label is the adapter's starting identifier, used until the
            // presenter names a selection.
            recyclerView.setAdapter(new SingleAdapter(this, getString(R.string.filters_list_any)));
        }
    }

    @Override
    public void showSingleScreenTitle(String title) {
        AppBarHeader appBarHeader = getView().findViewById(R.id.abhSingleFragment);

        if (appBarHeader != null) {
            appBarHeader.setTitle(title);
        }
    }

    @Override
    public void showList(List<SingleItem> items) {
        RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);

        // The base FilterAdapter type is enough here because only setItems is needed.
        FilterAdapter adapter = null;

        if (recyclerView != null) {
            adapter = recyclerView.getAdapter() instanceof SingleAdapter
                    ? (SingleAdapter) recyclerView.getAdapter() : null;
        }

        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void setSingleItemSelected(String singleItemValue) {
        RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);

        SingleAdapter singleAdapter = null;

        if (recyclerView != null) {
            singleAdapter = recyclerView.getAdapter() instanceof SingleAdapter
                    ? (SingleAdapter) recyclerView.getAdapter() : null;
        }

        if (singleAdapter != null) {
            // The internal "any" value is matched against the localized label
            singleAdapter.setSingleItemIdentifier((
                    "metadata.any".equals(singleItemValue) ? getString(R.string.filters_list_any) : singleItemValue));
        }
    }

    @Override
    public void onItemClick(SingleItem item, int position) {
        RecyclerView recyclerView = getView().findViewById(R.id.rvSingleFragment);

        SingleAdapter singleAdapter = null;

        if (recyclerView != null) {
            singleAdapter = recyclerView.getAdapter() instanceof SingleAdapter
                    ? (SingleAdapter) recyclerView.getAdapter() : null;
        }

        if (singleAdapter != null) {
            RecyclerView recyclerView2 = getView().findViewById(R.id.rvSingleFragment);

            SingleAdapter adapter2 = null;

            if (recyclerView2 != null) {
                adapter2 = recyclerView2.getAdapter() instanceof SingleAdapter
                        ? (SingleAdapter) recyclerView2.getAdapter() : null;
            }

            singleAdapter.notifyItemRangeChanged(0, adapter2 != null ? adapter2.getSize() : 0);
        }

        getSinglePresenter().onCloseSingleScreen(item);
    }
}
