/*
 * Defines the shared contract for one form field built from a FieldDefinition: a view, a value to
 * get and set, validity and emptiness checks, error display and a clear hook. It also classifies
 * the definition as a categories, location or photos step by comparing fixed type strings.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.view.View;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;

public abstract class Field {

    /**
     * Passing this null to a view's setError removes the error shown.
     */
    public static final String NO_ERROR = null;

    public Context context;
    public FieldDefinition fieldDefinition;

    public Field() {
    }

    public Field(Context context, FieldDefinition fieldDefinition) {
        this.context = context;
        this.fieldDefinition = fieldDefinition;
    }

    abstract public void setValue(Object value);


    abstract public void showError();

    abstract public Object getValue();

    abstract public void clear();

    abstract public boolean isValid();

    abstract public View getView();

    public FieldDefinition getFieldDefinition() {
        return fieldDefinition;
    }

    abstract public void hideError();

    abstract public boolean isEmpty();


    /**
     * Requires both the "Categories" type and the "category" property name.
     */
    public boolean isCategoriesStep() {
        return "Categories".equals(fieldDefinition.getType()) &&
                "category".equals(fieldDefinition.getAdPropertyName());
    }

    public boolean isLocationStep() {
        return "Map".equals(fieldDefinition.getType());
    }

    public boolean isPhotosStep() {
        return "ImageUpload".equals(fieldDefinition.getType());
    }
}
