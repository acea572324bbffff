/*
 * Holds one user profile read from a GraphQL response, with nullable nested preferences, avatar
 * and contact phone objects. The static $responseFields arrays give each field's response name,
 * kind and nullability, and both directions of conversion look entries up by index. A Mapper reads
 * a response through a ResponseReader field by field and builds immutable instances, while
 * marshaller() writes the same fields back through a ResponseWriter in the same order. Each nested
 * class follows the same pattern with its own field array, mapper and marshaller, and the outer
 * code delegates to them. Every class caches its toString and hashCode results after the first
 * call.
 */
package com.oblera.android.rocket.profile.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.profile.type.CustomType;
import com.oblera.android.rocket.profile.type.Gender;

import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Equality and hashing cover all eleven fields, and nested objects take part through their own
 * equals and hashCode.
 */
public class ProfileFragment implements GraphqlFragment {
  /**
   * Entry order is a contract: marshaller and Mapper both address entries by position, so
   * inserting or reordering one without updating both shifts every later read and write. Only
   * __typename and uuid are declared non-nullable, which matches the null checks in the
   * constructor. Entries 3, 6 and 9 are built with forCustomType, which is what makes the casts to
   * CustomTypeField at those indices valid.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("email", "email", null, true, CustomType.EMAILADDRESS, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthday", "birthday", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("preferences", "preferences", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("memberSince", "memberSince", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contactPhone", "contactPhone", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment; its selections must stay in step with the field arrays here and
   * in the nested classes. Because it uses $categoryPreferencesEnabled, any operation that
   * includes this fragment has to declare that variable.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ProfileFragment on UserProfile {\n"
      + "  __typename\n"
      + "  uuid\n"
      + "  displayName\n"
      + "  email\n"
      + "  gender\n"
      + "  phoneNumber\n"
      + "  birthday\n"
      + "  preferences {\n"
      + "    __typename\n"
      + "    categories @include(if: $categoryPreferencesEnabled)\n"
      + "    showContactPhone\n"
      + "  }\n"
      + "  avatar {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  memberSince\n"
      + "  contactPhone {\n"
      + "    __typename\n"
      + "    e164\n"
      + "    national\n"
      + "  }\n"
      + "}";

  /**
   * The only schema type this fragment applies to; the unmodifiable wrapper keeps callers from
   * changing the shared static list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("UserProfile"));

  public final String __typename;

  public final String uuid;

  public final String displayName;

  public final String email;

  /**
   * Stored as the enum even though the response carries a plain string; the Mapper converts on
   * read and marshaller() converts back with rawValue().
   */
  public final Gender gender;

  public final String phoneNumber;

  public final String birthday;

  public final Preferences preferences;

  public final Avatar avatar;

  public final String memberSince;

  public final ContactPhone contactPhone;

  /**
   * Lazily built toString text; volatile makes a value cached by one thread visible to others, and
   * since every field is final the cached text never goes stale.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash and cannot mark the cache as empty.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and uuid are required; every other argument may be null, meaning the response
   * held null or left the field out.
   */
  public ProfileFragment(String __typename, String uuid,
      String displayName, String email, Gender gender,
      String phoneNumber, String birthday, Preferences preferences,
      Avatar avatar, String memberSince,
      ContactPhone contactPhone) {
    // Rejecting null here is what lets equals and hashCode call methods on __typename and uuid
    // without null checks.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(uuid, "uuid == null");
    this.uuid = uuid;
    this.displayName = displayName;
    this.email = email;
    this.gender = gender;
    this.phoneNumber = phoneNumber;
    this.birthday = birthday;
    this.preferences = preferences;
    this.avatar = avatar;
    this.memberSince = memberSince;
    this.contactPhone = contactPhone;
  }

  public String __typename() {
    return this.__typename;
  }

  public String uuid() {
    return this.uuid;
  }

  public String displayName() {
    return this.displayName;
  }

  public String email() {
    return this.email;
  }

  public Gender gender() {
    return this.gender;
  }

  public String phoneNumber() {
    return this.phoneNumber;
  }

  public String birthday() {
    return this.birthday;
  }

  public Preferences preferences() {
    return this.preferences;
  }

  public Avatar avatar() {
    return this.avatar;
  }

  public String memberSince() {
    return this.memberSince;
  }

  public ContactPhone contactPhone() {
    return this.contactPhone;
  }

  /**
   * Returns a new marshaller that captures this instance's fields; nothing is written until the
   * caller invokes marshal with a writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], uuid);
        writer.writeString($responseFields[2], displayName);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], email);
        // Converts the enum back to its raw string; a null gender is written as null instead of
        // calling rawValue.
        writer.writeString($responseFields[4], gender != null ? gender.rawValue() : null);
        writer.writeString($responseFields[5], phoneNumber);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], birthday);
        // Nested objects are written through their own marshallers; when the object is null, null
        // is passed in place of a marshaller.
        writer.writeObject($responseFields[7], preferences != null ? preferences.marshaller() : null);
        writer.writeObject($responseFields[8], avatar != null ? avatar.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], memberSince);
        writer.writeObject($responseFields[10], contactPhone != null ? contactPhone.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call only; two threads racing here may both build the string, which does no
    // harm because both produce the same text from final fields.
    if ($toString == null) {
      $toString = "ProfileFragment{"
        + "__typename=" + __typename + ", "
        + "uuid=" + uuid + ", "
        + "displayName=" + displayName + ", "
        + "email=" + email + ", "
        + "gender=" + gender + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "birthday=" + birthday + ", "
        + "preferences=" + preferences + ", "
        + "avatar=" + avatar + ", "
        + "memberSince=" + memberSince + ", "
        + "contactPhone=" + contactPhone
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileFragment) {
      ProfileFragment that = (ProfileFragment) o;
      // __typename and uuid are compared directly since the constructor forbids null there; each
      // optional field uses the null-aware form where two nulls count as equal, and nested objects
      // are compared by value through their own equals.
      return this.__typename.equals(that.__typename)
       && this.uuid.equals(that.uuid)
       && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
       && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
       && ((this.birthday == null) ? (that.birthday == null) : this.birthday.equals(that.birthday))
       && ((this.preferences == null) ? (that.preferences == null) : this.preferences.equals(that.preferences))
       && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
       && ((this.memberSince == null) ? (that.memberSince == null) : this.memberSince.equals(that.memberSince))
       && ((this.contactPhone == null) ? (that.contactPhone == null) : this.contactPhone.equals(that.contactPhone));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash, so a
      // field's position affects the result. First steps: h starts at 1, becomes 1000003 after the
      // multiply, then is XORed with the __typename hash; the next multiply usually overflows int,
      // which wraps silently in Java and is intended here.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= uuid.hashCode();
      h *= 1000003;
      // A null field contributes 0, but the multiply before it still runs, so a null in one
      // position does not hash the same as a null in another.
      h ^= (displayName == null) ? 0 : displayName.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      h *= 1000003;
      h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
      h *= 1000003;
      h ^= (birthday == null) ? 0 : birthday.hashCode();
      h *= 1000003;
      h ^= (preferences == null) ? 0 : preferences.hashCode();
      h *= 1000003;
      h ^= (avatar == null) ? 0 : avatar.hashCode();
      h *= 1000003;
      h ^= (memberSince == null) ? 0 : memberSince.hashCode();
      h *= 1000003;
      h ^= (contactPhone == null) ? 0 : contactPhone.hashCode();
      // The hash is stored before the flag is set; with both fields volatile, a thread that sees
      // the flag true also sees the stored hash, whereas the reverse order could let it return 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a ProfileFragment from one response object, holding one mapper per nested type that is
   * created with this Mapper and reused for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<ProfileFragment> {
    public final Preferences.Mapper preferencesFieldMapper = new Preferences.Mapper();

    public final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

    public final ContactPhone.Mapper contactPhoneFieldMapper = new ContactPhone.Mapper();

    @Override
    public ProfileFragment map(ResponseReader reader) {
      // Reads in the index order of $responseFields; a null __typename or uuid in the response
      // makes the constructor at the end fail instead of producing a partial object.
      final String __typename = reader.readString($responseFields[0]);
      final String uuid = reader.readString($responseFields[1]);
      final String displayName = reader.readString($responseFields[2]);
      final String email = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String gender = reader.readString($responseFields[4]);
      final String phoneNumber = reader.readString($responseFields[5]);
      final String birthday = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      // The anonymous ObjectReader hands the nested reader to the shared Preferences mapper, so
      // parsing of the nested object lives in Preferences.Mapper.
      final Preferences preferences = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Preferences>() {
        @Override
        public Preferences read(ResponseReader reader) {
          return preferencesFieldMapper.map(reader);
        }
      });
      final Avatar avatar = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Avatar>() {
        @Override
        public Avatar read(ResponseReader reader) {
          return avatarFieldMapper.map(reader);
        }
      });
      final String memberSince = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      final ContactPhone contactPhone = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ContactPhone>() {
        @Override
        public ContactPhone read(ResponseReader reader) {
          return contactPhoneFieldMapper.map(reader);
        }
      });
      // Gender.safeValueOf is called only when the raw string is present, so a missing gender
      // stays null without reaching that call.
      return new ProfileFragment(__typename, uuid, displayName, email, gender != null ? Gender.safeValueOf(gender) : null, phoneNumber, birthday, preferences, avatar, memberSince, contactPhone);
    }
  }

  /**
   * Nested preferences object; categories is requested only under a condition, so it may be null
   * whenever that condition excluded it.
   */
  public static class Preferences {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        // only requested when $categoryPreferencesEnabled is true
        ResponseField.forList("categories", "categories", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("categoryPreferencesEnabled", false))),
        ResponseField.forBoolean("showContactPhone", "showContactPhone", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<String> categories;

    public final Boolean showContactPhone;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; categories and showContactPhone may be null.
     */
    public Preferences(String __typename,
        List<String> categories, Boolean showContactPhone) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.categories = categories;
      this.showContactPhone = showContactPhone;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> categories() {
      return this.categories;
    }

    public Boolean showContactPhone() {
      return this.showContactPhone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter callback emits each element as a string; the cast matches the declared
          // List<String> type of categories.
          writer.writeList($responseFields[1], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String $item : (List<String>) items) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeBoolean($responseFields[2], showContactPhone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Preferences{"
          + "__typename=" + __typename + ", "
          + "categories=" + categories + ", "
          + "showContactPhone=" + showContactPhone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Preferences) {
        Preferences that = (Preferences) o;
        // Same null-aware comparison as the outer class; categories uses List.equals, so element
        // order and each element matter.
        return this.__typename.equals(that.__typename)
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.showContactPhone == null) ? (that.showContactPhone == null) : this.showContactPhone.equals(that.showContactPhone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (showContactPhone == null) ? 0 : showContactPhone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preferences> {
      @Override
      public Preferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader callback runs once per element and reads it as a string.
        final List<String> categories = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Kept as a boxed Boolean so an absent value stays null rather than turning into false.
        final Boolean showContactPhone = reader.readBoolean($responseFields[2]);
        return new Preferences(__typename, categories, showContactPhone);
      }
    }
  }

  /**
   * Avatar is optional on the profile, but when present both of its fields are required.
   */
  public static class Avatar {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so a response with an avatar but no url fails in the Mapper
     * instead of yielding an Avatar with a null url.
     */
    public Avatar(String __typename, String url) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(url, "url == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Avatar{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Avatar) {
        Avatar that = (Avatar) o;
        // No null handling is needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Trace: h = 1 * 1000003 = 1000003, XOR the __typename hash, multiply by 1000003 again
        // with int wraparound, then XOR the url hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Avatar> {
      @Override
      public Avatar map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Avatar(__typename, url);
      }
    }
  }

  /**
   * Holds the two required phone strings e164 and national; the object itself may be absent from
   * the profile, but all three of its fields must be present once it exists.
   */
  public static class ContactPhone {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("e164", "e164", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("national", "national", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String e164;

    public final String national;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Arguments are checked in declaration order, so the first null among them decides which
     * message is reported.
     */
    public ContactPhone(String __typename, String e164,
        String national) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(e164, "e164 == null");
      this.e164 = e164;
      Utils.checkNotNull(national, "national == null");
      this.national = national;
    }

    public String __typename() {
      return this.__typename;
    }

    public String e164() {
      return this.e164;
    }

    public String national() {
      return this.national;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], e164);
          writer.writeString($responseFields[2], national);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContactPhone{"
          + "__typename=" + __typename + ", "
          + "e164=" + e164 + ", "
          + "national=" + national
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContactPhone) {
        ContactPhone that = (ContactPhone) o;
        // All three fields are compared directly because none can be null after construction.
        return this.__typename.equals(that.__typename)
         && this.e164.equals(that.e164)
         && this.national.equals(that.national);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= e164.hashCode();
        h *= 1000003;
        h ^= national.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields by index; a missing e164 or national makes the constructor fail
     * rather than produce a partial ContactPhone.
     */
    public static final class Mapper implements ResponseFieldMapper<ContactPhone> {
      @Override
      public ContactPhone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String e164 = reader.readString($responseFields[1]);
        final String national = reader.readString($responseFields[2]);
        return new ContactPhone(__typename, e164, national);
      }
    }
  }
}
