package com.oblera.android.rocket.features.navigation.discovery.filters.single;

/**
 * Row of a single-choice list: getValue is the text shown, getIdentifier the value saved.
 */
public abstract class SingleItem {

    public boolean isSelected;

    public abstract String getValue();

    public abstract String getIdentifier();

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * False for a null identifier on either side.
     */
    public boolean identifierEqualsTo(String identifier) {
        return identifier != null && identifier.equals(getIdentifier());
    }
}
