/*
 * Feeds items one at a time from retrieveData to a DataProcessor on the handler's thread.
 * offerNext fetches an item only while none is pending and posts a runnable that hands the item
 * and the shared Token to the processor. The processor's requestNewItem later calls
 * Token.proceedToNext, which cancels any pending post, drops the item and offers the next one.
 */
package com.oblera.pulse.tracker.internal.components;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public abstract class DataSource<T> {
    public final Token token;
    public final HandlerWrapper handler;
    public final DataProcessor<T> dataProcessor;
    public T item;
    public final Runnable dispatchDataRunnable;

    public DataSource(HandlerWrapper handler, DataProcessor<T> dataProcessor) {
        this.handler = handler;
        this.dataProcessor = dataProcessor;
        dispatchDataRunnable = new DispatchDataRunnable();
        token = new Token();
    }

    public abstract T retrieveData();

    public void clear() {
        handler.removeCallbacks(dispatchDataRunnable);
        item = null;
    }

    public void dispatchData() {
        AssertionUtils.assertNotNull("Attempted to dispatch null to DataProcessor.", item);
        dataProcessor.processData(token, item);
    }

    /**
     * A null from retrieveData leaves item empty and posts nothing, so the chain stops until
     * offerNext is called again.
     */
    public final void offerNext() {
        if (item == null) {
            item = retrieveData();
            if (item != null) {
                handler.post(dispatchDataRunnable);
            }
        }
    }

    public class Token {
        public void proceedToNext() {
            clear();
            offerNext();
        }
    }

    public class DispatchDataRunnable implements Runnable {
        @Override
        public void run() {
            dispatchData();
        }
    }
}
