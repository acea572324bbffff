/*
 * Holds one mutable AdvertDetail that every caller shares and changes in place.
 * updateDraftAdvertDetail sets it and clearDraftAdvertDetail drops it. The two update methods
 * change it only while one is set, so updates made before a draft is set, or after it is cleared,
 * are dropped without error. updateAdvertDetailFromCurrentDraft converts each kind of field value
 * to the draft's types: text through getText, a category id into a Category, image entries into
 * Image objects, attribute entries into AdAttribute objects, and a JSON location into PinLocation
 * coordinates.
 */
package com.oblera.android.rocket.features.editing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldAttribute;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.rest.model.ads.AdAttribute;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;
import com.oblera.android.rocket.rest.model.ads.PinLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Keeps in memory the ad being edited: the copy the edit screen starts from, changed by the field
 * values and images until it is saved or cleared.
 */
public final class EditAdDraftDataSource {

  /**
   * Null means there is no draft, and both update methods then return without change.
   */
  public AdvertDetail draftAdvertDetail;

  public final void clearDraftAdvertDetail() {
    this.draftAdvertDetail = null;
  }

  public final AdvertDetail getDraftAdvertDetail() {
    return this.draftAdvertDetail;
  }

  /**
   * Stores the reference as given, so later changes made through this class are seen by anyone
   * holding the same object.
   */
  public final void updateDraftAdvertDetail(AdvertDetail advertDetail) {
    this.draftAdvertDetail = advertDetail;
  }

  /**
   * imagesList must not be null, because the ArrayList copy reads it. The copy keeps later changes
   * to the caller's list out of the draft, though the Image objects themselves are shared.
   */
  public final void updateImages(List<Image> imagesList) {
    if (this.draftAdvertDetail != null) {
      this.draftAdvertDetail.setImages(new ArrayList<>(imagesList));
    }
  }

  /**
   * Copies the field values, keyed by ad property name, onto the draft. Keys that are absent
   * leave the draft's value as it is.
   */
  public final void updateAdvertDetailFromCurrentDraft(Map<String, ? extends Object> draft) {
    AdvertDetail advertDetail = this.draftAdvertDetail;
    if (advertDetail == null || draft == null) {
      return;
    }

    // An absent key and a null value both skip the field. A non-text value is stored as its
    // toString, so an Integer 250 becomes the price "250".
    Object title = draft.get(FieldDefinition.FIELD_PROPERTY_TITLE);
    if (title != null) {
      advertDetail.setTitle(getText(title));
    }
    Object description = draft.get(FieldDefinition.FIELD_PROPERTY_DESCRIPTION);
    if (description != null) {
      advertDetail.setDescription(getText(description));
    }
    Object price = draft.get(FieldDefinition.FIELD_PROPERTY_PRICE);
    if (price != null) {
      advertDetail.setPrice(getText(price));
    }
    Object currency = draft.get(FieldDefinition.FIELD_PROPERTY_CURRENCY);
    if (currency != null) {
      advertDetail.setCurrency(getText(currency));
    }
    Object category = draft.get(FieldDefinition.FIELD_PROPERTY_CATEGORY);
    if (category != null) {
      String categoryId = getText(category);
      Category current = advertDetail.getCategory();
      // The category keeps its names when the id did not change.
      if (current == null || !categoryId.equals(current.getId())) {
        // The new Category carries only the id, with null names and no children. For example, a
        // current id "12" and a draft id "15" give a bare Category("15").
        advertDetail.setCategory(new Category(categoryId, null, null, null, null, null,
            Collections.<Category>emptyList(), null));
      }
    }
    Object images = draft.get(FieldDefinition.FIELD_PROPERTY_IMAGES);
    // Unlike the text fields, a value that is not a List is ignored. A List replaces the images
    // entirely, so an empty list clears them, and entries that are neither Image nor String are
    // skipped.
    if (images instanceof List) {
      List<Image> imagesList = new ArrayList<>();
      for (Object image : (List<?>) images) {
        if (image instanceof Image) {
          imagesList.add((Image) image);
        } else if (image instanceof String) {
          imagesList.add(new Image((String) image));
        }
      }
      advertDetail.setImages(imagesList);
    }
    Object metadata = draft.get(FieldDefinition.FIELD_PROPERTY_METADATA);
    // Replaces the metadata entirely, keeping only FieldAttribute entries, with their name, label,
    // value and numeric value.
    if (metadata instanceof List) {
      List<AdAttribute> attributes = new ArrayList<>();
      for (Object attribute : (List<?>) metadata) {
        if (attribute instanceof FieldAttribute) {
          FieldAttribute fieldAttribute = (FieldAttribute) attribute;
          attributes.add(new AdAttribute(fieldAttribute.getName(), fieldAttribute.getLabel(),
              fieldAttribute.getValue(), fieldAttribute.getNumericValue()));
        }
      }
      advertDetail.setMetadata(attributes);
    }
    Object location = draft.get(FieldDefinition.FIELD_PROPERTY_LOCATION);
    if (location instanceof JsonObject) {
      JsonObject locationAsJson = (JsonObject) location;
      // The existing PinLocation is changed in place, so a coordinate missing from the JSON keeps
      // its old value. For example, with lat 1.0 and lon 2.0 and JSON holding only lat 3.5, the
      // result is lat 3.5 and lon 2.0.
      PinLocation pinLocation = advertDetail.getLocation() != null ? advertDetail.getLocation() : new PinLocation();
      JsonElement lat = locationAsJson.get(FieldDefinition.FIELD_PROPERTY_LOCATION_LATITUDE);
      JsonElement lon = locationAsJson.get(FieldDefinition.FIELD_PROPERTY_LOCATION_LONGITUDE);
      // A value Gson cannot read as a double throws from getAsDouble, leaving the fields set above
      // already changed.
      if (lat != null && !lat.isJsonNull()) {
        pinLocation.setLat(lat.getAsDouble());
      }
      if (lon != null && !lon.isJsonNull()) {
        pinLocation.setLon(lon.getAsDouble());
      }
      // Needed when the PinLocation was newly created, since the draft did not hold it yet.
      advertDetail.setLocation(pinLocation);
    }
  }

  /**
   * A list option gives its value; anything else its text.
   */
  private String getText(Object value) {
    // value must be non-null; every caller checks it before calling.
    if (value instanceof FieldAttribute) {
      return ((FieldAttribute) value).getValue();
    }
    return value.toString();
  }
}
