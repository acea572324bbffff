/*
 * Defines a GraphQL mutation that sends a profile update input as $user and reads back the whole
 * updated profile through the ProfileFragment selection. The boolean variable
 * categoryPreferencesEnabled feeds the @include directive on preferences.categories, so the server
 * returns categories only when it is true. Parsing runs from Data.Mapper to Profile.Mapper, which
 * reads __typename and passes the rest of the object to Fragments.Mapper and from there to
 * ProfileFragment.Mapper. The marshallers write the fields back along the same path. Data, Profile
 * and Fragments are immutable and cache their toString and hashCode results.
 */
package com.oblera.android.rocket.profile.api;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.profile.fragment.ProfileFragment;
import com.oblera.android.rocket.profile.type.UpdateUserProfileInput;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateProfileMutation implements Mutation<UpdateProfileMutation.Data, UpdateProfileMutation.Data, UpdateProfileMutation.Variables> {
  public static final String OPERATION_ID = "32a0ab56622853c515a203cdfa7142ee4986bf46aefb2eb166ed348c969b8b51";

  /**
   * Carries both the operation and the fragment definition in one string. The replaceAll turns
   * each whitespace character plus the spaces after it into a single space, so "{\n  __typename"
   * becomes "{ __typename".
   */
  public static final String QUERY_DOCUMENT = ("mutation updateProfile($user: UpdateUserProfileInput!, $categoryPreferencesEnabled: Boolean!) {\n"
      + "  profile: updateProfile(input: $user) {\n"
      + "    __typename\n"
      + "    ...ProfileFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment ProfileFragment on UserProfile {\n"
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
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateProfile";
    }
  };

  public final Variables variables;

  /**
   * Only user is checked for null; the boolean has no null case and is stored as given.
   */
  public UpdateProfileMutation(UpdateUserProfileInput user, boolean categoryPreferencesEnabled) {
    Utils.checkNotNull(user, "user == null");
    variables = new Variables(user, categoryPreferencesEnabled);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Exposes two variables. The valueMap keys match $user and $categoryPreferencesEnabled in
   * QUERY_DOCUMENT and keep insertion order, so user comes first.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    public final UpdateUserProfileInput user;

    public final boolean categoryPreferencesEnabled;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(UpdateUserProfileInput user, boolean categoryPreferencesEnabled) {
      this.user = user;
      this.categoryPreferencesEnabled = categoryPreferencesEnabled;
      this.valueMap.put("user", user);
      // The primitive flag is autoboxed to Boolean when stored in the map.
      this.valueMap.put("categoryPreferencesEnabled", categoryPreferencesEnabled);
    }

    public UpdateUserProfileInput user() {
      return user;
    }

    public boolean categoryPreferencesEnabled() {
      return categoryPreferencesEnabled;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("user", user.marshaller());
          // Writes the flag after the input object, boxed explicitly for writeBoolean; when it is
          // false, the directive leaves categories out of the preferences object.
          writer.writeBoolean("categoryPreferencesEnabled", Boolean.valueOf(categoryPreferencesEnabled));
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {input: {kind: Variable, variableName: user}}, which binds
      // updateProfile's input to $user. $categoryPreferencesEnabled is not an argument of the
      // field; it only drives the directive inside the fragment.
      Map<String, Object> profileArguments = new HashMap<>(1);
      Map<String, Object> profileInput = new HashMap<>(2);
      profileInput.put("kind", "Variable");
      profileInput.put("variableName", "user");
      profileArguments.put("input", Collections.unmodifiableMap(profileInput));

      // The true flag marks the profile object as optional, so Data may hold a null profile.
      $responseFields = new ResponseField[] {
              ResponseField.forObject("profile", "updateProfile", Collections.unmodifiableMap(profileArguments), true, Collections.emptyList())
      };
    }

    public final Profile profile;

    /**
     * These three volatile fields cache results lazily; a race only recomputes the same value
     * because profile is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because every int, 0 included, is a possible hash value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Profile profile) {
      this.profile = profile;
    }

    public Profile profile() {
      return this.profile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The writer is cast to RealResponseWriter, so other ResponseWriter implementations fail
      // with ClassCastException; a null profile is written as a null object.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject($responseFields[0], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("profile=").append(profile);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // 1 * 1000003 = 1000003, which is then XORed with the profile hash, so a null profile
        // hashes to 1000003.
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the aliased object and delegates its contents to profileFieldMapper; a reader
        // other than RealResponseReader makes the cast throw.
        final Profile profile = (Profile) ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });

        return new Data(profile);
      }
    }
  }

  /**
   * Holds the updated profile's __typename and, through fragments, the fields selected by
   * ProfileFragment.
   */
  public static class Profile {
    /**
     * The second entry is a fragment marker, not a real field: it reuses the __typename key and
     * lists UserProfile as the type condition. Mapper and marshaller() index this array by
     * position.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserProfile"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Profile(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      // Both fields are required, so equals and hashCode below use them without null checks.
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          // After __typename, the fragment writes its own fields into the same object, flat, as
          // they appear in the response.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Profile{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        return this.__typename.equals(that.__typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final com.apollographql.apollo.internal.response.RealResponseReader readerImpl = (com.apollographql.apollo.internal.response.RealResponseReader) reader;
        final String __typename = readerImpl.readString($responseFields[0]);
        // readConditional hands over the received type name and a reader on the same object, and
        // the fragments mapper reads ProfileFragment's fields from that reader.
        final Fragments fragments = (Fragments) readerImpl.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typeName, ResponseReader r) {
            return fragmentsFieldMapper.mapFragments(r, typeName);
          }
        });
        return new Profile(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on this profile; the constructor rejects a null fragment.
     */
    public static class Fragments {
      public final ProfileFragment profileFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ProfileFragment profileFragment) {
        Utils.checkNotNull(profileFragment, "profileFragment == null");
        this.profileFragment = profileFragment;
      }

      public ProfileFragment profileFragment() {
        return this.profileFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ProfileFragment $profileFragment = profileFragment;
            if ($profileFragment != null) {
              $profileFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Fragments{");
          builder.append("profileFragment=").append(profileFragment);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.profileFragment.equals(that.profileFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.profileFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * map() only forwards to mapFragments, which Profile.Mapper calls directly.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final ProfileFragment.Mapper profileFragmentFieldMapper = new ProfileFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String typename) throws IOException {
          return mapFragments(reader, typename);
        }

        /**
         * The typename argument is not consulted, so ProfileFragment is mapped for whatever type
         * name is passed; a null result fails the check below instead of producing a Fragments.
         */
        public Fragments mapFragments(ResponseReader reader, String typename) {

          final ProfileFragment profileFragment = profileFragmentFieldMapper.map(reader);
          Utils.checkNotNull(profileFragment, "profileFragment == null");

          return new Fragments(profileFragment);
        }
      }
    }
  }

  /**
   * categoryPreferencesEnabled defaults to false when never set, so categories are left out of the
   * response unless the caller turns the flag on. build() rejects a missing user.
   */
  public static final class Builder {
    public UpdateUserProfileInput user;

    public boolean categoryPreferencesEnabled;

    public Builder() {
    }

    public Builder user(UpdateUserProfileInput user) {
      this.user = user;
      return this;
    }

    public Builder categoryPreferencesEnabled(boolean categoryPreferencesEnabled) {
      this.categoryPreferencesEnabled = categoryPreferencesEnabled;
      return this;
    }

    public UpdateProfileMutation build() {
      Utils.checkNotNull(user, "user == null");
      return new UpdateProfileMutation(user, categoryPreferencesEnabled);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
