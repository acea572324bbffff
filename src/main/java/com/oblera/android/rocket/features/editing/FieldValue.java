/*
 * Pairs the field definitions for the edit screen with a map of the ad's current values, both
 * stored exactly as given.
 */
package com.oblera.android.rocket.features.editing;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;

import java.util.List;
import java.util.Map;

public class FieldValue {

    public FieldValue(List<FieldDefinition> fields, Map<String, Object> values) {
        this.fields = fields;
        this.values = values;
    }

    public List<FieldDefinition> getFields() {
        return fields;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public final List<FieldDefinition> fields;
    public final Map<String, Object> values;
}
