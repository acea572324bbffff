/*
 * Holds typed references to the title bar, the skip text, the parts of the bottom button and the
 * recycler view with its blocker, all from the fragment_user_preference_category layout. The
 * static bind and inflate methods get a binding either from an existing view or by inflating the
 * layout, then cast the result to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
 * FragmentUserPreferenceCategoryBindingImpl supplies the constructor arguments.
 */
package com.oblera.android.rocket.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.android.rocket.R;

/**
 * The constructor is protected, so outside code obtains instances only through bind or inflate.
 */
public abstract class FragmentUserPreferenceCategoryBinding extends ViewDataBinding {

    /**
     * Each view field is public and final and is set once in the constructor from the views found
     * in the layout.
     */
    public final RelativeLayout titleBar;

    public final RecyclerView userPreferenceCategoryRecyclerView;

    public final View userPreferenceCategoryRecyclerViewBlocker;

    public final RelativeLayout userPreferencesBottomButton;

    public final ProgressBar userPreferencesBottomButtonProgress;

    public final TextView userPreferencesBottomButtonText;

    public final ImageView userPreferencesBottomButtonTick;

    public final TextView userPreferencesSkip;

    /**
     * _bindingComponent is typed as Object and cast before it reaches ViewDataBinding.
     * _localFieldCount is the number of observable fields that the binding tracks; the Impl passes
     * 0.
     */
    protected FragmentUserPreferenceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleBar, RecyclerView userPreferenceCategoryRecyclerView,
                                                       View userPreferenceCategoryRecyclerViewBlocker,
                                                       RelativeLayout userPreferencesBottomButton, ProgressBar userPreferencesBottomButtonProgress,
                                                       TextView userPreferencesBottomButtonText, ImageView userPreferencesBottomButtonTick,
                                                       TextView userPreferencesSkip) {
        // An argument that is not a DataBindingComponent fails here with ClassCastException, while
        // null passes the cast.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.userPreferenceCategoryRecyclerView = userPreferenceCategoryRecyclerView;
        this.userPreferenceCategoryRecyclerViewBlocker = userPreferenceCategoryRecyclerViewBlocker;
        this.userPreferencesBottomButton = userPreferencesBottomButton;
        this.userPreferencesBottomButtonProgress = userPreferencesBottomButtonProgress;
        this.userPreferencesBottomButtonText = userPreferencesBottomButtonText;
        this.userPreferencesBottomButtonTick = userPreferencesBottomButtonTick;
        this.userPreferencesSkip = userPreferencesSkip;
    }

    /**
     * Delegates to the deprecated overload with the component from DataBindingUtil.a().
     */
    public static FragmentUserPreferenceCategoryBinding bind(View view) {
        // The view must come from fragment_user_preference_category, the layout id named in the
        // two-argument overload.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true; when it is
     * false, root still supplies the layout parameters.
     */
    public static FragmentUserPreferenceCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserPreferenceCategoryBinding bind(View view, Object bindingComponent) {
        // Both the component and the returned binding are cast, and the layout id ties the lookup
        // to this layout.
        return (FragmentUserPreferenceCategoryBinding)ViewDataBinding.bind((android.databinding.DataBindingComponent) bindingComponent, view, R.layout.fragment_user_preference_category);
    }
    @Deprecated
    public static FragmentUserPreferenceCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                   Object bindingComponent) {
        // Inflates by layout id, so a binding of another type would fail at this cast.
        return (FragmentUserPreferenceCategoryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_preference_category, root, attachToRoot, (android.databinding.DataBindingComponent) bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no parent and no layout parameters from one.
     */
    public static FragmentUserPreferenceCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserPreferenceCategoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false leaves the inflated root detached until the caller adds it
        // somewhere.
        return (FragmentUserPreferenceCategoryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_user_preference_category, null, false, (android.databinding.DataBindingComponent) bindingComponent);
    }
}
