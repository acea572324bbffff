/*
 * Builds the updateListing GraphQL mutation, sends one UpdateClassifiedAdInput as the variable
 * "ad", and reads back the listing's __typename and uuid. Both the constructor and the Builder
 * null-check ad. Variables then stores ad and writes it out through ad.marshaller(). Data.Mapper
 * reads the response and hands the nested object to the UpdateListing.Mapper it owns. The
 * marshallers on Data and UpdateListing write those same fields back through a RealResponseWriter.
 * Both result classes cache their toString and hashCode in volatile fields.
 */
package com.oblera.android.rocket.features.data;

import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;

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

import com.oblera.android.rocket.features.data.type.CustomType;
import com.oblera.android.rocket.features.data.type.UpdateClassifiedAdInput;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateListingMutation implements Mutation<UpdateListingMutation.Data, UpdateListingMutation.Data, UpdateListingMutation.Variables> {
  /**
   * operationId() returns this fixed identifier, which is kept alongside the text in
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "1f9d08d6ec70c74fbcd5ce265dfd57ee010260832296c1b477402954fdc7aff3";

  // Line breaks and indentation are collapsed into single spaces.
  public static final String QUERY_DOCUMENT = ("mutation updateListing($ad: UpdateClassifiedAdInput!) {\n"
      + "  updateListing(input: $ad) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * One shared instance is returned by every name() call, and its name matches the mutation name
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "updateListing";
    }
  };

  /**
   * The constructor sets this once, so variables() always returns the same instance.
   */
  public final UpdateListingMutation.Variables variables;

  /**
   * ad goes through Utils.checkNotNull here before it is wrapped. Variables does no such check itself, and its
   * marshaller calls ad.marshaller().
   */
  public UpdateListingMutation(UpdateClassifiedAdInput ad) {
    Utils.checkNotNull(ad, "ad == null");
    this.variables = new UpdateListingMutation.Variables(ad);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The operation's data type and its wrapped type are both Data, so the parsed value passes
   * through unchanged.
   */
  @Override public UpdateListingMutation.Data wrapData(UpdateListingMutation.Data data) {
    return data;
  }

  @Override public UpdateListingMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call, and each one creates its own nested UpdateListing.Mapper.
   */
  @Override public ResponseFieldMapper<UpdateListingMutation.Data> responseFieldMapper() {
    return new UpdateListingMutation.Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * ad may be set at any point; it is only checked in build(). Calling build() without ad() passes
   * null to the same Utils.checkNotNull call the constructor makes.
   */
  public static final class Builder {
    public UpdateClassifiedAdInput ad;

    public Builder ad(UpdateClassifiedAdInput ad) {
      this.ad = ad;
      return this;
    }

    public UpdateListingMutation build() {
      Utils.checkNotNull(ad, "ad == null");
      return new UpdateListingMutation(ad);
    }
  }

  /**
   * Holds the single mutation variable twice, as a field and as the "ad" entry of valueMap, and
   * both point to the same object.
   */
  public static final class Variables extends Operation.Variables {
    public final UpdateClassifiedAdInput ad;

    /**
     * Transient, so Java serialization skips this map, and the LinkedHashMap keeps entries in
     * insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(UpdateClassifiedAdInput ad) {
      this.ad = ad;
      this.valueMap.put("ad", ad);
    }

    public UpdateClassifiedAdInput ad() {
      return ad;
    }

    /**
     * Returns a read-only view rather than a copy, so callers cannot add or remove entries.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "ad" must match the $ad variable name in QUERY_DOCUMENT, or the server will
          // not bind the input.
          writer.writeObject("ad", ad.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Arguments of updateListing(input: $ad)
      Map<String, Object> arguments = new HashMap<>(1);
      // Marks the argument as a reference to the variable "ad" rather than a literal value,
      // matching updateListing(input: $ad) in the document.
      Map<String, Object> input = new HashMap<>(2);
      input.put("kind", "Variable");
      input.put("variableName", "ad");
      arguments.put("input", Collections.unmodifiableMap(input));
      // The fourth argument, true, marks updateListing as optional, which is why Data null-tests
      // it everywhere.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("updateListing", "updateListing", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final UpdateListingMutation.UpdateListing updateListing;

    /**
     * Lazily filled cache. It is volatile so other threads see the finished string, and a race
     * only recomputes the same value because the fields are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept as a separate flag because a computed hash of 0 could not otherwise be told apart from
     * "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(UpdateListingMutation.UpdateListing updateListing) {
      this.updateListing = updateListing;
    }

    public UpdateListingMutation.UpdateListing updateListing() {
      return this.updateListing;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // When updateListing is null, the marshaller writes null for the field instead of calling a
      // nested marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeObject($responseFields[0], updateListing != null ? updateListing.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateListing=" + updateListing
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateListingMutation.Data) {
        UpdateListingMutation.Data that = (UpdateListingMutation.Data) o;
        // Null-safe, because updateListing is optional: two Data objects with null updateListing
        // are equal.
        return ((this.updateListing == null) ? (that.updateListing == null) : this.updateListing.equals(that.updateListing));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1 and multiplies by 1000003 before each XOR. With a null updateListing the
        // result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (updateListing == null) ? 0 : updateListing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateListingMutation.Data> {
      public final UpdateListingMutation.UpdateListing.Mapper updateListingFieldMapper = new UpdateListingMutation.UpdateListing.Mapper();

      @Override
      public UpdateListingMutation.Data map(ResponseReader reader) {
        // The ObjectReader hands the nested object to the single updateListingFieldMapper this
        // Mapper owns.
        final UpdateListingMutation.UpdateListing updateListing = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateListingMutation.UpdateListing>() {
          @Override
          public UpdateListingMutation.UpdateListing read(ResponseReader reader) {
            return updateListingFieldMapper.map(reader);
          }
        });
        return new UpdateListingMutation.Data(updateListing);
      }
    }
  }

  /**
   * The mutation's result object. Both fields are required, and uuid is read as the ADID custom
   * type but stored as a String.
   */
  public static class UpdateListing {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ADID, Collections.emptyList())
    };

    public final String __typename;

    public final String uuid;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in either field, which lets equals and hashCode call methods on both without
     * null tests.
     */
    public UpdateListing(String __typename, String uuid) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(uuid, "uuid == null");
      this.uuid = uuid;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the fields in the same index order as $responseFields, with uuid going through the
      // custom-type writer.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((RealResponseWriter) writer).writeCustom((ResponseField.CustomTypeField) $responseFields[1], (Object) uuid);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "UpdateListing{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateListingMutation.UpdateListing) {
        UpdateListingMutation.UpdateListing that = (UpdateListingMutation.UpdateListing) o;
        // Both fields are non-null by construction, so plain equals calls are enough.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Computes ((1 * 1000003) ^ typenameHash) * 1000003 ^ uuidHash, and int overflow simply
        // wraps around.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateListingMutation.UpdateListing> {
      @Override
      public UpdateListingMutation.UpdateListing map(ResponseReader reader) {
        // Reads by position in $responseFields, so reordering that array means changing these
        // indices too.
        final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
        // The custom-type read is inferred as String from the assignment target.
        final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // A missing __typename or uuid in the response fails here, in the constructor's null
        // checks.
        return new UpdateListingMutation.UpdateListing(__typename, uuid);
      }
    }
  }
}
