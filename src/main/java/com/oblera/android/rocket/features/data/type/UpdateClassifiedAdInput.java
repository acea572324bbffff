/*
 * Describes a partial update to an ad identified by a required uuid. Every other field is an
 * Apollo Input, so only the fields a caller sets are sent. The Builder collects values, and
 * build() requires uuid. marshaller() writes uuid plus each defined field, using custom scalar
 * types for the id, price, currency and bump date. It uses nested marshallers for the PointInput
 * location and the AdAttributeInput metadata items. equals and hashCode cover all thirteen fields,
 * and the hash is cached after its first computation.
 */
package com.oblera.android.rocket.features.data.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Update an ad
 */
public final class UpdateClassifiedAdInput implements InputType {
  /**
   * This is the only plain field; it is written on every marshal call, and Builder.build() rejects
   * it when null.
   */
  public final String uuid;

  /**
   * For each Input-backed field, absent leaves the key out of the request, a defined null sends
   * null, and a defined value sends that value.
   */
  public final Input<String> title;

  public final Input<String> description;

  public final Input<String> category;

  public final Input<List<String>> categories;

  public final Input<String> price;

  public final Input<String> currency;

  public final Input<List<String>> images;

  public final Input<PointInput> location;

  public final Input<String> subdivisionId;

  public final Input<String> sector;

  /**
   * Each list entry is an AdAttributeInput that is marshalled as a nested object.
   */
  public final Input<List<AdAttributeInput>> metadata;

  public final Input<String> bumpDate;

  /**
   * Holds the cached hash once $hashCodeMemoized becomes true; transient, so it is not part of
   * Java serialization.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given, with no null checks; the Builder is the path that supplies
   * absent defaults and enforces a non-null uuid.
   */
  public UpdateClassifiedAdInput(String uuid, Input<String> title, Input<String> description,
      Input<String> category, Input<List<String>> categories, Input<String> price,
      Input<String> currency, Input<List<String>> images, Input<PointInput> location,
      Input<String> subdivisionId, Input<String> sector, Input<List<AdAttributeInput>> metadata,
      Input<String> bumpDate) {
    this.uuid = uuid;
    this.title = title;
    this.description = description;
    this.category = category;
    this.categories = categories;
    this.price = price;
    this.currency = currency;
    this.images = images;
    this.location = location;
    this.subdivisionId = subdivisionId;
    this.sector = sector;
    this.metadata = metadata;
    this.bumpDate = bumpDate;
  }

  public String uuid() {
    return this.uuid;
  }

  public String title() {
    // Returns null both for an absent title and for an explicit null; title.defined tells the two
    // apart, and the same holds for every other Input-backed getter.
    return this.title.value;
  }

  public String description() {
    return this.description.value;
  }

  public String category() {
    return this.category.value;
  }

  public List<String> categories() {
    return this.categories.value;
  }

  public String price() {
    return this.price.value;
  }

  public String currency() {
    return this.currency.value;
  }

  public List<String> images() {
    return this.images.value;
  }

  /**
   * Returns the nested PointInput, or null when location is absent or was set to null.
   */
  public PointInput location() {
    return this.location.value;
  }

  public String subdivisionId() {
    return this.subdivisionId.value;
  }

  public String sector() {
    return this.sector.value;
  }

  public List<AdAttributeInput> metadata() {
    return this.metadata.value;
  }

  public String bumpDate() {
    return this.bumpDate.value;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateClassifiedAdInput) {
      UpdateClassifiedAdInput that = (UpdateClassifiedAdInput) o;
      // uuid is compared directly with String.equals, and the other twelve fields are compared
      // through their Input wrappers, in declaration order.
      return this.uuid.equals(that.uuid)
       && this.title.equals(that.title)
       && this.description.equals(that.description)
       && this.category.equals(that.category)
       && this.categories.equals(that.categories)
       && this.price.equals(that.price)
       && this.currency.equals(that.currency)
       && this.images.equals(that.images)
       && this.location.equals(that.location)
       && this.subdivisionId.equals(that.subdivisionId)
       && this.sector.equals(that.sector)
       && this.metadata.equals(that.metadata)
       && this.bumpDate.equals(that.bumpDate);
    }
    return false;
  }

  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash, across all 13
      // fields starting with uuid. int overflow wraps silently; for example, 1000003 * 1000003
      // becomes -721379959.
      h *= 1000003;
      h ^= uuid.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= categories.hashCode();
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= currency.hashCode();
      h *= 1000003;
      h ^= images.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= subdivisionId.hashCode();
      h *= 1000003;
      h ^= sector.hashCode();
      h *= 1000003;
      h ^= metadata.hashCode();
      h *= 1000003;
      h ^= bumpDate.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // uuid is written as the ADID custom scalar with no defined check, because it is a plain
        // String rather than an Input.
        writer.writeCustom("uuid", CustomType.ADID, uuid);
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (category.defined) {
          writer.writeString("category", category.value);
        }
        if (categories.defined) {
          // A defined null list is written as null; otherwise each category string is written as
          // one list item, in list order.
          writer.writeList("categories", categories.value != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : categories.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (price.defined) {
          // price and currency hold String values but are sent as their own custom scalar types,
          // MONETARYAMOUNT and CURRENCY, not as plain strings.
          writer.writeCustom("price", CustomType.MONETARYAMOUNT, price.value != null ? price.value : null);
        }
        if (currency.defined) {
          writer.writeCustom("currency", CustomType.CURRENCY, currency.value != null ? currency.value : null);
        }
        if (images.defined) {
          writer.writeList("images", images.value != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : images.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (location.defined) {
          // Delegates to PointInput's marshaller, which writes lat and lon; a defined null
          // location is written as null.
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }
        if (subdivisionId.defined) {
          writer.writeString("subdivisionId", subdivisionId.value);
        }
        if (sector.defined) {
          writer.writeString("sector", sector.value);
        }
        if (metadata.defined) {
          // Each AdAttributeInput item is written through its own marshaller. Null items become
          // null list entries, and a null list is written as null.
          writer.writeList("metadata", metadata.value != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AdAttributeInput $item : metadata.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (bumpDate.defined) {
          // bumpDate is carried as a String but written as the DATETIME custom scalar.
          writer.writeCustom("bumpDate", CustomType.DATETIME, bumpDate.value != null ? bumpDate.value : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * A plain String with no default; it stays null until uuid(...) is called, and build() fails
     * if it is still null.
     */
    public String uuid;

    /**
     * All optional fields start absent, so a builder with only uuid set marshals just the uuid
     * key.
     */
    public Input<String> title = Input.absent();

    public Input<String> description = Input.absent();

    public Input<String> category = Input.absent();

    public Input<List<String>> categories = Input.absent();

    public Input<String> price = Input.absent();

    public Input<String> currency = Input.absent();

    public Input<List<String>> images = Input.absent();

    public Input<PointInput> location = Input.absent();

    public Input<String> subdivisionId = Input.absent();

    public Input<String> sector = Input.absent();

    public Input<List<AdAttributeInput>> metadata = Input.absent();

    public Input<String> bumpDate = Input.absent();

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    /**
     * Keeps the caller's Input with its defined state; title(...) above wraps a raw value with
     * Input.fromNullable instead. The same pair exists for each optional field.
     */
    public Builder titleInput(Input<String> title) {
      Utils.checkNotNull((Object) title, (Object) "title == null");
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder descriptionInput(Input<String> description) {
      Utils.checkNotNull((Object) description, (Object) "description == null");
      this.description = description;
      return this;
    }

    public Builder category(String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    public Builder categoryInput(Input<String> category) {
      Utils.checkNotNull((Object) category, (Object) "category == null");
      this.category = category;
      return this;
    }

    /**
     * categories and category are separate fields; setting one leaves the other in whatever state
     * it already had.
     */
    public Builder categories(List<String> categories) {
      this.categories = Input.fromNullable(categories);
      return this;
    }

    public Builder categoriesInput(Input<List<String>> categories) {
      Utils.checkNotNull((Object) categories, (Object) "categories == null");
      this.categories = categories;
      return this;
    }

    public Builder price(String price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder priceInput(Input<String> price) {
      Utils.checkNotNull((Object) price, (Object) "price == null");
      this.price = price;
      return this;
    }

    public Builder currency(String currency) {
      this.currency = Input.fromNullable(currency);
      return this;
    }

    public Builder currencyInput(Input<String> currency) {
      Utils.checkNotNull((Object) currency, (Object) "currency == null");
      this.currency = currency;
      return this;
    }

    public Builder images(List<String> images) {
      this.images = Input.fromNullable(images);
      return this;
    }

    public Builder imagesInput(Input<List<String>> images) {
      Utils.checkNotNull((Object) images, (Object) "images == null");
      this.images = images;
      return this;
    }

    public Builder location(PointInput location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    /**
     * Passing Input.absent() here resets location, so it is omitted from the request again; the
     * same works for each ...Input setter.
     */
    public Builder locationInput(Input<PointInput> location) {
      Utils.checkNotNull((Object) location, (Object) "location == null");
      this.location = location;
      return this;
    }

    public Builder subdivisionId(String subdivisionId) {
      this.subdivisionId = Input.fromNullable(subdivisionId);
      return this;
    }

    public Builder subdivisionIdInput(Input<String> subdivisionId) {
      Utils.checkNotNull((Object) subdivisionId, (Object) "subdivisionId == null");
      this.subdivisionId = subdivisionId;
      return this;
    }

    public Builder sector(String sector) {
      this.sector = Input.fromNullable(sector);
      return this;
    }

    public Builder sectorInput(Input<String> sector) {
      Utils.checkNotNull((Object) sector, (Object) "sector == null");
      this.sector = sector;
      return this;
    }

    /**
     * Additional metadata
     */
    public Builder metadata(List<AdAttributeInput> metadata) {
      this.metadata = Input.fromNullable(metadata);
      return this;
    }

    /**
     * Additional metadata
     */
    public Builder metadataInput(Input<List<AdAttributeInput>> metadata) {
      Utils.checkNotNull((Object) metadata, (Object) "metadata == null");
      this.metadata = metadata;
      return this;
    }

    public Builder bumpDate(String bumpDate) {
      this.bumpDate = Input.fromNullable(bumpDate);
      return this;
    }

    public Builder bumpDateInput(Input<String> bumpDate) {
      Utils.checkNotNull((Object) bumpDate, (Object) "bumpDate == null");
      this.bumpDate = bumpDate;
      return this;
    }

    /**
     * Only uuid goes through Utils.checkNotNull here; the optional fields are passed on as they stand.
     */
    public UpdateClassifiedAdInput build() {
      // Fails with the message "uuid == null" if uuid(...) was never called or was given null.
      Utils.checkNotNull((Object) uuid, (Object) "uuid == null");
      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share the type Input<String>, so a swap would still compile and would assign
      // the wrong fields.
      return new UpdateClassifiedAdInput(uuid, title, description, category, categories, price, currency, images, location, subdivisionId, sector, metadata, bumpDate);
    }
  }
}
