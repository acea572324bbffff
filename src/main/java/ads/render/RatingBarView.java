/*
 * RelativeLayout that shows a rating by setting its second child's width to rating/5 of a base
 * width. The rating and the base width can arrive in either order. setContent stores the rating
 * while the base is unknown, and RatingBackgroundTask applies it once the base is known.
 */
package ads.render;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class RatingBarView extends RelativeLayout implements AdView {
  public int baseWidth = -1;
  public float rating = -1;

  public RatingBarView(Context context) {
    super(context);
  }

  @Override
  public final void setContent(String rating) {
    try {
      float ratingFloat = Float.parseFloat(rating);
      // Once the base width is set, the width is applied directly and the rating field is not
      // updated; e.g. base 120 and "4" give 96.
      if (baseWidth == -1) {
        this.rating = ratingFloat;
      } else {
        ViewGroup.LayoutParams layoutParams = getChildAt(1).getLayoutParams();
        layoutParams.width = (int) (baseWidth * ratingFloat / 5.0);
      }
    } catch (NumberFormatException e) {
      Log.w("AdSense for Search", "Invalid rating star value specified");
    }
  }

  @Override
  public final View asView() {
    return this;
  }
}
