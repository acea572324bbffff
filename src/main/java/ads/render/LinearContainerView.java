/*
 * LinearLayout exposed as an ad view that returns itself as its view and ignores any content set
 * on it.
 */
package ads.render;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearContainerView extends LinearLayout implements AdView {
  public LinearContainerView(Context context) {
    super(context);
  }

  @Override
  public final View asView() {
    return this;
  }

  @Override
  public final void setContent(String content) {}
}
