package app.ui.lookup;

import android.view.View;

import o.v.b.a_2;
import o.v.c.j_2;

/**
 * Each invoke repeats findViewById and returns null when the id is not under the view.
 */
public final class ViewFinder extends j_2 implements a_2 {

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
