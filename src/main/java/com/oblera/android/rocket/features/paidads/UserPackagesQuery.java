/*
 * Describes the UserPackages GraphQL query to the Apollo client and turns its response into Java
 * objects. A caller passes a UserPackagesI, through the constructor or the Builder, and it is kept
 * in Variables, whose marshaller writes it under the name "id". The response is read top-down:
 * Data.Mapper hands the userPackages object to UserPackages.Mapper, which reads __typename and
 * hands the fragment fields to Fragments.Mapper and then to PackagesHistoryFragment.Mapper, all
 * from the same ResponseReader. The marshallers write the same tree back in the same order. Each
 * value class builds its toString and hashCode on first use and caches them in volatile transient
 * fields.
 */
package com.oblera.android.rocket.features.paidads;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;
import com.oblera.android.rocket.features.paidads.type.UserPackagesI;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fetches the package history of one user: every ad insertion package the user bought, through
 * PackagesHistoryFragment. The one variable, id, goes to the userPackages field as its input.
 */
public final class UserPackagesQuery implements Query<UserPackagesQuery.Data, UserPackagesQuery.Data, UserPackagesQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so the query can be identified by this id as well as by
   * its full text.
   */
  public static final String OPERATION_ID = "932c5766018048f9e4dbda6f934f71870e1e2eeb64dbfb4e9b185c5c422e2080";

  /**
   * The replaceAll turns each whitespace character, together with any spaces after it, into one
   * space, so "{\n    __typename" becomes "{ __typename" and the document goes out on a single
   * line. The fragment definition has to be part of the text because the query spreads it.
   */
  public static final String QUERY_DOCUMENT = ("query UserPackages($id: UserPackagesI!) {\n"
      + "  userPackages(input: $id) {\n"
      + "    __typename\n"
      + "    ...PackagesHistoryFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PackagesHistoryFragment on PackagesHistory {\n"
      + "  __typename\n"
      + "  id\n"
      + "  userPackages {\n"
      + "    __typename\n"
      + "    packageId\n"
      + "    category {\n"
      + "      __typename\n"
      + "      parentId\n"
      + "      parentName\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    status\n"
      + "    remainingAds\n"
      + "    consumedAds\n"
      + "    purchaseDate\n"
      + "    expiredAt\n"
      + "    transactionId\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * The returned name matches the name written after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserPackages";
    }
  };

  /**
   * Set once in the constructor and never null afterwards, because the constructor rejects a null
   * id first.
   */
  public final Variables variables;

  /**
   * A null id fails here with the message "id == null", so no query can exist without its one
   * required variable.
   */
  public UserPackagesQuery(UserPackagesI id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument as is, because the query uses Data both as the parsed response type and
   * as the wrapped type.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The id field is public and can be changed, so build() checks it again and an unset id fails
   * when build() is called rather than when the query is sent.
   */
  public static final class Builder {
    public UserPackagesI id;

    public Builder id(UserPackagesI id) {
      this.id = id;
      return this;
    }

    public UserPackagesQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new UserPackagesQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps the variables in the order they were put in; here that is only "id".
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final UserPackagesI id;

    public Variables(UserPackagesI id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public UserPackagesI id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of valueMap, so they cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object marshals itself as a nested object, so for an id of "u1" the
          // variables come out as {"id": {"id": "u1"}}.
          writer.writeObject("id", id.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single entry for userPackages; the marshaller and the mapper both find it at index
     * 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // The "userPackages" field takes the query variable id as its "input" argument.
      Map<String, Object> arguments = new HashMap<>(1);
      // The "kind" and "variableName" keys mark the argument as a reference to the query variable
      // rather than a literal value.
      Map<String, Object> inputArgument = new HashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "id");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The true argument marks userPackages as optional, which is why Data accepts and writes a
      // null value for it.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("userPackages", "userPackages", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * May be null; equals, hashCode and the marshaller all handle that case.
     */
    public final UserPackages userPackages;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Data(UserPackages userPackages) {
      this.userPackages = userPackages;
    }

    /**
     * The package history of the user; may be null.
     */
    public UserPackages userPackages() {
      return this.userPackages;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null userPackages is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], userPackages != null ? userPackages.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "userPackages=" + userPackages
            + "}";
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
        // Two Data objects that both hold a null userPackages are equal.
        return ((this.userPackages == null) ? (that.userPackages == null) : this.userPackages.equals(that.userPackages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null userPackages, h is 1 * 1000003 and then XORed with 0, which gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userPackages == null) ? 0 : userPackages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      public final UserPackages.Mapper userPackagesFieldMapper = new UserPackages.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader passed to read is positioned inside the userPackages object and is
        // handed on to UserPackages.Mapper.
        final UserPackages userPackages = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserPackages>() {
          @Override
          public UserPackages read(ResponseReader reader) {
            return userPackagesFieldMapper.map(reader);
          }
        });
        return new Data(userPackages);
      }
    }
  }

  public static class UserPackages {
    /**
     * The first entry reads __typename as a required string. The second lets the fragment's fields
     * be read only for the type "PackagesHistory", which the server's __typename is matched
     * against.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("PackagesHistory"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so equals and hashCode below can use them without null checks.
     */
    public UserPackages(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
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
          // __typename is written first, then the fragment's own fields at the same level,
          // matching the order in which the mapper reads them.
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserPackages{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPackages) {
        UserPackages that = (UserPackages) o;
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
        // With two fields, the result is ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserPackages> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserPackages map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Whatever readConditional returns is passed to the constructor, which rejects a null
        // Fragments.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Fragments.Mapper is given the matched type name but does not use it, since only one
            // fragment can apply.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UserPackages(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread on userPackages; the constructor rejects a null value.
     */
    public static class Fragments {
      public final PackagesHistoryFragment packagesHistoryFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(PackagesHistoryFragment packagesHistoryFragment) {
        Utils.checkNotNull(packagesHistoryFragment, "packagesHistoryFragment == null");
        this.packagesHistoryFragment = packagesHistoryFragment;
      }

      public PackagesHistoryFragment packagesHistoryFragment() {
        return this.packagesHistoryFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (packagesHistoryFragment != null) {
              final ResponseFieldMarshaller $fieldMarshaller = packagesHistoryFragment.marshaller();
              $fieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "packagesHistoryFragment=" + packagesHistoryFragment
              + "}";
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
          return this.packagesHistoryFragment.equals(that.packagesHistoryFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.packagesHistoryFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final PackagesHistoryFragment.Mapper packagesHistoryFragmentFieldMapper = new PackagesHistoryFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment's fields are read from the same reader as __typename, because a spread
          // puts them directly on the userPackages object.
          PackagesHistoryFragment packagesHistoryFragment = packagesHistoryFragmentFieldMapper.map(reader);
          Utils.checkNotNull(packagesHistoryFragment, "packagesHistoryFragment == null");
          return new Fragments(packagesHistoryFragment);
        }
      }
    }
  }
}
