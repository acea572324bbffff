/*
 * Base ConstraintLayout for the app's custom widgets that forwards the three standard view
 * constructors and exposes a visibility-changed listener property.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstrainedBaseView extends ConstraintLayout {

    public ConstrainedBaseView(@NonNull Context context) {
        super(context);
    }

    /**
     * Used by layout inflation, where attrs carries the XML attributes of the tag.
     */
    public ConstrainedBaseView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstrainedBaseView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public final VisibilityChangedListener getVisibilityChangedListener() {
        return null;
    }

    public final void setVisibilityChangedListener(@Nullable VisibilityChangedListener listener) {

    }

    /**
     * Delegates unchanged to ConstraintLayout, so subclasses calling super get plain layout
     * visibility behaviour.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

}
