/*
 * Describes one entry of a step-by-step listing form as read from JSON: Gson fills the @Expose
 * fields from the keys named in @SerializedName, such as "entryType" into type and "placeholder"
 * into hint. The FIELD_TYPE constants hold type strings and the FIELD_PROPERTY constants hold
 * property names; DraftDataSource reads coordinates with the lat and lon constants. Getters and
 * setters only read and write fields, with no checks.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FieldDefinition {
  public static final String FIELD_TYPE_TEXT = "Text";
  public static final String FIELD_TYPE_SINGLE_LINE_TEXT = "SingleLine";
  public static final String FIELD_TYPE_NUMERIC = "Numeric";
  public static final String FIELD_TYPE_LIST = "List";
  public static final String FIELD_TYPE_FREE_ADS_LIMIT_REACHED = "FreeAdsLimitReached";
  public static final String FIELD_TYPE_CATEGORIES = "Categories";
  public static final String FIELD_TYPE_PRICE = "Price";
  public static final String FIELD_TYPE_LOCATIONS = "Map";
  public static final String FIELD_TYPE_IMAGES = "ImageUpload";
  public static final String FIELD_TYPE_HIERARCHICAL_LIST= "HierarchicalList";

  /**
   * These strings match the literal keys DraftDataSource.getAdvertDraft reads, such as "title" and
   * "price"; changing one here does not change those reads.
   */
  public static final String FIELD_PROPERTY_TITLE = "title";
  public static final String FIELD_PROPERTY_DESCRIPTION = "description";
  public static final String FIELD_PROPERTY_CURRENCY = "currency";
  public static final String FIELD_PROPERTY_PRICE = "price";
  public static final String FIELD_PROPERTY_ID = "id";
  public static final String FIELD_PROPERTY_IMAGES = "images";
  public static final String FIELD_PROPERTY_CATEGORY = "category";
  public static final String FIELD_PROPERTY_LOCATION = "location";
  /**
   * Member names that DraftDataSource.getLocationFromDraft looks up in the stored location object.
   */
  public static final String FIELD_PROPERTY_LOCATION_LATITUDE = "lat";
  public static final String FIELD_PROPERTY_LOCATION_LONGITUDE = "lon";
  public static final String FIELD_PROPERTY_METADATA = "metadata";

  @Expose
  @SerializedName("id")
  public String id;
  @Expose
  @SerializedName("values")
  public List<FieldAttribute> attributesList;
  @Expose
  @SerializedName("validation")
  public FieldValidation validation;
  /**
   * When the JSON omits it, it stays false.
   */
  @Expose
  @SerializedName("optional")
  public boolean optional;
  @Expose
  @SerializedName("accDataKey")
  public String accDataKey;
  @Expose
  @SerializedName("entryType")
  public String type;
  @Expose
  @SerializedName("parentId")
  public String parentId;
  @Expose
  @SerializedName("adProperty")
  public String adPropertyName;
  @Expose
  @SerializedName("adPropertyKey")
  public String adPropertyKey;
  @Expose
  @SerializedName("trackingInfo")
  public FieldTrackingInfo trackingInfo;
  @Expose
  @SerializedName("title")
  public String title;
  @Expose
  @SerializedName("placeholder")
  public String hint;
  public boolean editable;

  /**
   * Gson finds no no-argument constructor and creates instances without calling this one, so
   * parsed objects get type and adPropertyName only from the JSON.
   */
  public FieldDefinition(String type, String adPropertyName) {
    this.type = type;
    this.adPropertyName = adPropertyName;
  }

  public String getId() {
    return id;
  }

  public boolean isOptional() {
    return optional;
  }

  public String getType() {
    return type;
  }

  public String getParentId() {
    return parentId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public FieldValidation getValidation() {
    return validation;
  }

  public String getHint() {
    return hint;
  }

  public String getTitle() {
    return title;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setAdPropertyName(String adPropertyName) {
    this.adPropertyName = adPropertyName;
  }

  public void setAttributesList(List<FieldAttribute> attributesList) {
    this.attributesList = attributesList;
  }

  public List<FieldAttribute> getAttributesList() {
    return attributesList;
  }

  public String getAdPropertyName() {
    return adPropertyName;
  }

  public boolean isEditable() {
    return editable;
  }

  public void setEditable(boolean editable) {
    this.editable = editable;
  }

  public void setOptional(boolean optional) {
    this.optional = optional;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public String getAdPropertyKey() {
    return adPropertyKey;
  }

  public void setAdPropertyKey(String adPropertyKey) {
    this.adPropertyKey = adPropertyKey;
  }

  public String getAccDataKey() {
    return accDataKey;
  }

  public FieldTrackingInfo getTrackingInfo() {
    return trackingInfo;
  }

  public void setAccDataKey(String accDataKey) {
    this.accDataKey = accDataKey;
  }

  public void setValidation(FieldValidation validation) {
    this.validation = validation;
  }

  public void setTrackingInfo(FieldTrackingInfo trackingInfo) {
    this.trackingInfo = trackingInfo;
  }
}
