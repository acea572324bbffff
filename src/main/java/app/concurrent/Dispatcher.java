package app.concurrent;

/**
 * Receives the items that DeferredRunnable hands over when it runs.
 */
public interface Dispatcher {

  void dispatch(DispatchItem item);
}
