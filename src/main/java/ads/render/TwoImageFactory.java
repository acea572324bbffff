/*
 * Creates a RatingBarView and adds two wrap-content ImageViews to it in layoutChildren, the
 * background first. bindView starts two async tasks that load the "bu" background and "fu"
 * foreground image URLs into the view, sized to the node's width and height less padding.
 */
package ads.render;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.json.JSONObject;

/** Manages view construction for components drawn from a background and a foreground image. */
public final class TwoImageFactory extends AdViewFactory {
  @Override
  public final AdView createView(Context context, LayoutNode node) {
    return new RatingBarView(context);
  }

  @Override
  public final void bindView(Context context, AdView view, LayoutNode node) {
    RatingBarView liv = (RatingBarView) view;
    super.bindView(context, liv, node);
    JSONObject style = node.styleRules;
    // A null style gives an empty URL, which is still handed to its task.
    String backgroundUrl = style == null ? "" : style.optString("bu", "");
    style = node.styleRules;
    String foregroundUrl = style == null ? "" : style.optString("fu", "");
    // Example: a "w" of 100 with 8 padding on each side gives 84. A missing "w" gives -1 minus
    // padding, which is negative.
    int w = node.getDimension("w", -1, context)
        - liv.getPaddingLeft() - liv.getPaddingRight();
    // Only a positive width updates baseWidth, but w is passed to both tasks either way.
    if (w > 0) {
      liv.baseWidth = w;
    }
    // Height is computed the same way but has no positivity check before it reaches the tasks.
    int h = node.getDimension("h", -1, context)
        - liv.getPaddingTop() - liv.getPaddingBottom();
    new RatingBackgroundTask(backgroundUrl, w, h, context, liv)
        .execute(new Void[0]);
    new TiledBackgroundTask(foregroundUrl, w, h, context, liv)
        .execute(new Void[0]);
  }

  @Override
  public final void layoutChildren(Context context, AdView view, LayoutNode node) {
    RatingBarView liv = (RatingBarView) view;
    super.layoutChildren(context, liv, node);
    ImageView backgroundView = new ImageView(context);
    backgroundView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    liv.addView(backgroundView);
    ImageView foregroundView = new ImageView(context);
    foregroundView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    liv.addView(foregroundView);
  }
}
