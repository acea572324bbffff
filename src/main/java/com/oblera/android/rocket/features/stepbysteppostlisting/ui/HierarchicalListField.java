/*
 * Turns the list field into a dependent list whose options follow the attribute selected in a
 * parent list. subscribeParentField listens for the parent's value changes; when the parent value
 * changes, it keeps the definition's attributes whose parent value matches, rebuilds the options
 * dialog, and clears the current value if it is no longer offered. The cell stays hidden until a
 * parent value or a direct value arrives. clear disposes the parent subscription before the list
 * field's own cleanup.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldAttribute;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.northstarui.components.sheet.SheetItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class HierarchicalListField extends ListField {

    public FieldAttribute parentAttribute;
    public List<SheetItem> optionsListToShow;
    public Disposable disposable;

    public HierarchicalListField(Context context, FieldDefinition fieldDefinition) {
        super(context, fieldDefinition);
        // Starts with an empty options dialog and a hidden cell until a parent value arrives.
        optionsListDialog = createOptionsListDialog(new ArrayList<>());
        cellView.setVisibility(View.GONE);
    }

    @Override public void clear() {
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Disposes the parent subscription first, then runs the list field's own clear.
        super.clear();
    }

    @Override public void setValue(Object value) {
        super.setValue(value);

        // A restored value shows the cell even before any parent value arrives.
        if(value != null) {
            cellView.setVisibility(View.VISIBLE);
        }
    }

    public void subscribeParentField(Observable<FieldAttribute> parentAttributeObservable) {
        // Subscribes on an IO thread and handles emissions on the main thread, where the cell and
        // dialog are changed; the subscription is kept in disposable for clear.
        disposable = parentAttributeObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // onNext
                        newParentAttribute -> {
                            if (newParentAttribute == null) {
                                parentAttribute = null;
                                cellView.setVisibility(View.GONE);
                                return;
                            }

                            // Rebuilds only when the parent value changed, e.g. a repeated
                            // emission of the same parent keeps the current options and value.
                            if (parentUpdatedWithNewValue(parentAttribute, newParentAttribute)) {
                                parentAttribute = newParentAttribute;
                                optionsListToShow = getChildrenOptionsForParent(parentAttribute);
                                optionsListDialog = createOptionsListDialog(optionsListToShow);

                                // A value still offered under the new parent is kept, e.g. when
                                // both parents share a child option value.
                                if(currentValueNeedsToBeReset()) {
                                    clearValue();
                                }
                            }

                            // Any non-null parent, changed or not, makes the cell visible.
                            cellView.setVisibility(View.VISIBLE);
                        },
                        throwable -> Timber.e(throwable, "HierarchicalListField parent selection failed")
                );
    }

    public void subscribeParentField(ListField listField) {
        subscribeParentField(listField.getValueChangedObservable());
    }

    private void clearValue() {
        // Falls back to a single space when the hint is empty, instead of an empty subtitle.
        cellView.setSubtitle(TextUtils.isEmpty(fieldDefinition.getHint()) ? " " : fieldDefinition.getHint());
        value = null;
    }

    private List<SheetItem> getChildrenOptionsForParent(FieldAttribute parentAttribute) {
        List<SheetItem> childrenOptions = new ArrayList<>();

        for(FieldAttribute attribute : fieldDefinition.getAttributesList()) {
            // Every attribute needs a non-null parent value or equals throws; matches keep the
            // order of the definition's list.
            if(attribute.getParentValue().equals(parentAttribute.getValue())) {
                AttributeItem attributeItem = new AttributeItem();
                attributeItem.setAttribute(attribute);
                childrenOptions.add(attributeItem);
            }
        }

        return childrenOptions;
    }

    private boolean optionsListContainsValue(FieldAttribute value) {
        if(optionsListToShow == null) { return false; }

        for(SheetItem attributeSheetItem : optionsListToShow) {
            // The cast relies on the list holding AttributeItems, as getChildrenOptionsForParent
            // builds it.
            final AttributeItem attributeItem = (AttributeItem)attributeSheetItem;
            if(attributeItem.getAttribute() != null &&
                    attributeItem.getAttribute().getValue() != null &&
                    attributeItem.getAttribute().getValue().equals(value.getValue())) {
                return true;
            }
        }

        return false;
    }

    private boolean parentUpdatedWithNewValue(FieldAttribute parentAttribute, FieldAttribute newParentAttribute) {
        // With no current parent any new one counts as changed; otherwise the values are compared
        // with equals, so the current parent's value must be non-null.
        return this.parentAttribute == null ||
                !parentAttribute.getValue().equals(newParentAttribute.getValue());
    }

    private boolean currentValueNeedsToBeReset() {
        // With no value there is nothing to keep, so the hint is restored anyway.
        return value == null || !optionsListContainsValue(value);
    }
}
