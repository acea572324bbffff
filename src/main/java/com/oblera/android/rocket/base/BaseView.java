/*
 * Empty marker interface that bounds the view type a BasePresenter works with.
 */
package com.oblera.android.rocket.base;

public interface BaseView {

}
