package com.oblera.pulse.tracker.internal.utils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Base class for Iterator that loads data page by page.
 */
public abstract class PagedIterator<T> implements Iterator<T> {
    /**
     * Sentinel for no limit; any other negative limit makes computeActualLimit return zero or
     * less, so nothing is loaded.
     */
    public static final int NO_LIMIT = -1;

    public       Node<T> head;
    public int           numLoaded;
    public final int     maxItems;
    public final int     perPage;

    /**
     * Computes the actual limit to specify when loading items.
     *
     * @param pageLimit the limit for each page
     * @param numLoaded items loaded so far
     * @param maxItems item limit
     * @return zero or less if no more items should be loaded, otherwise a positive integer
     */
    public static int computeActualLimit(int pageLimit, int numLoaded, int maxItems) {
        // Example: perPage 50, numLoaded 80, maxItems 100 gives min(20, 50) = 20; with maxItems 80
        // it gives 0 and loading stops.
        return maxItems == NO_LIMIT ? pageLimit : Math.min(maxItems - numLoaded, pageLimit);
    }

    /**
     * Default constructor meant for infinitely long iterators.
     * @param perPage number of items loaded in bulk
     */
    public PagedIterator(int perPage) {
        this(perPage, NO_LIMIT);
    }

    /**
     * Constructor meant for limited number of iterated items.
     * @param perPage number of items loaded in bulk
     * @param limit the maximum number of items that can be iterated
     */
    public PagedIterator(int perPage, int limit) {
        this.perPage = perPage;
        this.maxItems = limit;
        // The first page loads from the superclass constructor, before subclass fields are
        // assigned, so loadItems must not rely on state the subclass constructor sets.
        considerLoadingNextPage();
    }

    /**
     * This method is called when a new set of items should be loaded.
     *
     * @param limit max. number of items to load
     * @param offset offset to start loading from
     * @return the items loaded, or an empty list if reached end
     */
    public abstract List<T> loadItems(int limit, int offset);

    /**
     * Loads the next page of items if the current one is exhausted and the
     * item limit has not been reached.
     */
    private void considerLoadingNextPage() {
        if (head == null) {
            if (this.maxItems == NO_LIMIT || this.numLoaded < this.maxItems) {
                // No limit, or limit not reached yet
                loadMore();
            }
        }
    }

    /**
     * Helper function for loading the next page of items.
     */
    private void loadMore() {
        final List<T> items = loadPageWithOffset();
        // An empty page leaves head null, which ends iteration for good because hasNext only
        // checks head.
        if (items.isEmpty()) {
            return;
        }
        final int size = items.size();
        // numLoaded counts the items delivered so far and is also the offset for the next
        // loadItems call.
        this.numLoaded += size;
        // The local head shadows the field; the field is set only after the whole page is linked.
        Node<T> prev, cursor, head = prev = null;
        int i = 0;
        while (i < size) {
            T item = items.get(i);
            // A null element throws AssertionError partway through the page, after numLoaded has
            // already been increased.
            AssertionUtils.assertNotNull("PagedIterator doesn't allow null values.", item);
            cursor = new Node<T>(item);
            if (head == null) {
                // First node becomes the head
                head = cursor;
            } else {
                // Link the previous node to the new one
                prev.next = cursor;
            }
            prev = cursor;
            i++;
        }
        this.head = head;
    }

    /**
     * Get list with correct offset based on current index.
     *
     * @return a list with items
     */
    private List<T> loadPageWithOffset() {
        final int nextLimit = computeActualLimit(this.perPage, this.numLoaded, this.maxItems);
        if (nextLimit <= 0) {
            return Collections.emptyList();
        }
        final List<T> list = loadItems(nextLimit, numLoaded);
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        // A loader that returns more than asked is cut to the limit, so numLoaded never passes
        // maxItems.
        if (list.size() > nextLimit) {
            return list.subList(0, nextLimit);
        }
        return list;
    }

    @Override
    public boolean hasNext() {
        return head != null;
    }

    @Override
    public T next() throws NoSuchElementException {
        final Node<T> todo = head;
        if (todo == null) {
            throw new NoSuchElementException(
                    "This iterator doesn't have any more items.");
        }
        T item = todo.value;
        head = todo.next; // May be null; considerLoadingNextPage loads more if available
        // The next page is loaded as soon as the last item of the current page is taken, so
        // hasNext stays accurate without a lookahead.
        considerLoadingNextPage();
        return item;
    }

    public static class Node<T> {
        public final T value;
        public Node<T> next;

        public Node(T value) {
            this.value = value;
            this.next = null;
        }
    }
}
