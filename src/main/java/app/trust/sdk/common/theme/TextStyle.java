package app.trust.sdk.common.theme;

/**
 * Text styling of one theme element. A null colour means no override: the text keeps the colour
 * its layout gives it.
 */
public final class TextStyle {

    public final Integer textColor;

    public TextStyle(Integer textColor) {
        this.textColor = textColor;
    }
}
