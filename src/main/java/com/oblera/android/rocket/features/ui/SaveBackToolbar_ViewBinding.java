/*
 * Connects SaveBackToolbar's title and done-button fields and its two click handlers to views
 * under a source view. The done button is looked up once and used both as a field and as a click
 * target. The back button is only a click target, so its view is kept here only to detach its
 * listener later. DebouncingOnClickListener filters rapid repeated clicks before it calls the
 * handler.
 */
package com.oblera.android.rocket.features.ui;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class SaveBackToolbar_ViewBinding implements Unbinder {
  private SaveBackToolbar target;

  private View doneBtnView;

  private View backBtnView;

  public SaveBackToolbar_ViewBinding(SaveBackToolbar target) {
    this(target, target);
  }

  public SaveBackToolbar_ViewBinding(final SaveBackToolbar target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'onClickDone'");
    // castView checks the type of the view already found, so the view is not looked up a second
    // time.
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", AppCompatImageView.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClickBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    SaveBackToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDoneBtn = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the toolbar.
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
