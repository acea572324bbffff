package ads.render;

/** Styles text view to use the sans-serif-thin font. */
public class SansThinTextStyle extends TextStyle {
  public SansThinTextStyle() {
    super();
  }

  /**
   * Only the font family is supplied. The other TextStyle methods still throw.
   */
  @Override
  public final String fontFamily() {
    return "sans-serif-thin";
  }
}
