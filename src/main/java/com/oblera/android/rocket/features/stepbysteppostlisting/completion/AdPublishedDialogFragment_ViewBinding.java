/*
 * Binds an AdPublishedDialogFragment's phone cell to a view found under the root view, and routes
 * clicks on the phone cell and the close button to the fragment's handlers. The constructor fails
 * if either view is missing, or if the phone view is not an OptionsCellView. unbind clears the
 * field and both listeners, and it may run only once.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.completion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.cell.OptionsCellView;

public class AdPublishedDialogFragment_ViewBinding
	implements Unbinder
{

	public void unbind()
	{
		AdPublishedDialogFragment adpublisheddialogfragment = target;
		if(adpublisheddialogfragment == null)
		{
			// A repeated unbind ends here because the first call already nulled target.
			throw new IllegalStateException("Bindings already cleared.");
		} else
		{
			target = null;
			adpublisheddialogfragment.phoneView = null;
			phoneClickView.setOnClickListener(null);
			phoneClickView = null;
			closeButtonView.setOnClickListener(null);
			closeButtonView = null;
			return;
		}
	}

	public AdPublishedDialogFragment_ViewBinding(final AdPublishedDialogFragment target, View source)
	{
		this.target = target;
		View view = Utils.findRequiredView(source, R.id.phone, "field 'phoneView' and method 'onPhoneViewClick'");
		target.phoneView = Utils.castView(view, R.id.phone, "field 'phoneView'", OptionsCellView.class);
		phoneClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View clickedView)
			{
				target.onPhoneViewClick();
			}
		});
		// The close button is looked up only to attach its listener. The fragment keeps no field
		// for it, so unbind clears just the listener and the saved view.
		view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClick'");
		closeButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View clickedView)
			{
				target.onCloseButtonClick();
			}
		});
	}

	private AdPublishedDialogFragment target;
	private View phoneClickView;
	private View closeButtonView;
}
