/*
 * On a click, builds the click URL from the state's container and click data, then asks the
 * state's WTA handler to place its view against the clicked view.
 */
package ads.render;

import android.view.View;

/** OnClickListener to separate click bookkeeping logic from the view itself. */
public final class ClickHandler implements View.OnClickListener {

  public final AdClickState callbacks;
  public final AdView holder;

  public ClickHandler(AdClickState callbacks, AdView holder) {
    this.callbacks = callbacks;
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    String clickUrl = callbacks.container.buildClickUrl(
        callbacks.clickData);
    callbacks.wtaHandler.placeWtaView(holder.asView(), clickUrl, callbacks);
  }
}
