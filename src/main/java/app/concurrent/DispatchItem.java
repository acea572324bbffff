package app.concurrent;

/**
 * An item that DeferredRunnable holds until it runs and then hands to its Dispatcher.
 */
public interface DispatchItem {
}
