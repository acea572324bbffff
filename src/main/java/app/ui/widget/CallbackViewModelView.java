/*
 * Adds two more type parameters to the view-model view and requires subclasses to supply callbacks
 * typed by M, alongside the bound view model of type VM.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import app.config.Callback2;

public abstract class CallbackViewModelView<K, M, VM> extends ViewModelView<VM> {

    public CallbackViewModelView(@NonNull Context context) {
        super(context);
    }

    public CallbackViewModelView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public CallbackViewModelView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Subclasses return the callback object through which the view reports events for M.
     */
    public abstract Callback2<M> getCallbacks();

}
