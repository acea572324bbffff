package ads.render;

import android.view.View;
import android.widget.TextView;

/** Base text style; its methods throw and subclasses override the ones they supply. */
public class TextStyle {

  public TextStyle() {}

  /** Font family to apply to text views. */
  public String fontFamily() {
    // throw null raises a NullPointerException, so a subclass that calls a method it does not
    // override fails there.
    throw null;
  }

  public void setTextColor(TextView text, int colorBundle) {
    throw null;
  }

  public void setTextSize(TextView text, float sp) {
    throw null;
  }

  public void setViewEnabled(View view, boolean enabled) {
    throw null;
  }
}
