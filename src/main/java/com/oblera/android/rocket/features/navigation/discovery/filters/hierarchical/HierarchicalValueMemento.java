/*
 * Captures one parent value string, possibly null, as a snapshot that the originator can later
 * restore from.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical;

public class HierarchicalValueMemento {
    public String parentValue;

    public HierarchicalValueMemento(String parentValue) {
        this.parentValue = parentValue;
    }

    public String getParentValue() {
        return parentValue;
    }
}
