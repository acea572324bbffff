package app.trust.sdk.common.theme;

/**
 * Theme of one kind of element, such as the reputation badges. A null text style leaves the
 * element as its layout styles it.
 */
public final class ElementTheme {

    public final TextStyle textStyle;

    public ElementTheme(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
