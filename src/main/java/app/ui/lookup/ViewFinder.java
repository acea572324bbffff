/*
 * Wraps a view and an id as a no-argument Kotlin function whose invoke runs findViewById on that
 * view each time it is called.
 */
package app.ui.lookup;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewFinder extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return view.findViewById(viewId);
    }

    public ViewFinder(View view, final int viewId) {
        super(0);

        this.view = view;
        this.viewId = viewId;
    }

    public final View view;
    public final int viewId;
}
