/*
 * One-shot layout listener that hides a text view once layout shows its last line was ellipsized.
 * It also hides the view's parent when the parent node's truncate mode is DROP. It unregisters
 * itself after its first callback, whether or not anything was hidden.
 */
package ads.render;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class EllipsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final TextView textView;
  public final LayoutNode node;

  public EllipsisLayoutListener(TextView textView, LayoutNode node) {
    this.textView = textView;
    this.node = node;
  }

  @Override
  public final void onGlobalLayout() {
    Layout layout = textView.getLayout();
    if (layout != null) {
      int numberOfLines = layout.getLineCount();
      // A count above zero on the last line means the text was cut off; a layout with zero lines
      // leaves the view visible.
      if (numberOfLines > 0 && layout.getEllipsisCount(numberOfLines - 1) > 0) {
        textView.setVisibility(View.GONE);
        // Requires node.parent to be set and the view's parent to be a ViewGroup; with no truncate
        // rule the parent's mode defaults to ELLIPSIS, so only the text view hides.
        if ("DROP".equals(node.parent.getTruncateMode("ELLIPSIS"))) {
          ((ViewGroup) textView.getParent()).setVisibility(View.GONE);
        }
      }
    }
    // Removal runs on every path, so the check happens exactly once per registration.
    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }
}
