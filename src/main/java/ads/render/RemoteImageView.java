/*
 * Image view that loads its picture on a background task from the URL given as content, and
 * adjusts its bounds when the image is larger than the space offered, so it scales with its aspect
 * ratio kept.
 */
package ads.render;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class RemoteImageView extends ImageView implements AdView {
  public RemoteImageView(Context context) {
    super(context);
  }

  @Override
  public final void setContent(String url) {
    String properUrl;
    if (url.startsWith("//")) {
      String prefix = "https:";
      String str = String.valueOf(url);
      properUrl = str.length() != 0 ? prefix.concat(str) : new String(prefix);
    } else {
      properUrl = url;
    }
    // Each call starts a new load task, and its bitmap is set whenever it arrives.
    new ImageLoadTask(this, properUrl).execute(new Void[0]);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    int drawableWidth = drawable.getIntrinsicWidth();
    int drawableHeight = drawable.getIntrinsicHeight();
    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
    int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
    // getSize ignores the spec mode. If the drawable exceeds either bound, e.g. 800x600 against
    // 400x1000, adjustViewBounds turns on and this view never turns it off again.
    if (drawableWidth > parentWidth || drawableHeight > parentHeight) {
      setAdjustViewBounds(true);
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final View asView() {
    return this;
  }
}
