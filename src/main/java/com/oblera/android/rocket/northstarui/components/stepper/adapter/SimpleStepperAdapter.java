/*
 * Base pager adapter whose pages are plain views. Subclasses build a view for a position and are
 * told when it is dropped. This class adds that view to the pager, uses the view itself as the
 * page key, and removes it again.
 */
package com.oblera.android.rocket.northstarui.components.stepper.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class SimpleStepperAdapter extends PagerAdapter {

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        onDestroyView(position);
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(position, container);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    public abstract View getView(int position, ViewGroup container);

    public abstract void onDestroyView(int position);

}
