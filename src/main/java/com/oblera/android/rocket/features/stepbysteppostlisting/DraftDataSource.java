/*
 * Keeps a listing draft for a step-by-step flow in SharedPreferences under four keys: the current
 * step index, the draft map as JSON, the step list and the local image paths. The constructor
 * restores the step and the draft, then reconciles them with the stored steps. Callers fill the
 * in-memory map through saveToDraft and read it back through getFromDraft or getAdvertDraft. The
 * map is written in two JSON shapes: a storing shape that restoreDraft reads back, and a
 * publishing shape wrapped under "ad" in which each attribute becomes an object with a "key"
 * member.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class DraftDataSource {

  public static final String KEY_CURRENT_STEP = "current_step";
  public static final String KEY_AD_DRAFT = "ad_draft";
  public static final String KEY_STEPS = "steps";
  public static final String KEY_LOCAL_IMAGES_PATHS = "local_images_paths";

  public static final String AD_PARAMETER_NAME = "ad";
  /**
   * A step index that denotes no step.
   */
  public static final int NO_STEP_ID = -1;
  public static final int START_STEP_POSITION = 0;
  public static final int IMAGES_STEP_POSITION = 0;

  /**
   * Backing store for all four keys; every write goes through apply(), so writes are asynchronous
   * and each editor commits on its own.
   */
  public SharedPreferences sharedPreferences;
  /**
   * In-memory step index; it can differ from the stored value after resolveIllegalStates resets it
   * without saving.
   */
  public int currentStep;

  /**
   * Draft values by key: after restoreDraft they are Strings, List<String> image paths, Maps of
   * attribute keys to String or FieldAttribute, or JsonElements, and the serializers drop values
   * of any other type.
   */
  public Map<String, Object> draft;

  /**
   * Order matters: resolveIllegalStates reads both currentStep and draft, so both must be restored
   * first.
   */
  public DraftDataSource(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
    this.currentStep = restoreCurrentStep();
    this.draft = restoreDraft();
    resolveIllegalStates();
  }

  private void resolveIllegalStates() {
    // Goes back to the first step when the stored steps and the draft disagree, i.e. one of them
    // is empty while the other one or the current step is not.
    List<Step> steps = restoreStepsList();
    // An empty draft lands here when the current step or the stored steps are not at the start,
    // and is reset to 0. The stored current step is not rewritten here, only on the next increment
    // or decrease.
    if (draft.isEmpty() && (currentStep != START_STEP_POSITION || !steps.isEmpty())) {
      currentStep = 0;
      // The draft is already empty here, so only the stored steps need removing.
      clearStoredSteps();
    } else if (steps.isEmpty() && (currentStep != START_STEP_POSITION || !draft.isEmpty())) {
      currentStep = 0;
      // Only the in-memory map is emptied; the stored draft JSON stays until the next non-map
      // saveToDraft or clear().
      draft.clear();
    }
  }

  /**
   * Removes all four stored keys and resets memory; it is the only method that deletes the stored
   * draft and the stored image paths.
   */
  public void clear() {
    clearStoredCurrentStep();
    clearStoredDraft();
    clearStoredSteps();
    clearStoredLocalImagesPathsList();
    draft.clear();
    currentStep = START_STEP_POSITION;
  }

  public int getCurrentStep() {
    return currentStep;
  }

  /**
   * Returns the field itself, so caller edits change the draft but reach storage only on the next
   * non-map saveToDraft.
   */
  public Map<String, Object> getDraftAsMap() {
    return draft;
  }

  /**
   * The result has the shape {"ad": {...}} with the publishing serialization inside; nothing is
   * stored.
   */
  public JsonObject getDraftAsJsonForPublishing() {
    JsonObject draftAsJsonObject = new JsonObject();
    draftAsJsonObject.add(AD_PARAMETER_NAME, getSerializedDraftForPublishing());
    return draftAsJsonObject;
  }

  /**
   * Map data is merged into an existing map under the same key, with new entries winning on
   * duplicate keys, or placed as is when none exists. The map branch writes nothing to
   * SharedPreferences; such values are persisted by the next non-map save, which serializes the
   * whole draft.
   */
  public void saveToDraft(String key, Object data) {
    if (shouldBeSavedToAnArray(data)) {
      if (draft.containsKey(key) && draft.get(key) instanceof Map) {
        Map result = (Map) draft.get(key);
        result.putAll((Map) data);
        draft.put(key, result);
      } else {
        draft.put(key, data);
      }
    } else {
      draft.put(key, data);
      saveDraft(getSerializedDraftForStoring());
    }
  }

  /**
   * An empty or null key returns the whole group value. Otherwise the group must be a Map whose
   * entries are scanned for an equal key: group "attrs" holding {"color":"red"} with key "color"
   * gives "red", while a missing group, a non-map group or an absent key gives null.
   */
  public Object getFromDraft(String group, String key) {

    if (TextUtils.isEmpty(key)) {
      return draft.get(group);
    } else {

      Object groupObject = draft.get(group);
      if (groupObject instanceof Map) {
        Iterator iterator = ((Map) groupObject).entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry pair = (Map.Entry) iterator.next();
          String objKey = (String) pair.getKey();
          if (objKey.equals(key)) {
            return pair.getValue();
          }
        }
      }
      return null;
    }
  }

  /**
   * Stored as a JSON array string, e.g. ["a.jpg","b.jpg"], under its own key, apart from the draft
   * JSON.
   */
  public void saveLocalImagesPaths(List<String> imagesPaths) {
    String imagesPathsList = new Gson().toJson(imagesPaths);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(KEY_LOCAL_IMAGES_PATHS, imagesPathsList);
    editor.apply();
  }

  public List<String> getLocalImagesPathsList() {
    return restoreLocalImagesPaths();
  }

  /**
   * No upper bound is checked; the number of steps is not consulted.
   */
  public void incrementCurrentStep() {
    currentStep++;
    saveCurrentStep(currentStep);
  }

  /**
   * Clamped at the start: from 0 the step goes to -1, is raised back to 0, and 0 is stored.
   */
  public void decreaseCurrentStep() {
    currentStep--;
    if (currentStep < START_STEP_POSITION) {
      currentStep = START_STEP_POSITION;
    }
    saveCurrentStep(currentStep);
  }

  public void saveStepsList(List<Step> steps) {
    Gson gson = new GsonBuilder().excludeFieldsWithModifiers(
        Modifier.FINAL,
        Modifier.TRANSIENT,
        Modifier.STATIC
    ).excludeFieldsWithoutExposeAnnotation().create();

    String stepList = gson.toJson(new ArrayList(steps));
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(KEY_STEPS, stepList);
    editor.apply();
  }

  /**
   * The id is empty; absent title, description, currency and price become "", an absent category
   * or location stays null, and absent images give an empty list.
   */
  public AdvertDetail getAdvertDraft() {
    AdvertDetail draftAdvert = new AdvertDetail("", getStringFromDraft("title"));
    draftAdvert.setDescription(getStringFromDraft("description"));
    draftAdvert.setCategory(getCategoryFromDraft());
    draftAdvert.setCurrency(getStringFromDraft("currency"));
    draftAdvert.setPrice(getStringFromDraft("price"));
    draftAdvert.setLocation(getLocationFromDraft("location"));
    draftAdvert.setImages(getImagesFromDraft());
    return draftAdvert;
  }

  public Category getCategoryFromDraft() {
    // Expects a String value, which is passed to the Category constructor.
    String categoryValue = (String) draft.get("category");
    if (categoryValue == null) {
      return null;
    }
    return new Category(categoryValue);
  }

  private String getStringFromDraft(String key) {
    Object value = draft.get(key);
    return value == null ? "" : value.toString();
  }

  /**
   * Expects a List of Strings, as restoreDraft produces for arrays of non-objects; each string
   * becomes one Image.
   */
  private List<Image> getImagesFromDraft() {
    Object value = draft.get("images");
    if (value == null) {
      return new ArrayList<>();
    }

    List<String> images = (List<String>) value;
    List<Image> results = new ArrayList<>(images.size());
    for (String image : images) {
      results.add(new Image(image));
    }

    return results;
  }

  /**
   * Expects a JsonObject, which restoreDraft keeps for object members such as
   * {"lat":1.5,"lon":2.5}; a missing lat or lon is simply not set on the PinLocation.
   */
  private PinLocation getLocationFromDraft(String key) {
    Object value = draft.get(key);
    if (value == null) {
      return null;
    }

    JsonObject locationAsJson = (JsonObject)value;
    PinLocation location = new PinLocation();
    if(locationAsJson.has(FieldDefinition.FIELD_PROPERTY_LOCATION_LATITUDE)) {
      location.setLat(locationAsJson.get(FieldDefinition.FIELD_PROPERTY_LOCATION_LATITUDE).getAsDouble());
    }

    if(locationAsJson.has(FieldDefinition.FIELD_PROPERTY_LOCATION_LONGITUDE)) {
      location.setLon(locationAsJson.get(FieldDefinition.FIELD_PROPERTY_LOCATION_LONGITUDE).getAsDouble());
    }

    return location;
  }

  /**
   * Rebuilds the map from the storing shape. Arrays whose first element is an object are attribute
   * groups and become Maps; other arrays, empty ones included, become string lists, so [] restores
   * as an empty list rather than an empty group. Primitives are kept as strings, so a stored 5
   * comes back as "5", and anything else, such as an object, stays a JsonElement.
   */
  private Map<String, Object> restoreDraft() {
    String serializedDraft = sharedPreferences.getString(KEY_AD_DRAFT, null);
    if (serializedDraft == null || serializedDraft.isEmpty()) {
      return new HashMap<>();
    }

    Timber.i("restoreDraft: %s", serializedDraft);

    Map<String, Object> draftMap = new HashMap<>();
    JsonParser parser = new JsonParser();
    JsonObject jsonDraft = parser.parse(serializedDraft).getAsJsonObject();

    for (Map.Entry<String, JsonElement> entry : jsonDraft.entrySet()) {
      if (entry.getValue() instanceof JsonArray) {
        JsonArray readJsonArray = (JsonArray)entry.getValue();
        if(readJsonArray.size() > 0 && readJsonArray.get(0) instanceof JsonObject) {
          draftMap.put(entry.getKey(), restoreAttributesFromJson(readJsonArray));
        } else {
          draftMap.put(entry.getKey(), restoreImagesFromJson(entry.getValue().getAsJsonArray()));
        }
      } else if (entry.getValue() instanceof JsonPrimitive) {
        String value = entry.getValue().getAsJsonPrimitive().getAsString();
        draftMap.put(entry.getKey(), value);
      } else {
        draftMap.put(entry.getKey(), entry.getValue());
      }
    }
    return draftMap;
  }

  private List<String> restoreImagesFromJson(JsonArray jsonArray) {
    List<String> imagesPaths = new ArrayList<>();
    for (JsonElement jsonElement : jsonArray) {
      imagesPaths.add(jsonElement.getAsString());
    }
    return imagesPaths;
  }

  /**
   * Each element is a one-key object written by getSerializedMapForStoring; nested objects become
   * FieldAttribute and other values strings. E.g. [{"color":"red"},{"size":{...}}] gives
   * {color="red", size=FieldAttribute}, and on a repeated key the later element wins.
   */
  private Map restoreAttributesFromJson(JsonArray jsonArray) {
    Map returnList = new HashMap();
    Iterator<JsonElement> iterator = jsonArray.iterator();
    while (iterator.hasNext()) {
      JsonElement jsonElement = iterator.next();
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      for (Map.Entry<String, JsonElement> entry : entries) {
        if(entry.getValue() instanceof JsonObject) {
          returnList.put(entry.getKey(), parseAttribute(entry.getValue().getAsJsonObject()));
        } else {
          returnList.put(entry.getKey(), entry.getValue().getAsString());
        }
      }
    }
    return returnList;
  }

  /**
   * An absent key reads as "", which Gson parses to null, so the result falls back to an empty
   * list.
   */
  private List<String> restoreLocalImagesPaths() {
    String images = sharedPreferences.getString(KEY_LOCAL_IMAGES_PATHS, "");
    Type imagesPaths = new TypeToken<List<String>>() {
    }.getType();
    List<String> restoredImages = new Gson().fromJson(images, imagesPaths);
    return restoredImages == null ? new ArrayList<>() : restoredImages;
  }

  /**
   * Same fallback as restoreLocalImagesPaths: nothing stored yields an empty list.
   */
  public final List<Step> restoreStepsList() {
    String stepsList = sharedPreferences.getString(KEY_STEPS, "");
    Type stepsType = new TypeToken<List<Step>>() {
    }.getType();
    List<Step> restoredSteps = new Gson().fromJson(stepsList, stepsType);
    return restoredSteps == null ? new ArrayList<>() : restoredSteps;
  }

  private int restoreCurrentStep() {
    // Restores the stored value: a stored 3 gives 3, and nothing stored gives
    // START_STEP_POSITION.
    return sharedPreferences.getInt(KEY_CURRENT_STEP, START_STEP_POSITION);
  }

  /**
   * Overwrites the whole stored draft with the given JSON.
   */
  private void saveDraft(JsonObject jsonDraft) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(KEY_AD_DRAFT, jsonDraft.toString());
    editor.apply();
  }

  private void saveCurrentStep(int step) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putInt(KEY_CURRENT_STEP, step);
    editor.apply();
  }

  private void clearStoredDraft() {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.remove(KEY_AD_DRAFT);
    editor.apply();
  }

  private void clearStoredCurrentStep() {
    sharedPreferences.edit().remove(KEY_CURRENT_STEP).apply();
  }

  private void clearStoredSteps() {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.remove(KEY_STEPS);
    editor.apply();
  }

  private void clearStoredLocalImagesPathsList() {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.remove(KEY_LOCAL_IMAGES_PATHS);
    editor.apply();
  }

  /**
   * Only Map values count; they are the attribute groups that saveToDraft merges instead of
   * replacing.
   */
  private boolean shouldBeSavedToAnArray(Object data) {
    return data instanceof Map;
  }

  /**
   * Returns null instead of throwing on non-numeric text: "12.5" gives 12.5 and "blue" gives null.
   */
  private Double getNumber(String number) {
    try {
      return Double.parseDouble(number);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  private FieldAttribute parseAttribute(JsonObject attributeAsJson) {
    Type type = new TypeToken<FieldAttribute>() {
    }.getType();
    return new Gson().fromJson(attributeAsJson, type);
  }

  /**
   * Storing shape for a string entry is {key: value}, e.g. {"color":"red"}.
   */
  private JsonObject getStringAttributeForStoring(String key, String value) {
    JsonObject attributeAsJson = new JsonObject();
    attributeAsJson.addProperty(key, value);
    return attributeAsJson;
  }

  /**
   * Numeric text becomes numericValue: ("rooms","3") gives {"key":"rooms","numericValue":3.0},
   * while ("color","red") gives {"key":"color","value":"red"}.
   */
  private JsonObject getStringAttributeForPublishing(String key, String value) {
    JsonObject attributeAsJson = new JsonObject();
    attributeAsJson.addProperty("key", key);

    Double number = getNumber(value);
    if(number != null) {
      attributeAsJson.addProperty("numericValue", number);
    } else {
      attributeAsJson.addProperty("value", value);
    }

    return attributeAsJson;
  }

  /**
   * Stores the full Gson tree of the attribute under its key, which restoreAttributesFromJson
   * turns back into a FieldAttribute.
   */
  private JsonObject getFieldAttributeForStoring(String key, FieldAttribute fieldAttribute) {
    JsonObject attributeAsJson = new JsonObject();
    attributeAsJson.add(key, new Gson().toJsonTree(fieldAttribute).getAsJsonObject());
    return attributeAsJson;
  }

  /**
   * Publishing keeps only the attribute's value, not its other fields.
   */
  private JsonObject getFieldAttributeForPublishing(String key, FieldAttribute fieldAttribute) {
    JsonObject attributeAsJson = new JsonObject();
    attributeAsJson.addProperty("key", key);
    attributeAsJson.addProperty("value", fieldAttribute.getValue());
    return attributeAsJson;
  }

  /**
   * Entries that are neither FieldAttribute nor String are skipped, and keys must be Strings.
   */
  private JsonArray getSerializedMapForStoring(Map objectMap) {
    JsonArray attributesArray = new JsonArray();

    Set<Map.Entry> entries = objectMap.entrySet();
    for (Map.Entry entry : entries) {
      if(entry.getValue() instanceof FieldAttribute) {
        attributesArray.add(getFieldAttributeForStoring((String)entry.getKey(), (FieldAttribute)entry.getValue()));
      } else if(entry.getValue() instanceof String) {
        attributesArray.add(getStringAttributeForStoring((String)entry.getKey(), entry.getValue().toString()));
      }
    }

    return attributesArray;
  }

  /**
   * Same filtering as the storing version, but each entry takes the publishing shape with an
   * explicit "key" member.
   */
  private JsonArray getSerializedMapForPublishing(Map objectMap) {
    JsonArray attributesArray = new JsonArray();

    Set<Map.Entry> entries = objectMap.entrySet();
    for (Map.Entry entry : entries) {
      if(entry.getValue() instanceof FieldAttribute) {
        attributesArray.add(getFieldAttributeForPublishing((String)entry.getKey(), (FieldAttribute)entry.getValue()));
      } else if(entry.getValue() instanceof String) {
        attributesArray.add(getStringAttributeForPublishing((String)entry.getKey(), entry.getValue().toString()));
      }
    }

    return attributesArray;
  }

  /**
   * Non-String elements are skipped.
   */
  private JsonElement parseList(List list) {
    JsonArray imagesArray = new JsonArray();
    for (Object object : list) {
      if (object instanceof String) {
        imagesArray.add((String) object);
      }
    }
    return imagesArray;
  }

  /**
   * Checks run in order and values of other types are left out. A FieldAttribute stored directly
   * under a draft key keeps only its value, so restoreDraft reads it back as a plain value, not a
   * FieldAttribute.
   */
  private JsonObject getSerializedDraftForStoring() {
    JsonObject serializedDraft = new JsonObject();

    Set<Map.Entry<String, Object>> objectsSet = draft.entrySet();
    for (Map.Entry entry : objectsSet) {

      if(entry.getValue() instanceof JsonObject) {
        serializedDraft.add((String) entry.getKey(), (JsonObject) entry.getValue());
      } else if (entry.getValue() instanceof List) {
        serializedDraft.add((String) entry.getKey(), parseList((List) entry.getValue()));
      } else if(entry.getValue() instanceof String) {
        serializedDraft.addProperty((String) entry.getKey(), entry.getValue().toString());
      } else if (entry.getValue() instanceof Map) {
        serializedDraft.add((String)entry.getKey(), getSerializedMapForStoring((Map)entry.getValue()));
      } else if(entry.getValue() instanceof FieldAttribute) {
        serializedDraft.addProperty((String)entry.getKey(), ((FieldAttribute)entry.getValue()).getValue());
      }
    }
    return serializedDraft;
  }

  /**
   * Differs from the storing version only in how Map values are written.
   */
  private JsonObject getSerializedDraftForPublishing() {
    JsonObject serializedDraft = new JsonObject();

    Set<Map.Entry<String, Object>> objectsSet = draft.entrySet();
    for (Map.Entry entry : objectsSet) {

      if(entry.getValue() instanceof JsonObject) {
        serializedDraft.add((String) entry.getKey(), (JsonObject) entry.getValue());
      } else if (entry.getValue() instanceof List) {
        serializedDraft.add((String) entry.getKey(), parseList((List) entry.getValue()));
      } else if(entry.getValue() instanceof String) {
        serializedDraft.addProperty((String) entry.getKey(), entry.getValue().toString());
      } else if (entry.getValue() instanceof Map) {
        serializedDraft.add((String)entry.getKey(), getSerializedMapForPublishing((Map)entry.getValue()));
      } else if(entry.getValue() instanceof  FieldAttribute) {
        serializedDraft.addProperty((String)entry.getKey(), ((FieldAttribute)entry.getValue()).getValue());
      }
    }
    return serializedDraft;
  }
}
