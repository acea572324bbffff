/*
 * Text view for a layout node that shows content as HTML, optionally underlined. In DROP truncate
 * mode it registers a listener that hides the view if its text ends up ellipsized.
 */
package ads.render;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextContentView extends TextView implements AdView {
  public final LayoutNode node;

  public TextContentView(Context context, LayoutNode node) {
    super(context);
    this.node = node;
  }

  @Override
  public final void setContent(String content) {
    // Without a truncate rule the mode is ELLIPSIS and no listener is added; each call in DROP
    // mode adds another one-shot listener.
    if ("DROP".equals(node.getTruncateMode("ELLIPSIS"))) {
      LayoutNode dropNode = node;
      getViewTreeObserver().addOnGlobalLayoutListener(new EllipsisLayoutListener(this, dropNode));
    }
    String text;
    try {
      JSONObject json = new JSONObject(content);
      text = json.getString("c");
    } catch (JSONException e) {
      // Not a JSON object with a "c" entry: use the content as is.
      text = content;
    }
    // With "u" true the text is wrapped in u tags before HTML parsing, so "Sale" shows underlined.
    String underlinedText = node.styleRules == null
        ? text
        : (node.styleRules.optBoolean("u", false)
            ? "<u>" + text + "</u>"
            : text);
    setText(Html.fromHtml(underlinedText));
  }

  @Override
  public final View asView() {
    return this;
  }
}
