/*
 * Defines one GraphQL query that fetches search filters for an optional category string, and turns
 * the JSON response into immutable Java objects. A caller builds the query through Builder or the
 * constructor, and the category Input is wrapped in Variables, which exposes it both as a map and
 * through an InputFieldMarshaller. When a response arrives, Data.Mapper reads the searchFilters
 * list and hands each element to SearchFilter.Mapper, which hands each nested value to
 * Value.Mapper. The marshaller methods walk the same tree the other way, and both directions
 * address fields through the same $responseFields arrays by index. Each result class caches its
 * toString and hashCode in transient volatile fields after first use.
 */
package com.oblera.android.rocket.features.data;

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

import com.oblera.android.rocket.features.data.type.AttributeType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchFiltersQuery implements Query<SearchFiltersQuery.Data, SearchFiltersQuery.Data, SearchFiltersQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). Nothing in this class computes it from
   * QUERY_DOCUMENT, so a change to the query text does not update it.
   */
  public static final String OPERATION_ID = "2cbc38bb8841ad048429e3f7f269a8f73c525b10607d8063f1ae4eec2a90f395";
  
  // Line breaks and indentation are collapsed into single spaces.
  public static final String QUERY_DOCUMENT = ("query SearchFilters($category: String) {\n"
      + "  searchFilters(category: $category) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    type\n"
      + "    adField\n"
      + "    engName\n"
      + "    name\n"
      + "    parentId\n"
      + "    values {\n"
      + "      __typename\n"
      + "      name\n"
      + "      value\n"
      + "      valueMin\n"
      + "      valueMax\n"
      + "    }\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Returns the constant "SearchFilters", the same name written in QUERY_DOCUMENT. name() hands
   * out this single shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SearchFilters";
    }
  };

  public final Variables variables;

  /**
   * All three constructors in this file pass required arguments to Utils.checkNotNull with a "<name> == null"
   * message. Builder.categoryInput does the same.
   */
  public SearchFiltersQuery(Input<String> category) {
    Utils.checkNotNull(category, "category == null");
    // Variables is built only after the null check, so a null Input fails here with a clear
    // message instead of inside Variables, whose constructor reads category.defined without
    // checking.
    this.variables = new Variables(category);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The text is built once at class initialization. The regex replaces one whitespace character
    // plus any spaces after it with a single space, so "{\n  searchFilters" becomes "{
    // searchFilters".
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // The response data and the wrapped type are the same class, so the parsed Data is returned
    // unchanged.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper is made on each call. It holds only a SearchFilter.Mapper, which holds
    // only a Value.Mapper, so separate calls share no parse state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A new Builder starts with an absent category, so builder().build() makes a query whose
   * variable map is empty.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> category;

    /**
     * Filled only in the constructor. It holds the category entry only when the Input is defined,
     * so an absent Input leaves it empty instead of mapping "category" to null.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> category) {
      this.category = category;
      // Example: Input.absent() gives an empty map, while a defined Input whose value is null puts
      // "category" mapped to null.
      if (category.defined) {
        this.valueMap.put("category", category.value);
      }
    }

    public Input<String> category() {
      return category;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over valueMap, so callers cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined test as the constructor, so the map and the written input fields
          // agree. An undefined category is omitted entirely, and a defined null value is passed
          // to writeString as null.
          if (Variables.this.category.defined) {
            writer.writeString("category", (String) Variables.this.category.value);
          }
        }
      };
    }
  }

  

  public static final class Builder {
    /**
     * category(String) below always replaces this default with Input.fromNullable(category), including when the
     * argument is null.
     */
    public Input<String> category = Input.absent();

    public Builder category(String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    /**
     * Unlike category(String), this stores the Input exactly as given, so passing Input.absent()
     * clears an earlier value. A null Input is rejected here rather than at build().
     */
    public Builder categoryInput(Input<String> category) {
      Utils.checkNotNull(category, "category == null");
      this.category = category;
      return this;
    }

    public SearchFiltersQuery build() {
      // Each call makes a new query from the current category, so one builder can produce several
      // queries that share the same Input object.
      return new SearchFiltersQuery(category);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The category argument is a map of kind Variable and variableName category. It refers to
      // the $category variable instead of a literal value, matching searchFilters(category:
      // $category) in QUERY_DOCUMENT.
      Map<String, Object> arguments = new HashMap<>(1);
      Map<String, Object> categoryArgument = new HashMap<>(2);
      categoryArgument.put("kind", "Variable");
      categoryArgument.put("variableName", "category");
      arguments.put("category", Collections.unmodifiableMap(categoryArgument));
      // Single entry, so index 0 in the marshaller and in the mapper is searchFilters. The false
      // flag marks the list as non-optional, in line with the Data constructor rejecting a null
      // list.
      $responseFields = new ResponseField[] {
        ResponseField.forList("searchFilters", "searchFilters", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final List<SearchFilter> searchFilters;

    /**
     * Set on the first toString() call. The volatile write lets other threads see the finished
     * string. Two threads racing may both build it, and the last write is kept.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, and $hashCode alone could not
     * tell that apart from "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<SearchFilter> searchFilters) {
      Utils.checkNotNull(searchFilters, "searchFilters == null");
      this.searchFilters = searchFilters;
    }

    public List<SearchFilter> searchFilters() {
      return this.searchFilters;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The marshal body casts the writer to RealResponseWriter, so it needs that implementation
      // or the cast throws ClassCastException. It writes searchFilters under field 0.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeList($responseFields[0], searchFilters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the ListWriter is cast to List<SearchFilter>. Each element then
              // writes itself, in list order, as a nested object through its own marshaller.
              for (SearchFilter $item : (List<SearchFilter>) items) {
                ResponseFieldMarshaller $marshaller = $item.marshaller();
                ((ResponseWriter.ListItemWriter) listItemWriter).writeObject($marshaller);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The cached text reflects the list contents at the first call. Later changes to a mutable
      // list that was passed in do not appear in it.
      if ($toString == null) {
        $toString = "Data{"
          + "searchFilters=" + searchFilters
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
        // Equality depends only on the list. List.equals compares the SearchFilter elements
        // pairwise and in order.
        return this.searchFilters.equals(that.searchFilters);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: an empty list has hashCode 1, so h = 1 * 1000003 = 1000003, and 1000003 ^ 1 =
        // 1000002.
        int h = 1;
        h *= 1000003;
        h ^= searchFilters.hashCode();
        // $hashCode is written before the flag. Both are volatile, so a thread that sees the flag
        // as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      public final SearchFilter.Mapper searchFilterFieldMapper = new SearchFilter.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader must be a RealResponseReader, or this cast throws ClassCastException. Each
        // list item is read as a nested object and passed to searchFilterFieldMapper.
        final List<SearchFilter> searchFilters = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readList($responseFields[0],
            new ResponseReader.ListReader<SearchFilter>() {
              @Override
              public SearchFilter read(ResponseReader.ListItemReader listItemReader) {
                return ((ResponseReader.ListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<SearchFilter>() {
                  @Override
                  public SearchFilter read(ResponseReader reader) {
                    return searchFilterFieldMapper.map(reader);
                  }
                });
              }
            });
        // If the reader returns a null list, the Data constructor rejects it through
        // Utils.checkNotNull.
        return new Data(searchFilters);
      }
    }
  }

  /**
   * One element of the searchFilters list. Its fields are final and are set only through the
   * constructor.
   */
  public static class SearchFilter {
    /**
     * The mapper and marshaller address these entries by index, 0 to 7. Reordering the array
     * changes which field is read or written at each position. The fourth argument is true only
     * for parentId. That is the only field the constructor does not pass to Utils.checkNotNull, and the only one
     * that equals and hashCode treat as nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forString("adField", "adField", null, false, Collections.emptyList()),
      ResponseField.forString("engName", "engName", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("parentId", "parentId", null, true, Collections.emptyList()),
      ResponseField.forList("values", "values", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    /**
     * Held as an AttributeType rather than the raw string. Mapper builds it with
     * AttributeType.safeValueOf, and marshaller() turns it back with rawValue().
     */
    public final AttributeType type;

    public final String adField;

    public final String engName;

    public final String name;

    public final String parentId;

    public final List<Value> values;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SearchFilter(String __typename, String id, AttributeType type,
        String adField, String engName, String name,
        String parentId, List<Value> values) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(type, "type == null");
      this.type = type;
      Utils.checkNotNull(adField, "adField == null");
      this.adField = adField;
      Utils.checkNotNull(engName, "engName == null");
      this.engName = engName;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      this.parentId = parentId;
      Utils.checkNotNull(values, "values == null");
      this.values = values;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public AttributeType type() {
      return this.type;
    }

    public String adField() {
      return this.adField;
    }

    public String engName() {
      return this.engName;
    }

    public String name() {
      return this.name;
    }

    public String parentId() {
      return this.parentId;
    }

    public List<Value> values() {
      return this.values;
    }

    /**
     * Writes fields by index 0 to 7 through a RealResponseWriter cast. type is written as
     * type.rawValue(), which relies on the constructor having rejected a null type. values are
     * written as nested objects through each Value's own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[1], id);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[2], type.rawValue());
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[3], adField);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[4], engName);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[5], name);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[6], parentId);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeList($responseFields[7], values, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Value $item : (List<Value>) items) {
                ResponseFieldMarshaller $marshaller = $item.marshaller();
                ((ResponseWriter.ListItemWriter) listItemWriter).writeObject($marshaller);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchFilter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "type=" + type + ", "
          + "adField=" + adField + ", "
          + "engName=" + engName + ", "
          + "name=" + name + ", "
          + "parentId=" + parentId + ", "
          + "values=" + values
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchFilter) {
        SearchFilter that = (SearchFilter) o;
        // Stops at the first field that differs, checking in declaration order from __typename to
        // values. values compares the nested Value lists element by element through Value.equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.type.equals(that.type)
         && this.adField.equals(that.adField)
         && this.engName.equals(that.engName)
         && this.name.equals(that.name)
         && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId))
         && this.values.equals(that.values);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs one field's hash, so field order changes
        // the result and int overflow wraps silently. With two fields a and b, h = ((1 * 1000003)
        // ^ a) * 1000003 ^ b.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= adField.hashCode();
        h *= 1000003;
        h ^= engName.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (parentId == null) ? 0 : parentId.hashCode();
        h *= 1000003;
        h ^= values.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchFilter> {
      /**
       * One Value.Mapper per SearchFilter.Mapper. It is reused for nested values across every
       * filter this mapper reads.
       */
      public final Value.Mapper valueFieldMapper = new Value.Mapper();

      @Override
      public SearchFilter map(ResponseReader reader) {
        // Reads fields by index in the same order as $responseFields. If the reader returns null
        // for any field the constructor checks, the constructor call below fails.
        final String __typename = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[0]);
        final String id = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[1]);
        final String typeStr = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[2]);
        // A null typeStr yields a null type. The null is then passed to Utils.checkNotNull in the constructor
        // instead of to safeValueOf.
        final AttributeType type = typeStr != null ? AttributeType.safeValueOf(typeStr) : null;
        final String adField = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[3]);
        final String engName = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[4]);
        final String name = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[5]);
        final String parentId = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[6]);
        // Each element of values is read as a nested object and mapped by the shared
        // valueFieldMapper.
        final List<Value> values = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readList($responseFields[7],
            new ResponseReader.ListReader<Value>() {
              @Override
              public Value read(ResponseReader.ListItemReader listItemReader) {
                return ((ResponseReader.ListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<Value>() {
                  @Override
                  public Value read(ResponseReader reader) {
                    return valueFieldMapper.map(reader);
                  }
                });
              }
            });
        // The constructor arguments are positional and several are Strings, so swapping two of
        // them here would still compile but would put values in the wrong fields.
        return new SearchFilter(__typename, id, type, adField, engName, name, parentId, values);
      }
    }
  }

  /**
   * One entry in a SearchFilter's values list. It holds a required name, an optional string value,
   * and optional Integer fields valueMin and valueMax.
   */
  public static class Value {
    /**
     * Indices 0 to 4 are shared by the mapper and marshaller. Entries 3 and 4 use
     * ResponseField.forInt and are read with readInt(...) as Integer. value, valueMin and valueMax
     * carry true as the fourth argument. These are the fields the constructor leaves unchecked and
     * equals compares null-aware.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.emptyList()),
      ResponseField.forInt("valueMin", "valueMin", null, true, Collections.emptyList()),
      ResponseField.forInt("valueMax", "valueMax", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String value;

    /**
     * A boxed Integer, so a missing number stays null instead of becoming 0.
     */
    public final Integer valueMin;

    public final Integer valueMax;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Value(String __typename, String name, String value,
        Integer valueMin, Integer valueMax) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      this.value = value;
      this.valueMin = valueMin;
      this.valueMax = valueMax;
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

    public Integer valueMin() {
      return this.valueMin;
    }

    public Integer valueMax() {
      return this.valueMax;
    }

    /**
     * Writes the five fields by index through a RealResponseWriter cast. valueMin and valueMax go
     * to writeInt as boxed Integers, so a null is passed on as null rather than unboxed.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[1], name);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeString($responseFields[2], value);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeInt($responseFields[3], valueMin);
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeInt($responseFields[4], valueMax);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Value{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "value=" + value + ", "
          + "valueMin=" + valueMin + ", "
          + "valueMax=" + valueMax
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Value) {
        Value that = (Value) o;
        // __typename and name use plain equals because the constructor guarantees they are
        // non-null.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.valueMin == null) ? (that.valueMin == null) : this.valueMin.equals(that.valueMin))
         && ((this.valueMax == null) ? (that.valueMax == null) : this.valueMax.equals(that.valueMax));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: when value, valueMin and valueMax are all null, each of the last three steps
        // XORs in 0, so those steps only multiply h by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (valueMin == null) ? 0 : valueMin.hashCode();
        h *= 1000003;
        h ^= (valueMax == null) ? 0 : valueMax.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Value> {
      @Override
      public Value map(ResponseReader reader) {
        final String __typename = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[0]);
        final String name = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[1]);
        final String value = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readString($responseFields[2]);
        // readInt yields an Integer that stays boxed, so a null in the response is kept as null
        // here.
        final Integer valueMin = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readInt($responseFields[3]);
        final Integer valueMax = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readInt($responseFields[4]);
        // Only __typename and name are required, so a response item that lacks either one fails at
        // construction.
        return new Value(__typename, name, value, valueMin, valueMax);
      }
    }
  }
}
