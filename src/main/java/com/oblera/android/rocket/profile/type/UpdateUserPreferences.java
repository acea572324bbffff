/*
 * GraphQL input object for a preferences update in which each field is an Apollo Input, so it can
 * be absent, explicitly null or set. The Builder starts both fields absent. The plain setters wrap
 * a value with Input.fromNullable, which marks it defined even when null, and the *Input setters
 * take a ready Input. marshaller() then writes only defined fields, which lets a request leave a
 * field out entirely or send null for it.
 */
package com.oblera.android.rocket.profile.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Use for updating user preferences.
 */
public final class UpdateUserPreferences implements InputType {
  /**
   * Absent by default; when defined with a null value, the field is written as an explicit null.
   */
  public final Input<List<String>> categories;

  public final Input<Boolean> showContactPhone;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  public UpdateUserPreferences(Input<List<String>> categories, Input<Boolean> showContactPhone) {
    this.categories = categories;
    this.showContactPhone = showContactPhone;
  }

  /**
   * Array of ad category ids
   */
  public List<String> categories() {
    // Returns null both when the field is absent and when it was set to null; check
    // categories.defined to tell them apart.
    return this.categories.value;
  }

  /**
   * Flag to show contact phone number
   */
  public Boolean showContactPhone() {
    return this.showContactPhone.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (categories.defined) {
          // A defined null list writes null; otherwise each id is written as a string item in list
          // order, so an empty list is sent as an empty array.
          writer.writeList("categories", categories.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : categories.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (showContactPhone.defined) {
          writer.writeBoolean("showContactPhone", showContactPhone.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateUserPreferences) {
      UpdateUserPreferences that = (UpdateUserPreferences) o;
      // Compares the two Input wrappers field by field with Input.equals rather than their
      // unwrapped values.
      return this.categories.equals(that.categories)
       && this.showContactPhone.equals(that.showContactPhone);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= categories.hashCode();
      h *= 1000003;
      h ^= showContactPhone.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<List<String>> categories = Input.absent();

    public Input<Boolean> showContactPhone = Input.absent();

    /**
     * Array of ad category ids
     */
    public Builder categories(List<String> categories) {
      this.categories = Input.fromNullable(categories);
      return this;
    }

    /**
     * Array of ad category ids
     */
    public Builder categoriesInput(Input<List<String>> categories) {
      // Rejects a null Input; to send an explicit null, pass Input.fromNullable(null) or call
      // categories(null).
      Utils.checkNotNull(categories, "categories == null");
      this.categories = categories;
      return this;
    }

    /**
     * Flag to show contact phone number
     */
    public Builder showContactPhone(Boolean showContactPhone) {
      this.showContactPhone = Input.fromNullable(showContactPhone);
      return this;
    }

    /**
     * Flag to show contact phone number
     */
    public Builder showContactPhoneInput(Input<Boolean> showContactPhone) {
      Utils.checkNotNull(showContactPhone, "showContactPhone == null");
      this.showContactPhone = showContactPhone;
      return this;
    }

    public UpdateUserPreferences build() {
      return new UpdateUserPreferences(categories, showContactPhone);
    }
  }
}
