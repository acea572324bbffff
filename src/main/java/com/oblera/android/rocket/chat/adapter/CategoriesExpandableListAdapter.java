/*
 * Adapts a map from top-level categories to their subcategory lists for an ExpandableListView.
 * Each row shows a radio button or an expand arrow, and the category whose id matches selectedID
 * is highlighted. Group order comes from the map's key iteration order, copied once into a list in
 * the constructor, so later changes to the map's keys do not move group positions, while child
 * lists are still looked up live. Each selectable row stores its Category in the view tag under
 * tag_category, so click handling can read the chosen category back from the view. Calling
 * setSelectedCategory moves the highlight and redraws the rows.
 */
package com.oblera.android.rocket.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.utils.CategoryIconResolver;
import com.oblera.android.rocket.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CategoriesExpandableListAdapter extends BaseExpandableListAdapter {

  public final LayoutInflater layoutInflater;
  public final FontUtils fontUtils;
  /**
   * Group headers in position order; a group position indexes this list, and the header found
   * there is the key for that group's child list in categoriesCollections.
   */
  public List<Category> categoryHeaders;
  public Map<Category, List<Category>> categoriesCollections;
  /**
   * Id of the highlighted category, compared with Category.getId(); null highlights nothing.
   */
  public String selectedID;

  public CategoriesExpandableListAdapter(Context context, Map<Category, List<Category>> categoriesCollections,
                                         String currentCategoryId, FontUtils fontUtils) {
    this.categoriesCollections = categoriesCollections;
    this.fontUtils = fontUtils;
    categoryHeaders = new ArrayList<>();
    categoryHeaders.addAll(categoriesCollections.keySet());
    selectedID = currentCategoryId;
    layoutInflater = LayoutInflater.from(context);
  }

  @Override public Category getChild(int groupPosition, int childPosition) {
    // Returns null when the group has no child list or an empty one, instead of looking the child
    // up.
    return getChildrenCount(groupPosition)>0 ? categoriesCollections.get(categoryHeaders.get(groupPosition)).get(childPosition) : null;
  }

  @Override public long getChildId(int groupPosition, int childPosition) {
    // Ids are plain positions, so a child id is only unique within its group.
    return childPosition;
  }

  @Override public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                     ViewGroup parent) {
    // Recycled row views are reused, so every visual property below is set on each call and
    // nothing carries over from the category last shown in the view.
    if (convertView == null) {
      convertView = layoutInflater.inflate(R.layout.multi_list_item, parent, false);
    }

    Category category = getChild(groupPosition, childPosition);
    String title = category.getName();

    TextView textViewItemTitle = (TextView) convertView.findViewById(R.id.multi_list_item_title);
    ImageView imageViewRadio = (ImageView) convertView.findViewById(R.id.image_view_radio_button);
    ImageView bottomDivider = (ImageView) convertView.findViewById(R.id.multi_list_item_bottom_divider);

    // A selected row gets the selected radio drawable, black text and the regular sans-serif
    // family; any other row gets grey text and the thin family.
    boolean isSelected = selectedID != null && selectedID.equals(category.getId());
    imageViewRadio.setImageResource(isSelected ? R.drawable.radio_btn_selected : R.drawable.radio_btn);
    textViewItemTitle.setTextColor(ContextCompat.getColor(parent.getContext(), isSelected
                                                           ? R.color.RocketBlack
                                                           : R.color.RocketBattleshipGrey));
    textViewItemTitle.setTypeface(fontUtils.get(isSelected
            ? "sans-serif"
            : "sans-serif-thin"));

    textViewItemTitle.setText(title);

    // the divider only closes the last child of a group that is not the last group
    bottomDivider.setVisibility((groupPosition != getGroupCount() - 1
                                 && childPosition == getChildrenCount(groupPosition) - 1) ? View.VISIBLE : View.GONE);
    // The tag carries the category, so a child-click handler can take it from the view without
    // recomputing positions.
    convertView.setTag(R.id.tag_category, category);
    return convertView;
  }

  @Override public int getChildrenCount(int groupPosition) {
    // Yields 0 when the header is null or the map holds no list for it, and such a group is then
    // drawn as a selectable leaf row.
    return categoryHeaders.get(groupPosition) != null
           && categoriesCollections.get(categoryHeaders.get(groupPosition)) != null
           ? categoriesCollections.get(categoryHeaders.get(groupPosition)).size()
           : 0;
  }

  @Override public Category getGroup(int groupPosition) {
    return categoryHeaders.get(groupPosition);
  }

  @Override public int getGroupCount() {
    return categoryHeaders != null ? categoryHeaders.size() : 0;
  }

  @Override public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = layoutInflater.inflate(R.layout.multi_list_group_item, parent, false);
    }

    Category category = getGroup(groupPosition);
    boolean isSelected;

    AppCompatImageView imageViewExpand = (AppCompatImageView) convertView.findViewById(R.id.arrow_expand);
    ImageView imageViewRadio = (ImageView) convertView.findViewById(R.id.image_view_radio_button);
    ImageView imageViewDivider = (ImageView) convertView.findViewById(R.id.multi_list_group_top_divider);
    ImageView imageViewIcon = (ImageView) convertView.findViewById(R.id.multi_list_group_icon);
    TextView textViewItemTitle = (TextView) convertView.findViewById(R.id.multi_list_group_title);
    // A group with children acts as an expandable header with an arrow, while a group without
    // children is itself selectable and shows a radio button.
    boolean hasChilds = getChildrenCount(groupPosition) > 0;

    // The top divider shows only above expanded groups after the first; INVISIBLE rather than GONE
    // keeps its space, so the row height does not change on expand.
    imageViewDivider.setVisibility(groupPosition > 0 && isExpanded ? View.VISIBLE : View.INVISIBLE);
    imageViewExpand.setVisibility(hasChilds ? View.VISIBLE : View.GONE);
    imageViewRadio.setVisibility(hasChilds ? View.GONE : View.VISIBLE);
    if (hasChilds) {
      isSelected = false;
      // Clearing the tag marks the header as not selectable, since a recycled view may still carry
      // the tag of a previous leaf.
      convertView.setTag(R.id.tag_category, null);
      imageViewExpand.setImageResource(isExpanded ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
    } else {
      convertView.setTag(R.id.tag_category, category);
      isSelected = selectedID != null && selectedID.equals(category.getId());
      imageViewRadio.setImageResource(isSelected ? R.drawable.radio_btn_selected : R.drawable.radio_btn);
    }
    convertView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), isExpanded ? R.color
            .expanded_list_item_background : android.R.color.transparent));
    // set icon
    int iconResId = CategoryIconResolver.getCategoryIcon(category);
    imageViewIcon.setImageResource(iconResId);
    // An expanded header is styled like a selected one, with a black icon tint and title and the
    // regular font; a collapsed leaf whose id differs from selectedID stays grey and thin.
    final boolean isIconSelected = isSelected || isExpanded;
    int colorIcon = ContextCompat.getColor(parent.getContext(), isIconSelected
                    ? R.color.RocketBlack
                    : R.color.RocketBattleshipGrey);
    imageViewIcon.setColorFilter(colorIcon);
    textViewItemTitle.setTextColor(colorIcon);

    textViewItemTitle.setTypeface(fontUtils.get(isIconSelected
            ? "sans-serif"
            : "sans-serif-thin"));
    textViewItemTitle.setText(category.getName());
    return convertView;
  }

  @Override public boolean hasStableIds() {
    return true;
  }

  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  public void setSelectedCategory(String selectedID){
    this.selectedID = selectedID;
    // Rebinds the visible rows so the old highlight goes away and the new one appears.
    notifyDataSetChanged();
  }
}
