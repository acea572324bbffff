package com.oblera.pulse.tracker.internal.di;

/**
 * A {@link Provider} that builds its instance with {@link #create()} on the first get and returns
 * that same instance on every later get.
 */
public abstract class SingletonProvider<T> implements Provider<T> {

    public T instance;

    public abstract T create();

    /**
     * Synchronized, so two threads asking at once still share one instance.
     */
    @Override
    public synchronized T get() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
