/*
 * Binds checkbox rows for a multi-select filter in which an ANY row at position 0 means no
 * specific choice and excludes every other value. Each holder edits the shared selectedItemList in
 * its checked-change listener and then passes the whole list to multiSelectItemsListener. Checking
 * ANY clears the specific values and refreshes the other rows, checking a specific value clears
 * ANY and rewrites row 0, and unchecking the last specific value selects ANY again.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterAdapter;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterViewHolder;
import com.oblera.android.rocket.features.navigation.discovery.filters.single.ListItem;
import com.oblera.android.rocket.utils.ListUtils;

import java.util.List;

public class MultiSelectFilterAdapter extends FilterAdapter<MultiSelectFilterAdapter.MultiSelectFilterHolder, ListItem> {

  public MultiSelectItemsListener multiSelectItemsListener;
  /**
   * Set on bind whenever the list holds ANY, and switched by the holder's listeners; it decides
   * whether checking a specific row must first clear ANY.
   */
  public boolean isAnyOptionEnabled;
  public List<String> selectedItemList;

  public MultiSelectFilterAdapter(List<String> selectedItemList) {
    this.selectedItemList = selectedItemList;
  }

  public class MultiSelectFilterHolder extends FilterViewHolder<ListItem> {
    public TextView itemName;
    public CheckBox itemBox;

    public MultiSelectFilterHolder(View view) {
      super(view);
      itemName = (TextView) bind(R.id.box_list_name);
      itemBox = (CheckBox) bind(R.id.box_list);
    }

    @Override public void render(ListItem item) {
      itemName.setText(item.getName());
      itemView.setEnabled(true);
      itemBox.setClickable(true);
      // Detached before setChecked so a recycled holder's old listener does not fire during
      // binding and change the selection.
      itemBox.setOnCheckedChangeListener(null);
      itemBox.setChecked(item.isSelected());
      onItemClickListener(item);
    }

    private void onItemClickListener(ListItem item) {
      String value = item.getValue();
      itemView.setOnClickListener(v -> {
        // A tap never unchecks a checked ANY row; the row is disabled instead, and render enables
        // it again when row 0 is rebound.
        if (isAnyOption(item) && itemBox.isChecked() && isAnyOptionEnabled) {
          disableAnyOption();
        } else {
          itemBox.setChecked(!itemBox.isChecked());
        }
      });

      itemBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        if (isChecked) {
          checkOrUnCheckAnyOptionIfIsNeeded(item);
          addSelectedItem(value);
        } else {
          removeSelectedItem(value);
          // Runs after the removal so the emptiness check sees the new list; for example,
          // unchecking Red from [Red] leaves [], which puts ANY back and marks row 0 checked.
          checkAnyOptionIfIsNeeded(item);
        }
        // Fires on every change and passes the adapter's own list object, so the listener sees the
        // same list the adapter keeps editing.
        multiSelectItemsListener.onItemClicked(selectedItemList);
      });
    }

    private void disableAnyOption() {
      itemView.setEnabled(false);
      itemBox.setClickable(false);
    }

    private void addSelectedItem(String value) {
      if (!selectedItemList.contains(value)) {
        selectedItemList.add(value);
      }
    }

    private void removeSelectedItem(String value) {
      selectedItemList.remove(value);
    }

    private void checkAnyOptionIfIsNeeded(ListItem item) {
      if ((!isAnyOptionEnabled && selectedItemList.isEmpty()) || (isAnyOptionEnabled
          && isAnyOption(item))) {
        addSelectedItem(getAnyString());
        updateAnyOptionState(getAnyItem(true));
        isAnyOptionEnabled = true;
      }
    }

    private void checkOrUnCheckAnyOptionIfIsNeeded(ListItem item) {
      if (isAnyOption(item)) {
        // The list is emptied before the caller adds ANY, which leaves exactly [ANY]; rows from
        // position 1 are then rebound and show unchecked.
        selectedItemList.clear();
        onForceAnyOptionSelected();
        isAnyOptionEnabled = true;
      } else if (!getAnyString().equals(item.getValue()) && isAnyOptionEnabled) {
        // Clearing also drops ANY, so row 0 is replaced by an unselected ANY item and its checkbox
        // redraws unchecked.
        selectedItemList.clear();
        updateAnyOptionState(getAnyItem(false));
        isAnyOptionEnabled = false;
      }
    }

    private ListItem getAnyItem(boolean value) {
      ListItem anyItem = new ListItem(getAnyString(), getAnyString());
      anyItem.setSelected(value);
      return anyItem;
    }

    private boolean isAnyOption(ListItem item) {
      return getAnyString().equals(item.getValue());
    }

    private String getAnyString() {
      return itemView.getResources().getString(R.string.filters_list_any);
    }
  }

  public void setMultiSelectItemsListener(MultiSelectItemsListener multiSelectItemsListener) {
    this.multiSelectItemsListener = multiSelectItemsListener;
  }

  public void setSelectedItemList(List<String> selectedItemList) {
    this.selectedItemList = selectedItemList;
  }

  @Override public MultiSelectFilterHolder onCreateCellHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.view_box_item, parent, false);
    return new MultiSelectFilterHolder(view);
  }

  @Override public void onBindViewHolder(MultiSelectFilterHolder holder, int position) {
    ListItem item = getItem(position);
    // The checked state comes from selectedItemList, not from the stored item, so rebinding after
    // the list changes updates each checkbox.
    item.setSelected(selectedItemValueExists(item.getValue()));
    holder.render(item);

    if (selectedItemValueExists(
        holder.itemView.getContext().getResources().getString(R.string.filters_list_any))) {
      // Only ever set to true here; clearing the flag is left to the holder's listeners.
      isAnyOptionEnabled = true;
    }
  }

  private boolean selectedItemValueExists(String value) {
    return !ListUtils.isListNullOrEmpty(selectedItemList) && selectedItemList.contains(value);
  }

  private void updateAnyOptionState(ListItem item) {
    // Assumes ANY sits at position 0, where MultiSelectFilterMapper puts it.
    getItems().set(0, item);
    notifyItemChanged(0);
  }

  private void onForceAnyOptionSelected() {
    // Starts at 1: position 0 holds the ANY option, which is not refreshed here
    notifyItemRangeChanged(1, getSize() - 1);
  }
}
