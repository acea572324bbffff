/*
 * RecyclerView holder base: each subclass fills its item view from one data item of type D in
 * onBind.
 */
package com.oblera.android.rocket.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {

  public BaseViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void onBind(D data);
}
