/*
 * Describes one GraphQL query that fetches a user's bumps, along with the typed objects its
 * response is read into and written back from. A caller builds the query through Builder or the
 * constructor. The arguments land in Variables, whose value map and input marshaller carry userId
 * plus only those optional arguments whose Input is defined. When a response arrives, Data.Mapper
 * reads the top-level object and hands it to GetUserBumps.Mapper, which maps each list item with
 * Bump.Mapper, which in turn maps its category with Category.Mapper. Each response class keeps a
 * static $responseFields array whose index order its marshaller and its Mapper both rely on, and
 * caches its string form and hash code after the first call.
 */
package com.oblera.android.rocket.features.bumps;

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

import com.oblera.android.rocket.features.bumps.type.CustomType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetUserBumpsQuery implements Query<GetUserBumpsQuery.Data, GetUserBumpsQuery.Data, GetUserBumpsQuery.Variables> {
  /**
   * Returned unchanged by operationId() and paired with QUERY_DOCUMENT for this operation.
   */
  public static final String OPERATION_ID = "3059323a37d529b99aaff4287f74888ce824accdc595b8f0c473f056c3684283";

  /**
   * The regex matches one whitespace character followed by any run of plain spaces, so each
   * newline plus its indentation collapses to a single space: "{\n    __typename" becomes "{
   * __typename". The one-line result is what queryDocument() returns.
   */
  public static final String QUERY_DOCUMENT = "query GetUserBumps($userId: String!, $categoryId: String, $excludeDeleted: Boolean, $excludeExpired: Boolean, $excludeConsumed: Boolean, $from: String, $limit: Int) {\n  getUserBumps(userId: $userId, categoryId: $categoryId, excludeDeleted: $excludeDeleted, excludeExpired: $excludeExpired, excludeConsumed: $excludeConsumed, from: $from, limit: $limit) {\n    __typename\n    userId\n    bumps {\n      __typename\n      packageId\n      category {\n        __typename\n        id\n        parentId\n        name\n      }\n      available\n      consumed\n      createdAt\n      createdBy\n      expirationDate\n      deleted\n    }\n  }\n}"
      .replaceAll("\\s *", " ");

  /**
   * A single shared instance; name() on every query returns this same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserBumps";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(); final, so a query's arguments
   * cannot change after construction.
   */
  public final Variables variables;

  public GetUserBumpsQuery(String userId, Input<String> categoryId,
      Input<Boolean> excludeDeleted, Input<Boolean> excludeExpired,
      Input<Boolean> excludeConsumed, Input<String> from,
      Input<Integer> limit) {
    // Every Input wrapper must itself be non-null, even for an argument that is meant to be
    // omitted; Input.absent() expresses that, as Builder does by default. Only userId is a plain
    // required value.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(categoryId, "categoryId == null");
    Utils.checkNotNull(excludeDeleted, "excludeDeleted == null");
    Utils.checkNotNull(excludeExpired, "excludeExpired == null");
    Utils.checkNotNull(excludeConsumed, "excludeConsumed == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(limit, "limit == null");
    // Variables does no null checks of its own and dereferences each Input to test defined, so
    // these checks are what keep that constructor from failing.
    variables = new Variables(userId, categoryId, excludeDeleted, excludeExpired, excludeConsumed, from, limit);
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
    // Data is both the raw and the wrapped type in this Query's type parameters, so no conversion
    // is needed.
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; it holds only its child mapper instances.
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
   * Collects arguments before build(). Each optional argument starts as Input.absent(), so any
   * argument never set is left out of Variables rather than sent.
   */
  public static final class Builder {
    /**
     * Required; stays null until userId(String) is called, and build() rejects it if still null.
     */
    public String userId;

    public Input<String> categoryId = Input.absent();

    public Input<Boolean> excludeDeleted = Input.absent();

    public Input<Boolean> excludeExpired = Input.absent();

    public Input<Boolean> excludeConsumed = Input.absent();

    public Input<String> from = Input.absent();

    public Input<Integer> limit = Input.absent();

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Wraps the raw value in an Input. categoryIdInput below instead takes a prepared Input as
     * given, for instance Input.absent() to drop a value set earlier.
     */
    public Builder categoryId(String categoryId) {
      this.categoryId = Input.fromNullable(categoryId);
      return this;
    }

    /**
     * Rejects a null wrapper at the call site, before build() is reached.
     */
    public Builder categoryIdInput(Input<String> categoryId) {
      Utils.checkNotNull(categoryId, "categoryId == null");
      this.categoryId = categoryId;
      return this;
    }

    /**
     * Same pair as categoryId: the plain setter wraps the value, and the Input setter stores the
     * wrapper after a null check.
     */
    public Builder excludeDeleted(Boolean excludeDeleted) {
      this.excludeDeleted = Input.fromNullable(excludeDeleted);
      return this;
    }

    public Builder excludeDeletedInput(Input<Boolean> excludeDeleted) {
      Utils.checkNotNull(excludeDeleted, "excludeDeleted == null");
      this.excludeDeleted = excludeDeleted;
      return this;
    }

    public Builder excludeExpired(Boolean excludeExpired) {
      this.excludeExpired = Input.fromNullable(excludeExpired);
      return this;
    }

    public Builder excludeExpiredInput(Input<Boolean> excludeExpired) {
      Utils.checkNotNull(excludeExpired, "excludeExpired == null");
      this.excludeExpired = excludeExpired;
      return this;
    }

    public Builder excludeConsumed(Boolean excludeConsumed) {
      this.excludeConsumed = Input.fromNullable(excludeConsumed);
      return this;
    }

    public Builder excludeConsumedInput(Input<Boolean> excludeConsumed) {
      Utils.checkNotNull(excludeConsumed, "excludeConsumed == null");
      this.excludeConsumed = excludeConsumed;
      return this;
    }

    /**
     * Passed to the server's from argument unchanged; nothing in this class interprets the string.
     */
    public Builder from(String from) {
      this.from = Input.fromNullable(from);
      return this;
    }

    public Builder fromInput(Input<String> from) {
      Utils.checkNotNull(from, "from == null");
      this.from = from;
      return this;
    }

    /**
     * No range is enforced here, so zero or negative values reach the server as given.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder limitInput(Input<Integer> limit) {
      Utils.checkNotNull(limit, "limit == null");
      this.limit = limit;
      return this;
    }

    /**
     * userId is checked first so a missing required argument fails with its own message. The
     * constructor then re-checks every argument.
     */
    public GetUserBumpsQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new GetUserBumpsQuery(userId, categoryId, excludeDeleted, excludeExpired, excludeConsumed, from, limit);
    }
  }

  /**
   * Root of the response: a single getUserBumps object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Holds exactly one entry, which the marshaller and Mapper both read at index 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Each query argument is bound to the operation variable of the same name
      Map<String, Object> arguments = new HashMap<>(7);
      Map<String, Object> userIdArgument = new HashMap<>(2);
      userIdArgument.put("kind", "Variable");
      userIdArgument.put("variableName", "userId");
      arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
      Map<String, Object> categoryIdArgument = new HashMap<>(2);
      categoryIdArgument.put("kind", "Variable");
      categoryIdArgument.put("variableName", "categoryId");
      arguments.put("categoryId", Collections.unmodifiableMap(categoryIdArgument));
      Map<String, Object> excludeDeletedArgument = new HashMap<>(2);
      excludeDeletedArgument.put("kind", "Variable");
      excludeDeletedArgument.put("variableName", "excludeDeleted");
      arguments.put("excludeDeleted", Collections.unmodifiableMap(excludeDeletedArgument));
      Map<String, Object> excludeExpiredArgument = new HashMap<>(2);
      excludeExpiredArgument.put("kind", "Variable");
      excludeExpiredArgument.put("variableName", "excludeExpired");
      arguments.put("excludeExpired", Collections.unmodifiableMap(excludeExpiredArgument));
      Map<String, Object> excludeConsumedArgument = new HashMap<>(2);
      excludeConsumedArgument.put("kind", "Variable");
      excludeConsumedArgument.put("variableName", "excludeConsumed");
      arguments.put("excludeConsumed", Collections.unmodifiableMap(excludeConsumedArgument));
      Map<String, Object> fromArgument = new HashMap<>(2);
      fromArgument.put("kind", "Variable");
      fromArgument.put("variableName", "from");
      arguments.put("from", Collections.unmodifiableMap(fromArgument));
      Map<String, Object> limitArgument = new HashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      // The fourth argument marks the field optional, matching the null handling in marshaller,
      // equals and hashCode. The arguments map built above is wrapped read-only before it is
      // stored.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("getUserBumps", "getUserBumps", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Null when the response carries no object for the field.
     */
    public final GetUserBumps getUserBumps;

    /**
     * Cache for toString(); transient so Java serialization skips it, volatile so a value cached
     * by one thread is visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 is possible and so cannot double as a "not yet
     * computed" marker.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserBumps getUserBumps) {
      this.getUserBumps = getUserBumps;
    }

    public GetUserBumps getUserBumps() {
      return this.getUserBumps;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final ResponseField $field = $responseFields[0];
          // Passes null instead of a marshaller when the object is absent, so the optional field
          // is written as null.
          writer.writeObject($field, getUserBumps != null ? getUserBumps.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("getUserBumps=").append(getUserBumps)
          .append("}")
          .toString();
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
        // Null-aware, so two Data instances that both lack getUserBumps are equal.
        return ((this.getUserBumps == null) ? (that.getUserBumps == null) : this.getUserBumps.equals(that.getUserBumps));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003, then XORs in the child's hash. With getUserBumps
        // null this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getUserBumps == null) ? 0 : getUserBumps.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused on every map call.
       */
      public final GetUserBumps.Mapper getUserBumpsFieldMapper = new GetUserBumps.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ResponseField $field = $responseFields[0];
        // Hands the nested object's fields to GetUserBumps.Mapper through a reader scoped to that
        // object.
        final GetUserBumps getUserBumps = reader.readObject($field, new ResponseReader.ObjectReader<GetUserBumps>() {
          @Override
          public GetUserBumps read(ResponseReader reader) {
            return getUserBumpsFieldMapper.map(reader);
          }
        });
        return new Data(getUserBumps);
      }
    }
  }

  /**
   * Result for one user: the user id echoed back and the list of bumps. All three fields are
   * required.
   */
  public static class GetUserBumps {
    /**
     * Index order is shared with marshaller() and Mapper.map(): 0 is __typename, 1 is userId and 2
     * is bumps. None is optional, matching the constructor checks.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
      ResponseField.forList("bumps", "bumps", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String userId;

    public final List<Bump> bumps;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetUserBumps(String __typename, String userId,
        List<Bump> bumps) {
      // A required field missing from the response fails here while mapping, not later when it is
      // read.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(userId, "userId == null");
      this.userId = userId;
      Utils.checkNotNull(bumps, "bumps == null");
      this.bumps = bumps;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public List<Bump> bumps() {
      return this.bumps;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userId);
          // Each element is cast back to Bump, so the list must hold only Bump instances or this
          // loop throws ClassCastException.
          writer.writeList($responseFields[2], bumps, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Bump) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("GetUserBumps{")
          .append("__typename=").append(__typename).append(", ")
          .append("userId=").append(userId).append(", ")
          .append("bumps=").append(bumps)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserBumps) {
        GetUserBumps that = (GetUserBumps) o;
        // No null guards are needed because the constructor rejects null for all three fields.
        // List equality compares the bumps element by element, in order.
        return this.__typename.equals(that.__typename)
         && this.userId.equals(that.userId)
         && this.bumps.equals(that.bumps);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as Data, applied once per field in declaration order: h = ((((1*M ^ a)*M) ^
        // b)*M) ^ c, with M = 1000003. Reordering these steps changes the resulting value.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= bumps.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserBumps> {
      /**
       * One instance serves every list item read by this mapper.
       */
      public final Bump.Mapper bumpFieldMapper = new Bump.Mapper();

      @Override
      public GetUserBumps map(ResponseReader reader) {
        final ResponseField $field = $responseFields[0];
        final String __typename = reader.readString($field);
        final ResponseField $field1 = $responseFields[1];
        final String userId = reader.readString($field1);
        final ResponseField $field2 = $responseFields[2];
        // Each list element is read as a nested object and mapped by bumpFieldMapper. The list the
        // reader returns goes straight into the constructor, which rejects it if null.
        final List<Bump> bumps = reader.readList($field2, new ResponseReader.ListReader<Bump>() {
          @Override
          public Bump read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Bump>() {
              @Override
              public Bump read(ResponseReader reader) {
                return bumpFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetUserBumps(__typename, userId, bumps);
      }
    }
  }

  /**
   * One bump entry. Only __typename and packageId are required; every other field may be null and
   * is compared and hashed null-aware.
   */
  public static class Bump {
    /**
     * packageId, createdAt and expirationDate are custom scalars (CustomType.ID and
     * CustomType.DATETIME) but are held as String. The marshaller and Mapper cast entries 1, 5 and
     * 7 to CustomTypeField, so those positions must stay custom-type fields.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("packageId", "packageId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("category", "category", null, true, Collections.emptyList()),
      ResponseField.forInt("available", "available", null, true, Collections.emptyList()),
      ResponseField.forInt("consumed", "consumed", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("createdBy", "createdBy", null, true, Collections.emptyList()),
      ResponseField.forCustomType("expirationDate", "expirationDate", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String packageId;

    public final Category category;

    /**
     * Boxed so that an absent value stays null instead of becoming 0; the same holds for consumed.
     */
    public final Integer available;

    public final Integer consumed;

    public final String createdAt;

    public final String createdBy;

    public final String expirationDate;

    public final Boolean deleted;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Bump(String __typename, String packageId,
        Category category, Integer available, Integer consumed,
        String createdAt, String createdBy, String expirationDate,
        Boolean deleted) {
      // Only __typename and packageId are checked; the nullable fields are stored as given.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(packageId, "packageId == null");
      this.packageId = packageId;
      this.category = category;
      this.available = available;
      this.consumed = consumed;
      this.createdAt = createdAt;
      this.createdBy = createdBy;
      this.expirationDate = expirationDate;
      this.deleted = deleted;
    }

    public String __typename() {
      return this.__typename;
    }

    public String packageId() {
      return this.packageId;
    }

    public Category category() {
      return this.category;
    }

    public Integer available() {
      return this.available;
    }

    public Integer consumed() {
      return this.consumed;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public String createdBy() {
      return this.createdBy;
    }

    public String expirationDate() {
      return this.expirationDate;
    }

    public Boolean deleted() {
      return this.deleted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], packageId);
          // category is the only nested object here; when it is null, the field is written as
          // null.
          writer.writeObject($responseFields[2], category != null ? category.marshaller() : null);
          // Boxed values, possibly null, are passed straight to the writer for these optional
          // fields.
          writer.writeInt($responseFields[3], available);
          writer.writeInt($responseFields[4], consumed);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          writer.writeString($responseFields[6], createdBy);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], expirationDate);
          writer.writeBoolean($responseFields[8], deleted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Bump{")
          .append("__typename=").append(__typename).append(", ")
          .append("packageId=").append(packageId).append(", ")
          .append("category=").append(category).append(", ")
          .append("available=").append(available).append(", ")
          .append("consumed=").append(consumed).append(", ")
          .append("createdAt=").append(createdAt).append(", ")
          .append("createdBy=").append(createdBy).append(", ")
          .append("expirationDate=").append(expirationDate).append(", ")
          .append("deleted=").append(deleted)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bump) {
        Bump that = (Bump) o;
        // Required fields are compared directly and nullable ones null-aware, so two bumps that
        // both lack createdAt still match on that field.
        return this.__typename.equals(that.__typename)
         && this.packageId.equals(that.packageId)
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.available == null) ? (that.available == null) : this.available.equals(that.available))
         && ((this.consumed == null) ? (that.consumed == null) : this.consumed.equals(that.consumed))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
         && ((this.expirationDate == null) ? (that.expirationDate == null) : this.expirationDate.equals(that.expirationDate))
         && ((this.deleted == null) ? (that.deleted == null) : this.deleted.equals(that.deleted));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-and-XOR scheme as GetUserBumps over nine fields, using 0 for each null
        // optional field.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= packageId.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (available == null) ? 0 : available.hashCode();
        h *= 1000003;
        h ^= (consumed == null) ? 0 : consumed.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (createdBy == null) ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= (deleted == null) ? 0 : deleted.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Bump> {
      /**
       * Reused for the category of every bump this mapper reads.
       */
      public final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Bump map(ResponseReader reader) {
        final ResponseField $field = $responseFields[0];
        final String __typename = reader.readString($field);
        final ResponseField $field1 = $responseFields[1];
        // The cast requires the reader to return the ID scalar as a String; any other type throws
        // ClassCastException here.
        final String packageId = (String) reader.readCustomType((ResponseField.CustomTypeField) $field1);
        final ResponseField $field2 = $responseFields[2];
        final Category category = reader.readObject($field2, new ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        final ResponseField $field3 = $responseFields[3];
        final Integer available = reader.readInt($field3);
        final ResponseField $field4 = $responseFields[4];
        final Integer consumed = reader.readInt($field4);
        final ResponseField $field5 = $responseFields[5];
        // Date fields are kept as the String the reader returns; nothing here parses or checks
        // their format.
        final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $field5);
        final ResponseField $field6 = $responseFields[6];
        final String createdBy = reader.readString($field6);
        final ResponseField $field7 = $responseFields[7];
        final String expirationDate = (String) reader.readCustomType((ResponseField.CustomTypeField) $field7);
        final ResponseField $field8 = $responseFields[8];
        final Boolean deleted = reader.readBoolean($field8);
        return new Bump(__typename, packageId, category, available, consumed, createdAt, createdBy, expirationDate, deleted);
      }
    }
  }

  /**
   * Category of a bump. id and name are required, and parentId may be null.
   */
  public static class Category {
    /**
     * Index order is shared with marshaller() and Mapper.map(): 0 is __typename, 1 id, 2 parentId,
     * 3 name. Only parentId is optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("parentId", "parentId", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String parentId;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Category(String __typename, String id, String parentId,
        String name) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.parentId = parentId;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String parentId() {
      return this.parentId;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          // parentId may be null and is passed to writeString as is.
          writer.writeString($responseFields[2], parentId);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Category{")
          .append("__typename=").append(__typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("parentId=").append(parentId).append(", ")
          .append("name=").append(name)
          .append("}")
          .toString();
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
        // parentId is the only field that needs the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId))
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme over four fields; a null parentId contributes 0 to the XOR step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (parentId == null) ? 0 : parentId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        // Reads the four strings in $responseFields order. The constructor then rejects a missing
        // __typename, id or name.
        final ResponseField $field = $responseFields[0];
        final String __typename = reader.readString($field);
        final ResponseField $field1 = $responseFields[1];
        final String id = reader.readString($field1);
        final ResponseField $field2 = $responseFields[2];
        final String parentId = reader.readString($field2);
        final ResponseField $field3 = $responseFields[3];
        final String name = reader.readString($field3);
        return new Category(__typename, id, parentId, name);
      }
    }
  }

  /**
   * Holds the query arguments and derives from them both the value map and the marshalled input
   * sent with the request.
   */
  public static final class Variables extends Operation.Variables {
    public final String userId;

    public final Input<String> categoryId;

    public final Input<Boolean> excludeDeleted;

    public final Input<Boolean> excludeExpired;

    public final Input<Boolean> excludeConsumed;

    public final Input<String> from;

    public final Input<Integer> limit;

    /**
     * Insertion-ordered, so userId comes first and the set optional arguments follow in
     * declaration order. Transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String userId, Input<String> categoryId,
        Input<Boolean> excludeDeleted, Input<Boolean> excludeExpired,
        Input<Boolean> excludeConsumed, Input<String> from,
        Input<Integer> limit) {
      this.userId = userId;
      this.categoryId = categoryId;
      this.excludeDeleted = excludeDeleted;
      this.excludeExpired = excludeExpired;
      this.excludeConsumed = excludeConsumed;
      this.from = from;
      this.limit = limit;
      // userId is always added, and this constructor does not null-check it.
      this.valueMap.put("userId", userId);
      // An argument enters the map only when its Input is defined. For example, userId "u1" with
      // only limit set to 20 gives {userId=u1, limit=20}; the absent inputs add no keys.
      if (categoryId.defined) {
        this.valueMap.put("categoryId", categoryId.value);
      }
      if (excludeDeleted.defined) {
        this.valueMap.put("excludeDeleted", excludeDeleted.value);
      }
      if (excludeExpired.defined) {
        this.valueMap.put("excludeExpired", excludeExpired.value);
      }
      if (excludeConsumed.defined) {
        this.valueMap.put("excludeConsumed", excludeConsumed.value);
      }
      if (from.defined) {
        this.valueMap.put("from", from.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public String userId() {
      return userId;
    }

    public Input<String> categoryId() {
      return categoryId;
    }

    public Input<Boolean> excludeDeleted() {
      return excludeDeleted;
    }

    public Input<Boolean> excludeExpired() {
      return excludeExpired;
    }

    public Input<Boolean> excludeConsumed() {
      return excludeConsumed;
    }

    public Input<String> from() {
      return from;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of valueMap, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the value map: userId is always written, and each optional argument only when
          // defined, under the same key names. Each cast matches the type declared for that Input.
          writer.writeString("userId", userId);
          if (categoryId.defined) {
            writer.writeString("categoryId", (String) categoryId.value);
          }
          if (excludeDeleted.defined) {
            writer.writeBoolean("excludeDeleted", (Boolean) excludeDeleted.value);
          }
          if (excludeExpired.defined) {
            writer.writeBoolean("excludeExpired", (Boolean) excludeExpired.value);
          }
          if (excludeConsumed.defined) {
            writer.writeBoolean("excludeConsumed", (Boolean) excludeConsumed.value);
          }
          if (from.defined) {
            writer.writeString("from", (String) from.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", (Integer) limit.value);
          }
        }
      };
    }
  }
}
