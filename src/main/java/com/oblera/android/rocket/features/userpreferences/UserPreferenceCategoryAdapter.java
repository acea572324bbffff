/*
 * Displays a grid whose position 0 is a header and whose later positions each hold one category
 * card. Tapping a card expands it to full width and shows its subcategories as checkable chips.
 * Only one card is expanded at a time, tracked by selectedCategoryPosition in adapter positions,
 * and the span lookup reads that value. Toggling a chip adds or removes the subcategory id in
 * userCategories, which is changed in place. It also updates the card's counter badge, tells the
 * listener whether any id is selected, and sends an analytics event.
 */
package com.oblera.android.rocket.features.userpreferences;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserPreferenceCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A value of -1 means no card is expanded, since no real adapter position is negative.
     */
    public static final int DEFAULT_CATEGORY = -1;
    public static final int DEFAULT_EMPTY_VALUE = 0;
    public static final int HEADER = 1;
    public static final int HEADER_POSITION = 0;
    public static final int ITEM_COLLAPSED = 1;
    public static final int ITEM_EXPANDED = 2;
    /**
     * View types are negative values, so they can never equal a valid adapter position.
     */
    public static final int TYPE_CATEGORY = -1;
    public static final int TYPE_HEADER = -2;

    /**
     * The constructor installs the span lookup on this manager, so full-width rows depend on this
     * same manager being the one attached to the grid.
     */
    public final GridLayoutManager gridLayoutManager;
    public List<Category> categories;
    public final AnalyticUtils analyticUtils;

    /**
     * Chip clicks add to and remove from this list, so it must be mutable, and callers read the
     * same list back through getUserCategories.
     */
    public List<String> userCategories;
    /**
     * Adapter position of the expanded card, with the header offset included, or DEFAULT_CATEGORY
     * when none is expanded.
     */
    public int selectedCategoryPosition = DEFAULT_CATEGORY;

    /**
     * updateSubCategoriesCounter calls this without a null check, and every render reaches that
     * method, so the listener must be set before the first bind.
     */
    public UserPreferenceCategoryListener userPreferenceCategoryListener;

    public UserPreferenceCategoryAdapter(AnalyticUtils analyticUtils,
                                         List<Category> categories,
                                         List<String> userCategories, GridLayoutManager gridLayoutManager) {
        this.analyticUtils = analyticUtils;
        this.categories = categories;
        this.userCategories = userCategories;
        this.gridLayoutManager = gridLayoutManager;
        // The lookup reads selectedCategoryPosition each time it runs, so a notifyItemChanged
        // after that field changes is enough to re-lay out spans.
        this.gridLayoutManager.setSpanSizeLookup(createSpanSizeLookup());
    }

    private GridLayoutManager.SpanSizeLookup createSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header and the expanded card take span 2, and every other card takes 1. For
                // example, with selectedCategoryPosition = 3, positions 0 and 3 span two columns
                // and positions 1, 2 and 4 span one.
                if (isHeaderPosition(position)) {
                    return 2;
                }
                return (position == selectedCategoryPosition) ? 2 : 1;
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderType(viewType)) {
            return onCreateUserPreferenceHeaderHolder(parent);
        } else {
            return onCreateUserPreferenceCategoryHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // No bind needed
            return;
        }
        onBindUserPreferenceCategoryHolder(holder, position);
    }

    private void onBindUserPreferenceCategoryHolder(RecyclerView.ViewHolder holder, int position) {
        UserPreferenceCategoryHolder categoryHolder = (UserPreferenceCategoryHolder) holder;
        // Adapter position 1 maps to categories[0], because the header occupies position 0.
        Category category = categories.get(position - 1); // Remove the offset for header
        categoryHolder.render(category, position);
    }

    private UserPreferenceHeaderHolder onCreateUserPreferenceHeaderHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.view_user_preference_item_header, parent, false);
        return new UserPreferenceHeaderHolder(itemView);
    }

    private UserPreferenceCategoryHolder onCreateUserPreferenceCategoryHolder(final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View itemView = inflater.inflate(R.layout.view_user_preference_item, parent, false);
        return new UserPreferenceCategoryHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // An empty category list still yields one item, the header.
        return categories.size() + 1; // +1 header
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? TYPE_HEADER : TYPE_CATEGORY;
    }

    private boolean isHeaderPosition(int position) {
        return position == HEADER_POSITION;
    }

    private boolean isHeaderType(int viewType) {
        return viewType == TYPE_HEADER;
    }

    /**
     * Replaces both lists and redraws every row. selectedCategoryPosition is left unchanged, so it
     * then points at whichever category sits at that position.
     */
    public void setCategories(List<Category> categories, List<String> userCategories) {
        this.categories = categories;
        this.userCategories = userCategories;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list that chip clicks modify, not a copy.
     */
    public List<String> getUserCategories() {
        return userCategories;
    }

    public void setUserPreferenceCategoryListener(UserPreferenceCategoryListener listener) {
        this.userPreferenceCategoryListener = listener;
    }

    /**
     * Header view holder class for the first item in the category grid view
     */
    public class UserPreferenceHeaderHolder extends RecyclerView.ViewHolder {

        public UserPreferenceHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * View holder for each category item inside category grid view
     */
    public class UserPreferenceCategoryHolder extends RecyclerView.ViewHolder {

        /**
         * Applied through setCardElevation while expanded, replacing the elevation the card was
         * inflated with.
         */
        public static final int EXPANDED_ELEVATION = 24;

        public CardView categoryCard;
        public Category category;

        /**
         * Elevation read from the inflated card, restored when the card collapses.
         */
        public float defaultElevation;
        /**
         * setExpanded updates views only when this flag changes, so it must always match what the
         * views currently show.
         */
        public boolean isCategoryExpanded;
        /**
         * Number of checked chips in this card, rebuilt on each render and adjusted on each chip
         * toggle.
         */
        public int selectedSubCategoriesCounter;
        public TextView preferenceCategoryCollapseButton;
        public FlexboxLayout preferenceSubCategoriesContainer;
        public TextView preferenceCategoryTitle;
        public FrameLayout preferenceCategoryCircularContainer;
        public TextView preferenceCategoryCircleButton;
        public TextView preferenceCategoryPlusSign;

        public UserPreferenceCategoryHolder(View itemView) {
            super(itemView);

            // The item layout's root must be a CardView, or this cast throws.
            categoryCard = (CardView) itemView;
            defaultElevation = categoryCard.getCardElevation();

            preferenceCategoryTitle = itemView.findViewById(R.id.user_preference_title);
            preferenceSubCategoriesContainer = itemView.findViewById(R.id.flexbox_layout);

            preferenceCategoryCircularContainer = itemView.findViewById(R.id.user_preference_circle_button_parent);
            preferenceCategoryCircleButton = itemView.findViewById(R.id.user_preference_circle_button_text_view);
            preferenceCategoryPlusSign = itemView.findViewById(R.id.user_preference_circle_button_image_view);

            preferenceCategoryCollapseButton = itemView.findViewById(R.id.close_button);

            // Clicks on the card or the circle expand it, and the close button collapses it.
            // Positions are read at click time, so they stay correct after items move.
            itemView.findViewById(R.id.view_user_preference_card_view).setOnClickListener(view -> onExpandedClick());
            preferenceCategoryCircularContainer.setOnClickListener(view -> onExpandedClick());
            preferenceCategoryCollapseButton.setOnClickListener(view -> onCollapseCategory(getAdapterPosition()));
        }

        /**
         * category must be set first, because updateSubCategories and the analytics in setExpanded
         * read it. The counter is rebuilt before setExpanded uses it for the activated state and
         * the badge.
         */
        public void render(Category category, int position) {
            this.category = category;

            preferenceCategoryTitle.setText(category.getName());
            updateSubCategories();
            setExpanded(position == selectedCategoryPosition);
        }

        private void updateSubCategories() {
            // The holder is recycled across categories, so the count starts again from zero.
            selectedSubCategoriesCounter = DEFAULT_EMPTY_VALUE;

            // Clear subcategory views left from a previous bind
            if (preferenceSubCategoriesContainer.getChildCount() > 0) {
                preferenceSubCategoriesContainer.removeAllViews();
            }

            List<Category> subCategories = category.getSubCategories();
            // A null or empty list leaves no chips, and the counter stays at zero.
            if (subCategories == null || subCategories.size() == 0) {
                return;
            }

            final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // In the loop header, category still means this card's category, but inside the body
            // the loop variable shadows it and refers to the subcategory.
            for (final Category category : category.getSubCategories()) {
                CheckedTextView checkedTextView = (CheckedTextView) inflater.inflate(R.layout.view_user_preference_subcategory, preferenceSubCategoriesContainer, false);
                // A trailing space is appended after the name.
                checkedTextView.setText(String.format("%s ", category.getName()));

                // Chips start checked when the subcategory id already appears in the shared
                // selection list.
                boolean isSubCategoryChecked = userCategories.contains(category.getId());
                checkedTextView.setChecked(isSubCategoryChecked);
                selectedSubCategoriesCounter += (isSubCategoryChecked ? 1 : 0);

                // The chip is toggled first and the counter then follows the new state. For
                // example, a counter of 2 with an unchecked chip goes to 3 after a click, and back
                // to 2 on the next click.
                checkedTextView.setOnClickListener(view -> {
                    checkedTextView.toggle();
                    checkedTextView.startAnimation(getBounceAnimation());
                    selectedSubCategoriesCounter += checkedTextView.isChecked() ? 1 : -1;

                    boolean isChecked = checkedTextView.isChecked();
                    if (isChecked) {
                        userCategories.add(category.getId());
                    } else {
                        // userCategories holds Strings, so remove(Object) is called here and drops
                        // only the first matching id.
                        userCategories.remove(category.getId());
                    }
                    trackInteraction(isChecked ? "Relevance preferences selected" : "Relevance preferences unselected", category);

                    // The badge and the listener refresh only after the shared list has been
                    // updated.
                    updateSubCategoriesCounter();
                });

                preferenceSubCategoriesContainer.addView(checkedTextView);
            }
        }

        private void updateSubCategoriesCounter() {
            // The badge shows when chips are selected or when the card is expanded. For example,
            // an expanded card with no selection shows "0", and a collapsed card with 0 shows the
            // plus sign instead.
            boolean hasSelectedSubCategories = selectedSubCategoriesCounter > DEFAULT_EMPTY_VALUE || isCategoryExpanded;
            if (hasSelectedSubCategories) {
                preferenceCategoryCircleButton.setText(String.valueOf(selectedSubCategoriesCounter));
                preferenceCategoryCircleButton.setVisibility(View.VISIBLE);
            } else {
                preferenceCategoryCircleButton.setVisibility(View.GONE);
            }

            preferenceCategoryPlusSign.setVisibility(hasSelectedSubCategories ? View.GONE : View.VISIBLE);
            // The listener is told whether anything is selected across all categories, not only in
            // this card.
            userPreferenceCategoryListener.subCategoryClicked(userCategories.size() > 0);
        }

        /**
         * The new position is stored before the old item is notified, so that item's rebind sees
         * it is no longer selected and collapses. The grid then scrolls the expanded card to the
         * top, and notifying it applies the two-column span.
         */
        private void onExpandCategory(int position) {
            int previousCategoryPosition = selectedCategoryPosition;
            selectedCategoryPosition = position;

            // Nothing was expanded before, so there is no previous item to redraw.
            if (previousCategoryPosition != DEFAULT_CATEGORY) {
                notifyItemChanged(previousCategoryPosition);
            }

            gridLayoutManager.scrollToPositionWithOffset(selectedCategoryPosition, 0);
            notifyItemChanged(position);

        }

        /**
         * Collapses this holder's views at once, then notifies so the span lookup gives the item
         * one column again.
         */
        private void onCollapseCategory(int position) {
            selectedCategoryPosition = DEFAULT_CATEGORY;
            setExpanded(false);
            notifyItemChanged(position);
        }

        /**
         * Clicks on an already expanded card are ignored; the circle container is also disabled
         * while the card is expanded.
         */
        private void onExpandedClick() {
            if (!isCategoryExpanded) {
                onExpandCategory(getAdapterPosition());
            }
        }

        private void setExpanded(boolean isExpanded) {
            // Views change only on a real transition. The activated state and the counter below
            // are refreshed on every call. The expand event fires whenever a holder switches to
            // expanded, which includes a new holder binding the expanded position.
            if (isCategoryExpanded != isExpanded) {
                isCategoryExpanded = isExpanded;

                preferenceCategoryCollapseButton.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                preferenceSubCategoriesContainer.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                preferenceCategoryCircularContainer.setEnabled(!isExpanded);

                categoryCard.setCardElevation(isCategoryExpanded ? EXPANDED_ELEVATION : defaultElevation);

                if (isExpanded) {
                    trackInteraction("Relevance preferences cell expanded", category);
                }
            }
            // The card is activated while it is expanded or has at least one checked chip.
            categoryCard.setActivated(isCategoryExpanded || (selectedSubCategoriesCounter > DEFAULT_EMPTY_VALUE));
            updateSubCategoriesCounter();
        }

        private Animation getBounceAnimation() {
            // A new Animation is loaded on each click, so overlapping taps do not share one
            // animation instance.
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.bounce);
            animation.setInterpolator(new BounceInterpolator());
            return animation;
        }

        /**
         * Sends the category id and its getEngName value with the event name.
         */
        private void trackInteraction(String event, Category category) {
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("categoryId", category.getId());
            properties.put("categoryName", category.getEngName());
            analyticUtils.sendEvent(event, null, properties);
        }

        /**
         * Computes 1 - e^(-t/0.05)·cos(20t), a damped oscillation that starts at 0 and settles at
         * 1. For example, at t = 0.1 the result is about 1 + 0.135 × 0.416 ≈ 1.056, a small
         * overshoot, and by t = 1 the decay factor e^-20 leaves almost exactly 1.
         */
        public class BounceInterpolator implements Interpolator {
            public static final double AMPLITUDE = 0.05;
            public static final double FREQUENCY = 20;

            private BounceInterpolator() {}

            @Override
            public float getInterpolation(float time) {
                return (float) (-1 * Math.pow(Math.E, -time / AMPLITUDE) * Math.cos(FREQUENCY * time) + 1);
            }
        }
    }
}
