package com.oblera.pulse.tracker.internal.components;

public abstract class DataProcessor<T> {
    public DataSource.Token token;

    public final void requestNewItem() {
        if (token == null) {
            // If a token has already been used for proceeding, all subsequent 'proceed' calls can be ignored.
            return;
        }
        // The token is cleared before proceeding, so a nested call made while proceedToNext runs
        // finds null and returns, and one token advances only once.
        DataSource.Token takenToken = this.token;
        this.token = null;
        takenToken.proceedToNext();
    }

    public abstract void process(T data);

    public void processData(DataSource.Token source, T data) {
        this.token = source;
        process(data);
    }
}
