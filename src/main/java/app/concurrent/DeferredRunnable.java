package app.concurrent;

/**
 * Hands the stored item to the dispatcher when run.
 */
public class DeferredRunnable implements Runnable {

  public final Dispatcher dispatcher;

  public final DispatchItem argument;

  public DeferredRunnable(Dispatcher dispatcher, DispatchItem argument) {
    this.dispatcher = dispatcher;
    this.argument = argument;
  }

  /**
   * The dispatch runs on whichever thread executes this runnable, not the one that built it.
   */
  @Override public void run() {
    dispatcher.dispatch(argument);
  }
}
