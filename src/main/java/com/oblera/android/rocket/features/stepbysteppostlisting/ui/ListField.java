package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldAttribute;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;
import com.oblera.android.rocket.northstarui.components.sheet.SheetItem;
import com.oblera.android.rocket.northstarui.components.sheet.dialog.NorthstarSheetDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * Option cell that opens a sheet with the definition's values; the chosen FieldAttribute is the
 * field's value and is pushed to the dependant (hierarchical) fields.
 */
public class ListField extends Field {

    public OptionsCellView cellView;
    public NorthstarSheetDialog optionsListDialog;
    public FieldAttribute value;
    public final PublishSubject<FieldAttribute> valueChangedSubject = PublishSubject.create();

    public ListField(Context context, FieldDefinition fieldDefinition) {
        super(context, fieldDefinition);

        build();
    }

    private void build() {
        cellView = new OptionsCellView(context);
        cellView.setTitle(fieldDefinition.getTitle());
        cellView.setSubtitle(TextUtils.isEmpty(fieldDefinition.getHint()) ? " " : fieldDefinition.getHint());
        cellView.setEnabled(fieldDefinition.isEditable());

        optionsListDialog = createOptionsListDialog(getOptions());
        // The dialog is read on each click, so a list rebuilt later is the one shown.
        cellView.setOnClickListener(view -> optionsListDialog.show());
    }

    private List<SheetItem> getOptions() {
        List<SheetItem> options = new ArrayList<>();
        if (fieldDefinition.getAttributesList() != null) {
            for (FieldAttribute attribute : fieldDefinition.getAttributesList()) {
                AttributeItem attributeItem = new AttributeItem();
                attributeItem.setAttribute(attribute);
                options.add(attributeItem);
            }
        }
        return options;
    }

    public NorthstarSheetDialog createOptionsListDialog(List<SheetItem> options) {
        NorthstarSheetDialog dialog = new NorthstarSheetDialog(context);
        dialog.setData(options, item -> {
            setValue(((AttributeItem) item).getAttribute());
            return Unit.INSTANCE;
        });
        return dialog;
    }

    /**
     * Takes a FieldAttribute, or the value of one of the definition's attributes (a restored
     * draft keeps only the value). An ad being edited gives an attribute named by its key whose
     * value is the shown name, so the definition's attribute with that value or name is taken.
     */
    @Override public void setValue(Object value) {
        FieldAttribute attribute = value instanceof FieldAttribute ? (FieldAttribute) value : null;
        String wanted = attribute != null ? attribute.getValue() : value != null ? value.toString() : null;
        if (wanted != null && fieldDefinition.getAttributesList() != null) {
            for (FieldAttribute candidate : fieldDefinition.getAttributesList()) {
                if (wanted.equals(candidate.getValue()) || (attribute != null && wanted.equals(candidate.getName()))) {
                    attribute = candidate;
                    break;
                }
            }
        }

        if (attribute != null) {
            this.value = attribute;
            cellView.setSubtitle(attribute.getName());
            hideError();
            updateDependants(attribute);
        }
    }

    @Override public FieldAttribute getValue() {
        return value;
    }

    public Observable<FieldAttribute> getValueChangedObservable() {
        return valueChangedSubject;
    }

    /**
     * Tells the dependant fields the selected attribute; nothing is sent while none is selected.
     */
    public void updateDependants(FieldAttribute attribute) {
        if (attribute != null) {
            valueChangedSubject.onNext(attribute);
        }
    }

    @Override public void showError() {
        if (fieldDefinition.getValidation() != null) {
            cellView.setError(fieldDefinition.getValidation().getErrorMessage());
        }
    }

    @Override public void hideError() {
        cellView.setError(NO_ERROR);
    }

    @Override public void clear() {
        if (optionsListDialog != null && optionsListDialog.isShowing()) {
            optionsListDialog.dismiss();
        }
    }

    @Override public boolean isValid() {
        return fieldDefinition.isOptional() || !isEmpty();
    }

    @Override public boolean isEmpty() {
        return value == null || value.getValue() == null;
    }

    @Override public View getView() {
        return cellView;
    }
}
