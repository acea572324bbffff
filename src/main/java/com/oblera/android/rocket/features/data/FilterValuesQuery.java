/*
 * Defines a GraphQL query that fetches the name and value entries of one filter under a given
 * parent value, together with the Apollo plumbing to send it and parse its reply. The query object
 * carries a fixed document string and identifier, plus a Variables holder built from two required
 * strings, either directly or through Builder. Variables turns those strings into an ordered value
 * map and an input writer. Data.Mapper reads the filterValues list and hands each element to
 * FilterValue.Mapper, while the marshallers walk the same field descriptors to write a Data back
 * out. Data and FilterValue cache their string and hash forms after the first call.
 */
package com.oblera.android.rocket.features.data;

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

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FilterValuesQuery implements Query<FilterValuesQuery.Data, FilterValuesQuery.Data, FilterValuesQuery.Variables> {
  /**
   * Constant identifier returned unchanged by operationId(); nothing in this class computes it or
   * checks it against the document text.
   */
  public static final String OPERATION_ID = "e8fb3301832a7af765e8d1194f6aee4b3f72558f3c6199b28322a8461afecc24";

  /**
   * The regex replaces each whitespace character, plus any spaces after it, with one space, so the
   * multi-line text becomes a single line: "{\n    __typename" turns into "{ __typename".
   */
  public static final String QUERY_DOCUMENT = ("query FilterValues($filterId: String!, $parentValue: String!) {\n"
      + "  filterValues(filterId: $filterId, parentValue: $parentValue) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    value\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "FilterValues";
    }
  };

  public final Variables variables;

  /**
   * Both arguments are declared non-null (String!) in the document, so null is rejected here with
   * the given message before Variables is built.
   */
  public FilterValuesQuery(String filterId, String parentValue) {
    Utils.checkNotNull(filterId, "filterId == null");
    Utils.checkNotNull(parentValue, "parentValue == null");
    variables = new Variables(filterId, parentValue);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new Data.Mapper on every call, and each mapper holds its own FilterValue.Mapper for
   * the list items.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Variables variables() {
    return variables;
  }

  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped result type in the Query declaration, so the data is
   * returned without wrapping.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Mutable, chainable setters collect the two arguments, and build() checks both, so a missing
   * setter call fails at build() with a message naming the field.
   */
  public static final class Builder {
    public String filterId;

    public String parentValue;

    public Builder filterId(String filterId) {
      this.filterId = filterId;
      return this;
    }

    public Builder parentValue(String parentValue) {
      this.parentValue = parentValue;
      return this;
    }

    public FilterValuesQuery build() {
      Utils.checkNotNull(filterId, "filterId == null");
      Utils.checkNotNull(parentValue, "parentValue == null");
      return new FilterValuesQuery(filterId, parentValue);
    }
  }

  /**
   * The value map is filled once in the constructor, and is transient so it is left out of Java
   * serialization.
   */
  public static final class Variables extends Operation.Variables {
    public final String filterId;

    public final String parentValue;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists filterId before parentValue, the
     * same order the marshaller writes them in.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String filterId, String parentValue) {
      this.filterId = filterId;
      this.parentValue = parentValue;
      this.valueMap.put("filterId", filterId);
      this.valueMap.put("parentValue", parentValue);
    }

    public String filterId() {
      return filterId;
    }

    public String parentValue() {
      return parentValue;
    }

    /**
     * Hands out a read-only view of the map rather than a copy, so callers cannot add or remove
     * entries through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both values as strings under the names the document declares ($filterId,
     * $parentValue); these names must match the keys in valueMap and the query text.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(final InputFieldWriter writer) throws IOException {
          writer.writeString("filterId", filterId);
          writer.writeString("parentValue", parentValue);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor for the filterValues list. Mapper uses it for reading and marshaller()
     * uses it for writing, so both sides share the same name, arguments and non-null flag.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Each argument is recorded as a reference to an operation variable rather than a literal,
      // as {kind=Variable, variableName=filterId}, mirroring filterValues(filterId: $filterId,
      // ...) in the document.
      Map<String, Object> arguments = new HashMap<>(2);
      Map<String, Object> filterIdArgument = new HashMap<>(2);
      filterIdArgument.put("kind", "Variable");
      filterIdArgument.put("variableName", "filterId");
      arguments.put("filterId", Collections.unmodifiableMap(filterIdArgument));
      Map<String, Object> parentValueArgument = new HashMap<>(2);
      parentValueArgument.put("kind", "Variable");
      parentValueArgument.put("variableName", "parentValue");
      arguments.put("parentValue", Collections.unmodifiableMap(parentValueArgument));
      // The false flag marks the list as non-optional, which agrees with the null check in the
      // constructor.
      $responseFields = new ResponseField[] {
          ResponseField.forList("filterValues", "filterValues", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final List<FilterValue> filterValues;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and so cannot mean "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<FilterValue> filterValues) {
      Utils.checkNotNull(filterValues, "filterValues == null");
      this.filterValues = filterValues;
    }

    public List<FilterValue> filterValues() {
      return this.filterValues;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Each item is cast to FilterValue and written through its own marshaller, so the list
          // may hold only FilterValue objects.
          writer.writeList($responseFields[0], filterValues, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object item : items) {
                listItemWriter.writeObject(((FilterValue) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "filterValues=" + filterValues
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
        return this.filterValues.equals(that.filterValues);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then reused. With an empty list, whose hashCode is 1, the result is 1 *
      // 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.filterValues.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final FilterValue.Mapper filterValueFieldMapper = new FilterValue.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ResponseField field = $responseFields[0];
        // readList calls the ListReader once per element; each element is read as a nested object
        // and passed to the shared FilterValue.Mapper.
        List<FilterValue> filterValues = reader.readList(field, new ResponseReader.ListReader<FilterValue>() {
          @Override
          public FilterValue read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FilterValue>() {
              @Override
              public FilterValue read(ResponseReader reader) {
                return filterValueFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(filterValues);
      }
    }
  }

  /**
   * One entry of the filterValues list. __typename and name are required, while value may be null
   * (the true flag on the third descriptor); the constructor, equals and hashCode all follow that
   * split.
   */
  public static class FilterValue {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and name are checked; value is stored as given, null included.
     */
    public FilterValue(String __typename, String name, String value) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FilterValue{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "value=" + value
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FilterValue) {
        FilterValue that = (FilterValue) o;
        // value is compared null-safely because it is the only optional field, so two entries with
        // equal type and name and null values are equal.
        return this.__typename.equals(that.__typename)
            && this.name.equals(that.name)
            && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in declaration order, using 0 for a null value, so field order
      // affects the result as well as content.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.value == null) ? 0 : this.value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FilterValue> {
      @Override
      public FilterValue map(ResponseReader reader) {
        // Reads the three strings in descriptor order; a null __typename or name is then rejected
        // by the constructor's check.
        final ResponseField field = $responseFields[0];
        String __typename = reader.readString(field);
        String name = reader.readString($responseFields[1]);
        String value = reader.readString($responseFields[2]);
        return new FilterValue(__typename, name, value);
      }
    }
  }
}
