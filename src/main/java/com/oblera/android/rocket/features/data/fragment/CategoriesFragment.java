/*
 * Models a GraphQL fragment on Category: id, name, an optional slug, engName, currency and a list
 * of subcategories. Each subcategory carries the same scalar fields but no list. Mapper reads the
 * fields from a ResponseReader in $responseFields order and decodes each list item with the
 * SubCategory.Mapper it holds. The values then go to constructors that reject null in every field
 * except slug. marshaller walks the same order to write the values back. Both classes cache
 * toString and hashCode in volatile fields after the first call.
 */
package com.oblera.android.rocket.features.data.fragment;

import com.apollographql.apollo.internal.response.RealResponseReader;
import com.apollographql.apollo.internal.response.RealResponseWriter;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.features.data.type.CustomType;

import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CategoriesFragment implements GraphqlFragment {
  /**
   * The field selection here and the entries of $responseFields list the same fields in the same
   * order, and subCategories selects every scalar of the parent except itself.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CategoriesFragment on Category {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  slug\n"
      + "  engName\n"
      + "  currency\n"
      + "  subCategories {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    slug\n"
      + "    engName\n"
      + "    currency\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller use these entries by position, from 0 for __typename to 6 for
   * subCategories. slug is the only entry marked optional (true).
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("id", "id", null, false, Collections.emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.emptyList()),
    ResponseField.forString("engName", "engName", null, false, Collections.emptyList()),
    ResponseField.forCustomType("currency", "currency", null, false, CustomType.CURRENCY, Collections.emptyList()),
    ResponseField.forList("subCategories", "subCategories", null, false, Collections.emptyList())
  };

  /**
   * The fragment applies only to the "Category" type, as its "on Category" clause states.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {"Category"}));

  public final String __typename;

  public final String id;

  public final String name;

  public final String slug;

  public final String engName;

  public final String currency;

  /**
   * Stored exactly as passed in, with no copy, so changes made through the caller's list reference
   * show up here.
   */
  public final List<CategoriesFragment.SubCategory> subCategories;

  /**
   * Volatile lazy caches. A race between threads only recomputes the same values, because every
   * field is final.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Every field but slug goes through Utils.checkNotNull. equals and hashCode rely on this and null-test only
   * slug.
   */
  public CategoriesFragment(String __typename, String id, String name, String slug,
      String engName, String currency, List<CategoriesFragment.SubCategory> subCategories) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    Utils.checkNotNull(name, "name == null");
    this.name = name;
    this.slug = slug;
    Utils.checkNotNull(engName, "engName == null");
    this.engName = engName;
    Utils.checkNotNull(currency, "currency == null");
    this.currency = currency;
    // Only the list reference is checked: an empty list is accepted, and items are not
    // null-checked.
    Utils.checkNotNull(subCategories, "subCategories == null");
    this.subCategories = subCategories;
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

  public String slug() {
    return this.slug;
  }

  public String engName() {
    return this.engName;
  }

  public String currency() {
    return this.currency;
  }

  public List<CategoriesFragment.SubCategory> subCategories() {
    return this.subCategories;
  }

  /**
   * Writes the fields in index order. subCategories is written item by item, each through that
   * item's own marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
        ((RealResponseWriter) writer).writeString($responseFields[1], id);
        ((RealResponseWriter) writer).writeString($responseFields[2], name);
        ((RealResponseWriter) writer).writeString($responseFields[3], slug);
        ((RealResponseWriter) writer).writeString($responseFields[4], engName);
        ((RealResponseWriter) writer).writeCustom((ResponseField.CustomTypeField) $responseFields[5], (Object) currency);
        ((RealResponseWriter) writer).writeList($responseFields[6], subCategories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each item is cast to SubCategory, so any other element type raises a
            // ClassCastException during marshalling.
            for (Object item : items) {
              ((ResponseWriter.ListItemWriter) listItemWriter).writeObject(((CategoriesFragment.SubCategory) item).marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * The subCategories part comes from the list's toString, which calls SubCategory.toString on
   * each item.
   */
  @Override public String toString() {
    if ($toString == null) {
      $toString = "CategoriesFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "slug=" + slug + ", "
        + "engName=" + engName + ", "
        + "currency=" + currency + ", "
        + "subCategories=" + subCategories
        + "}";
    }
    return $toString;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoriesFragment) {
      CategoriesFragment that = (CategoriesFragment) o;
      // Only slug gets a null-safe comparison. The list comparison is element by element through
      // SubCategory.equals, so order matters.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.name.equals(that.name)
       && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
       && this.engName.equals(that.engName)
       && this.currency.equals(that.currency)
       && this.subCategories.equals(that.subCategories);
    }
    return false;
  }

  /**
   * The same multiply-by-1000003-then-XOR chain over seven fields in declaration order, and a null
   * slug contributes 0.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      h *= 1000003;
      h ^= engName.hashCode();
      h *= 1000003;
      h ^= currency.hashCode();
      h *= 1000003;
      h ^= subCategories.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CategoriesFragment> {
    /**
     * A single SubCategory.Mapper holds no state, so it is reused for every list item.
     */
    public final CategoriesFragment.SubCategory.Mapper subCategoryFieldMapper = new CategoriesFragment.SubCategory.Mapper();

    @Override
    public CategoriesFragment map(ResponseReader reader) {
      final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
      final String id = ((RealResponseReader) reader).readString($responseFields[1]);
      final String name = ((RealResponseReader) reader).readString($responseFields[2]);
      // slug is the only field allowed to come back null, because its entry is marked optional.
      final String slug = ((RealResponseReader) reader).readString($responseFields[3]);
      final String engName = ((RealResponseReader) reader).readString($responseFields[4]);
      final String currency = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      // readList calls this ListReader once per list element, and each element is read as a nested
      // object by subCategoryFieldMapper.
      final List<CategoriesFragment.SubCategory> subCategories = ((RealResponseReader) reader).readList($responseFields[6], new ResponseReader.ListReader<CategoriesFragment.SubCategory>() {
        @Override
        public CategoriesFragment.SubCategory read(ResponseReader.ListItemReader listItemReader) {
          return ((ResponseReader.ListItemReader) listItemReader).readObject(new ResponseReader.ObjectReader<CategoriesFragment.SubCategory>() {
            @Override
            public CategoriesFragment.SubCategory read(ResponseReader reader) {
              return subCategoryFieldMapper.map(reader);
            }
          });
        }
      });
      // A null in any required field from the response fails here, in the constructor's
      // Utils.checkNotNull calls.
      return new CategoriesFragment(__typename, id, name, slug, engName, currency, subCategories);
    }
  }

  /**
   * One entry of subCategories. It has the parent's six scalar fields and no nested list.
   */
  public static class SubCategory {
    /**
     * Entries 0 to 5 match the first six parent entries, including slug as the only optional
     * field.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, true, Collections.emptyList()),
      ResponseField.forString("engName", "engName", null, false, Collections.emptyList()),
      ResponseField.forCustomType("currency", "currency", null, false, CustomType.CURRENCY, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String slug;

    public final String engName;

    public final String currency;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same null rules as the parent: every field except slug must be non-null.
     */
    public SubCategory(String __typename, String id, String name, String slug, String engName,
        String currency) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      this.slug = slug;
      Utils.checkNotNull(engName, "engName == null");
      this.engName = engName;
      Utils.checkNotNull(currency, "currency == null");
      this.currency = currency;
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

    public String slug() {
      return this.slug;
    }

    public String engName() {
      return this.engName;
    }

    public String currency() {
      return this.currency;
    }

    /**
     * Writes the six fields in index order, and currency goes through the custom-type writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ((RealResponseWriter) writer).writeString($responseFields[0], __typename);
          ((RealResponseWriter) writer).writeString($responseFields[1], id);
          ((RealResponseWriter) writer).writeString($responseFields[2], name);
          ((RealResponseWriter) writer).writeString($responseFields[3], slug);
          ((RealResponseWriter) writer).writeString($responseFields[4], engName);
          ((RealResponseWriter) writer).writeCustom((ResponseField.CustomTypeField) $responseFields[5], (Object) currency);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "SubCategory{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "slug=" + slug + ", "
          + "engName=" + engName + ", "
          + "currency=" + currency
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategoriesFragment.SubCategory) {
        CategoriesFragment.SubCategory that = (CategoriesFragment.SubCategory) o;
        // As in the parent, only slug needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
         && this.engName.equals(that.engName)
         && this.currency.equals(that.currency);
      }
      return false;
    }

    /**
     * The parent's hash chain without the list step. With all else equal, a null slug and an
     * empty-string slug both add 0 here, since "".hashCode() is 0.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (slug == null) ? 0 : slug.hashCode();
        h *= 1000003;
        h ^= engName.hashCode();
        h *= 1000003;
        h ^= currency.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CategoriesFragment.SubCategory> {
      @Override
      public CategoriesFragment.SubCategory map(ResponseReader reader) {
        // Reads by position, so the order of these calls must follow $responseFields.
        final String __typename = ((RealResponseReader) reader).readString($responseFields[0]);
        final String id = ((RealResponseReader) reader).readString($responseFields[1]);
        final String name = ((RealResponseReader) reader).readString($responseFields[2]);
        final String slug = ((RealResponseReader) reader).readString($responseFields[3]);
        final String engName = ((RealResponseReader) reader).readString($responseFields[4]);
        final String currency = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // Required fields missing from the response fail in the constructor, not in the reader.
        return new CategoriesFragment.SubCategory(__typename, id, name, slug, engName, currency);
      }
    }
  }
}
