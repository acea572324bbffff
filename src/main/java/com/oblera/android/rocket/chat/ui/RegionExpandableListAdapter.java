/*
 * Expandable list for picking one region. Top-level regions are groups and their sub-regions are
 * children. A row that matches the selection gets a filled radio mark, dark text and the regular
 * font instead of the thin one. The region list is read from DataManager when the adapter is
 * built, and the selection is kept only as two ids, the chosen region's and its parent's, so a
 * group with children is highlighted when one of its children is chosen. Each row's tag_region tag
 * holds the Region it shows, or null for an expandable group.
 */
package com.oblera.android.rocket.chat.ui;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.RocketApplication;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.rest.model.ads.Region;
import com.oblera.android.rocket.utils.FontUtils;

import java.util.List;

import javax.inject.Inject;

public class RegionExpandableListAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    /**
     * Read once when the adapter is built; a null list yields zero groups.
     */
    private List<Region> mRegions = DataManager.getRegions();
    /**
     * Ids of the selected region and of its parent, or null; rows compare them with equals against
     * region ids.
     */
    private String mSelectedID;
    private String mSelectedIDParent;

    private final LayoutInflater mLayoutInflater;

    @Inject
    FontUtils mFontUtils;

    /**
     * Injection runs last, so mFontUtils is set before any row is drawn but not while the
     * constructor body runs.
     */
    public RegionExpandableListAdapter(Context context, Region selectedRegion) {
        updateSelectedRegion(selectedRegion);
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        ((RocketApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public Region getChild(int groupPosition, int childPosition) {
        // Returns null for a group without children instead of indexing a missing or empty list.
        return getChildrenCount(groupPosition) > 0 ? getGroup(groupPosition).getSubRegions().get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, which hasStableIds reports as stable; they stay valid only while the
        // region list keeps its order.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.multi_list_item, null);
        }

        Region region = getChild(groupPosition, childPosition);

        String title = region.getName();

        TextView titleView = convertView.findViewById(R.id.multi_list_item_title);
        ImageView radioButton = convertView.findViewById(R.id.image_view_radio_button);
        ImageView bottomDivider = convertView.findViewById(R.id.multi_list_item_bottom_divider);

        // A child is selected only when its own id matches; the parent id is not used here.
        boolean selected = (mSelectedID != null && mSelectedID.equals(region.getId()));
        radioButton.setImageResource(selected ? R.drawable.radio_btn_selected : R.drawable.radio_btn);
        titleView.setTextColor(ContextCompat.getColor(parent.getContext(), selected ? R.color.RocketBlack : R.color.RocketBattleshipGrey));
        titleView.setTypeface(mFontUtils.get(selected ? "sans-serif" : "sans-serif-thin"));
        titleView.setText(title);
        titleView.setPadding(0, 0, 0, 0);
        ((RelativeLayout.LayoutParams) titleView.getLayoutParams()).leftMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_default);

        // The flag is true when the divider is hidden. A divider shows only under the last child
        // of any group except the final one. Example: with 3 groups, the last child of group 0
        // shows it, and no child of group 2 does.
        boolean showDividerForItem = groupPosition == getGroupCount() - 1 || childPosition != getChildrenCount(groupPosition) - 1;
        bottomDivider.setVisibility(showDividerForItem ? View.GONE : View.VISIBLE);

        convertView.setTag(R.id.tag_region, region);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero for a null group or a null sub-region list, so such groups are drawn as leaves with
        // a radio mark.
        return mRegions.get(groupPosition) != null && mRegions.get(groupPosition).getSubRegions() != null ? mRegions.get(groupPosition).getSubRegions().size() : 0;
    }

    @Override
    public Region getGroup(int groupPosition) {
        return mRegions.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mRegions == null ? 0 : mRegions.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.multi_list_group_item, null);
        }

        Region group = getGroup(groupPosition);

        AppCompatImageView indicator = convertView.findViewById(R.id.arrow_expand);
        ImageView radioButton = convertView.findViewById(R.id.image_view_radio_button);
        ImageView divider = convertView.findViewById(R.id.multi_list_group_top_divider);
        ImageView image = convertView.findViewById(R.id.multi_list_group_icon);
        image.setVisibility(View.GONE);

        TextView titleView = (TextView) convertView.findViewById(R.id.multi_list_group_title);
        ((RelativeLayout.LayoutParams) titleView.getLayoutParams()).leftMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_default);

        // Only the first group draws the top divider; INVISIBLE keeps the divider's space in the
        // other rows.
        divider.setVisibility(groupPosition == 0 ? View.VISIBLE : View.INVISIBLE);

        // True when the group has children. Such a group shows an expand arrow and no radio mark,
        // and it is matched by parent id.
        boolean childrenNull = getChildrenCount(groupPosition) > 0;
        boolean isSelected = false;
        indicator.setVisibility(childrenNull? View.VISIBLE: View.GONE);
        radioButton.setVisibility(childrenNull? View.GONE: View.VISIBLE);

        if (childrenNull) {
            // A parent is highlighted when the selected region's parent id matches, that is, when
            // one of its children is chosen.
            isSelected = mSelectedIDParent != null && mSelectedIDParent.equals(group.getId());

            // if it's expandable, we don't want to set the tag for the view
            convertView.setTag(R.id.tag_region, null);

            indicator.setImageResource(isExpanded ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
        } else {
            // This id tag is replaced further down by the Region itself.
            convertView.setTag(R.id.tag_region, group.getId());

            isSelected = (mSelectedID != null && mSelectedID.equals(group.getId()));
            radioButton.setImageResource(isSelected ? R.drawable.radio_btn_selected : R.drawable.radio_btn);
        }

        // Expanded groups get a distinct background; collapsed groups are transparent.
        convertView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), isExpanded ? R.color.expanded_list_item_background : android.R.color.transparent));
        convertView.setMinimumHeight(mContext.getResources().getDimensionPixelSize(R.dimen.category_list_item_height));

        // Text is dark when the row is selected or expanded; the same colour tints the icon, which
        // stays hidden here.
        int textColor = isSelected || isExpanded ? R.color.RocketBlack : R.color.RocketBattleshipGrey;
        textColor = ContextCompat.getColor(parent.getContext(), textColor);
        image.setColorFilter(textColor);
        titleView.setTextColor(textColor);

        titleView.setTypeface(mFontUtils.get(isSelected || isExpanded ? "sans-serif" : "sans-serif-thin"));

        // Final tag for the row: the Region for a leaf group and null for a group with children,
        // replacing the earlier setTag calls.
        convertView.setTag(R.id.tag_region, childrenNull? null: group);

        String title = group.getName();
        titleView.setText(title);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Updates the selected ids and redraws every row.
     */
    public void setSelectedRegion(Region selectedRegion) {
        updateSelectedRegion(selectedRegion);
        notifyDataSetChanged();
    }

    /**
     * Selecting a top-level region leaves mSelectedIDParent null, so no group is matched by parent
     * id; a null region clears both ids.
     */
    private void updateSelectedRegion(Region selectedRegion) {
        if(selectedRegion != null) {
            mSelectedID = selectedRegion.getId();
            mSelectedIDParent = selectedRegion.getParentRegion() != null ? selectedRegion.getParentRegion().getId() : null;
        } else {
            mSelectedID = null;
            mSelectedIDParent = null;
        }
    }
}
