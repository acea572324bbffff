/*
 * Creates a RemoteImageView for each image node. After the base class lays it out, sets
 * CENTER_INSIDE, which scales the image down to fit while keeping its aspect ratio.
 */
package ads.render;

import android.content.Context;
import android.widget.ImageView;

/** Manages view/layout construction for image ad components. */
public final class ImageAdFactory extends AdViewFactory {
  @Override
  public final AdView createView(Context context, LayoutNode node) {
    return new RemoteImageView(context);
  }

  @Override
  public final void layoutChildren(Context context, AdView view, LayoutNode node) {
    RemoteImageView imageView = (RemoteImageView) view;
    super.layoutChildren(context, imageView, node);
    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
  }
}
