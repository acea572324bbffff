/*
 * Holds a single JSON object in a final field and nothing more.
 */
package ads.render;

import org.json.JSONObject;

public final class JsonWrapper {
  public final JSONObject json;

  public JsonWrapper(JSONObject json) {
    this.json = json;
  }
}
