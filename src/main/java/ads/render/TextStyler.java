/*
 * Creates text views for layout nodes and styles them from the node's rules, on top of the base
 * factory's styling. applyTextStyle takes weight, italics, family, size, colour, letter spacing,
 * line height, strike-through and upper case from styleRules, with a default wherever rules or
 * keys are missing. applyLineLimit reads the line count from layoutRules. Both cast the view to
 * TextContentView, so they expect views made by createView.
 */
package ads.render;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class TextStyler extends AdViewFactory {
  /**
   * Lowercase family names for which a THIN weight uses the helper's thin font; for other families
   * THIN has no effect.
   */
  public static final Set<String> SAFE_FONT_FAMILIES = new HashSet<>(Arrays.asList("sans-serif",
      "arial", "helvetica", "tahoma", "verdana"));

  @Override
  public final AdView createView(Context context, LayoutNode node) {
    return new TextContentView(context, node);
  }

  @Override
  public final void applyTextStyle(Context context, AdView view, LayoutNode node) {
    TextContentView textView = (TextContentView) view;
    super.applyTextStyle(context, textView, node);
    textView.setEllipsize(TextUtils.TruncateAt.END);

    String fontWeightIdentifier;
    // Weight code 3 is BOLD and 1 is THIN, and any other number means no weight; a non-numeric
    // value is read as a string such as "BOLD".
    if ((node.styleRules == null ? -1 : node.styleRules.optInt("fw", -1)) != -1) {
      switch (node.styleRules == null ? -1 : node.styleRules.optInt("fw", -1)) {
        case 3:
          fontWeightIdentifier = "BOLD";
          break;
        case 1:
          fontWeightIdentifier = "THIN";
          break;
        default:
          fontWeightIdentifier = "-1";
          break;
      }
    } else {
      fontWeightIdentifier = (node.styleRules == null ? "-1" : node.styleRules.optString("fw", "-1"));
    }
    // Starts at a value that neither case below uses, so unmatched weights take the default
    // branch.
    char weightCase = 65535;
    // The hash only narrows the choice; equals makes the final match.
    switch (fontWeightIdentifier.hashCode()) {
      case 2044549:
        if (fontWeightIdentifier.equals("BOLD")) {
          weightCase = 1;
        }
        break;
      case 2573977:
        if (fontWeightIdentifier.equals("THIN")) {
          weightCase = 0;
        }
        break;
    }
    boolean bold;
    boolean thin;
    switch (weightCase) {
      case 0:
        thin = true;
        bold = false;
        break;
      case 1:
        thin = false;
        bold = true;
        break;
      default:
        thin = false;
        bold = false;
        break;
    }
    boolean italic = node.styleRules == null ? false : node.styleRules.optBoolean("i", false);
    int style = Typeface.NORMAL;
    // Bold and italic combine; THIN alone keeps NORMAL and only changes the font.
    if (bold && italic) {
      style = Typeface.BOLD_ITALIC;
    } else if (bold) {
      style = Typeface.BOLD;
    } else if (italic) {
      style = Typeface.ITALIC;
    }
    String fontFamily = node.styleRules == null
            ? "sans-serif"
            : node.styleRules.optString("ff", "sans-serif");
    // Families are lowercased first, so "Arial" with THIN uses the thin font, while "serif" with
    // THIN gets a plain family lookup.
    Typeface typeface = (thin && SAFE_FONT_FAMILIES.contains(fontFamily.toLowerCase()))
            ? Typeface.create(TextHelpers.INSTANCE.thinFont(), style)
            : Typeface.create(fontFamily.toLowerCase(), style);
    textView.setTypeface(typeface, style);
    String fontSize = node.styleRules == null ? "14" : node.styleRules.optString("fs", "14");
    float fontSizeValue;
    int unit;
    // Values ending in two letters carry a unit: "12px" is 12 pixels, "12sp" is 12 scaled pixels
    // and "12em" is 12 dp. Anything else is a plain number in dp, such as "14" or "1.5".
    if (fontSize.length() < 2
        || !Character.isLetter(fontSize.charAt(fontSize.length() - 1))
        || !Character.isLetter(fontSize.charAt(fontSize.length() - 2))) {
      try {
        fontSizeValue = Float.parseFloat(fontSize);
      } catch (NumberFormatException e) {
        // Covers values such as "1x"; a bare "px" reaches the other branch with an empty number
        // and falls back the same way.
        Log.w("AdSense for Search", "Invalid font size specified");
        fontSizeValue = 14;
      }
      unit = TypedValue.COMPLEX_UNIT_DIP;
    } else {
      try {
        fontSizeValue = Float.parseFloat(fontSize.substring(0, fontSize.length() - 2));
        String unitString = fontSize.substring(fontSize.length() - 2, fontSize.length());
        switch (unitString) {
          case "px":
            unit = TypedValue.COMPLEX_UNIT_PX;
            break;
          case "sp":
            unit = TypedValue.COMPLEX_UNIT_SP;
            break;
          default:
            unit = TypedValue.COMPLEX_UNIT_DIP;
            break;
        }
      } catch (NumberFormatException e) {
        Log.w("AdSense for Search", "Invalid font size specified");
        fontSizeValue = 14;
        unit = TypedValue.COMPLEX_UNIT_DIP;
      }
    }
    textView.setTextSize(unit, fontSizeValue);
    // Colour strings go through Color.parseColor, e.g. "#ff0000"; the default is black.
    String textColor = node.styleRules == null ? "#000000" : node.styleRules.optString("tc", "#000000");
    textView.setTextColor(Color.parseColor(textColor));
    float letterSpacing = node.styleRules == null
        ? 0
        : Float.parseFloat(node.styleRules.optString("ls", Float.toString(0)));
    if (letterSpacing != 0) {
      float letterSpacingEm = letterSpacing;
      // Example: "2" at scaledDensity 2.0 gives 2 / 2.0 * 0.0624 = 0.0624.
      letterSpacingEm = (float) (letterSpacingEm / context.getResources().getDisplayMetrics().scaledDensity
          * 0.0624);
      TextHelpers.INSTANCE.setLetterSpacing(textView, letterSpacingEm);
    }
    // lh is read in dp and converted to pixels; a missing value returns -1 and skips this block.
    float lineHeight = node.getDimension("lh", -1, context);
    if (lineHeight >= 0) {
      // Example: lh 20 at density 2.0 is 40 pixels; with a natural line height of 32 the extra
      // spacing is 8 and the offset passed is 4.
      float lineSpacingExtra = lineHeight - textView.getLineHeight();
      textView.setLineSpacing(lineSpacingExtra, 1.0f);
      TextHelpers.INSTANCE.applyLineSpacingOffset(textView, Math.round(lineSpacingExtra / 2));
    }
    if (node.styleRules == null ? false : node.styleRules.optBoolean("st", false)) {
      textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    // Code 1 or the string "UPPERCASE" turns on all caps; other values leave the case as it is.
    int textCaseInt = node.styleRules == null ? -1 : node.styleRules.optInt("tt", -1);
    String textCase = node.styleRules == null ? "-1" : node.styleRules.optString("tt", "-1");
    if (textCaseInt == 1 || textCase.equals("UPPERCASE")) {
      textView.setAllCaps(true);
    }
  }

  @Override
  public final void applyLineLimit(Context context, AdView view, LayoutNode node) {
    TextContentView textView = (TextContentView) view;
    super.applyLineLimit(context, textView, node);
    // A value of 1 means a single line with no minimum, other values set a maximum, and a missing
    // value changes nothing here.
    int lineLimit = node.layoutRules == null ? -1 : node.layoutRules.optInt("nl", -1);
    if (lineLimit == 1) {
      textView.setSingleLine(true);
      textView.setMinLines(0);
    } else if (lineLimit != -1) {
      textView.setMaxLines(lineLimit);
    }
  }
}
