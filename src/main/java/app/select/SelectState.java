package app.select;

import kotlinx.coroutines.internal.Symbol;

/**
 * Marker objects for the states of a selection.
 */
public final class SelectState {

    /**
     * Each state is its own instance, so states can be told apart by reference.
     */
    public final static Object ALREADY_SELECTED = new Symbol("ALREADY_SELECTED");
    public final static Object UNDECIDED = new Symbol("UNDECIDED");
    public final static Object RESUMED = new Symbol("RESUMED");
}
