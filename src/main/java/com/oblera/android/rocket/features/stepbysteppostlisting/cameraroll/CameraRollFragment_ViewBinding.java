/*
 * Binds a CameraRollFragment's grid, use button and app bar header to views found under a root
 * view, and routes use-button clicks to onUseBtnClick. The constructor fails if a required view is
 * missing or has the wrong type. unbind clears the fragment's view fields and the click listener,
 * and it may run only once.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class CameraRollFragment_ViewBinding
	implements Unbinder
{

	public void unbind()
	{
		CameraRollFragment cameraRollfragment = target;
		if(cameraRollfragment == null)
		{
			// A second unbind call reaches this branch because the first call set target to null.
			throw new IllegalStateException("Bindings already cleared.");
		} else
		{
			target = null;
			cameraRollfragment.gridView = null;
			cameraRollfragment.useButton = null;
			cameraRollfragment.appBarHeader = null;
			// The anonymous listener captures the fragment, so detaching it stops the view from
			// keeping the fragment reachable.
			useButtonView.setOnClickListener(null);
			useButtonView = null;
			return;
		}
	}

	public CameraRollFragment_ViewBinding(final CameraRollFragment target, View source)
	{
		this.target = target;
		target.gridView = Utils.findRequiredViewAsType(source, R.id.image_grid_view, "field 'gridView'", CameraRollGridView.class);
		View view = Utils.findRequiredView(source, R.id.use_button, "field 'useButton' and method 'onUseBtnClick'");
		target.useButton = Utils.castView(view, R.id.use_button, "field 'useButton'", Button.class);
		useButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View clickedView)
			{
				target.onUseBtnClick();
			}
		});
		target.appBarHeader = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarHeader'", AppBarHeader.class);
	}

	private CameraRollFragment target;
	private View useButtonView;
}
