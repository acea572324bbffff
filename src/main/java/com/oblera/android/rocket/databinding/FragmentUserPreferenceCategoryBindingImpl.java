/*
 * Concrete binding for the preference-category layout that only locates views. It maps eight view
 * ids to slots, fills the parent's fields from those slots, and keeps a dirty flag for the rebind
 * cycle. It binds no variables or observable fields, so executing bindings only clears the flag.
 */
package com.oblera.android.rocket.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.android.rocket.R;

public class FragmentUserPreferenceCategoryBindingImpl extends FragmentUserPreferenceCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings, and slot 0 is the root, which is why
        // nine slots cover eight ids.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.user_preferences_skip, 2);
        sViewsWithIds.put(R.id.user_preferences_bottom_button, 3);
        sViewsWithIds.put(R.id.user_preferences_bottom_button_text, 4);
        sViewsWithIds.put(R.id.user_preferences_bottom_button_tick, 5);
        sViewsWithIds.put(R.id.user_preferences_bottom_button_progress, 6);
        sViewsWithIds.put(R.id.user_preference_category_recycler_view, 7);
        sViewsWithIds.put(R.id.user_preference_category_recycler_view_blocker, 8);
    }

    /**
     * Starts as -1 with all bits set, and the constructor's invalidateAll resets it to 1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public FragmentUserPreferenceCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds the root and each id in sViewsWithIds and fills an array of nine; there are no
        // included layouts because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserPreferenceCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not in slot order; for example, the recycler
        // view is slot 7 but the second view argument.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]
            , (RelativeLayout) bindings[3]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root view's tag once mapBindings has matched that view to slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see the same value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Accepts any id and ignores the value, always returning true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; with nothing to write to the views,
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
