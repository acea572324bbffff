package app.config;

public interface Callback2<T> {

     void onSuccess(T callback);

    /**
     * Separate from onSuccess: it reports only a boolean state and carries no payload.
     */
    void onToggle(boolean enabled);

}
