/*
 * Maps a FieldDefinition's type string to the matching Field view. create compares the type with
 * each FieldType raw value in turn and builds the corresponding Field from the context and
 * definition. The fragment, HoustonConfigs or CategoriesAgent are passed only to the kinds that
 * take them. Boolean and unrecognised types yield null, so callers must skip null results. One
 * shared INSTANCE is exposed.
 */
package com.oblera.android.rocket.features.editing;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.features.editad.type.FieldType;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.CategoryPickerField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.EditTextField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.HierarchicalListField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.ImageField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.ListField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.MapPickerField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.NumericField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.PriceField;
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.SingleLineEditTextField;
import com.oblera.android.rocket.houston.HoustonConfigs;

import java.util.Objects;

/**
 * Field factory for {@link com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field}
 * instance creation
 */
public final class FieldFactory {

    /**
     * The factory keeps no state, so one shared instance serves every caller.
     */
    public static final FieldFactory INSTANCE = new FieldFactory();

    /**
     * Creates a field for {@link com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field}
     *
     * @param context          Current Context
     * @param field            Definition holding the field type
     * @param fragment         Reference to current fragment.
     * @param houstonConfigs   Reference to configurations.
     * @param categoriesAgent  Reference to use the Categories agent functionality.
     * @return Field, or null for unsupported types
     */
    public final Field create(
            final Context context,
            final FieldDefinition field,
            final Fragment fragment,
            final HoustonConfigs houstonConfigs,
            final CategoriesAgent categoriesAgent
    ) {
        final Field result;

        // Objects.equals lets a null type fall through every branch to the final null instead of
        // throwing; the first matching branch wins.
        if (Objects.equals(field.getType(), FieldType.SINGLELINE.rawValue())) {
            // The plain text, numeric and price kinds get only the context and definition, with
            // null as the third argument.
            result = new SingleLineEditTextField(context, field, null);
        } else if (Objects.equals(field.getType(), FieldType.BOOLEAN.rawValue())) {
            // boolean fields have no view
            result = null;
        } else if (Objects.equals(field.getType(), FieldType.MAP.rawValue())) {
            // Map and image fields are the only kinds that also receive the fragment and
            // HoustonConfigs.
            result = new MapPickerField(context, field, fragment, houstonConfigs);
        } else if (Objects.equals(field.getType(), FieldType.HIERARCHICALLIST.rawValue())) {
            result = new HierarchicalListField(context, field);
        } else if (Objects.equals(field.getType(), FieldType.LIST.rawValue())) {
            result = new ListField(context, field);
        } else if (Objects.equals(field.getType(), FieldType.CATEGORIES.rawValue())) {
            // Category picking is the only kind given the CategoriesAgent; its fourth argument is
            // passed as null.
            result = new CategoryPickerField(context, field, fragment, null, categoriesAgent);
        } else if (Objects.equals(field.getType(), FieldType.TEXT.rawValue())) {
            result = new EditTextField(context, field, null);
        } else if (Objects.equals(field.getType(), FieldType.IMAGEUPLOAD.rawValue())) {
            result = new ImageField(context, field, fragment, houstonConfigs);
        } else if (Objects.equals(field.getType(), FieldType.NUMERIC.rawValue())) {
            result = new NumericField(context, field, null);
        } else if (Objects.equals(field.getType(), FieldType.PRICE.rawValue())) {
            result = new PriceField(context, field, null);
        } else {
            // Any type without a branch above, including a newly added FieldType, produces no
            // field.
            result = null;
        }

        return result;
    }

}
