/*
 * Wraps a CharSequence list for spinners, built from a text-array resource or passed in directly.
 * With mShowLastItem false, the final entry is left out of the count and can only be drawn as a
 * hint.
 */
package com.oblera.android.rocket.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.oblera.android.rocket.R;

/**
 * Adapter that can hide its last item, which is then used as a hint.
 */
public class SpinnerAdapter extends ArrayAdapter<CharSequence> {

    private boolean mShowLastItem = true;

    public SpinnerAdapter(Context context, int resource) {
        super(context, resource);
    }

    public SpinnerAdapter(Context context, int resource, CharSequence[] list) {
        super(context, resource, list);
    }

    public static SpinnerAdapter createFromResource(Context context, int arrayResourceId,
            int resource) {
        CharSequence[] stringArray = context.getResources().getTextArray(arrayResourceId);
        return new SpinnerAdapter(context, resource, stringArray);
    }

    /**
     * Example: five items with the last one hidden give a count of four, so only positions 0 to 3
     * are listed.
     */
    @Override
    public int getCount() {
        // Don't display last item. It is used as hint.
        return mShowLastItem ? super.getCount() : super.getCount() - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // True only for the position just past the count, which is the hidden last item when
        // mShowLastItem is false. The row layout must contain a TextView with id text.
        if (position == getCount()) {
            ((TextView) view.findViewById(R.id.text)).setText("");
            ((TextView) view.findViewById(R.id.text)).setHint(getItem(getCount()));
        }
        return view;
    }

    /**
     * Show last item if needed
     */
    public void setShowLastItem(boolean mShowLastItem) {
        this.mShowLastItem = mShowLastItem;
    }
}
