/*
 * Builds a tree of layout nodes from JSON and answers style and layout queries against each node's
 * raw rule objects. parse starts the recursive walk with no parent. parseWithParent reads actions,
 * type, keys and rule objects, then recurses into children, so each child links back to its
 * parent. Enum-like rules stay as JSON and are decoded on demand: a known integer code maps to a
 * name, and any other value falls back to its string form. The dimension getters convert dp values
 * to pixels with the caller's display metrics.
 */
package ads.render;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LayoutNode {
  public static LayoutNode parse(JSONObject data) {
    return parseWithParent(data, null);
  }

  /**
   * parseWithParent never leaves this null; it is CONTAINER when the JSON gives no type.
   */
  public final String type;
  public final String dataKey;
  public final String hookKey;
  public final List<AdClickState> actions;
  /**
   * Null for the root; EllipsisLayoutListener reads the parent's truncate mode.
   */
  public final LayoutNode parent;
  /**
   * Filled by parseWithParent after construction; it may hold null entries for children that are
   * not JSON objects.
   */
  public final List<LayoutNode> children = new ArrayList<>();
  /**
   * Raw rule objects set after construction; either may be null, and every getter treats null as
   * having no rules.
   */
  public JSONObject styleRules;
  public JSONObject layoutRules;

  public LayoutNode(String type, String dataKey, List<AdClickState> actions, LayoutNode parent, String hookKey) {
    this.type = type;
    this.dataKey = dataKey;
    this.actions = actions;
    this.parent = parent;
    this.hookKey = hookKey;
  }

  public final boolean hasPosition() {
    return styleRules != null && styleRules.has("po");
  }

  public final String getOrientation(String defaultValue) {
    if (layoutRules == null) {
      return defaultValue;
    }
    // optInt gives -1 when the key is missing or not numeric. For example, "o": "COLUMN" skips the
    // switch and is read as a string, "o": 1 gives COLUMN, and "o": 5 gives the string "5".
    int orientationInt = layoutRules.optInt("o", -1);
    String orientation;
    if (orientationInt != -1) {
      switch (orientationInt) {
        case 0:
          orientation = "ROW";
          break;
        case 1:
          orientation = "COLUMN";
          break;
        default:
          orientation = layoutRules.optString("o", null);
          break;
      }
    } else {
      orientation = layoutRules.optString("o", null);
    }
    // Only a missing key or missing rules fall back to the default.
    return orientation != null ? orientation : defaultValue;
  }

  /**
   * Unlike the other decoders this has no default: it returns null when the rules or the key are
   * missing, and codes 0 to 11 map to alignment names.
   */
  public final String getAlignment() {
    if (layoutRules == null) {
      return null;
    }
    int aligmentInt = layoutRules.optInt("a", -1);
    String alignment;
    if (aligmentInt != -1) {
      switch (aligmentInt) {
        case 1:
          alignment = "CENTER_TOP";
          break;
        case 2:
          alignment = "END_TOP";
          break;
        case 3:
          alignment = "START_BOTTOM";
          break;
        case 4:
          alignment = "CENTER_BOTTOM";
          break;
        case 5:
          alignment = "END_BOTTOM";
          break;
        case 0:
          alignment = "START_TOP";
          break;
        case 7:
          alignment = "CENTER";
          break;
        case 6:
          alignment = "START_CENTER";
          break;
        case 8:
          alignment = "END_CENTER";
          break;
        case 11:
          alignment = "END_STRETCH";
          break;
        case 9:
          alignment = "START_STRETCH";
          break;
        case 10:
          alignment = "CENTER_STRETCH";
          break;
        default:
          alignment = layoutRules.optString("a", null);
          break;
      }
    } else {
      alignment = layoutRules.optString("a", null);
    }
    return alignment;
  }

  public final boolean isAutoPlay() {
    return layoutRules != null && layoutRules.optBoolean("ap", false);
  }

  /**
   * Returns null for null input, which lets non-object child entries become null children.
   * Example: {"nt":1,"ch":[{"nt":2}]} gives a TEXT node with one IMAGE child whose parent is the
   * TEXT node.
   */
  public static LayoutNode parseWithParent(JSONObject data, LayoutNode parent) {
    if (data == null) {
      return null;
    }
    List<AdClickState> actions = new ArrayList<>();
    // Action entries are wrapped in order; a missing or non-array value leaves the list empty
    // rather than null.
    if (data.has("ac")) {
      JSONArray actionsArray = data.optJSONArray("ac");
      if (actionsArray != null) {
        for (int i = 0; i < actionsArray.length(); ++i) {
          actions.add(new AdClickState(actionsArray.optJSONObject(i)));
        }
      }
    }

    String type;
    // A numeric string such as "2" also reads as 2 through optInt, so it maps to IMAGE.
    int typeInt = data.optInt("nt", -1);
    if (typeInt != -1) {
      switch (typeInt) {
        case 2:
          type = "IMAGE";
          break;
        case 1:
          type = "TEXT";
          break;
        case 4:
          type = "RATINGSTARS";
          break;
        case 0:
          type = "CONTAINER";
          break;
        default:
          type = data.optString("nt", null);
          break;
      }
    } else {
      type = data.optString("nt", null);
    }
    if (type == null) {
      type = "CONTAINER";
    }
    LayoutNode node = new LayoutNode(
        type,
        data.optString("dbk", null),
        actions,
        parent,
        data.optString("hnk", null));
    // Non-object values for lr or sk leave the matching rules null.
    node.layoutRules = data.optJSONObject("lr");
    node.styleRules = data.optJSONObject("sk");
    if (data.has("ch")) {
      JSONArray children = data.optJSONArray("ch");
      if (children != null) {
        for (int i = 0; i < children.length(); i++) {
          // Recursion depth follows the JSON nesting depth; each child gets this node as its
          // parent.
          LayoutNode child = parseWithParent(children.optJSONObject(i), node);
          node.children.add(child);
        }
      }
    }
    return node;
  }

  public final String getTruncateMode(String defaultMode) {
    if (layoutRules == null) {
      return defaultMode;
    }
    // Code 0 is ELLIPSIS and 1 is DROP; other values pass through as strings, and absence returns
    // defaultMode.
    int modeInt = layoutRules.optInt("t", -1);
    String mode;
    if (modeInt != -1) {
      switch (modeInt) {
        case 1:
          mode = "DROP";
          break;
        case 0:
          mode = "ELLIPSIS";
          break;
        default:
          mode = layoutRules.optString("t", null);
          break;
      }
    } else {
      mode = layoutRules.optString("t", null);
    }
    return mode != null ? mode : defaultMode;
  }

  /**
   * Reads an integer dp value and converts it to pixels, dropping the fraction: 8 at density 2.0
   * gives 16, and 3 at density 1.5 gives 4 (4.5 truncated). A missing key or missing rules return
   * defaultValue without conversion.
   */
  public final int getDimension(String key, int defaultValue, Context context) {
    if (styleRules == null) {
      return defaultValue;
    }
    if (!styleRules.has(key)) {
      return defaultValue;
    }
    int dimension;
    try {
      dimension = styleRules.getInt(key);
    } catch (NumberFormatException | JSONException e) {
      // A value that is not an int logs a warning and returns the unconverted default.
      String str = String.valueOf(key);
      Log.w("AdSense for Search", str.concat(" requires an int value"), e);
      return defaultValue;
    }
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension,
        context.getResources().getDisplayMetrics());
  }

  /**
   * Reads styleRules[key][secondaryKey] as dp and converts it to pixels; -1 signals missing rules,
   * a missing key at either level, or a value of the wrong type.
   */
  public final int getNestedDimension(String key, String secondaryKey, Context context) {
    if (styleRules == null) {
      return -1;
    }
    if (!styleRules.has(key)) {
      return -1;
    }
    int dimension;
    try {
      JSONObject nestedObject = styleRules.getJSONObject(key);
      if (!nestedObject.has(secondaryKey)) {
        return -1;
      }
      dimension = nestedObject.getInt(secondaryKey);
    } catch (NumberFormatException | JSONException e) {
      Log.w("AdSense for Search", secondaryKey + " in " + key + " requires an int value", e);
      return -1;
    }
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension,
        context.getResources().getDisplayMetrics());
  }
}
