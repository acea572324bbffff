/*
 * Models one Region fragment from a GraphQL response, with its list of subdivisions. Mapper builds
 * an instance by reading the six entries of $responseFields in index order and passing them to the
 * constructor. marshaller() writes the same fields back in the same order, and each list element
 * is handled by the nested Subdivision type through its own Mapper and marshaller. Instances are
 * immutable, so toString and hashCode compute their result once and keep it in transient volatile
 * fields.
 */
package com.oblera.android.rocket.features.data.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RegionFragment implements GraphqlFragment {

  /**
   * The top-level selection names the same six fields as $responseFields. The nested subdivisions
   * selection names the five fields of Subdivision.$responseFields.
   */
  public static final String FRAGMENT_DEFINITION =
    "fragment RegionFragment on Region {\n" +
    "  __typename\n" +
    "  id\n" +
    "  name\n" +
    "  engName\n" +
    "  slug\n" +
    "  subdivisions {\n" +
    "    __typename\n" +
    "    id\n" +
    "    name\n" +
    "    engName\n" +
    "    slug\n" +
    "  }\n" +
    "}";

  /**
   * The marshaller and Mapper use this array by index, so indexes 0..5 must stay in constructor
   * parameter order. Reordering it would hand values to the wrong fields. The true flag is set
   * only on slug and subdivisions, the two fields the constructor does not pass to Utils.checkNotNull.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("engName", "engName", null, false, Collections.emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.emptyList()),
    ResponseField.forList("subdivisions", "subdivisions", null, true, Collections.emptyList())
  };

  /**
   * Holds a single entry, "Region", which matches the type condition in FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Region"}));

  public final String __typename;
  public final String id;
  public final String name;
  public final String engName;
  public final String slug;
  /**
   * May be null. The constructor does not check individual elements.
   */
  public final List<Subdivision> subdivisions;
  /**
   * Stays null until the first toString call. Every field is final, so the cached text never goes
   * stale.
   */
  public transient volatile String $toString;
  public transient volatile int $hashCode;
  /**
   * A separate flag is needed because 0 is a legal hash value and cannot mark "not yet computed".
   */
  public transient volatile boolean $hashCodeMemoized;

  public RegionFragment(String __typename,
                        String id,
                        String name,
                        String engName,
                        String slug,
                        List<Subdivision> subdivisions) {
    // Only __typename, id, name and engName go through Utils.checkNotNull. slug and subdivisions may be null, and
    // equals and hashCode guard against null for those two only.
    Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull((Object) id, (Object) "id == null");
    this.id = id;
    Utils.checkNotNull((Object) name, (Object) "name == null");
    this.name = name;
    Utils.checkNotNull((Object) engName, (Object) "engName == null");
    this.engName = engName;
    this.slug = slug;
    this.subdivisions = subdivisions;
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

  public String engName() {
    return this.engName;
  }

  public String slug() {
    return this.slug;
  }

  public List<Subdivision> subdivisions() {
    return this.subdivisions;
  }

  /**
   * The returned marshaller reads this instance's final fields when marshal runs. It casts the
   * writer to RealResponseWriter, so any other ResponseWriter implementation fails with
   * ClassCastException.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
        ((RealResponseWriter) writer).writeString($responseFields[1], id);
        ((RealResponseWriter) writer).writeString($responseFields[2], name);
        ((RealResponseWriter) writer).writeString($responseFields[3], engName);
        ((RealResponseWriter) writer).writeString($responseFields[4], slug);
        ((RealResponseWriter) writer).writeList($responseFields[5], subdivisions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each element is written through its own Subdivision marshaller, in list order. A
            // null element would throw NullPointerException at the marshaller() call.
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
              Subdivision $item = (Subdivision)iterator.next();
              ((ResponseWriter.ListItemWriter) listItemWriter).writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Built once. Null slug or subdivisions print as "null", and the list prints through its own
   * toString, which uses Subdivision.toString.
   */
  public String toString() {
    if ($toString == null) {
      $toString = "RegionFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "engName=" + engName + ", "
        + "slug=" + slug + ", "
        + "subdivisions=" + subdivisions
        + "}";
    }

    return $toString;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof RegionFragment)) {
      return false;
    } else {
      RegionFragment that = (RegionFragment)o;
      // The first four fields are compared directly because the constructor rejected null for
      // them. The subdivisions comparison is List.equals, which compares elements in order using
      // Subdivision.equals.
      return this.__typename.equals(that.__typename)
        && this.id.equals(that.id)
        && this.name.equals(that.name)
        && this.engName.equals(that.engName)
        && (this.slug == null ? that.slug == null : this.slug.equals(that.slug))
        && (this.subdivisions == null ? that.subdivisions == null : this.subdivisions.equals(that.subdivisions));
    }
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with int overflow
      // wrapping. A null field contributes 0. For example, h goes from 1 to 1000003 before the
      // __typename hash is XORed in.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.engName.hashCode();
      h *= 1000003;
      h ^= (this.slug == null) ? 0 : this.slug.hashCode();
      h *= 1000003;
      h ^= (this.subdivisions == null) ? 0 : this.subdivisions.hashCode();
      // $hashCode is written before the volatile flag. A thread that sees the flag as true
      // therefore also sees the stored hash. Two threads may both compute the hash, but both get
      // the same value from the final fields.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }

    return this.$hashCode;
  }

  /**
   * One Subdivision.Mapper is created per Mapper and reused for every element of the subdivisions
   * list.
   */
  public static final class Mapper implements ResponseFieldMapper<RegionFragment> {
    public final Subdivision.Mapper subdivisionFieldMapper = new Subdivision.Mapper();

    public Mapper() {
    }

    /**
     * Java evaluates arguments left to right, so the reads happen in index order 0 to 5. The
     * reader must be a RealResponseReader. If any of the first four reads yields null, the
     * constructor's checks reject it.
     */
    public RegionFragment map(ResponseReader reader) {
      return new RegionFragment(((RealResponseReader) reader).readString($responseFields[0]), ((RealResponseReader) reader).readString($responseFields[1]), ((RealResponseReader) reader).readString($responseFields[2]), ((RealResponseReader) reader).readString($responseFields[3]), ((RealResponseReader) reader).readString($responseFields[4]), ((RealResponseReader) reader).readList($responseFields[5], new ResponseReader.ListReader<Subdivision>() {
        // Reads each list item as a nested object and hands its reader to subdivisionFieldMapper.
        public Subdivision read(ResponseReader.ListItemReader listItemReader) {
          return (Subdivision)((ResponseReader.ListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<Subdivision>() {
            public Subdivision read(ResponseReader reader) {
              return subdivisionFieldMapper.map(reader);
            }
          });
        }
      }));
    }
  }

  /**
   * One element of the subdivisions list. It has the same fields as the outer class except the
   * nested list, and it follows the same map, marshal, equals and hash patterns.
   */
  public static class Subdivision {
    /**
     * Indexes 0 to 4 follow constructor parameter order because marshaller() and Mapper address
     * them by position. Only slug has the true flag.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("engName", "engName", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.emptyList())
    };
    public final String __typename;
    public final String id;
    public final String name;
    public final String engName;
    public final String slug;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Subdivision(String __typename,
                       String id,
                       String name,
                       String engName,
                       String slug) {
      // As in the outer class, slug alone is not passed to Utils.checkNotNull and may be null.
      Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull((Object) id, (Object) "id == null");
      this.id = id;
      Utils.checkNotNull((Object) name, (Object) "name == null");
      this.name = name;
      Utils.checkNotNull((Object) engName, (Object) "engName == null");
      this.engName = engName;
      this.slug = slug;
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

    public String engName() {
      return this.engName;
    }

    public String slug() {
      return this.slug;
    }

    /**
     * Writes the five fields in index order. Like the outer marshaller, it requires a
     * RealResponseWriter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((RealResponseWriter) writer).writeString($responseFields[1], id);
          ((RealResponseWriter) writer).writeString($responseFields[2], name);
          ((RealResponseWriter) writer).writeString($responseFields[3], engName);
          ((RealResponseWriter) writer).writeString($responseFields[4], slug);
        }
      };
    }

    /**
     * Computed once and cached, because every field is final.
     */
    public String toString() {
      if ($toString == null) {
        $toString = "Subdivision{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "engName=" + engName + ", "
          + "slug=" + slug
          + "}";
      }

      return $toString;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (!(o instanceof Subdivision)) {
        return false;
      } else {
        Subdivision that = (Subdivision)o;
        // slug is the only field compared null-aware. The constructor guarantees the other four
        // are non-null.
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name)
          && this.engName.equals(that.engName)
          && (this.slug == null ? that.slug == null : this.slug.equals(that.slug));
      }
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR scheme as the outer class, over five fields. A
     * null slug adds 0.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.engName.hashCode();
        h *= 1000003;
        h ^= (this.slug == null) ? 0 : this.slug.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Subdivision> {
      public Mapper() {
      }

      /**
       * Reads indexes 0 to 4 left to right, in constructor order. A null in any of the first four
       * reads fails the constructor's checks.
       */
      public Subdivision map(ResponseReader reader) {
        return new Subdivision(((RealResponseReader) reader).readString($responseFields[0]), ((RealResponseReader) reader).readString($responseFields[1]), ((RealResponseReader) reader).readString($responseFields[2]), ((RealResponseReader) reader).readString($responseFields[3]), ((RealResponseReader) reader).readString($responseFields[4]));
      }
    }
  }
}
