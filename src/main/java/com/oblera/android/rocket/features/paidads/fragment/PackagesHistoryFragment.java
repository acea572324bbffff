/*
 * Holds a purchase history record with its list of user packages, each carrying one category, and
 * converts the whole tree to and from Apollo response data. Mapper reads the top-level fields,
 * then hands every list item to one shared UserPackage.Mapper, which in turn reads the nested
 * category through its Category.Mapper. Each level's constructor rejects null for its required
 * strings and objects. The marshaller walks the same tree the other way, writing each level's
 * fields in its $responseFields order and passing nested objects to their own marshallers. Every
 * level caches toString and hashCode after the first call.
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

public class PackagesHistoryFragment implements GraphqlFragment {
  /**
   * The nested selection sets for userPackages and category list their fields in the same order as
   * the $responseFields arrays of UserPackage and Category.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment PackagesHistoryFragment on PackagesHistory {\n"
          + "  __typename\n"
          + "  id\n"
          + "  userPackages {\n"
          + "    __typename\n"
          + "    packageId\n"
          + "    category {\n"
          + "      __typename\n"
          + "      parentId\n"
          + "      parentName\n"
          + "      id\n"
          + "      name\n"
          + "    }\n"
          + "    status\n"
          + "    remainingAds\n"
          + "    consumedAds\n"
          + "    purchaseDate\n"
          + "    expiredAt\n"
          + "    transactionId\n"
          + "  }\n"
          + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "PackagesHistory"
  ));

  /**
   * Only userPackages is optional here, so the list may be null while __typename and id are
   * required.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forList("userPackages", "userPackages", null, true, Collections.emptyList())
  };

  public final String __typename;

  public final String id;

  public final List<UserPackage> userPackages;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public PackagesHistoryFragment(String __typename, String id, List<UserPackage> userPackages) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    // The list is stored as given, without a copy. Once toString or hashCode has run, their cached
    // results keep reflecting the list contents at that moment.
    this.userPackages = userPackages;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public List<UserPackage> userPackages() {
    return this.userPackages;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], PackagesHistoryFragment.this.__typename);
        writer.writeString($responseFields[1], PackagesHistoryFragment.this.id);
        // The ListWriter receives the list as a raw List and casts it back to UserPackage. Each
        // item then writes itself as a nested object through its own marshaller.
        writer.writeList($responseFields[2], PackagesHistoryFragment.this.userPackages, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (UserPackage item : (List<UserPackage>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // The list's own toString renders each UserPackage, which in turn renders its Category; both
      // of those are cached.
      $toString = "PackagesHistoryFragment{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "userPackages=" + userPackages
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PackagesHistoryFragment) {
      PackagesHistoryFragment that = (PackagesHistoryFragment) o;
      // userPackages is the only nullable field. Two null lists compare equal, while non-null
      // lists compare element by element through UserPackage.equals.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && (this.userPackages == null ? that.userPackages == null : this.userPackages.equals(that.userPackages));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR scheme as the nested classes. A null list contributes 0,
    // while a non-null list's hash is built by List.hashCode from each UserPackage's memoized
    // hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (this.userPackages == null) ? 0 : this.userPackages.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<PackagesHistoryFragment> {
    /**
     * Created once per Mapper and reused for every list item; it keeps no per-call state besides
     * its own Category.Mapper.
     */
    public final UserPackage.Mapper userPackageFieldMapper = new UserPackage.Mapper();

    @Override
    public PackagesHistoryFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      // Each list entry is read as a nested object and mapped by the shared
      // userPackageFieldMapper. An entry missing a required field fails in the UserPackage
      // constructor.
      final List<UserPackage> userPackages = reader.readList($responseFields[2], new ResponseReader.ListReader<UserPackage>() {
        @Override
        public UserPackage read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<UserPackage>() {
            @Override
            public UserPackage read(ResponseReader reader) {
              return userPackageFieldMapper.map(reader);
            }
          });
        }
      });
      return new PackagesHistoryFragment(__typename, id, userPackages);
    }
  }

  /**
   * One purchased package entry. It requires every field except expiredAt and owns exactly one
   * Category.
   */
  public static class UserPackage {
    /**
     * Indices 0 to 8 are shared by marshal and map below; index 2 is the nested category object.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("packageId", "packageId", null, false, Collections.emptyList()),
        ResponseField.forObject("category", "category", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, false, Collections.emptyList()),
        ResponseField.forInt("remainingAds", "remainingAds", null, false, Collections.emptyList()),
        ResponseField.forInt("consumedAds", "consumedAds", null, false, Collections.emptyList()),
        ResponseField.forString("purchaseDate", "purchaseDate", null, false, Collections.emptyList()),
        ResponseField.forString("expiredAt", "expiredAt", null, true, Collections.emptyList()),
        ResponseField.forString("transactionId", "transactionId", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String packageId;

    public final Category category;

    public final String status;

    public final int remainingAds;

    public final int consumedAds;

    public final String purchaseDate;

    public final String expiredAt;

    public final String transactionId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UserPackage(String __typename, String packageId, Category category, String status,
                       int remainingAds, int consumedAds, String purchaseDate, String expiredAt,
                       String transactionId) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(packageId, "packageId == null");
      this.packageId = packageId;
      // category is required, so equals, hashCode and the marshaller call its methods without null
      // checks.
      Utils.checkNotNull(category, "category == null");
      this.category = category;
      Utils.checkNotNull(status, "status == null");
      this.status = status;
      this.remainingAds = remainingAds;
      this.consumedAds = consumedAds;
      Utils.checkNotNull(purchaseDate, "purchaseDate == null");
      this.purchaseDate = purchaseDate;
      // expiredAt is the only optional field and is stored unchecked; remainingAds and consumedAds
      // are primitives.
      this.expiredAt = expiredAt;
      Utils.checkNotNull(transactionId, "transactionId == null");
      this.transactionId = transactionId;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Id
     */
    public String packageId() {
      return this.packageId;
    }

    public Category category() {
      return this.category;
    }

    /**
     * Status
     */
    public String status() {
      return this.status;
    }

    /**
     * Number of remaining ads
     */
    public int remainingAds() {
      return this.remainingAds;
    }

    /**
     * Number of consumed ads
     */
    public int consumedAds() {
      return this.consumedAds;
    }

    public String purchaseDate() {
      return this.purchaseDate;
    }

    public String expiredAt() {
      return this.expiredAt;
    }

    /**
     * Id
     */
    public String transactionId() {
      return this.transactionId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UserPackage.this.__typename);
          writer.writeString($responseFields[1], UserPackage.this.packageId);
          // Hands the nested object to Category's own marshaller, which writes its five fields
          // under this entry.
          writer.writeObject($responseFields[2], UserPackage.this.category.marshaller());
          writer.writeString($responseFields[3], UserPackage.this.status);
          writer.writeInt($responseFields[4], UserPackage.this.remainingAds);
          writer.writeInt($responseFields[5], UserPackage.this.consumedAds);
          writer.writeString($responseFields[6], UserPackage.this.purchaseDate);
          // expiredAt may be null and is written as given.
          writer.writeString($responseFields[7], UserPackage.this.expiredAt);
          writer.writeString($responseFields[8], UserPackage.this.transactionId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // category is rendered through Category.toString, so this text nests that object's cached
        // text.
        $toString = "UserPackage{"
            + "__typename=" + __typename + ", "
            + "packageId=" + packageId + ", "
            + "category=" + category + ", "
            + "status=" + status + ", "
            + "remainingAds=" + remainingAds + ", "
            + "consumedAds=" + consumedAds + ", "
            + "purchaseDate=" + purchaseDate + ", "
            + "expiredAt=" + expiredAt + ", "
            + "transactionId=" + transactionId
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
        // category is compared by value through Category.equals, so distinct but equal Category
        // objects still match. expiredAt is the only null-aware comparison.
        return this.__typename.equals(that.__typename)
            && this.packageId.equals(that.packageId)
            && this.category.equals(that.category)
            && this.status.equals(that.status)
            && this.remainingAds == that.remainingAds
            && this.consumedAds == that.consumedAds
            && this.purchaseDate.equals(that.purchaseDate)
            && (this.expiredAt == null ? that.expiredAt == null : this.expiredAt.equals(that.expiredAt))
            && this.transactionId.equals(that.transactionId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The ints are XORed in raw. For example, remainingAds 3 flips only the two lowest bits of h
      // at its step. A null expiredAt XORs 0, so its step only multiplies by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.packageId.hashCode();
        h *= 1000003;
        h ^= this.category.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.remainingAds;
        h *= 1000003;
        h ^= this.consumedAds;
        h *= 1000003;
        h ^= this.purchaseDate.hashCode();
        h *= 1000003;
        h ^= (this.expiredAt == null) ? 0 : this.expiredAt.hashCode();
        h *= 1000003;
        h ^= this.transactionId.hashCode();
        $hashCode = h;
        // The flag is set last, so a reader that sees true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserPackage> {
      /**
       * One Category.Mapper per UserPackage.Mapper, reused for every entry this mapper reads.
       */
      public final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public UserPackage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String packageId = reader.readString($responseFields[1]);
        // The nested category is read through the sub-reader that readObject supplies and is
        // mapped by categoryFieldMapper. A null result fails the constructor's required check.
        final Category category = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        final String status = reader.readString($responseFields[3]);
        final int remainingAds = reader.readInt($responseFields[4]);
        final int consumedAds = reader.readInt($responseFields[5]);
        final String purchaseDate = reader.readString($responseFields[6]);
        final String expiredAt = reader.readString($responseFields[7]);
        final String transactionId = reader.readString($responseFields[8]);
        return new UserPackage(__typename, packageId, category, status, remainingAds, consumedAds, purchaseDate, expiredAt, transactionId);
      }
    }
  }

  /**
   * The category of a user package, including its parent. All five fields are required, and
   * parentId and id are primitives.
   */
  public static class Category {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("parentId", "parentId", null, false, Collections.emptyList()),
        ResponseField.forString("parentName", "parentName", null, false, Collections.emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final int parentId;

    public final String parentName;

    public final int id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the strings are checked, since parentId and id cannot hold null.
     */
    public Category(String __typename, int parentId, String parentName, int id, String name) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.parentId = parentId;
      Utils.checkNotNull(parentName, "parentName == null");
      this.parentName = parentName;
      this.id = id;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public int parentId() {
      return this.parentId;
    }

    public String parentName() {
      return this.parentName;
    }

    public int id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows indices 0 to 4 of $responseFields, matching the reads in
          // Mapper.map.
          writer.writeString($responseFields[0], Category.this.__typename);
          writer.writeInt($responseFields[1], Category.this.parentId);
          writer.writeString($responseFields[2], Category.this.parentName);
          writer.writeInt($responseFields[3], Category.this.id);
          writer.writeString($responseFields[4], Category.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        // There are no nullable fields, so every reference comparison calls equals directly.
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
      // parentId and id are XORed in directly. For example, an id of 0 leaves h unchanged at that
      // step apart from the multiply by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.parentId;
        h *= 1000003;
        h ^= this.parentName.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no fields, so one instance can be reused across reads, as UserPackage.Mapper does with
     * categoryFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int parentId = reader.readInt($responseFields[1]);
        final String parentName = reader.readString($responseFields[2]);
        final int id = reader.readInt($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        return new Category(__typename, parentId, parentName, id, name);
      }
    }
  }
}
