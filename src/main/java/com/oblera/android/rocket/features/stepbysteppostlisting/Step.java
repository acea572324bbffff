/*
 * Holds one page of the listing form as read by Gson: its id, name, identifier, field definitions
 * and paging flags. buildFields turns the definitions into UI Field objects in the same order and
 * links child hierarchical lists to their parent list fields. getValues then pairs definitions and
 * fields by index to produce the property map that PostListingAgent saves into the draft. The
 * paging setters return the step for chaining.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.FieldBuilder;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.HierarchicalListField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.ListField;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Step {

    /**
     * Stays -1 unless the JSON or setId supplies a value.
     */
    @Expose
    @SerializedName("id")
    public int id = -1;

    @Expose
    @SerializedName("fields")
    public List<FieldDefinition> fieldDefinitions;

    @Expose
    @SerializedName("pageInfo")
    public PageInfo pageInfo;

    public List<Field> fieldsList = new ArrayList<>();

    @Expose
    @SerializedName("name")
    public String title = "";

    @Expose
    @SerializedName("stepIdentifier")
    public String stepIdentifier = "";

    public Step(List<FieldDefinition> fieldList) {
        fieldDefinitions = fieldList;
    }

    /**
     * Groups keyed properties under one property name. Example: definitions (attributes, rooms)
     * then (attributes, size) give {rooms: 3} on the first call. On the second call the map
     * already exists in values, giving {rooms: 3, size: 80}, with the stored map changed in place.
     */
    private Map getAttributeValues( Map<String, Object> values,
                                    FieldDefinition fieldDefinition,
                                    Object fieldValue ) {
        Map attributeValues;
        if (values.containsKey(fieldDefinition.getAdPropertyName())) {
            attributeValues = (Map) values.get(fieldDefinition.getAdPropertyName());
            attributeValues.put(fieldDefinition.getAdPropertyKey(), fieldValue);
        } else {
            attributeValues = new HashMap<>();
            attributeValues.put(fieldDefinition.getAdPropertyKey(), fieldValue);
        }
        return attributeValues;
    }

    /**
     * Each hierarchical field with a non-empty parentId listens to value changes of the first
     * ListField in this step whose definition id matches. A parent that is in another step, or is
     * not a ListField, is not found, and the child stays unsubscribed.
     */
    private void subscribeChildFieldsToParentFields(List<HierarchicalListField> hierarchicalListFields) {

        // Subscribe child fields to the parents' value update
        for (HierarchicalListField field : hierarchicalListFields) {
            String parentId = field.getFieldDefinition().getParentId();
            if (!TextUtils.isEmpty(parentId)) {
                for (Field parentCandidate : fieldsList) {
                    if (parentId.equals(parentCandidate.getFieldDefinition().getId()) &&
                            parentCandidate instanceof ListField) {

                        ListField parent = (ListField) parentCandidate;
                        field.subscribeParentField(parent.getValueChangedObservable());
                        break;
                    }
                }
            }
        }
    }

    public List<Field> buildFields(Fragment fragment,
                                   StepByStepPostListingEventTracker eventTracker,
                                   HoustonConfigs houstonConfigs,
                                   DraftDataSource draftDataSource,
                                   CategoriesAgent categoriesAgent) {

        FieldBuilder fieldBuilder =
                new FieldBuilder(fragment, eventTracker, houstonConfigs, draftDataSource, categoriesAgent);

        // A fresh list on each call, so building again replaces earlier fields instead of
        // appending to them.
        fieldsList = new ArrayList<>();

        List<HierarchicalListField> hierarchicalListFields = new ArrayList<>();

        for (FieldDefinition fieldDefinition : fieldDefinitions) {
            // Every definition is marked editable before its field is built.
            fieldDefinition.setEditable(true);

            Field field = buildField(fieldBuilder, fieldDefinition);
            fieldsList.add(field);

            if (field instanceof HierarchicalListField)
                hierarchicalListFields.add((HierarchicalListField) field);
        }
        // Linking waits until all fields exist, since a parent may come after its child in
        // definition order.
        subscribeChildFieldsToParentFields(hierarchicalListFields);

        hierarchicalListFields.clear();

        return fieldsList;
    }

    public void clearFields() {
        if (this.fieldsList != null) {
            for (Field field : this.fieldsList) {
                field.clear();
            }
        }
    }

    private Field buildField(FieldBuilder fieldBuilder, FieldDefinition fieldDefinition) {
        return fieldBuilder.build(fieldDefinition);
    }

    /**
     * No pageInfo means false, yet a PageInfo created by the setters starts with canProgress true.
     */
    public boolean canProgress() {
        return this.pageInfo != null && this.pageInfo.canProgress;
    }

    public List<FieldDefinition> getFieldDefinitions() {
        return this.fieldDefinitions;
    }

    /**
     * Returns the first field reporting isPhotosStep, or null when there is none or no fields are
     * built.
     */
    public Field getFieldIfIsPhotoStep() {
        if (this.fieldsList == null || this.fieldsList.isEmpty()) {
            return null;
        }

        for (Field field : this.fieldsList) {
            if (field.isPhotosStep()) {
                return field;
            }
        }

        return null;
    }

    public List<Field> getFieldsList() {
        return this.fieldsList;
    }

    public Field getFreeAdLimitReachedField() {
        for (Field field : getFieldsList()) {
            if (field.getFieldDefinition().getType().equals("FreeAdsLimitReached")) {
                return field;
            }
        }
        return null;
    }

    public int getId() {
        return this.id;
    }

    public String getStepIdentifier() {
        return this.stepIdentifier;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Requires buildFields first: it walks fieldDefinitions by index and reads fieldsList at the
     * same index. A definition with no key stores its field value directly under its property
     * name; one with a key is grouped through getAttributeValues. A later keyless definition with
     * the same property name replaces the earlier entry.
     */
    public Map<String, Object> getValues() {
        Map<String, Object> values = new HashMap<>();

        for (int i = 0; i < fieldDefinitions.size(); i++) {
            if (StringUtils.isNullOrEmpty( fieldDefinitions.get(i).getAdPropertyKey()) ) {

                values.put( fieldDefinitions.get(i).getAdPropertyName(),
                        fieldsList.get(i).getValue());
            }
            else {
                values.put( fieldDefinitions.get(i).getAdPropertyName(),
                        getAttributeValues( values, fieldDefinitions.get(i), fieldsList.get(i).getValue()));
            }
        }
        return values;
    }

    public boolean hasNext() {
        return this.pageInfo != null && this.pageInfo.hasNext;
    }

    /**
     * Null and empty definition lists both count as empty; getNextStep treats such a step as not
     * cached.
     */
    public boolean isEmpty() {
        return fieldDefinitions == null || fieldDefinitions.isEmpty();
    }

    public boolean isLimitOfFreeAdsReachedStep() {
        for (FieldDefinition fieldDefinition : this.fieldDefinitions) {
            if ("FreeAdsLimitReached".equals(fieldDefinition.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates PageInfo on demand; a new PageInfo keeps canProgress true and hasNext false unless
     * they are set.
     */
    public Step setCanProgress(boolean value) {
        if (this.pageInfo == null) {
            this.pageInfo = new PageInfo();
        }
        this.pageInfo.canProgress = value;
        return this;
    }

    public Step setHasNext(boolean value) {
        if (this.pageInfo == null) {
            this.pageInfo = new PageInfo();
        }
        this.pageInfo.hasNext = value;
        return this;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Step setStepIdentifier(String stepIdentifier) {
        this.stepIdentifier = stepIdentifier;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Paging flags: canProgress defaults to true and hasNext to false when the JSON omits them.
     */
    public static class PageInfo {

        @Expose
        @SerializedName("canProgress")
        public boolean canProgress = true;

        @Expose
        @SerializedName("hasNext")
        public boolean hasNext;

        private PageInfo() {}
    }
}
