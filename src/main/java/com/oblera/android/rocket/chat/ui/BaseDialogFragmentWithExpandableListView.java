/*
 * Provides a full-screen dialog fragment with a transparent window background, built around an
 * ExpandableListView of categories and a bottom selection button, for subclasses to extend. A
 * subclass first calls setupSelectionButton with its inflated view, which finds the shared
 * widgets, reads the arguments and makes the list expand one group at a time.
 * updateSelectionButton and updateSelectionTextDescription then use those fields. In buyer mode
 * the button shows a spinner while a search runs, and afterwards a result title built from
 * currentSearch, mItemsInCurrentCategoryCount and currentCategory; otherwise it just reads done.
 */
package com.oblera.android.rocket.chat.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.Category;

public class BaseDialogFragmentWithExpandableListView extends AppCompatDialogFragment {

  public Category currentCategory;
  public ExpandableListView expandableListView;
  /**
   * Position of the last expanded group; it starts at 0 as a field default, and a negative value
   * turns off the collapse in the expand listener.
   */
  public int mPreviousViewExpanded;
  public TextView mSelectionTextViewTitle;
  public TextView mSelectionTextViewDescription;
  /**
   * Result count shown on the button; zero or less picks the zero-result texts and the grey
   * background.
   */
  public int mItemsInCurrentCategoryCount;
  public TextView mFragmentTitle;
  public View mSelectionButton;
  /**
   * Search term used in the title; null or empty picks the titles without a term.
   */
  public String currentSearch;
  public ProgressBar mSelectionProgress;

  public boolean mIsBuyer;


  @Override public int getTheme() {
    return R.style.RocketTheme;
  }

  @Override public void onResume() {
    // Widens the dialog window to fill the screen and clears its background each time the fragment
    // resumes.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    getDialog().getWindow().setAttributes(params);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    super.onResume();
  }

  /**
   * Hook for the back button, which subclasses may override; by default it closes the dialog like
   * the selection button does.
   */
  public void backButtonClicked() {
    dismiss();
  }

  public void onSelectionButtonClick() {
    dismiss();
  }

  public final void setupSelectionButton(View view) {
    mSelectionButton = view.findViewById(R.id.filter_selection_button);
    mSelectionButton.setOnClickListener(vv -> {
      onSelectionButtonClick();
    });

    view.findViewById(R.id.back_btn).setOnClickListener(vv -> {
      backButtonClicked();

    });

    expandableListView = (ExpandableListView) view.findViewById(R.id.filter_expandable_list_view);
    // Keeps only one group open: expanding group 2 while group 0 is open collapses 0 and records
    // 2.
    expandableListView.setOnGroupExpandListener(groupPosition -> {
      if (mPreviousViewExpanded >= 0 && mPreviousViewExpanded != groupPosition) {
        expandableListView.collapseGroup(mPreviousViewExpanded);
      }
      mPreviousViewExpanded = groupPosition;
    });

    // Missing keys fall back to non-buyer mode and zero results; with no arguments bundle the
    // fields keep their current values.
    if (getArguments() != null) {
      mIsBuyer = getArguments().getBoolean("categories_buyer", false);
      mItemsInCurrentCategoryCount = getArguments().getInt("current_search_count", 0);
    }

    mSelectionTextViewTitle = (TextView) view.findViewById(R.id.filter_selection_button_title);
    mSelectionTextViewDescription = (TextView) view.findViewById(R.id.filter_selection_button_description);
    mSelectionProgress = (ProgressBar) view.findViewById(R.id.filter_selection_button_progress);
    // Tints the spinner white with SRC_IN so it stays visible on the button's coloured background.
    mSelectionProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(view.getContext(),
                                                                                        R.color.RocketWhite),
                                                                 PorterDuff.Mode.SRC_IN);
    mFragmentTitle = (TextView) view.findViewById(R.id.filter_title);
  }

  public final void updateCategorySearchResults(int numberOfResults) {
    mItemsInCurrentCategoryCount = numberOfResults;
    // New results end the searching state, so the button is shown with isSearching false.
    updateSelectionButton(true, false);
  }

  /**
   * @param isSearching true while a search is still running; shows the progress instead of the results.
   */
  public final void updateSelectionButton(boolean visible, boolean isSearching) {
    // Needs setupSelectionButton to have run first, because every view field used here is assigned
    // there.
    if (visible) {
      mSelectionButton.setVisibility(View.VISIBLE);
      if (mIsBuyer) {
        mSelectionProgress.setVisibility(isSearching ? View.VISIBLE : View.GONE);
        mSelectionTextViewTitle.setVisibility(isSearching ? View.GONE : View.VISIBLE);
        String title;

        if (isSearching) {
          mSelectionTextViewDescription.setText(R.string.category_select_button_description_searching);
          mSelectionButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
          // With the term "x" and 3 results, the plural is resolved for quantity 3 with arguments
          // 3 and "x"; with 0 results, the zero-result string takes only the term.
          if (!TextUtils.isEmpty(currentSearch)) {
            title = mItemsInCurrentCategoryCount > 0
                    ? getResources().getQuantityString(R.plurals.category_select_button_title_with_search_term,
                                                       mItemsInCurrentCategoryCount, mItemsInCurrentCategoryCount,
                                                       currentSearch)
                    : getString(R.string.category_select_button_title_with_search_term_zero_results, currentSearch);
          } else {
            title = mItemsInCurrentCategoryCount > 0
                    ? getResources().getQuantityString(R.plurals.category_select_button_title,
                                                       mItemsInCurrentCategoryCount, mItemsInCurrentCategoryCount)
                    : getString(R.string.category_select_button_title_zero_results);
          }
          mSelectionTextViewTitle.setText(title);
          updateSelectionTextDescription();
          // Grey marks zero results, and the primary colour marks any positive count.
          mSelectionButton.setBackgroundColor(ContextCompat.getColor(getContext(),
                                                                     mItemsInCurrentCategoryCount == 0
                                                                     ? R.color.RocketGreyish
                                                                     : R.color.colorPrimary));
        }
      } else {
        // Non-buyers see a plain done button with no spinner and no description.
        mSelectionProgress.setVisibility(View.GONE);
        mSelectionTextViewDescription.setVisibility(View.GONE);
        mSelectionTextViewTitle.setText(R.string.done);
      }
    } else {
      mSelectionButton.setVisibility(View.GONE);
    }
  }

  public void updateSelectionTextDescription() {
    if (currentCategory != null) {
      Category parentCategory = currentCategory.getParentCategory();
      // When nothing matched and a parent exists, the description names both the category and its
      // parent; a category with no parent gets the plain description.
      if (mItemsInCurrentCategoryCount <= 0 && parentCategory != null) {
        mSelectionTextViewDescription.setText(getString(R.string.category_select_button_description_no_results,
                                                        currentCategory.getName(), parentCategory.getName()));
      } else {
        mSelectionTextViewDescription.setText(
                getString(R.string.category_select_button_description, currentCategory.getName()));
      }
    } else {
      // With no category chosen, the description uses the all-categories label.
      mSelectionTextViewDescription.setText(
              getString(R.string.category_select_button_description, getString(R.string.all_categories)));
    }
  }
}
