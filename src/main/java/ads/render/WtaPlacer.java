package ads.render;

import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/** Takes the WTA view from an {@link AdClickState} and places it in the ad container below the clicked view. */
public final class WtaPlacer implements WtaHandler {
  @Override
  public final void placeWtaView(View initialView, String clickUrl, AdClickState clickState) {
    View wtaView = clickState.wtaView;
    if (wtaView == null) {
      Log.e("AdSense for Search", "No view found for WTA");
      return;
    }
    // Detach the WTA view from its current parent.
    ViewGroup oldParent = (ViewGroup) wtaView.getParent();
    // Android does not allow adding a view that already has a parent, so the view is detached
    // first.
    if (oldParent != null) {
      oldParent.removeView(wtaView);
    }
    Point offset = null;
    View currentView = initialView;

    AdContainer container = clickState.container;
    // Sums left and top offsets up the parent chain until the container is reached. initialView
    // must lie inside the container.
    for (; ; ) {
      if (offset == null) {
        offset = new Point();
      }
      if (currentView == container) {
        break;
      }
      offset.offset(currentView.getLeft(), currentView.getTop());
      currentView = (View) currentView.getParent();
    }
    // offset is the top left corner of the clicked view relative to the ad container.
    wtaView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
    container.addView(wtaView);
    RelativeLayout.LayoutParams wtaViewParams = (RelativeLayout.LayoutParams) wtaView.getLayoutParams();
    wtaViewParams.topMargin = offset.y + initialView.getHeight();
    // Puts the WTA view just below the clicked view, right-aligned with it. For example, container
    // width 400, offset x 50 and view width 100 give a right margin of 250.
    wtaViewParams.rightMargin = container.getWidth() - offset.x - initialView.getWidth();
    wtaViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    container.wtaView = wtaView;
  }
}
