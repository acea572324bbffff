/*
 * Holds the current parent value and moves it in and out of mementos: saveParentValueToMemento
 * copies it into a new memento, and restoreParentValueFromMemento overwrites it with a memento's
 * value.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical;

public class HierarchicalValueOriginator {
    public String parentValue;

    public String getParentValue() {
        return parentValue;
    }

    public void restoreParentValueFromMemento(HierarchicalValueMemento hierarchicalValueMemento) {
        this.parentValue = hierarchicalValueMemento.getParentValue();
    }

    public HierarchicalValueMemento saveParentValueToMemento() {
        return new HierarchicalValueMemento(parentValue);
    }

    public void set(String parentValue) {
        this.parentValue = parentValue;
    }

}
