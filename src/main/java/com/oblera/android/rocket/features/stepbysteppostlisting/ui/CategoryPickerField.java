/*
 * Builds a form field for choosing a category: it inflates a picker layout, opens a categories
 * dialog on tap, and stores the chosen Category, whose id becomes the field's value. Two paths set
 * the selection: updateSelectedCategory resolves an id through the offline category lookup and is
 * used by setValue and for auto-suggestions, while the dialog subscription hands a Category to
 * setSelectedCategory. The hasAutoSuggestedCategory flag records whether the current selection
 * came from a suggestion. It decides whether a later suggestion may overwrite the selection,
 * whether the suggestion label may show, and what the tracker is told when the user picks.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;
import com.oblera.android.rocket.utils.CategoryHelper;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class CategoryPickerField extends Field {

    public TextView autoSuggestTextView;
    public Category selectedCategory;
    public View viewCategoryPicker;
    public OptionsCellView optionsCellView;
    public Fragment fragment;
    public Disposable disposable;
    /**
     * True while the current selection came from an auto-suggestion rather than from the user;
     * reset to false after every dialog pick.
     */
    public boolean hasAutoSuggestedCategory = false;
    public StepByStepPostListingEventTracker tracker;
    public final CategoriesAgent categoriesAgent;
    /**
     * Still false when build reads it, so the limit error starts hidden unless set later.
     */
    public boolean showLimitReachedError;

    public CategoryPickerField(Context context,
                        FieldDefinition fieldDefinition,
                        Fragment fragment,
                        StepByStepPostListingEventTracker tracker,
                        CategoriesAgent categoriesAgent) {
        super(context, fieldDefinition);
        this.fragment = fragment;
        this.tracker = tracker;
        this.categoriesAgent = categoriesAgent;

        // build runs last because its click listener uses fragment and categoriesAgent, which are
        // assigned above.
        build();
    }

    public void setShowLimitReachedError(boolean showLimitReachedError) {
        this.showLimitReachedError = showLimitReachedError;
        // Looked up on each call, so build must have inflated viewCategoryPicker first. Showing
        // the error also hides the suggestion label, but hiding the error does not bring the label
        // back.
        TextView limitReachedError = viewCategoryPicker.findViewById(R.id.limit_reached_error);
        limitReachedError.setVisibility(showLimitReachedError ? View.VISIBLE : View.GONE);
        if (showLimitReachedError) {
            autoSuggestTextView.setVisibility(View.GONE);
        }
    }

    private void build() {
        viewCategoryPicker = View.inflate(context, R.layout.view_category_picker, null);
        optionsCellView = viewCategoryPicker.findViewById(R.id.option_cell_category);
        autoSuggestTextView = viewCategoryPicker.findViewById(R.id.text_auto_suggested);
        // Applies the current flag so the error view starts in a consistent state.
        setShowLimitReachedError(showLimitReachedError);

        optionsCellView.setTitle(fieldDefinition.getTitle());
        optionsCellView.setSubtitle(fieldDefinition.getHint());
        optionsCellView.setEnabled(fieldDefinition.isEditable());

        // Each tap opens a fresh dialog and keeps its subscription in disposable for clear to
        // dispose; selection failures are only logged.
        optionsCellView.setOnClickListener(view -> {
            disposable = CategoryHelper.showCategoriesDialog(fragment, false, null, null, categoriesAgent)
                    .getCategorySelectedSubject()
                    .subscribe(this::setSelectedCategory,
                            throwable -> Timber.e(throwable, "Category selection failed"));
        });
    }

    private Category getCategory(String value) {
        return categoriesAgent.getCategoryByIdOffline(value);
    }

    /**
     * Null is ignored; otherwise the value is treated as a category id, resolved as a
     * non-suggested selection, and any suggestion label is hidden.
     */
    @Override public void setValue(Object value) {
        if (value != null) {
            updateSelectedCategory(value.toString(), false );
            showAutoSuggestedText(false);
        }
    }

    @Override public String getValue() {
        // Returns null rather than an empty string when no category with an id is selected.
        return isEmpty() ? null : selectedCategory.getId();
    }

    @Override public void clear() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Validity needs only a selection with an id; the chosen category itself is not checked.
     */
    @Override public boolean isValid() {
        return !isEmpty();
    }

    @Override public void showError() {
        // Shows nothing when the definition has no validation to take a message from.
        if (fieldDefinition != null && fieldDefinition.getValidation() != null) {
            optionsCellView.setError(fieldDefinition.getValidation().getErrorMessage());
        }
    }

    @Override public boolean isEmpty() {
        return selectedCategory == null || selectedCategory.getId() == null;
    }

    @Override public void hideError() {
        if(optionsCellView != null) {
            optionsCellView.setError(NO_ERROR);
        }
    }

    @Override public View getView() {
        return viewCategoryPicker;
    }

    public void updateSelectedCategory(String categoryId, boolean hasAutoSuggestCategory) {
        // Runs before the early return, so even an ignored suggestion removes a shown error.
        optionsCellView.setError(null);

        // A suggestion never replaces an existing selection, e.g. a suggested id arriving after a
        // user pick, or after an earlier suggestion, is dropped.
        if(hasAutoSuggestCategory && selectedCategory != null) { return; }

        // If the lookup yields null or a category without an id, the field becomes empty and the
        // subtitle keeps its previous text.
        this.selectedCategory = getCategory(categoryId);

        if (!isEmpty() && selectedCategory.getName() != null) {
            // The suggestion flag and the suggestion-displayed event change only when the resolved
            // category has both an id and a name.
            this.hasAutoSuggestedCategory = hasAutoSuggestCategory;
            optionsCellView.setSubtitle(selectedCategory.getName());
            if (tracker != null && hasAutoSuggestCategory) { tracker.categorySuggestionDisplayed(selectedCategory); }
        }
    }

    private void setSelectedCategory(Category selectedCategory) {
        // Stored even when null or nameless, in which case isEmpty then reports the field as
        // empty.
        this.selectedCategory = selectedCategory;

        if (!isEmpty() && selectedCategory.getName() != null) {
            optionsCellView.setError(null);
            optionsCellView.setSubtitle(selectedCategory.getName());
            showAutoSuggestedText(false);
        }

        // Reports the pick together with whether a suggestion was in place, before the flag is
        // reset below.
        if (tracker != null) {
            tracker.categoryChosen(selectedCategory, hasAutoSuggestedCategory);
        }

        hasAutoSuggestedCategory = false;
    }

    /**
     * True when a category is held and it was not set as a suggestion.
     */
    private boolean alreadyHasCategorySelectedByUser() {
        return selectedCategory != null && !hasAutoSuggestedCategory;
    }

    /**
     * Hiding always applies; showing is skipped once the user has chosen, e.g.
     * showAutoSuggestedText(true) after a dialog pick leaves the label hidden.
     */
    public void showAutoSuggestedText(boolean showAutoSuggestedText) {
        if(!alreadyHasCategorySelectedByUser() || !showAutoSuggestedText) {
            autoSuggestTextView.setVisibility(showAutoSuggestedText ? View.VISIBLE : View.GONE);
        }
    }
}
