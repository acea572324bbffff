package app.config;

public interface Callback2<T> {

     void onSuccess(T data);

    /**
     * Separate from onSuccess: it reports only whether the request was cancelled and carries no
     * payload.
     */
    void onFailure(boolean cancelled);

}
