/*
 * Builds a LinearContainerView for each layout node. bindView calls the shared text style to
 * enable the view when a "br" style rule is present. layoutChildren chooses vertical or horizontal
 * orientation from the node, then maps the node's alignment name to a gravity, with a separate
 * table for each orientation.
 */
package ads.render;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import org.json.JSONObject;

/**
 * Manages view/layout construction for LinearLayout components, which handle horizontal and
 * vertical layouts.
 */
public final class LinearLayoutFactory extends AdViewFactory {
  @Override
  public final AdView createView(Context context, LayoutNode node) {
    return new LinearContainerView(context);
  }

  @Override
  public final void bindView(Context context, AdView view, LayoutNode node) {
    LinearContainerView layout = (LinearContainerView) view;
    super.bindView(context, layout, node);
    JSONObject style = node.styleRules;
    // A null style or a missing "br" gives -1, which leaves the view as the base class bound it. A
    // stored value of -1 is treated the same way.
    int barColor = style == null ? -1 : style.optInt("br", -1);
    if (barColor != -1) {
      TextHelpers.style.setViewEnabled(layout, true);
    }
  }

  @Override
  public final void layoutChildren(Context context, AdView view, LayoutNode node) {
    LinearContainerView layout = (LinearContainerView) view;
    super.layoutChildren(context, layout, node);
    String align = node.getAlignment();
    // Only "COLUMN" selects vertical flow; any other value gives horizontal.
    boolean verticalFlow = "COLUMN".equals(node.getOrientation("ROW"));
    if (verticalFlow) {
      layout.setOrientation(LinearLayout.VERTICAL);
      // A null alignment, or a name matching no case, leaves the gravity unchanged.
      if (align != null) {
        // The vertical table uses its own mapping. For example, "END_TOP" gives BOTTOM,
        // "START_BOTTOM" gives END, and "START_CENTER" gives CENTER_HORIZONTAL.
        switch (align) {
          case "START_TOP":
          case "START_STRETCH":
            layout.setGravity(Gravity.START);
            break;
          case "CENTER_TOP":
          case "CENTER_STRETCH":
            layout.setGravity(Gravity.CENTER_VERTICAL);
            break;
          case "END_TOP":
          case "END_STRETCH":
            layout.setGravity(Gravity.BOTTOM);
            break;
          case "START_BOTTOM":
            layout.setGravity(Gravity.END);
            break;
          case "CENTER_BOTTOM":
            layout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            break;
          case "END_BOTTOM":
            layout.setGravity(Gravity.END | Gravity.BOTTOM);
            break;
          case "START_CENTER":
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            break;
          case "CENTER":
            layout.setGravity(Gravity.CENTER);
            break;
          case "END_CENTER":
            layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            break;
        }
      }
    } else {
      layout.setOrientation(LinearLayout.HORIZONTAL);
      if (align != null) {
        // The first word picks the horizontal gravity: START, CENTER_HORIZONTAL or END. The second
        // adds the vertical one: nothing for TOP or STRETCH, CENTER_VERTICAL for CENTER, BOTTOM
        // for BOTTOM. So "CENTER_BOTTOM" gives CENTER_HORIZONTAL | BOTTOM.
        switch (align) {
          case "START_TOP":
          case "START_STRETCH":
            layout.setGravity(Gravity.START);
            break;
          case "CENTER_TOP":
          case "CENTER_STRETCH":
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            break;
          case "END_TOP":
          case "END_STRETCH":
            layout.setGravity(Gravity.END);
            break;
          case "START_BOTTOM":
            layout.setGravity(Gravity.START | Gravity.BOTTOM);
            break;
          case "CENTER_BOTTOM":
            layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            break;
          case "END_BOTTOM":
            layout.setGravity(Gravity.END | Gravity.BOTTOM);
            break;
          case "START_CENTER":
            layout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            break;
          case "CENTER":
            layout.setGravity(Gravity.CENTER);
            break;
          case "END_CENTER":
            layout.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            break;
        }
      }
    }
  }
}
