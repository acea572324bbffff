/*
 * Creates the matching Field subclass for a FieldDefinition by its type string, giving each the
 * fragment's context and only the collaborators it uses. Before building, it reports the field as
 * displayed when the definition carries tracking info. Types not listed fall back to the plain
 * multi-line EditTextField.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.DraftDataSource;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;

public class FieldBuilder {

    public Fragment fragment;
    public StepByStepPostListingEventTracker tracker;
    public HoustonConfigs houstonConfigs;
    public DraftDataSource draftDataSource;
    public CategoriesAgent categoriesAgent;

    public FieldBuilder(Fragment fragment,
                 StepByStepPostListingEventTracker tracker,
                 HoustonConfigs houstonConfigs,
                 DraftDataSource draftDataSource,
                 CategoriesAgent categoriesAgent) {
        this.fragment = fragment;
        this.tracker = tracker;
        this.houstonConfigs = houstonConfigs;
        this.draftDataSource = draftDataSource;
        this.categoriesAgent = categoriesAgent;
    }

    public Field build(FieldDefinition fieldDefinition) {

        // Sent before the switch, so the displayed event covers every type, including the default.
        sendAnalyticsEvent(fieldDefinition);

        // The type must be non-null, since switching on a null String throws NullPointerException.
        switch (fieldDefinition.getType()) {
            case "Categories":
                return new CategoryPickerField(fragment.getContext(), fieldDefinition, fragment, tracker, categoriesAgent);
            case "Text":
                return new EditTextField(fragment.getContext(), fieldDefinition, tracker);
            case "Price":
                return new PriceField(fragment.getContext(), fieldDefinition, tracker);
            case "List":
                return new ListField(fragment.getContext(), fieldDefinition);
            case "HierarchicalList":
                return new HierarchicalListField(fragment.getContext(), fieldDefinition);
            case "Map":
                return new MapPickerField(fragment.getContext(), fieldDefinition, fragment, houstonConfigs);
            case "SingleLine":
                return new SingleLineEditTextField(fragment.getContext(), fieldDefinition, tracker);
            case "Numeric":
                return new NumericField(fragment.getContext(), fieldDefinition, tracker);
            case "ImageUpload":
                // Only the image field uses requireContext, which throws when the fragment is not
                // attached; the others get getContext, which may return null.
                return new ImageField(fragment.requireContext(), fieldDefinition, fragment, houstonConfigs);
            case "FreeAdsLimitReached":
                // Gets its upgrade URL from houstonConfigs and the current advert draft for its
                // tracking event.
                return new FreeAdsLimitReachedField(fragment.getContext(),
                                                    fieldDefinition,
                                                    houstonConfigs.getAppAdCategoryLimitReachedUrl(),
                                                    tracker,
                                                    draftDataSource.getAdvertDraft());
            default:
                return new EditTextField(fragment.getContext(), fieldDefinition, tracker);
        }
    }

    private void sendAnalyticsEvent(FieldDefinition fieldDefinition) {
        // Fields without tracking info send no event; otherwise the event carries the tracked
        // field name and the current advert draft.
        if (fieldDefinition.getTrackingInfo() != null) {
            tracker.fieldDisplayed(
                    fieldDefinition.getTrackingInfo().getFieldName(), draftDataSource.getAdvertDraft()
            );
        }
    }
}
