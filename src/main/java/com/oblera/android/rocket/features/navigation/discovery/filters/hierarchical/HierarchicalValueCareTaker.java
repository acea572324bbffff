/*
 * Keeps a rolling history of at most two parent-value mementos, with the older at index 0 and the
 * newer at index 1.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical;

import java.util.ArrayList;
import java.util.List;

/**
 * This holds past values. It cannot restore the state of the object
 */
public class HierarchicalValueCareTaker {
    public List<HierarchicalValueMemento> hierarchicalValueMementoList = new ArrayList<>();

    public HierarchicalValueMemento getPreviousMementoParentValue() {
        // With no entries, get(0) throws IndexOutOfBoundsException; with one entry, that entry is
        // returned.
        return hierarchicalValueMementoList.get(0);
    }

    public void setMementoParentValue(HierarchicalValueMemento hierarchicalValueMemento) {
        if (hierarchicalValueMementoList.isEmpty() || hierarchicalValueMementoList.size() <= 1) {
            hierarchicalValueMementoList.add(hierarchicalValueMemento);
        } else {
            // Storing A, B and then C leaves [B, C], so the previous value is B.
            hierarchicalValueMementoList.set(0, hierarchicalValueMementoList.get(1));
            hierarchicalValueMementoList.set(1, hierarchicalValueMemento);
        }
    }

}
