/*
 * Holds one Package record selected by a GraphQL fragment and converts it to and from Apollo
 * response data. Mapper reads the eight fields by index through $responseFields and passes them to
 * the constructor, which rejects null for every required string. The marshaller writes the same
 * fields back in the same index order. Instances are immutable once built, and toString and
 * hashCode cache their first result in the transient volatile fields.
 */
package com.oblera.android.rocket.features.paidads.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PackageFragment implements GraphqlFragment {
  /**
   * GraphQL text of the fragment; its selection order matches the $responseFields entries, which
   * map and marshal address by position.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment PackageFragment on Package {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "  type\n"
          + "  adLimit\n"
          + "  categoryId\n"
          + "  createdAt\n"
          + "  createdBy\n"
          + "}";

  /**
   * Names of the schema types this fragment can be applied to; here there is just one.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Package"
  ));

  /**
   * Indices 0 to 7 are shared by marshal and map, so reordering this array shifts every index used
   * there. The fourth argument marks a field optional, and it is true only for type.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forInt("adLimit", "adLimit", null, false, Collections.emptyList()),
      ResponseField.forInt("categoryId", "categoryId", null, false, Collections.emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
      ResponseField.forString("createdBy", "createdBy", null, false, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final String name;

  public final String type;

  public final int adLimit;

  public final int categoryId;

  public final String createdAt;

  public final String createdBy;

  /**
   * Null until toString first runs, then holds the built text.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public PackageFragment(String __typename, String id, String name, String type, int adLimit,
                         int categoryId, String createdAt, String createdBy) {
    // Each required string is checked before assignment, so a missing value fails here with a
    // message naming the field rather than later inside equals or hashCode.
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    Utils.checkNotNull(name, "name == null");
    this.name = name;
    // type is optional and is stored unchecked; adLimit and categoryId are primitives and cannot
    // be null.
    this.type = type;
    this.adLimit = adLimit;
    this.categoryId = categoryId;
    Utils.checkNotNull(createdAt, "createdAt == null");
    this.createdAt = createdAt;
    Utils.checkNotNull(createdBy, "createdBy == null");
    this.createdBy = createdBy;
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

  public String type() {
    return this.type;
  }

  public int adLimit() {
    return this.adLimit;
  }

  public int categoryId() {
    return this.categoryId;
  }

  public String createdAt() {
    return this.createdAt;
  }

  public String createdBy() {
    return this.createdBy;
  }

  /**
   * Returns a new marshaller that reads this instance's final fields when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PackageFragment.this.__typename);
        writer.writeString($responseFields[1], PackageFragment.this.id);
        writer.writeString($responseFields[2], PackageFragment.this.name);
        writer.writeString($responseFields[3], PackageFragment.this.type);
        writer.writeInt($responseFields[4], PackageFragment.this.adLimit);
        writer.writeInt($responseFields[5], PackageFragment.this.categoryId);
        writer.writeString($responseFields[6], PackageFragment.this.createdAt);
        writer.writeString($responseFields[7], PackageFragment.this.createdBy);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string, but every input field is final, so they
    // all store equal text.
    if ($toString == null) {
      $toString = "PackageFragment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "adLimit=" + adLimit + ", "
          + "categoryId=" + categoryId + ", "
          + "createdAt=" + createdAt + ", "
          + "createdBy=" + createdBy
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackageFragment) {
      PackageFragment that = (PackageFragment) o;
      // type is the only field that may be null, so it alone needs the null-aware comparison.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name)
          && (this.type == null ? that.type == null : this.type.equals(that.type))
          && this.adLimit == that.adLimit
          && this.categoryId == that.categoryId
          && this.createdAt.equals(that.createdAt)
          && this.createdBy.equals(that.createdBy);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with int overflow wrapping.
    // For example, after the first step h is 1 * 1000003 = 1000003 before __typename's hash is
    // mixed in. A null type XORs 0, so that step only multiplies.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      h *= 1000003;
      h ^= this.adLimit;
      h *= 1000003;
      h ^= this.categoryId;
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= this.createdBy.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode is stored, so a thread that reads true through the
      // volatile flag also sees the finished hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PackageFragment> {
    @Override
    public PackageFragment map(ResponseReader reader) {
      // Reads in the same index order the marshaller writes; the constructor then rejects any
      // required string the response left null.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String type = reader.readString($responseFields[3]);
      final int adLimit = reader.readInt($responseFields[4]);
      final int categoryId = reader.readInt($responseFields[5]);
      final String createdAt = reader.readString($responseFields[6]);
      final String createdBy = reader.readString($responseFields[7]);
      return new PackageFragment(__typename, id, name, type, adLimit, categoryId, createdAt, createdBy);
    }
  }
}
