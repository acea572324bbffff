/*
 * Apollo query that fetches report reasons, optionally filtered by a list of Reasontypes. A
 * Builder collects the filter as an Input, and the constructor wraps it in Variables, which
 * exposes it as a map and writes it as a list of raw enum strings. Apollo sends QUERY_DOCUMENT,
 * then reads the reply with Data.Mapper, which reads the reportReasons list and passes each item
 * to ReportReason.Mapper. The marshaller methods write the same fields back out in the same order.
 * Data and ReportReason cache their string form and hash code after the first call.
 */
package com.oblera.android.rocket.report.api;

import com.apollographql.apollo.api.Input;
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
import com.oblera.android.rocket.report.api.type.Reasontypes;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetReasonsQuery implements Query<GetReasonsQuery.Data, GetReasonsQuery.Data, GetReasonsQuery.Variables> {
  public static final String OPERATION_ID = "38e6adda2f73f5fa5af4b2d8defd9f9df73bfdec58eb15a8dfac526abc2fd047";

  // Whitespace runs are collapsed to single spaces
  public static final String QUERY_DOCUMENT = ("query GetReasons($type: [Reasontypes!]) {\n"
      + "  reportReasons(type: $type) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    localisedName\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * This name matches the "query GetReasons" header in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetReasons";
    }
  };

  public final Variables variables;

  /**
   * Takes an Input rather than a bare list so that an absent filter and an explicit null stay
   * distinct; a null Input itself is rejected.
   */
  public GetReasonsQuery(Input<List<Reasontypes>> type) {
    Utils.checkNotNull(type, "type == null");
    variables = new Variables(type);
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
  public Data wrapData(Data data) {
    return data;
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a query built without calling type() or typeInput() sends no type variable
     * at all.
     */
    public Input<List<Reasontypes>> type = Input.absent();

    /**
     * Input.fromNullable marks the value as defined even when the list is null, so type(null)
     * sends an explicit null instead of leaving the variable out.
     */
    public Builder type(List<Reasontypes> type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<List<Reasontypes>> type) {
      Utils.checkNotNull(type, "type == null");
      this.type = type;
      return this;
    }

    public GetReasonsQuery build() {
      return new GetReasonsQuery(type);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<List<Reasontypes>> type;

    /**
     * Filled only in the constructor; transient keeps it out of Java serialization, and
     * LinkedHashMap keeps insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<List<Reasontypes>> type) {
      this.type = type;
      // An absent Input leaves the map empty, so valueMap() reports no variables, while a defined
      // null is stored as a null entry.
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
    }

    public Input<List<Reasontypes>> type() {
      return type;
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
          // Follows the same rule as valueMap. An undefined input writes nothing, and a defined
          // null writes a null list. Otherwise each enum is written as its rawValue(), and a null
          // element is written as null.
          if (type.defined) {
            writer.writeList("type", type.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Reasontypes $item : type.value) {
                  listItemWriter.writeString($item != null ? $item.rawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single reportReasons field: a nullable list whose type argument points at the
     * query variable $type instead of a literal.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {type: {kind: Variable, variableName: type}}, which tells Apollo
      // to take the argument's value from the operation's variables.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> typeArgument = new HashMap<>(2);
      typeArgument.put("kind", "Variable");
      typeArgument.put("variableName", "type");
      arguments.put("type", Collections.unmodifiableMap(typeArgument));
      $responseFields = new ResponseField[] {
        ResponseField.forList("reportReasons", "reportReasons", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the server returns no list; the items come from ReportReason.Mapper.
     */
    public final List<ReportReason> reportReasons;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, and both fields are volatile, so a thread that sees
     * true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<ReportReason> reportReasons) {
      this.reportReasons = reportReasons;
    }

    public List<ReportReason> reportReasons() {
      return this.reportReasons;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller, in list order, with the same field
          // order that ReportReason.Mapper reads.
          writer.writeList($responseFields[0], reportReasons, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReportReason $item : (List<ReportReason>) items) {
                listItemWriter.writeObject($item.marshaller());
              }

            }
          });
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportReasons=" + reportReasons
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both lists are null or the lists are equal, which
        // compares the ReportReason items with their own equals.
        return (this.reportReasons == null) ? (that.reportReasons == null) : this.reportReasons.equals(that.reportReasons);
      }
      return false;
    }

    public int hashCode() {
      // The hash is 1 multiplied by 1000003, then XORed with the list hash. A null list gives
      // 1000003, and an empty list, whose hash is 1, gives 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reportReasons == null) ? 0 : reportReasons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is shared by every item of the list.
       */
      public final ReportReason.Mapper reportReasonFieldMapper = new ReportReason.Mapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // readList calls the ListReader once per element, and each element is read as an object by
        // the shared ReportReason mapper.
        final List<ReportReason> reportReasons = responseReader.readList($responseFields[0], new ResponseReader.ListReader<ReportReason>() {
          @Override
          public ReportReason read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ReportReason>() {
              @Override
              public ReportReason read(ResponseReader reader) {
                return reportReasonFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(reportReasons);
      }
    }
  }

  public static class ReportReason {
    /**
     * Order matters, since marshaller() and Mapper use these by index 0 to 3. __typename is the
     * only field marked non-optional; id, name and localisedName may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("localisedName", "localisedName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String localisedName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReportReason(String __typename, String id, String name,
        String localisedName) {
      // __typename must be present, while the other three fields accept null, and equals and
      // hashCode handle them that way.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.localisedName = localisedName;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String localisedName() {
      return this.localisedName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], localisedName);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "ReportReason{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "localisedName=" + localisedName
        + "}";
      }
      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReportReason) {
        ReportReason that = (ReportReason) o;
        // __typename is compared directly because the constructor rejects null for it; each of the
        // other three fields counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.localisedName == null) ? (that.localisedName == null) : this.localisedName.equals(that.localisedName));
      }
      return false;
    }

    public int hashCode() {
      // Uses the same scheme as Data, repeated over the four fields in declaration order: multiply
      // the running value by 1000003, then XOR in the next field's hash, using 0 for a null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (localisedName == null) ? 0 : localisedName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReportReason> {
      @Override
      public ReportReason map(ResponseReader responseReader) {
        // Reads the fields in the same index order as $responseFields; if __typename comes back
        // null, the constructor's checkNotNull throws.
        final String __typename = responseReader.readString($responseFields[0]);
        final String id = responseReader.readString($responseFields[1]);
        final String name = responseReader.readString($responseFields[2]);
        final String localisedName = responseReader.readString($responseFields[3]);
        return new ReportReason(__typename, id, name, localisedName);
      }
    }
  }
}
