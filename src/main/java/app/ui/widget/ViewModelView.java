/*
 * Base for widgets that display a view model of type VM. setViewModel stores the model, shows the
 * view and calls bind, or hides the view when given null. setup stores the client config and,
 * outside the layout editor, binds the current model or calls unbind when none is set. Subclasses
 * supply bind and unbind.
 */
package app.ui.widget;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.ClientConfig;

import ui.extensions.ViewExtensions;

import java.util.Iterator;

import kotlin.collections.IntIterator;

public abstract class ViewModelView<VM> extends ConstrainedBaseView {

    @Nullable
    public VM viewModel;
    @Nullable
    public ClientConfig config;

    public ViewModelView(@NonNull Context context) {
        super(context);
    }

    public ViewModelView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewModelView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies the same visibility to every direct child, iterating indices from 0 up to but
     * excluding the child count, and passes invisibility through to ViewExtensions.setVisible.
     */
    public final void setChildrenVisible(final boolean visible, final int invisibility) {
        Iterator iterator = RangesKt.until(0, this.getChildCount()).iterator();
        while (iterator.hasNext()) {
            final int i = ((IntIterator) iterator).nextInt();
            View child = this.getChildAt(i);
            ViewExtensions.setVisible(child, visible, invisibility);
        }
    }

    @Nullable
    public final ClientConfig getConfig() {
        return this.config;
    }

    public final VM getViewModel() {
        return this.viewModel;
    }

    /**
     * Binds immediately without checking whether setup has run, so bind can be called while config
     * is still null.
     */
    public final void setViewModel(VM viewModel) {
        this.viewModel = viewModel;

        if (viewModel != null) {
            ViewExtensions.setVisible(this, true, 0, 2);
            this.bind(viewModel);
        } else {
            ViewExtensions.setVisible(this, false, 0, 2);
        }
    }

    public void setup(@NonNull ClientConfig config) {
        this.config = config;

        // Binding is skipped in the layout editor, where only the config is stored.
        if (!this.isInEditMode()) {
            VM viewModel = this.viewModel;
            if (viewModel != null) {
                this.bind(viewModel);
            } else {
                this.unbind();
            }
        }
    }

    public abstract void unbind();

    public abstract void bind(VM viewModel);

}
