/*
 * Describes one GraphQL mutation. The constructor packs the uuid into Variables, queryDocument()
 * and operationId() give the request text and id, and responseFieldMapper() turns the reply into
 * Data holding an optional Listing. Data and Listing each list their response fields once in
 * $responseFields; their mapper and marshaller index that array by position, so its order is what
 * ties them together. Both cache toString and hashCode, which stays correct because every field is
 * final.
 */
package com.oblera.android.rocket.features.data;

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

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that deletes the listing with the given uuid and reads back the __typename and uuid of
 * the deleted listing. Data is both the raw and the wrapped result type, so wrapData returns its
 * argument unchanged.
 */
public final class DeleteListingMutation implements Mutation<DeleteListingMutation.Data, DeleteListingMutation.Data, DeleteListingMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is the same for every instance, whatever uuid
   * is passed.
   */
  public static final String OPERATION_ID = "6f3f08fca9ee3e2b87214c358d1b5d150e1b8bf75a3f36509b0236a834bc25c6";

  /**
   * The pattern matches one whitespace character followed by any run of spaces and replaces it
   * with a single space. So a newline plus four spaces of indent becomes one space, and the
   * document goes out on a single line.
   */
  public static final String QUERY_DOCUMENT = ("mutation deleteListing($uuid: String!) {\n"
      + "  listing: deleteListing(uuid: $uuid) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Reported by name(). One shared instance serves every mutation object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteListing";
    }
  };

  public final Variables variables;

  /**
   * A null uuid throws a NullPointerException here, before Variables is built, because the
   * document declares the variable as required (String!).
   */
  public DeleteListingMutation(String uuid) {
    Utils.checkNotNull(uuid, "uuid == null");
    variables = new Variables(uuid);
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

  @SuppressWarnings("WeakerAccess")
  public static final class Variables extends Operation.Variables {
    public final String uuid;

    /**
     * Keyed by the variable name used in QUERY_DOCUMENT. It is transient, so Java serialization
     * leaves it out while keeping the uuid field.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String uuid) {
      this.uuid = uuid;
      this.valueMap.put("uuid", uuid);
    }

    public String uuid() {
      return uuid;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. Writes through it throw UnsupportedOperationException, and
      // the view reflects the map filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the uuid under the same name as $uuid in the document. If the names differ, the
          // server receives no value for the required variable.
          writer.writeString("uuid", uuid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The uuid argument is a reference to the variable named "uuid", not a literal value.
      Map<String, Object> listingArguments = new HashMap<>(1);
      Map<String, Object> listingUuid = new HashMap<>(2);
      listingUuid.put("kind", "Variable");
      listingUuid.put("variableName", "uuid");
      listingArguments.put("uuid", Collections.unmodifiableMap(listingUuid));

      // A single entry: the field read under the response name listing from the server field
      // deleteListing. It is optional (true) and has no conditions, and the Mapper and marshaller
      // both reach it as index 0.
      $responseFields = new ResponseField[] {
              ResponseField.forObject("listing", "deleteListing", Collections.unmodifiableMap(listingArguments), true, Collections.emptyList())
      };
    }

    /**
     * May be null when the server deleted nothing.
     */
    public final Listing listing;

    /**
     * Holds the toString text once it has been built. It is transient, so it is not serialized,
     * and volatile, so a stored value is visible to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Listing listing) {
      this.listing = listing;
    }

    public Listing listing() {
      return this.listing;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes listing under entry 0 through Listing's own marshaller, or writes null when there
      // is no listing.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeObject($responseFields[0], listing != null ? listing.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("listing=").append(listing);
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
        // Two Data are equal when both listings are null, or when the listings are equal by
        // __typename and uuid.
        return ((this.listing == null) ? (that.listing == null) : this.listing.equals(that.listing));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied to 1000003, then XOR-ed with the listing's hash, or with 0
      // for a null listing. So a Data without a listing always hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (listing == null) ? 0 : listing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Listing.Mapper listingFieldMapper = new Listing.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader hands the nested object to listingFieldMapper, which reads __typename
        // and uuid from it.
        final Listing listing = (Listing) ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readObject($responseFields[0], new ResponseReader.ObjectReader<Listing>() {
          @Override
          public Listing read(ResponseReader reader) {
            return listingFieldMapper.map(reader);
          }
        });

        return new Data(listing);
      }
    }
  }

  public static class Listing {
    /**
     * Both fields are required (false). The Mapper reads index 0 as __typename and index 1 as
     * uuid, and the marshaller writes them in the same order.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("uuid", "uuid", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String uuid;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A reply missing either value throws here, during mapping, so any Listing that gets built has
     * both.
     */
    public Listing(String __typename, String uuid) {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(uuid, "uuid == null");
      this.__typename = __typename;
      this.uuid = uuid;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uuid() {
      return this.uuid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[1], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Listing{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("uuid=").append(uuid);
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
      if (o instanceof Listing) {
        Listing that = (Listing) o;
        // Compares both fields directly, relying on the constructor's null checks.
        return this.__typename.equals(that.__typename)
                && this.uuid.equals(that.uuid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as in Data, over two fields. 1 is multiplied by 1000003, XOR-ed with the
      // __typename hash, multiplied by 1000003 again (int overflow wraps silently), then XOR-ed
      // with the uuid hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.uuid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Listing> {
      @Override
      public Listing map(ResponseReader reader) {
        // Reads the two entries by index and passes the values to the constructor, which does the
        // null checks.
        final com.apollographql.apollo.internal.response.RealResponseReader readerImpl = (com.apollographql.apollo.internal.response.RealResponseReader) reader;
        final String __typename = readerImpl.readString($responseFields[0]);
        final String uuid = readerImpl.readString($responseFields[1]);
        return new Listing(__typename, uuid);
      }
    }
  }

  public static final class Builder {
    /**
     * Mutable public field. build() checks that it has been set.
     */
    public String uuid;

    public Builder() {
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Fails with the message uuid == null when uuid() was never called or was given null, so an
     * unset builder cannot produce a mutation.
     */
    public DeleteListingMutation build() {
      Utils.checkNotNull(uuid, "uuid == null");
      return new DeleteListingMutation(uuid);
    }
  }

  public static Builder builder() {
    return new Builder();
  }
}
