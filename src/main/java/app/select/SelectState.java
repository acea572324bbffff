package app.select;

import c.a.a.t_2;

/**
 * Marker objects for the states of a selection.
 */
public final class SelectState {

    /**
     * Each state is its own instance, so states can be told apart by reference.
     */
    public final static Object ALREADY_SELECTED = new t_2("ALREADY_SELECTED");
    public final static Object UNDECIDED = new t_2("UNDECIDED");
    public final static Object RESUMED = new t_2("RESUMED");
}
