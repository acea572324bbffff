/*
 * Describes one GraphQL query that fetches a user's ad package for a given UserPackageI input, and
 * turns the response into immutable nested value objects. The query object holds the document
 * text, a fixed operation id and name, and a Variables holder, all exposed through Apollo's Query
 * interface. On a response, Data.Mapper reads the userPackage object through UserPackage.Mapper.
 * That mapper hands the category to Category.Mapper and the listings to Listings.Mapper, which
 * builds each list element with Item.Mapper. Each type lists its response fields in a
 * $responseFields array, and its mapper and marshaller both index that array by position, so all
 * three must keep the same order.
 */
package com.oblera.android.rocket.features.paidads;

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

import com.oblera.android.rocket.features.paidads.type.UserPackageI;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GraphQL Query document
 * query UserPackage($userPackage: UserPackageI!) {
 * userPackage(input: $userPackage) {
 * __typename
 * packageId
 * category {
 * __typename
 * parentId
 * parentName
 * id
 * name
 * }
 * remainingAds
 * consumedAds
 * purchaseDate
 * transactionId
 * listings {
 * __typename
 * items {
 * __typename
 * uuid
 * title
 * thumbnail
 * price
 * currency
 * state
 * }
 * totalCount
 * }
 * }
 * }
 */
public final class UserPackageQuery implements Query<UserPackageQuery.Data, UserPackageQuery.Data, UserPackageQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() beside the document text; it is passed through as
   * is.
   */
  public static final String OPERATION_ID = "45035a145dc15b56ebbe3585f03a5b9174977c5524f5e6009f0138fb4aa063f6";
  /**
   * The replaceAll pattern matches one whitespace character plus any spaces after it and replaces
   * the run with a single space, so "{\n  userPackage(" becomes "{ userPackage(". The field names
   * selected here must match the names in each type's $responseFields, or the mappers will look
   * for fields the response does not carry.
   */
  public static final String QUERY_DOCUMENT = ("query UserPackage($userPackage: UserPackageI!) {\n"
      + "  userPackage(input: $userPackage) {\n"
      + "    __typename\n"
      + "    packageId\n"
      + "    category {\n"
      + "      __typename\n"
      + "      parentId\n"
      + "      parentName\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    remainingAds\n"
      + "    consumedAds\n"
      + "    purchaseDate\n"
      + "    transactionId\n"
      + "    listings {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        uuid\n"
      + "        title\n"
      + "        thumbnail\n"
      + "        price\n"
      + "        currency\n"
      + "        state\n"
      + "      }\n"
      + "      totalCount\n"
      + "    }\n"
      + "  }\n"
      + "}")
      .replaceAll("\\s *", " ");
  /**
   * Anonymous constant whose name matches the operation name in the document header, "query
   * UserPackage".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserPackage";
    }
  };
  /**
   * Built once in the constructor and returned as the same instance by variables().
   */
  public final Variables variables;

  public UserPackageQuery(UserPackageI userPackage) {
    // Rejects a null input before Variables is built, because Variables has no check of its own
    // and its marshaller calls userPackage.marshaller() directly.
    Utils.checkNotNull(userPackage, "userPackage == null");
    variables = new Variables(userPackage);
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
    // Returns its argument unchanged, because the query declares Data both as the response type
    // and as the wrapped type.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new Data.Mapper on each call, so each parse gets its own chain of nested mappers.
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
   * Mutable helper whose userPackage field is public, so it can be set directly as well as through
   * the chained setter.
   */
  public static final class Builder {
    public UserPackageI userPackage;

    public Builder userPackage(UserPackageI userPackage) {
      this.userPackage = userPackage;
      return this;
    }

    public UserPackageQuery build() {
      // Checks at build time, so a builder whose userPackage was never set fails here and not
      // later, when the query is sent.
      Utils.checkNotNull(userPackage, "userPackage == null");
      return new UserPackageQuery(userPackage);
    }
  }

  /**
   * Holds the single query variable in two forms: the typed field for direct access and the
   * name-keyed map that Operation.Variables exposes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; its one entry points to the same object as the userPackage
     * field.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final UserPackageI userPackage;

    public Variables(UserPackageI userPackage) {
      // No null check here; only the query constructor and Builder.build() guard the input.
      this.userPackage = userPackage;
      this.valueMap.put("userPackage", userPackage);
    }

    public UserPackageI userPackage() {
      return userPackage;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or replace variables, but the view
      // follows the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes one object field named "userPackage", matching $userPackage in the document.
          // Its content comes entirely from the UserPackageI marshaller.
          writer.writeObject("userPackage", userPackage.marshaller());
        }
      };
    }
  }

  /**
   * Top-level response holder with exactly one field, the userPackage object, which may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * Filled in the static block because the single field needs an argument map. Index 0 is the
     * only slot, used by both the mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields;

    static {
      // The "userPackage" field takes the query variable of the same name as its "input" argument
      Map<String, Object> arguments = new HashMap<>(1);
      // A map with kind "Variable" and a variableName marks the argument as a reference to the
      // query variable instead of a literal value.
      Map<String, Object> inputArgument = new HashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "userPackage");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The optional flag is true, so the response may carry a null userPackage. This is why the
      // field, marshaller, equals and hashCode all allow null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("userPackage", "userPackage", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final UserPackage userPackage;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so that a value written by
     * one thread is seen by others. Two threads racing on the first call compute equal results,
     * because the inputs are final fields.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Data(UserPackage userPackage) {
      this.userPackage = userPackage;
    }

    /**
     * The user package information
     */
    public UserPackage userPackage() {
      return this.userPackage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for the field when userPackage is absent, instead of calling a
          // marshaller on a null object.
          writer.writeObject($responseFields[0], userPackage != null ? userPackage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterwards; the nested UserPackage contributes its
        // own cached string.
        $toString = "Data{"
          + "userPackage=" + userPackage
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
        // Null-safe comparison: two Data objects that both lack a userPackage are equal.
        return ((this.userPackage == null) ? (that.userPackage == null) : this.userPackage.equals(that.userPackage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with a null userPackage, h = 1 * 1000003 = 1000003, then XOR 0 leaves
        // 1000003, which is cached with the flag set.
        int h = 1;
        h *= 1000003;
        h ^= (userPackage == null) ? 0 : userPackage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every userPackage object that mapper reads.
       */
      public final UserPackage.Mapper userPackageFieldMapper = new UserPackage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field 0 as an object; the nested reader it passes to the callback covers only the
        // userPackage object's own fields.
        final UserPackage userPackage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserPackage>() {
          @Override
          public UserPackage read(ResponseReader reader) {
            return userPackageFieldMapper.map(reader);
          }
        });
        return new Data(userPackage);
      }
    }
  }

  /**
   * The package record. Strings, category and counts are required, and the listings object is
   * optional.
   */
  public static class UserPackage {
    /**
     * Only category and listings are objects, and only listings is marked optional. Indexes 0 to 7
     * here are the indexes used by the mapper and the marshaller, so a new field needs matching
     * changes in both.
     */
    public static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("packageId", "packageId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("category", "category", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("remainingAds", "remainingAds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("consumedAds", "consumedAds", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("purchaseDate", "purchaseDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transactionId", "transactionId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listings", "listings", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Type name as the response reports it; it is part of equals and hashCode, so two packages
     * with different type names are unequal.
     */
    public final String __typename;

    /**
     * The package ID
     */
    public final String packageId;

    /**
     * The post category assigned to the purchase
     */
    public final Category category;

    /**
     * The number of remaining ads that can be published
     */
    public final int remainingAds;

    /**
     * The number of ads published so far
     */
    public final int consumedAds;

    /**
     * The time stamp with the purchase date
     */
    public final String purchaseDate;

    /**
     * The transaction ID
     */
    public final String transactionId;

    /**
     * Published ads for the given purchase
     */
    public final Listings listings;

    /**
     * Same lazy caches as in Data; they stay valid because every field is final.
     */
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public UserPackage(
        String __typename,
        String packageId, 
        Category category, 
        int remainingAds, 
        int consumedAds, 
        String purchaseDate, 
        String transactionId, 
        Listings listings
    ) {
      // Every string and the category are checked for null, and listings alone is not. This
      // matches the optional flags in $responseFields, so a response lacking a required field
      // fails at construction.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.packageId = Utils.checkNotNull(packageId, "packageId == null");
      this.category = Utils.checkNotNull(category, "category == null");
      this.remainingAds = remainingAds;
      this.consumedAds = consumedAds;
      this.purchaseDate = Utils.checkNotNull(purchaseDate, "purchaseDate == null");
      this.transactionId = Utils.checkNotNull(transactionId, "transactionId == null");
      this.listings = listings;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The package ID
     */
    public String packageId() {
      return this.packageId;
    }

    /**
     * The post category assigned to the purchase
     */
    public Category category() {
      return this.category;
    }

    /**
     * The number of remaining ads that can be published
     */
    public int remainingAds() {
      return this.remainingAds;
    }

    /**
     * The number of ads published so far
     */
    public int consumedAds() {
      return this.consumedAds;
    }

    /**
     * The time stamp with the purchase date
     */
    public String purchaseDate() {
      return this.purchaseDate;
    }

    /**
     * The transaction ID
     */
    public String transactionId() {
      return this.transactionId;
    }

    /**
     * Published ads for the given purchase
     */
    public Listings listings() {
      return this.listings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], packageId);
          // Category has no null guard here, unlike listings below, because the constructor has
          // already rejected a null category.
          writer.writeObject($responseFields[2], category.marshaller());
          writer.writeInt($responseFields[3], remainingAds);
          writer.writeInt($responseFields[4], consumedAds);
          writer.writeString($responseFields[5], purchaseDate);
          writer.writeString($responseFields[6], transactionId);
          // listings may be null, so a null is written in place of a nested marshaller.
          writer.writeObject($responseFields[7], listings != null ? listings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested category and listings appear through their own cached toString values.
        $toString = "UserPackage{"
          + "__typename=" + __typename + ", "
          + "packageId=" + packageId + ", "
          + "category=" + category + ", "
          + "remainingAds=" + remainingAds + ", "
          + "consumedAds=" + consumedAds + ", "
          + "purchaseDate=" + purchaseDate + ", "
          + "transactionId=" + transactionId + ", "
          + "listings=" + listings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPackage) {
        UserPackage that = (UserPackage) o;
        // Direct equals calls on the required fields rely on the constructor's null checks. The
        // int counts are compared with ==, and listings is compared null-safely.
        return this.__typename.equals(that.__typename)
         && this.packageId.equals(that.packageId)
         && this.category.equals(that.category)
         && this.remainingAds == that.remainingAds
         && this.consumedAds == that.consumedAds
         && this.purchaseDate.equals(that.purchaseDate)
         && this.transactionId.equals(that.transactionId)
         && ((this.listings == null) ? (that.listings == null) : this.listings.equals(that.listings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies the running value by 1000003 and then XORs the next field, so field
        // order changes the result. The int counts are XORed as they are, without hashing.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= packageId.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= remainingAds;
        h *= 1000003;
        h ^= consumedAds;
        h *= 1000003;
        h ^= purchaseDate.hashCode();
        h *= 1000003;
        h ^= transactionId.hashCode();
        h *= 1000003;
        // A null listings adds 0, matching the equals rule that treats two null listings as equal.
        h ^= (listings == null) ? 0 : listings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserPackage> {
      /**
       * Both nested mappers are created once per UserPackage.Mapper and reused for each package
       * read.
       */
      public final Category.Mapper categoryFieldMapper = new Category.Mapper();

      public final Listings.Mapper listingsFieldMapper = new Listings.Mapper();

      @Override
      public UserPackage map(ResponseReader reader) {
        // Fields are read in $responseFields order, and each index must point at the entry of the
        // same name.
        final String __typename = reader.readString($responseFields[0]);
        final String packageId = reader.readString($responseFields[1]);
        // The category object is passed to Category.Mapper through a reader scoped to that object.
        final Category category = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        final int remainingAds = reader.readInt($responseFields[3]);
        final int consumedAds = reader.readInt($responseFields[4]);
        final String purchaseDate = reader.readString($responseFields[5]);
        final String transactionId = reader.readString($responseFields[6]);
        // Listings is read the same way as the category, but the constructor below accepts a null
        // result here.
        final Listings listings = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Listings>() {
          @Override
          public Listings read(ResponseReader reader) {
            return listingsFieldMapper.map(reader);
          }
        });
        // Constructor checks run on the mapped values, so a missing required string or category
        // ends mapping with an error instead of producing a partial package.
        return new UserPackage(__typename, packageId, category, remainingAds, consumedAds, purchaseDate, transactionId, listings);
      }
    }
  }

  /**
   * The category attached to a package: two int ids and two required names.
   */
  public static class Category {
    /**
     * All five fields are required scalars, with no nested objects.
     */
    public static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("parentId", "parentId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parentName", "parentName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Category parent ID
     */
    public final int parentId;

    /**
     * Category parent name
     */
    public final String parentName;

    /**
     * Category ID
     */
    public final int id;

    /**
     * Category name
     */
    public final String name;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Category(
        String __typename,
        int parentId, 
        String parentName, 
        int id, 
        String name
    ) {
      // The three strings are null-checked, and the two ints are primitives and need no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.parentId = parentId;
      this.parentName = Utils.checkNotNull(parentName, "parentName == null");
      this.id = id;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Category parent ID
     */
    public int parentId() {
      return this.parentId;
    }

    /**
     * Category parent name
     */
    public String parentName() {
      return this.parentName;
    }

    /**
     * Category ID
     */
    public int id() {
      return this.id;
    }

    /**
     * Category name
     */
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order the mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], parentId);
          writer.writeString($responseFields[2], parentName);
          writer.writeInt($responseFields[3], id);
          writer.writeString($responseFields[4], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once from all five fields and then cached.
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "parentId=" + parentId + ", "
          + "parentName=" + parentName + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // All fields are compared directly, since the constructor rules out nulls.
        return this.__typename.equals(that.__typename)
         && this.parentId == that.parentId
         && this.parentName.equals(that.parentName)
         && this.id == that.id
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR chain over five fields; parentId and id enter as raw ints.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= parentId;
        h *= 1000003;
        h ^= parentName.hashCode();
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance could map any number of category objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int parentId = reader.readInt($responseFields[1]);
        final String parentName = reader.readString($responseFields[2]);
        final int id = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        // The constructor rejects any null string the reader returns.
        return new Category(__typename, parentId, parentName, id, name);
      }
    }
  }

  /**
   * The published ads of a package: a required list of items plus a reported total count.
   */
  public static class Listings {
    /**
     * items is declared as a list, so reading and writing it go through list callbacks instead of
     * a single object call.
     */
    public static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Published ads
     */
    public final List<Item> items;

    /**
     * The number of published ads
     */
    public final int totalCount;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Listings(
        String __typename,
        List<Item> items, 
        int totalCount
    ) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Only null is rejected; an empty list is accepted. totalCount is stored as received and is
      // not checked against items.size().
      this.items = Utils.checkNotNull(items, "items == null");
      this.totalCount = totalCount;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Published ads
     */
    public List<Item> items() {
      return this.items;
    }

    /**
     * The number of published ads
     */
    public int totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter gets the list as a raw List and casts it back to List<Item>. It writes
          // each element as an object through that Item's own marshaller, in list order.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : (List<Item>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // totalCount is written after the list, keeping $responseFields order.
          writer.writeInt($responseFields[2], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the list's own toString, which lists each Item's cached string.
        $toString = "Listings{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Listings) {
        Listings that = (Listings) o;
        // List equality compares elements in order, so the same items in a different order make
        // two Listings unequal.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Delegates to the list's hashCode, which combines its elements' hash codes in order, in
        // line with equals.
        h ^= items.hashCode();
        h *= 1000003;
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Listings> {
      /**
       * One Item.Mapper is shared by every element of every list this mapper reads.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Listings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader callback runs once per list element; each element is read as an object
        // and handed to the shared item mapper.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
            
          }
        });
        // Read after the list, following the index order of $responseFields.
        final int totalCount = reader.readInt($responseFields[2]);
        return new Listings(__typename, items, totalCount);
      }
    }
  }

  /**
   * One published ad. Every field is required except currency, and price is held as a primitive
   * double.
   */
  public static class Item {
    /**
     * currency is the only entry marked optional, which is why its field may hold null.
     */
    public static final ResponseField[] $responseFields =  {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnail", "thumbnail", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Ad UUID
     */
    public final String uuid;

    /**
     * Ad title
     */
    public final String title;

    /**
     * Ad thumbnail url
     */
    public final String thumbnail;

    /**
     * The listing price
     */
    public final double price;

    /**
     * The listing currency
     */
    public final String currency;

    /**
     * Ad status
     */
    public final String state;

    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;

    public Item(
        String __typename,
        String uuid, 
        String title, 
        String thumbnail, 
        double price, 
        String currency, 
        String state
    ) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Each required string is checked. currency is stored without a check, and price, being
      // primitive, cannot be null.
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.thumbnail = Utils.checkNotNull(thumbnail, "thumbnail == null");
      this.price = price;
      this.currency = currency;
      this.state = Utils.checkNotNull(state, "state == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Ad UUID
     */
    public String uuid() {
      return this.uuid;
    }

    /**
     * Ad title
     */
    public String title() {
      return this.title;
    }

    /**
     * Ad thumbnail url
     */
    public String thumbnail() {
      return this.thumbnail;
    }

    /**
     * The listing price
     */
    public double price() {
      return this.price;
    }

    /**
     * The listing currency
     */
    public String currency() {
      return this.currency;
    }

    /**
     * Ad status
     */
    public String state() {
      return this.state;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uuid);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], thumbnail);
          writer.writeDouble($responseFields[4], price);
          // currency may be written as null, which the optional flag on index 5 allows.
          writer.writeString($responseFields[5], currency);
          writer.writeString($responseFields[6], state);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // price is formatted by Java's double-to-string conversion, for example 12.5 becomes
        // "12.5".
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "title=" + title + ", "
          + "thumbnail=" + thumbnail + ", "
          + "price=" + price + ", "
          + "currency=" + currency + ", "
          + "state=" + state
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // price is compared through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ.
        // currency is compared null-safely, and the other strings directly.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && this.title.equals(that.title)
         && this.thumbnail.equals(that.thumbnail)
         && Double.doubleToLongBits(this.price) == Double.doubleToLongBits(that.price)
         && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
         && this.state.equals(that.state);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= thumbnail.hashCode();
        h *= 1000003;
        // Double.hashCode folds the same bit pattern used in equals, so equal prices give equal
        // hashes, including the NaN case.
        h ^= Double.valueOf(price).hashCode();
        h *= 1000003;
        // A null currency adds 0, matching the equals rule for two null currencies.
        h ^= (currency == null) ? 0 : currency.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state; Listings.Mapper reuses one instance for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uuid = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String thumbnail = reader.readString($responseFields[3]);
        // price is read as a double, matching the forDouble entry at index 4.
        final double price = reader.readDouble($responseFields[4]);
        final String currency = reader.readString($responseFields[5]);
        final String state = reader.readString($responseFields[6]);
        // Construction checks the required strings; a null currency passes through unchanged.
        return new Item(__typename, uuid, title, thumbnail, price, currency, state);
      }
    }
  }
}
