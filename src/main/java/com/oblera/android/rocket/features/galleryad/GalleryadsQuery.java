/*
 * Describes one GraphQL query that fetches the gallery ads of a category and turns the response
 * into immutable Java objects. A GalleryadsQuery is built through Builder or the constructor from
 * an optional Integer. Variables exposes that Integer as the $input variable, which the query
 * document passes as the categoryId argument of galleryads. The client sends the request using
 * operationId, queryDocument and variables, then calls responseFieldMapper: Data.Mapper reads the
 * galleryads list and hands each element to Galleryad.Mapper. The $responseFields arrays fix the
 * field order and nullability that both the mappers and the marshallers rely on.
 */
package com.oblera.android.rocket.features.galleryad;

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

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GalleryadsQuery implements Query<GalleryadsQuery.Data, GalleryadsQuery.Data, GalleryadsQuery.Variables> {
  /**
   * Returned by operationId; it is a fixed constant and is not recomputed when QUERY_DOCUMENT is
   * edited.
   */
  public static final String OPERATION_ID = "e9c22914d71f49b19389e815cada9b9208ce0d18c22d1bdf58c6973386ba61b0";

  /**
   * The regex replaces each whitespace character, together with any spaces after it, by one space,
   * so the text is sent as a single line: "{\n  galleryads" becomes "{ galleryads".
   */
  public static final String QUERY_DOCUMENT = ("query galleryads($input: Int) {\n"
      + "  galleryads(categoryId: $input) {\n"
      + "    __typename\n"
      + "    ad_id\n"
      + "    images\n"
      + "    price\n"
      + "    title\n"
      + "    categoryId\n"
      + "    user_id\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "galleryads";
    }
  };

  public final GalleryadsQuery.Variables variables;

  /**
   * A null Input throws here; an absent Input is allowed and leaves the categoryId variable out of
   * the request.
   */
  public GalleryadsQuery(Input<Integer> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GalleryadsQuery.Variables(input);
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
  public GalleryadsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GalleryadsQuery.Data> responseFieldMapper() {
    return new GalleryadsQuery.Data.Mapper();
  }

  @Override
  public GalleryadsQuery.Data wrapData(GalleryadsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Integer> input;

    /**
     * Filled once in the constructor and only handed out read-only by valueMap(); transient keeps
     * it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> input) {
      this.input = input;
      // Only a defined input is sent as a variable
      if (input.defined) {
        valueMap.put("input", input.value);
      }
    }

    public Input<Integer> input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same entry as valueMap: nothing when input is absent, otherwise an int whose
      // value may be null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (input.defined) {
            writer.writeInt("input", (Integer) input.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single field at index 0, used by both Data.Mapper and the marshaller; the static
     * block fills it because the argument map takes several steps to build.
     */
    public static final ResponseField[] $responseFields;

    static {
      Map<String, Object> arguments = new HashMap<>(1);
      // Marks categoryId as bound to the $input variable rather than a literal, so its value comes
      // from the operation variables when the request is made.
      Map<String, Object> categoryIdArgument = new HashMap<>(2);
      categoryIdArgument.put("kind", "Variable");
      categoryIdArgument.put("variableName", "input");
      arguments.put("categoryId", Collections.unmodifiableMap(categoryIdArgument));
      // The list field is marked optional, so a null galleryads in the response is accepted and
      // stored as null.
      $responseFields = new ResponseField[] {
        ResponseField.forList("galleryads", "galleryads", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final List<Galleryad> galleryads;

    /**
     * Built on the first toString call and reused afterwards, so it shows the list as it was at
     * that first call.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Records that $hashCode holds a computed value, so a hash that happens to be 0 is still
     * cached.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Galleryad> galleryads) {
      this.galleryads = galleryads;
    }

    public List<Galleryad> galleryads() {
      return this.galleryads;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes galleryads through field 0 and marshals each element with its own Galleryad
      // marshaller; the cast requires the writer passed in to be a RealResponseWriter.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((com.apollographql.apollo.internal.response.RealResponseWriter) writer).writeList($responseFields[0], galleryads, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : list) {
                ((ResponseWriter.ListItemWriter) listItemWriter).writeObject(((Galleryad) $item).marshaller());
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
          + "galleryads=" + galleryads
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
        // Null-aware comparison: two Data objects whose lists are both null are equal.
        return ((this.galleryads == null) ? (that.galleryads == null) : this.galleryads.equals(that.galleryads));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-then-xor scheme as Galleryad.hashCode with one field: for a null
        // list, h = (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (galleryads == null) ? 0 : galleryads.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One element mapper is created per Data.Mapper and reused for every list item.
       */
      public final Galleryad.Mapper galleryadFieldMapper = new Galleryad.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the array, and readObject opens each element as a nested object before
        // galleryadFieldMapper reads its fields; the reader must be a RealResponseReader for the
        // cast to succeed.
        final List<Galleryad> galleryads = ((com.apollographql.apollo.internal.response.RealResponseReader) reader).readList($responseFields[0], new ResponseReader.ListReader<Galleryad>() {
          @Override
          public Galleryad read(ResponseReader.ListItemReader listItemReader) {
            return ((ResponseReader.ListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<Galleryad>() {
              @Override
              public Galleryad read(ResponseReader reader) {
                return galleryadFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(galleryads);
      }
    }
  }

  public static class Galleryad {
    /**
     * Mapper and marshaller address these fields by index, so the order must stay as it is, with
     * index 5 the int categoryId. Only __typename is non-optional, which matches the null check in
     * the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("ad_id", "ad_id", null, true, Collections.emptyList()),
      ResponseField.forString("images", "images", null, true, Collections.emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forInt("categoryId", "categoryId", null, true, Collections.emptyList()),
      ResponseField.forString("user_id", "user_id", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String ad_id;

    public final String images;

    public final String price;

    public final String title;

    public final Integer categoryId;

    public final String user_id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Galleryad(String __typename, String ad_id,
        String images, String price, String title,
        Integer categoryId, String user_id) {
      // __typename is the one required field, and a null value throws here; every other field may
      // be null.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.ad_id = ad_id;
      this.images = images;
      this.price = price;
      this.title = title;
      this.categoryId = categoryId;
      this.user_id = user_id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String ad_id() {
      return this.ad_id;
    }

    public String images() {
      return this.images;
    }

    public String price() {
      return this.price;
    }

    public String title() {
      return this.title;
    }

    public Integer categoryId() {
      return this.categoryId;
    }

    public String user_id() {
      return this.user_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          com.apollographql.apollo.internal.response.RealResponseWriter responseWriter = (com.apollographql.apollo.internal.response.RealResponseWriter) writer;
          // Writes the fields in $responseFields index order, the same order Mapper reads them.
          responseWriter.writeString($responseFields[0], __typename);
          responseWriter.writeString($responseFields[1], ad_id);
          responseWriter.writeString($responseFields[2], images);
          responseWriter.writeString($responseFields[3], price);
          responseWriter.writeString($responseFields[4], title);
          responseWriter.writeInt($responseFields[5], categoryId);
          responseWriter.writeString($responseFields[6], user_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Galleryad{"
          + "__typename=" + __typename + ", "
          + "ad_id=" + ad_id + ", "
          + "images=" + images + ", "
          + "price=" + price + ", "
          + "title=" + title + ", "
          + "categoryId=" + categoryId + ", "
          + "user_id=" + user_id
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Galleryad) {
        Galleryad that = (Galleryad) o;
        // __typename is compared directly because the constructor guarantees it is non-null; every
        // other field uses a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.ad_id == null) ? (that.ad_id == null) : this.ad_id.equals(that.ad_id))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.categoryId == null) ? (that.categoryId == null) : this.categoryId.equals(that.categoryId))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, with 0 for a null field;
        // starting from 1, a first field hash of 5 gives 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (ad_id == null) ? 0 : ad_id.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (categoryId == null) ? 0 : categoryId.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Galleryad> {
      @Override
      public Galleryad map(ResponseReader reader) {
        // Reads the fields by index in the order the marshaller writes them; readInt gives an
        // Integer, which is null when categoryId is null in the response.
        com.apollographql.apollo.internal.response.RealResponseReader responseReader = (com.apollographql.apollo.internal.response.RealResponseReader) reader;
        final String __typename = responseReader.readString($responseFields[0]);
        final String ad_id = responseReader.readString($responseFields[1]);
        final String images = responseReader.readString($responseFields[2]);
        final String price = responseReader.readString($responseFields[3]);
        final String title = responseReader.readString($responseFields[4]);
        final Integer categoryId = responseReader.readInt($responseFields[5]);
        final String user_id = responseReader.readString($responseFields[6]);
        return new Galleryad(__typename, ad_id, images, price, title, categoryId, user_id);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so building without setting input sends no categoryId variable.
     */
    public Input<Integer> input = Input.absent();

    /**
     * fromNullable marks the input as defined even for null, so input(null) sends an explicit null
     * categoryId, which differs from leaving it unset.
     */
    public Builder input(Integer input) {
      this.input = Input.fromNullable(input);
      return this;
    }

    /**
     * Sets {@link Input} for {@code input}.
     */
    public Builder inputInput(Input<Integer> input) {
      // A null Input object throws here; Input.absent() is the way to leave the variable out.
      Utils.checkNotNull(input, "input == null");
      this.input = input;
      return this;
    }

    public GalleryadsQuery build() {
      return new GalleryadsQuery(input);
    }
  }
}
