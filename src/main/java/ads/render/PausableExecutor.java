package ads.render;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/** An executor whose workers wait before running a task while it is paused. */
public final class PausableExecutor extends ThreadPoolExecutor {
  // Workers block on the "resumed" condition until "paused" is cleared.
  public boolean paused = true;
  public final ReentrantLock pauseLock = new ReentrantLock();
  public final Condition resumed = pauseLock.newCondition();

  public PausableExecutor(TimeUnit unit, BlockingQueue<Runnable> queue) {
    // A fixed pool of three threads. Core size equals max size, so by default the keep-alive time
    // has no effect.
    super(3, 3, 10L, unit, queue);
  }

  @Override
  public final void beforeExecute(Thread t, Runnable r) {
    super.beforeExecute(t, r);
    pauseLock.lock();
    try {
      // Starts paused, so no task runs until paused is cleared and resumed is signalled. The loop
      // handles spurious wakeups. If interrupted, the flag is restored and the task runs anyway.
      while (paused) {
        resumed.await();
      }
    } catch (InterruptedException ie) {
      t.interrupt();
    } finally {
      pauseLock.unlock();
    }
  }
}
