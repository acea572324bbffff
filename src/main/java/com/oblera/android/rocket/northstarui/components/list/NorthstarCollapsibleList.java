/*
 * Shows a map as label and value rows in a container. With more than four entries, it clips the
 * container to the height of the first four rows and shows a button that toggles between that
 * height and the full height. setContent rebuilds the rows and resets the flags. The clip itself
 * waits for the next onLayout, when the rows have measured heights, and
 * resizeContainerToMinimumExpandableSize records the full height in initialSize before shrinking.
 * A click changes the container height first and then the button text and icon, and both read the
 * shared collapsed flag.
 */
package com.oblera.android.rocket.northstarui.components.list;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblera.android.rocket.northstarui.R;

import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Collapsible list of items
 */
public final class NorthstarCollapsibleList extends LinearLayout implements NorthstarListInterface {

    /**
     * Number of rows kept visible when collapsed, and also the threshold: only content with more
     * than four entries is clipped and gets the button, so exactly four shows every row without
     * one.
     */
    public static final int MINIMUM_EXPANDABLE_SIZE = 4;
    public static final Companion Companion = new Companion();

    public Map<String, String> content = MapsKt.emptyMap();
    /**
     * True until the clip for the current content has been applied; setContent sets it back to
     * true.
     */
    public boolean isFirstTime = true;
    /**
     * True while only the first rows show; the button's text and icon are chosen from it.
     */
    public boolean collapsed = true;

    /**
     * Full container height read just before the first clip, restored when expanding.
     */
    public int initialSize;

    public LinearLayout container;
    public TextView collapsibleButton;

    public NorthstarCollapsibleList(Context context) {
        super(context);
        inflate();
    }

    public NorthstarCollapsibleList(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public NorthstarCollapsibleList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    /**
     * Attempts the one-time clip after each layout pass, once the rows have heights to sum.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        resizeContainerToMinimumExpandableSize();
    }

    private void inflate() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_list_expandable, this);
        container = findViewById(R.id.expandable_content);
        collapsibleButton = findViewById(R.id.expandable_button);

        enableLayoutTransition();
    }

    private void enableLayoutTransition() {
        LayoutTransition layoutTransition =  container.getLayoutTransition();

        // Relies on the inflated container already having a LayoutTransition; enabling CHANGING
        // makes its height changes animate instead of jump.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
    }

    /**
     * Expanding restores initialSize and collapsing sums the first four rows again; the flag flips
     * only after the new height is applied.
     */
    private void toggleCollapsibleContainer() {

        final ViewGroup.LayoutParams params = container.getLayoutParams();

        if (collapsed) {
            params.height = initialSize;
        } else {
            params.height = getContainerMinimumExpandableHeight();
        }

        container.setLayoutParams(params);
        collapsed = !collapsed;
    }

    /**
     * Sums the current heights of children 0 to 3, so it needs at least four children and gives
     * zero before any layout pass; rows of 48, 48, 60 and 48 pixels give 204.
     */
    private int getContainerMinimumExpandableHeight() {
        int expandableHeight = 0;

        for (int i = 0; i < MINIMUM_EXPANDABLE_SIZE; ++i) {
            View child = container.getChildAt(i);
            expandableHeight += child.getHeight();
        }

        return expandableHeight;
    }

    /**
     * Runs once per content. It records the full height before shrinking, and posts setLayoutParams so the
     * layout request lands after the current layout pass instead of inside it.
     */
    private void resizeContainerToMinimumExpandableSize() {

        if (content.size() > MINIMUM_EXPANDABLE_SIZE && isFirstTime) {
            final ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = getContainerMinimumExpandableHeight();
            initialSize = container.getHeight();
            post(new Runnable() {
                @Override public void run() {
                    container.setLayoutParams(params);
                }
            });
            isFirstTime = false;
        }
    }

    private void showCollapsibleButton() {
        // Toggling the height before the button means the button shows the state just entered.
        collapsibleButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                toggleCollapsibleContainer();
                toggleCollapsibleButton();
            }
        });
        collapsibleButton.setVisibility(VISIBLE);
    }

    private void toggleCollapsibleButton() {
        if (collapsed) {
            collapsibleButton.setText(getResources().getText(R.string.show_more_details));
            collapsibleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_expand_down_wrapped), null);
        } else {
            collapsibleButton.setText(getResources().getText(R.string.show_less_details));
            collapsibleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_expand_up_wrapped), null);
        }
    }

    /**
     * Rows follow the passed map's own iteration order.
     */
    private void addListAttributeViews() {
        for (Map.Entry<String, String> entry : content.entrySet()) {
            String label = entry.getKey();
            String value = entry.getValue();
            ListAttribute listAttribute = new ListAttribute(getContext());

            listAttribute.setLabel(label);
            listAttribute.setValue(value);

            container.addView(listAttribute);
        }
    }

    @Override
    public void setContent(@NonNull Map<String, String> content) {
        this.content = content;

        // After an earlier clip, the height goes back to WRAP_CONTENT so the new rows lay out at
        // full height before the next onLayout clips them.
        if (!isFirstTime) {
            final ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.setLayoutParams(params);
        }
        isFirstTime = true;
        collapsed = true;

        // Old rows are removed before new ones are added, so repeated calls do not stack rows.
        container.removeAllViews();

        addListAttributeViews();

        // The button is set up while collapsed is true, so it starts on the show-more label with
        // the down arrow.
        if (content.size() > MINIMUM_EXPANDABLE_SIZE) {
            toggleCollapsibleButton();
            showCollapsibleButton();
        } else {
            collapsibleButton.setVisibility(GONE);
        }
    }

    public static final class Companion {
    }
}
