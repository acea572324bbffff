/*
 * Copies an ad's stored values into Field views and links dependent list fields. initField sends a
 * definition either to its matching metadata attribute, when the property name is "metadata", or
 * to the plain property value in the ad's map. List-typed fields receive the whole attribute,
 * while the others get only its value. subscribeHierarchicalFieldsToListFields then connects each
 * hierarchical field to the list field whose id equals its parentId and pushes that parent's
 * current value to its dependants.
 */
package com.oblera.android.rocket.features.editing;

import android.text.TextUtils;

import com.oblera.android.rocket.features.editad.type.FieldType;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldAttribute;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.HierarchicalListField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.ListField;
import com.oblera.android.rocket.rest.model.ads.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Util class for various Field list tasks
 */
public class FieldListHelper {

    public static Field initField(final Map<String, Object> adProperties, FieldDefinition fieldDefinition, Field field) {
        // The metadata entry is cast unchecked to a list of FieldAttribute; a missing entry gives
        // null, which setFieldValueFromAttributes skips.
        if (fieldDefinition.getAdPropertyName().equals("metadata"))
            setFieldValueFromAttributes(fieldDefinition, field, (List<FieldAttribute>) adProperties.get("metadata"));
        else {
            setFieldValue(adProperties, fieldDefinition, field);
        }

        return field;
    }

    public static void setFieldValue(final Map<String, Object> adProperties, FieldDefinition fieldDefinition, Field field) {
        Object value = adProperties.get(fieldDefinition.getAdPropertyName());
        // Only a non-empty list whose first element is an Image is used, turned into URL strings;
        // any other list leaves the field unchanged, while non-list values, null included, are set
        // as they are.
        if (value instanceof List) {
            List<?> values = (List<?>) value;
            if (values.size() > 0) {
                Object first = values.get(0);
                if (first instanceof Image) {
                    List<String> sources = new ArrayList<>();
                    for (Image image : (List<Image>) values) sources.add(image.getUrl());
                    field.setValue(sources);
                }
            }
        } else {
            field.setValue(value);
        }
    }

    /**
     * Extracts the value for this field from the given attributes
     * and sets it in this field.
     *
     * @param field        Definition of the current field
     * @param fieldView    Current field in context
     * @param adProperties AdvertDetail metadata attributes
     */
    public static void setFieldValueFromAttributes(FieldDefinition field, Field fieldView, List<FieldAttribute> adProperties) {
        if (adProperties != null)
            for (FieldAttribute attribute : adProperties) {
                // Names match case-insensitively and the loop does not stop at a match, so with
                // duplicate names the last one wins.
                if (attribute.getName().compareToIgnoreCase(field.getAdPropertyKey()) == 0)
                    if (field.getType().equals(FieldType.HIERARCHICALLIST.rawValue())
                            || field.getType().equals(FieldType.LIST.rawValue()))
                        fieldView.setValue(attribute);
                    else
                        fieldView.setValue(attribute.getValue());
            }
    }

    /**
     * Fields should connect to their dependable parent in order to provide the list of values
     * according to the parent's value.
     */
    public static void subscribeHierarchicalFieldsToListFields(List<Field> fields) {

        for(Field field : fields) {
            // The inner search stops at the first ListField with the parent id; a matching field
            // of another kind is passed over and the search goes on.
            if(field instanceof HierarchicalListField) {
                final FieldDefinition fd = field.getFieldDefinition();
                String parentId = fd.getParentId();
                // Hierarchical fields with a null or empty parent id are left unconnected.
                if (!TextUtils.isEmpty(parentId)) {
                    for (Field listingField : fields) {
                        if (parentId.equals(listingField.getFieldDefinition().getId())) {
                            if (listingField instanceof ListField) {
                                ((HierarchicalListField) field).subscribeParentField((ListField) listingField);
                                ((ListField) listingField).updateDependants((FieldAttribute) listingField.getValue());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
