/*
 * GraphQL input object for a user profile update with eleven optional fields, each held as an
 * Apollo Input so that it can be left out, sent as null or sent with a value. Callers fill the
 * nested Builder, where every field starts absent, and build() passes all eleven Inputs to the
 * constructor unchanged. marshaller() later walks the fields in a fixed order and writes only the
 * defined ones, converting gender to its raw string and nesting address and preferences through
 * their own marshallers. Equality and the cached hash cover all eleven Inputs.
 */
package com.oblera.android.rocket.profile.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Update user
 */
public final class UpdateUserProfileInput implements InputType {
  /**
   * Like every field here, an absent value means the key is left out of the written input, and a
   * defined null value writes an explicit null.
   */
  public final Input<String> firstName;

  public final Input<String> lastName;

  public final Input<String> displayName;

  public final Input<String> email;

  public final Input<String> phoneNumber;

  public final Input<String> contactPhone;

  public final Input<String> avatarUrl;

  /**
   * Holds the GraphQL Gender from this package, not the profile model's Gender; a model value such
   * as female, whose name matches a raw value, can be looked up with Gender.safeValueOf.
   */
  public final Input<Gender> gender;

  public final Input<String> birthday;

  /**
   * Nested inputs; build-time checks such as UpdateAddress requiring coordinates happen when that
   * object is built, not here.
   */
  public final Input<UpdateAddress> address;

  public final Input<UpdateUserPreferences> preferences;

  public volatile transient int $hashCode;

  public volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the eleven Inputs as given; the argument order must match Builder.build(), and a null
   * for any of them leads to NullPointerException in marshal, equals or hashCode, which read every
   * field.
   */
  public UpdateUserProfileInput(Input<String> firstName, Input<String> lastName,
      Input<String> displayName, Input<String> email, Input<String> phoneNumber,
      Input<String> contactPhone, Input<String> avatarUrl, Input<Gender> gender,
      Input<String> birthday, Input<UpdateAddress> address,
      Input<UpdateUserPreferences> preferences) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.displayName = displayName;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.contactPhone = contactPhone;
    this.avatarUrl = avatarUrl;
    this.gender = gender;
    this.birthday = birthday;
    this.address = address;
    this.preferences = preferences;
  }

  /**
   * Each accessor unwraps its Input, returning null both for an absent field and for an explicit
   * null; read the field's defined flag to tell them apart.
   */
  public String firstName() {
    return this.firstName.value;
  }

  public String lastName() {
    return this.lastName.value;
  }

  public String displayName() {
    return this.displayName.value;
  }

  /**
   * Email
   */
  public String email() {
    return this.email.value;
  }

  /**
   * Phone number
   */
  public String phoneNumber() {
    return this.phoneNumber.value;
  }

  /**
   * Contact phone
   */
  public String contactPhone() {
    return this.contactPhone.value;
  }

  /**
   * URL of the avatar image
   */
  public String avatarUrl() {
    return this.avatarUrl.value;
  }

  /**
   * Gender
   */
  public Gender gender() {
    return this.gender.value;
  }

  public String birthday() {
    return this.birthday.value;
  }

  /**
   * Set user address
   */
  public UpdateAddress address() {
    return this.address.value;
  }

  /**
   * Set user preferences
   */
  public UpdateUserPreferences preferences() {
    return this.preferences.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written only when defined; for example, a builder with only displayName("x")
        // set writes just displayName, and the other ten keys are omitted.
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (displayName.defined) {
          writer.writeString("displayName", displayName.value);
        }
        if (email.defined) {
          // Written through the EMAILADDRESS custom scalar, whose Java type is String, rather than
          // as a plain string.
          writer.writeCustom("email", CustomType.EMAILADDRESS, email.value != null ? email.value : null);
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value);
        }
        if (contactPhone.defined) {
          writer.writeString("contactPhone", contactPhone.value);
        }
        if (avatarUrl.defined) {
          writer.writeString("avatarUrl", avatarUrl.value);
        }
        if (gender.defined) {
          // Sends the enum's raw value, so FEMALE becomes "female"; an explicit null is written as
          // null.
          writer.writeString("gender", gender.value != null ? gender.value.rawValue() : null);
        }
        if (birthday.defined) {
          // Same as email but with the DATE scalar, so the birthday string is passed through as
          // given, with no date parsing here.
          writer.writeCustom("birthday", CustomType.DATE, birthday.value != null ? birthday.value : null);
        }
        if (address.defined) {
          // Nested objects are written through their own marshallers, so address produces a
          // coordinates object with latitude and longitude inside it.
          writer.writeObject("address", address.value != null ? address.value.marshaller() : null);
        }
        if (preferences.defined) {
          writer.writeObject("preferences", preferences.value != null ? preferences.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateUserProfileInput) {
      UpdateUserProfileInput that = (UpdateUserProfileInput) o;
      // Two inputs match only when all eleven Input wrappers are pairwise equal; the unwrapped
      // values are not compared directly.
      return this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.displayName.equals(that.displayName)
       && this.email.equals(that.email)
       && this.phoneNumber.equals(that.phoneNumber)
       && this.contactPhone.equals(that.contactPhone)
       && this.avatarUrl.equals(that.avatarUrl)
       && this.gender.equals(that.gender)
       && this.birthday.equals(that.birthday)
       && this.address.equals(that.address)
       && this.preferences.equals(that.preferences);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the eleven field hashes in declaration order, multiplying by 1000003 before each XOR;
    // int overflow wraps, and the result is cached because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= displayName.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
      h *= 1000003;
      h ^= contactPhone.hashCode();
      h *= 1000003;
      h ^= avatarUrl.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= preferences.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every builder field starts as Input.absent(), so an input built without any setter calls
     * writes no keys at all.
     */
    public Input<String> firstName = Input.absent();

    public Input<String> lastName = Input.absent();

    public Input<String> displayName = Input.absent();

    public Input<String> email = Input.absent();

    public Input<String> phoneNumber = Input.absent();

    public Input<String> contactPhone = Input.absent();

    public Input<String> avatarUrl = Input.absent();

    public Input<Gender> gender = Input.absent();

    public Input<String> birthday = Input.absent();

    public Input<UpdateAddress> address = Input.absent();

    public Input<UpdateUserPreferences> preferences = Input.absent();

    /**
     * Plain setters wrap with Input.fromNullable, so passing null still marks the field defined
     * and sends an explicit null, unlike leaving the setter uncalled.
     */
    public Builder firstName(String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    /**
     * The *Input setters take an Input as it is, letting a caller pass Input.absent() to undo an
     * earlier set; a null Input itself is rejected by Utils.checkNotNull.
     */
    public Builder firstNameInput(Input<String> firstName) {
      Utils.checkNotNull(firstName, "firstName == null");
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    public Builder lastNameInput(Input<String> lastName) {
      Utils.checkNotNull(lastName, "lastName == null");
      this.lastName = lastName;
      return this;
    }

    public Builder displayName(String displayName) {
      this.displayName = Input.fromNullable(displayName);
      return this;
    }

    public Builder displayNameInput(Input<String> displayName) {
      Utils.checkNotNull(displayName, "displayName == null");
      this.displayName = displayName;
      return this;
    }

    /**
     * Email
     */
    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * Email
     */
    public Builder emailInput(Input<String> email) {
      Utils.checkNotNull(email, "email == null");
      this.email = email;
      return this;
    }

    /**
     * Phone number
     */
    public Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    /**
     * Phone number
     */
    public Builder phoneNumberInput(Input<String> phoneNumber) {
      Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * Contact phone
     */
    public Builder contactPhone(String contactPhone) {
      this.contactPhone = Input.fromNullable(contactPhone);
      return this;
    }

    /**
     * Contact phone
     */
    public Builder contactPhoneInput(Input<String> contactPhone) {
      Utils.checkNotNull(contactPhone, "contactPhone == null");
      this.contactPhone = contactPhone;
      return this;
    }

    /**
     * URL of the avatar image
     */
    public Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = Input.fromNullable(avatarUrl);
      return this;
    }

    /**
     * URL of the avatar image
     */
    public Builder avatarUrlInput(Input<String> avatarUrl) {
      Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.avatarUrl = avatarUrl;
      return this;
    }

    /**
     * Gender
     */
    public Builder gender(Gender gender) {
      // Takes the GraphQL enum; $UNKNOWN would be written as its raw string "$UNKNOWN".
      this.gender = Input.fromNullable(gender);
      return this;
    }

    /**
     * Gender
     */
    public Builder genderInput(Input<Gender> gender) {
      Utils.checkNotNull(gender, "gender == null");
      this.gender = gender;
      return this;
    }

    public Builder birthday(String birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public Builder birthdayInput(Input<String> birthday) {
      Utils.checkNotNull(birthday, "birthday == null");
      this.birthday = birthday;
      return this;
    }

    /**
     * Set user address
     */
    public Builder address(UpdateAddress address) {
      // Takes an already built UpdateAddress; null gives a defined null, which writes address as
      // null.
      this.address = Input.fromNullable(address);
      return this;
    }

    /**
     * Set user address
     */
    public Builder addressInput(Input<UpdateAddress> address) {
      Utils.checkNotNull(address, "address == null");
      this.address = address;
      return this;
    }

    /**
     * Set user preferences
     */
    public Builder preferences(UpdateUserPreferences preferences) {
      this.preferences = Input.fromNullable(preferences);
      return this;
    }

    /**
     * Set user preferences
     */
    public Builder preferencesInput(Input<UpdateUserPreferences> preferences) {
      Utils.checkNotNull(preferences, "preferences == null");
      this.preferences = preferences;
      return this;
    }

    /**
     * Does no validation of its own; the builder can go on being changed and reused after build().
     */
    public UpdateUserProfileInput build() {
      return new UpdateUserProfileInput(firstName, lastName, displayName, email, phoneNumber, contactPhone, avatarUrl, gender, birthday, address, preferences);
    }
  }
}
