package com.oblera.pulse.tracker.internal.utils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Class for storing objects in a thread safe manner with synchronized add /
 * contains / remove / iterator() operations.
 *
 * @param <T> type that should be stored in the list
 */
public class SafeList<T> implements Iterable<T> {
    /**
     * Every access here locks this list; code that uses the public field directly must lock it
     * too.
     */
    public final List<T> objects;

    /**
     * Constructor, creating an empty list.
     */
    public SafeList() {
        this.objects = new LinkedList<T>();
    }

    /**
     * Adds an object.
     * @param object to add
     * @return {@code true} iff object was added
     */
    public boolean add(T object) {
        synchronized (this.objects) {
            return this.objects.add(object);
        }
    }

    /**
     * Checks for the presence of an object.
     * @param object the object to look for
     * @return {@code true} iff the specified object is in <b>this</b>
     */
    public boolean contains(T object) {
        synchronized (this.objects) {
            return this.objects.contains(object);
        }
    }

    /**
     * Retrieves an iterator over a snapshot of <b>this</b>.
     *
     * <p>This method copies the items in <b>this</b> to a new list while
     * holding the lock, so iteration needs no synchronization and later
     * changes to <b>this</b> do not affect it.
     * </p>
     *
     * @return An iterator over a copy of <b>this</b>.
     */
    @Override
    public Iterator<T> iterator() {
        final List<T> backlog = new LinkedList<T>();
        synchronized (this.objects) {
            // Copies under the lock and iterates outside it; removing through the returned
            // iterator changes only the copy.
            backlog.addAll(this.objects);
        }
        return backlog.iterator();
    }

    /**
     * Removes an object from the list.
     * @param object the object to remove
     * @return {@code true} iff the object was removed
     */
    public boolean remove(T object) {
        synchronized (this.objects) {
            // Removes only the first equal element, since LinkedList keeps duplicates.
            return this.objects.remove(object);
        }
    }

    /**
     * Retrieves the number of items in <b>this</b> collection.
     *
     * @return The number of items in <b>this</b>.
     */
    public int size() {
        synchronized (this.objects) {
            return this.objects.size();
        }
    }
}
