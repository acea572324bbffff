/*
 * Carries optional search criteria as a GraphQL input object: query text, category, user,
 * location, region and attribute filters. Each field is an Apollo Input, so it can be absent,
 * defined as null, or defined with a value. The Builder starts all six as absent, and its setters
 * mark fields defined. marshaller() writes only the defined fields, recursing into the
 * LocationFilter and AttributeFilter marshallers for nested values. The hash is computed once and
 * then cached.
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
 * Filters for a search query
 */
public final class SearchFilter implements InputType {
  /**
   * When absent, the key is left out of the request. When defined with a null value, an explicit
   * null is sent.
   */
  public final Input<String> queryString;

  public final Input<String> category;

  public final Input<String> userId;

  public final Input<LocationFilter> location;

  public final Input<String> regionId;

  public final Input<List<AttributeFilter>> attributeFilters;

  /**
   * Cached hash, valid only after $hashCodeMemoized has been set to true.
   */
  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public SearchFilter(Input<String> queryString, Input<String> category, Input<String> userId,
      Input<LocationFilter> location, Input<String> regionId,
      Input<List<AttributeFilter>> attributeFilters) {
    this.queryString = queryString;
    this.category = category;
    this.userId = userId;
    this.location = location;
    this.regionId = regionId;
    this.attributeFilters = attributeFilters;
  }

  /**
   * A query to search for
   */
  public String queryString() {
    // Returns null both when the field is absent and when it was set to null; check
    // queryString.defined to tell the two apart.
    return this.queryString.value;
  }

  /**
   * Filter by category
   */
  public String category() {
    return this.category.value;
  }

  /**
   * Filter by user ID
   */
  public String userId() {
    return this.userId.value;
  }

  /**
   * Filter by location
   */
  public LocationFilter location() {
    return this.location.value;
  }

  /**
   * Filter by region ID
   */
  public String regionId() {
    return this.regionId.value;
  }

  /**
   * Additional filters by attributes
   */
  public List<AttributeFilter> attributeFilters() {
    return this.attributeFilters.value;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchFilter) {
      SearchFilter that = (SearchFilter) o;
      // Compares the six Input wrappers in declaration order and stops at the first mismatch.
      return this.queryString.equals(that.queryString)
       && this.category.equals(that.category)
       && this.userId.equals(that.userId)
       && this.location.equals(that.location)
       && this.regionId.equals(that.regionId)
       && this.attributeFilters.equals(that.attributeFilters);
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-and-XOR scheme over six fields in declaration order;
   * reordering these steps changes every hash value.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= queryString.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= userId.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= regionId.hashCode();
      h *= 1000003;
      h ^= attributeFilters.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override public void marshal(InputFieldWriter writer) throws IOException {
        // Because undefined fields are skipped, a filter built with only category(...) serializes
        // as a single category key.
        if (queryString.defined) {
          writer.writeString("queryString", queryString.value);
        }
        if (category.defined) {
          writer.writeString("category", category.value);
        }
        if (userId.defined) {
          writer.writeString("userId", userId.value);
        }
        if (location.defined) {
          // A defined but null location is written as an explicit null object; otherwise the
          // nested LocationFilter marshaller writes its own fields.
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }
        if (regionId.defined) {
          writer.writeString("regionId", regionId.value);
        }
        if (attributeFilters.defined) {
          // A null list is written as null. A non-null list is written item by item, where null
          // items become null objects and the other items go through their own marshallers. An
          // empty list yields a list with no items.
          writer.writeList("attributeFilters", attributeFilters.value != null ? new InputFieldWriter.ListWriter() {
            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (AttributeFilter $item : attributeFilters.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starting every field as Input.absent() keeps fields the caller never touches out of the
     * marshalled output.
     */
    public Input<String> queryString = Input.absent();

    public Input<String> category = Input.absent();

    public Input<String> userId = Input.absent();

    public Input<LocationFilter> location = Input.absent();

    public Input<String> regionId = Input.absent();

    public Input<List<AttributeFilter>> attributeFilters = Input.absent();

    /**
     * A query to search for
     */
    public Builder queryString(String queryString) {
      // Input.fromNullable marks the field defined even for null, so queryString(null) sends an
      // explicit null instead of omitting the key.
      this.queryString = Input.fromNullable(queryString);
      return this;
    }

    /**
     * A query to search for
     */
    public Builder queryStringInput(Input<String> queryString) {
      // Keeps the caller's Input with whatever defined state it carries; the plain setter above
      // wraps a raw value with Input.fromNullable instead.
      Utils.checkNotNull((Object) queryString, (Object) "queryString == null");
      this.queryString = queryString;
      return this;
    }

    /**
     * Filter by category
     */
    public Builder category(String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    /**
     * Filter by category
     */
    public Builder categoryInput(Input<String> category) {
      // A null Input object is rejected with the given message; to omit the field, pass
      // Input.absent() instead.
      Utils.checkNotNull((Object) category, (Object) "category == null");
      this.category = category;
      return this;
    }

    /**
     * Filter by user ID
     */
    public Builder userId(String userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Filter by user ID
     */
    public Builder userIdInput(Input<String> userId) {
      Utils.checkNotNull((Object) userId, (Object) "userId == null");
      this.userId = userId;
      return this;
    }

    /**
     * Filter by location
     */
    public Builder location(LocationFilter location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    /**
     * Filter by location
     */
    public Builder locationInput(Input<LocationFilter> location) {
      Utils.checkNotNull((Object) location, (Object) "location == null");
      this.location = location;
      return this;
    }

    /**
     * Filter by region ID
     */
    public Builder regionId(String regionId) {
      this.regionId = Input.fromNullable(regionId);
      return this;
    }

    /**
     * Filter by region ID
     */
    public Builder regionIdInput(Input<String> regionId) {
      Utils.checkNotNull((Object) regionId, (Object) "regionId == null");
      this.regionId = regionId;
      return this;
    }

    /**
     * Additional filters by attributes
     */
    public Builder attributeFilters(List<AttributeFilter> attributeFilters) {
      // Stores the caller's list inside the Input; items are only visited later, when marshal
      // runs.
      this.attributeFilters = Input.fromNullable(attributeFilters);
      return this;
    }

    /**
     * Additional filters by attributes
     */
    public Builder attributeFiltersInput(Input<List<AttributeFilter>> attributeFilters) {
      Utils.checkNotNull((Object) attributeFilters, (Object) "attributeFilters == null");
      this.attributeFilters = attributeFilters;
      return this;
    }

    public SearchFilter build() {
      // No checks are made here because every field is optional; an untouched builder yields a
      // filter with all six fields absent.
      return new SearchFilter(queryString, category, userId, location, regionId, attributeFilters);
    }
  }
}
