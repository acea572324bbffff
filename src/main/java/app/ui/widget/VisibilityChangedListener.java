package app.ui.widget;

/**
 * Listener for visibility changes of a ConstrainedBaseView. The view keeps none at present: its
 * getter answers null and its setter drops the listener.
 */
public interface VisibilityChangedListener {
}
