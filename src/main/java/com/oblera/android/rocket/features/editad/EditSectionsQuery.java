/*
 * Describes the EditSections GraphQL query for the Apollo client: the query text, its one
 * categoryId variable, and the model classes that a response is read into. When a response is
 * read, Data.Mapper walks it through nested mappers in the order EditSection, EditField, then
 * Value and Validation. Each mapper reads fields in the order of its class's $responseFields array
 * and passes them to a constructor that rejects null for the non-nullable ones. Each model's
 * marshaller writes the same fields back by the same array indexes, so those indexes tie reading,
 * writing and the query text together. Every model caches its toString and hashCode after the
 * first call.
 */
package com.oblera.android.rocket.features.editad;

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

import com.oblera.android.rocket.features.editad.type.FieldType;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EditSectionsQuery implements Query<EditSectionsQuery.Data, EditSectionsQuery.Data, EditSectionsQuery.Variables> {

  /**
   * Returned as is by operationId(), so the client can name this operation by id instead of by its
   * full text.
   */
  public static final String OPERATION_ID = "f3d96fcfa40ef442a77ad7ef6c68ede2582698a5ca8fa11d685e138c25d077f8";

  // whitespace runs in the query text are collapsed to single spaces
  public static final String QUERY_DOCUMENT = ("query EditSections($categoryId: String!) {\n"
      + "  editSections(platform: Android, contextData: {categoryId: $categoryId}) {\n"
      + "    __typename\n"
      + "    editFields {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      adProperty\n"
      + "      adPropertyKey\n"
      + "      entryType\n"
      + "      editable\n"
      + "      parentId\n"
      + "      optional\n"
      + "      placeholder\n"
      + "      values {\n"
      + "        __typename\n"
      + "        name\n"
      + "        value\n"
      + "        parentValue\n"
      + "      }\n"
      + "      validation {\n"
      + "        __typename\n"
      + "        validationRule\n"
      + "        maxLength\n"
      + "        errorMessage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * The name must match the operation name declared in QUERY_DOCUMENT ("query EditSections").
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EditSections";
    }
  };

  /**
   * Set once in the constructor and returned by variables(), so every request built from this
   * instance sends the same categoryId.
   */
  public final EditSectionsQuery.Variables variables;

  /**
   * categoryId is passed to Utils.checkNotNull before Variables is built. Builder.build() does the same before
   * calling here.
   */
  public EditSectionsQuery(String categoryId) {
    Utils.checkNotNull(categoryId, "categoryId == null");
    variables = new EditSectionsQuery.Variables(categoryId);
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
  public EditSectionsQuery.Data wrapData(EditSectionsQuery.Data data) {
    return data;
  }

  @Override
  public EditSectionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Builds a new Data.Mapper on each call. Constructing it also builds the whole chain of nested
    // mappers (EditSection, EditField, Value, Validation), which is then reused for every list
    // item in that response.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the one required variable. categoryId can be set any number of times,
   * and only the last value counts; build() fails if it was never set or was set to null.
   */
  public static final class Builder {
    public String categoryId;

    public Builder categoryId(String categoryId) {
      this.categoryId = categoryId;
      return this;
    }

    public EditSectionsQuery build() {
      Utils.checkNotNull(categoryId, "categoryId == null");
      return new EditSectionsQuery(categoryId);
    }
  }

  /**
   * Holds the query's variables in two forms: valueMap for lookups by name, and marshaller() for
   * writing them out. Both use the key "categoryId", which must equal the $categoryId variable in
   * QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    public final String categoryId;
    /**
     * LinkedHashMap keeps insertion order, so any iteration over valueMap() lists variables in the
     * order they were put. The field is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String categoryId) {
      this.categoryId = categoryId;
      // This key must equal the variableName in Data's static argument map, so the reference to
      // the variable can be resolved when the request is built.
      this.valueMap.put("categoryId", categoryId);
    }

    public String categoryId() {
      return categoryId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables. Changes made to
      // valueMap inside this class would still show through the view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same single value that valueMap holds, under the same name. Adding a
          // variable means updating both the constructor's valueMap.put and this method.
          writer.writeString("categoryId", categoryId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the single root field editSections. The mapper and the marshaller both address it as
     * index 0.
     */
    public static final ResponseField[] $responseFields;

    // arguments of editSections: the platform and the categoryId variable inside contextData
    static {
      // Sized for the two arguments that editSections takes: the fixed "platform" and the nested
      // "contextData".
      Map<String, Object> arguments = new HashMap<>(2);
      arguments.put("platform", "Android");
      Map<String, Object> contextData = new HashMap<>(1);
      // A map with kind "Variable" describes a reference to an operation variable, not a literal
      // string. Here it points at categoryId, which is filled in from Variables at request time.
      Map<String, Object> categoryIdVariable = new HashMap<>(2);
      categoryIdVariable.put("kind", "Variable");
      categoryIdVariable.put("variableName", "categoryId");
      contextData.put("categoryId", Collections.unmodifiableMap(categoryIdVariable));
      arguments.put("contextData", Collections.unmodifiableMap(contextData));
      // The arguments repeat what QUERY_DOCUMENT passes to editSections, with Android written as a
      // plain string. The false flag marks the list as non-nullable, which matches the null check
      // in Data's constructor.
      $responseFields = new ResponseField[] {
        ResponseField.forList("editSections", "editSections", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Non-null, as the constructor checks. The list itself is stored as given, not copied.
     */
    public final List<EditSection> editSections;

    /**
     * Built from the fields on the first toString() call and reused afterwards. Because of
     * volatile, a string built by one thread is seen by the others; two threads may both build it,
     * but they produce equal strings.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both fields are volatile, a thread that reads true here
     * also sees the hash that was stored before it.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<EditSection> editSections) {
      Utils.checkNotNull(editSections, "editSections == null");
      this.editSections = editSections;
    }

    public List<EditSection> editSections() {
      return this.editSections;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each section is written as a nested object through that section's own marshaller, so
          // the output keeps the same structure that the mapper reads.
          writer.writeList($responseFields[0], editSections, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator it = items.iterator(); it.hasNext();) {
                listItemWriter.writeObject(((EditSection) it.next()).marshaller());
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
          + "editSections=" + editSections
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
        // Two Data objects are equal when their section lists are equal element by element, which
        // relies on EditSection.equals.
        return this.editSections.equals(that.editSections);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before XOR-ing in each field. For an empty section
        // list, whose List hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= editSections.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One EditSection.Mapper is shared by all items in the list. This works because the mappers
       * keep no state between map calls.
       */
      public final EditSection.Mapper editSectionFieldMapper = new EditSection.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ResponseField field0 = $responseFields[0];
        // Reads each element of the editSections array as an object and hands it to
        // editSectionFieldMapper.
        List<EditSection> editSections = reader.readList(field0, new ResponseReader.ListReader<EditSection>() {
          @Override
          public EditSection read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EditSection>() {
              @Override
              public EditSection read(ResponseReader reader) {
                return editSectionFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reader yields a null list, Data's constructor fails on its null check instead of
        // producing a Data with no sections.
        return new Data(editSections);
      }
    }
  }

  public static class EditSection {
    /**
     * Index 0 is __typename and index 1 is editFields. The marshaller and the Mapper both rely on
     * these positions, so any reordering must be made in all three places.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("editFields", "editFields", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<EditField> editFields;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are non-nullable in $responseFields, so each one is checked before it is stored.
     */
    public EditSection(String __typename, List<EditField> editFields) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(editFields, "editFields == null");
      this.editFields = editFields;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<EditField> editFields() {
      return this.editFields;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each EditField is written as a nested object through its own marshaller, mirroring how
          // Mapper reads them.
          writer.writeList($responseFields[1], editFields, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator it = items.iterator(); it.hasNext();) {
                listItemWriter.writeObject(((EditField) it.next()).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EditSection{"
          + "__typename=" + __typename + ", "
          + "editFields=" + editFields
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditSection) {
        EditSection that = (EditSection) o;
        // Compares __typename first and then the field lists element by element; neither can be
        // null, because the constructor checked both.
        return this.__typename.equals(that.__typename)
         && this.editFields.equals(that.editFields);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as Data.hashCode: for each field in declaration order, multiply by 1000003
        // and XOR in that field's hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= editFields.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EditSection> {
      /**
       * Shared by every element of editFields. Constructing it also builds the Value and
       * Validation mappers that each EditField needs.
       */
      public final EditField.Mapper editFieldFieldMapper = new EditField.Mapper();

      @Override
      public EditSection map(ResponseReader reader) {
        final ResponseField field0 = $responseFields[0];
        // Fields are read in array order, and the values then go into the constructor, which
        // rejects a missing __typename or editFields.
        String __typename = reader.readString(field0);
        final ResponseField field1 = $responseFields[1];
        List<EditField> editFields = reader.readList(field1, new ResponseReader.ListReader<EditField>() {
          @Override
          public EditField read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EditField>() {
              @Override
              public EditField read(ResponseReader reader) {
                return editFieldFieldMapper.map(reader);
              }
            });
          }
        });
        return new EditSection(__typename, editFields);
      }
    }
  }

  public static class EditField {
    /**
     * Twelve fields, indexed 0 to 11 in the order of the query's editFields selection. Entries
     * flagged true (id, adPropertyKey, parentId, optional, placeholder) may be null; the rest may
     * not.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("adProperty", "adProperty", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("adPropertyKey", "adPropertyKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("entryType", "entryType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("editable", "editable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parentId", "parentId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("optional", "optional", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("placeholder", "placeholder", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("values", "values", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("validation", "validation", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    /**
     * Deprecated but still non-nullable: the constructor requires it, and equals and hashCode use
     * it without null guards.
     */
    @Deprecated
    public final String adProperty;

    @Deprecated
    public final String adPropertyKey;

    /**
     * Stored as the FieldType enum. It is written back through rawValue(), so the same string goes
     * out as came in.
     */
    public final FieldType entryType;

    /**
     * Primitive because the field is non-nullable. The nullable optional field below uses the
     * Boolean wrapper instead, so that null can be kept.
     */
    public final boolean editable;

    public final String parentId;

    /**
     * Null means the response gave no value for optional. Callers must handle null separately from
     * false.
     */
    public final Boolean optional;

    public final String placeholder;

    /**
     * Non-null, though it may be empty; each element is mapped by Value.Mapper.
     */
    public final List<Value> values;

    /**
     * A single object, not a list, and non-nullable, so every EditField carries a Validation even
     * when all of that Validation's own fields are null.
     */
    public final Validation validation;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only id, adPropertyKey, parentId, optional and placeholder are flagged nullable in
     * $responseFields. They are exactly the values stored here without being passed to Utils.checkNotNull.
     */
    public EditField(String __typename, String id, String title, @Deprecated String adProperty, @Deprecated String adPropertyKey, FieldType entryType, boolean editable, String parentId, Boolean optional, String placeholder, List<Value> values, Validation validation) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      Utils.checkNotNull(title, "title == null");
      this.title = title;
      Utils.checkNotNull(adProperty, "adProperty == null");
      this.adProperty = adProperty;
      this.adPropertyKey = adPropertyKey;
      Utils.checkNotNull(entryType, "entryType == null");
      this.entryType = entryType;
      this.editable = editable;
      this.parentId = parentId;
      this.optional = optional;
      this.placeholder = placeholder;
      Utils.checkNotNull(values, "values == null");
      this.values = values;
      Utils.checkNotNull(validation, "validation == null");
      this.validation = validation;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    @Deprecated
    public String adProperty() {
      return this.adProperty;
    }

    @Deprecated
    public String adPropertyKey() {
      return this.adPropertyKey;
    }

    public FieldType entryType() {
      return this.entryType;
    }

    public boolean editable() {
      return this.editable;
    }

    public String parentId() {
      return this.parentId;
    }

    public Boolean optional() {
      return this.optional;
    }

    public String placeholder() {
      return this.placeholder;
    }

    public List<Value> values() {
      return this.values;
    }

    public Validation validation() {
      return this.validation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], adProperty);
          writer.writeString($responseFields[4], adPropertyKey);
          // The enum goes back to its raw string. entryType is never null here, because the
          // constructor checked it.
          writer.writeString($responseFields[5], entryType.rawValue());
          writer.writeBoolean($responseFields[6], editable);
          writer.writeString($responseFields[7], parentId);
          // optional may be null, and the writer receives the boxed value as it is.
          writer.writeBoolean($responseFields[8], optional);
          writer.writeString($responseFields[9], placeholder);
          writer.writeList($responseFields[10], values, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Iterator it = items.iterator(); it.hasNext();) {
                listItemWriter.writeObject(((Value) it.next()).marshaller());
              }
            }
          });
          // Written as one nested object, unlike values, which is a list of objects.
          writer.writeObject($responseFields[11], validation.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EditField{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "adProperty=" + adProperty + ", "
          + "adPropertyKey=" + adPropertyKey + ", "
          + "entryType=" + entryType + ", "
          + "editable=" + editable + ", "
          + "parentId=" + parentId + ", "
          + "optional=" + optional + ", "
          + "placeholder=" + placeholder + ", "
          + "values=" + values + ", "
          + "validation=" + validation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EditField) {
        EditField that = (EditField) o;
        // Non-nullable fields are compared directly. The five nullable ones use a guard so that
        // null equals null and does not throw.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.title.equals(that.title)
         && this.adProperty.equals(that.adProperty)
         && ((this.adPropertyKey == null) ? (that.adPropertyKey == null) : this.adPropertyKey.equals(that.adPropertyKey))
         && this.entryType.equals(that.entryType)
         && this.editable == that.editable
         && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId))
         && ((this.optional == null) ? (that.optional == null) : this.optional.equals(that.optional))
         && ((this.placeholder == null) ? (that.placeholder == null) : this.placeholder.equals(that.placeholder))
         && this.values.equals(that.values)
         && this.validation.equals(that.validation);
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
        // Nullable fields add 0 when they are null, which matches equals treating two nulls as
        // equal.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= adProperty.hashCode();
        h *= 1000003;
        h ^= (adPropertyKey == null) ? 0 : adPropertyKey.hashCode();
        h *= 1000003;
        h ^= entryType.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so editable changes the hash by one
        // of these two values.
        h ^= Boolean.valueOf(editable).hashCode();
        h *= 1000003;
        h ^= (parentId == null) ? 0 : parentId.hashCode();
        h *= 1000003;
        h ^= (optional == null) ? 0 : optional.hashCode();
        h *= 1000003;
        h ^= (placeholder== null) ? 0 : placeholder.hashCode();
        h *= 1000003;
        h ^= values.hashCode();
        h *= 1000003;
        h ^= validation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EditField> {
      /**
       * Both nested mappers are created once per EditField.Mapper and reused for every field in
       * the editFields list.
       */
      public final Value.Mapper valueFieldMapper = new Value.Mapper();

      public final Validation.Mapper validationFieldMapper = new Validation.Mapper();

      @Override
      public EditField map(ResponseReader reader) {
        final ResponseField field0 = $responseFields[0];
        String __typename = reader.readString(field0);
        final ResponseField field1 = $responseFields[1];
        String id = reader.readString(field1);
        final ResponseField field2 = $responseFields[2];
        String title = reader.readString(field2);
        final ResponseField field3 = $responseFields[3];
        String adProperty = reader.readString(field3);
        final ResponseField field4 = $responseFields[4];
        String adPropertyKey = reader.readString(field4);
        final ResponseField field5 = $responseFields[5];
        String entryTypeStr = reader.readString(field5);
        // A missing entryType string becomes null, and EditField's constructor then rejects it. A
        // present string is converted through FieldType.safeValueOf.
        FieldType entryType = entryTypeStr != null ? FieldType.safeValueOf(entryTypeStr) : null;
        final ResponseField field6 = $responseFields[6];
        // The value is unboxed into a primitive boolean, so a null editable would throw a
        // NullPointerException here, before the constructor is reached.
        boolean editable = reader.readBoolean(field6);
        final ResponseField field7 = $responseFields[7];
        String parentId = reader.readString(field7);
        final ResponseField field8 = $responseFields[8];
        // Kept boxed so that a missing optional stays null instead of throwing.
        Boolean optional = reader.readBoolean(field8);
        final ResponseField field9 = $responseFields[9];
        String placeholder = reader.readString(field9);
        final ResponseField field10 = $responseFields[10];
        List<Value> values = reader.readList(field10, new ResponseReader.ListReader<Value>() {
          @Override
          public Value read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Value>() {
              @Override
              public Value read(ResponseReader reader) {
                return valueFieldMapper.map(reader);
              }
            });
          }
        });
        final ResponseField field11 = $responseFields[11];
        // Reads validation as one nested object through validationFieldMapper. A null result fails
        // the constructor's check.
        Validation validation = reader.readObject(field11, new ResponseReader.ObjectReader<Validation>() {
          @Override
          public Validation read(ResponseReader reader) {
            return validationFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order, which matches the $responseFields
        // indexes 0 to 11.
        return new EditField(__typename, id, title, adProperty, adPropertyKey, entryType, editable, parentId, optional, placeholder, values, validation);
      }
    }
  }

  public static class Value {
    /**
     * Only __typename and name are required; value and parentValue may be null, and the
     * constructor, equals and hashCode follow the same split.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parentValue", "parentValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String value;

    public final String parentValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or name. value and parentValue are stored even when null.
     */
    public Value(String __typename, String name, String value, String parentValue) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(name, "name == null");
      this.name = name;
      this.value = value;
      this.parentValue = parentValue;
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

    public String parentValue() {
      return this.parentValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // value and parentValue may be null, and they are passed to the writer unchanged.
          writer.writeString($responseFields[2], value);
          writer.writeString($responseFields[3], parentValue);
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
          + "parentValue=" + parentValue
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
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.parentValue == null) ? (that.parentValue == null) : this.parentValue.equals(that.parentValue));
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
        h ^= name.hashCode();
        h *= 1000003;
        // A null value adds 0 to the hash, consistent with equals treating two nulls as equal.
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (parentValue == null) ? 0 : parentValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Value> {
      @Override
      public Value map(ResponseReader reader) {
        final ResponseField field0 = $responseFields[0];
        String __typename = reader.readString(field0);
        final ResponseField field1 = $responseFields[1];
        String name = reader.readString(field1);
        final ResponseField field2 = $responseFields[2];
        String value = reader.readString(field2);
        final ResponseField field3 = $responseFields[3];
        String parentValue = reader.readString(field3);
        return new Value(__typename, name, value, parentValue);
      }
    }
  }

  public static class Validation {
    /**
     * Only __typename is required. validationRule, maxLength and errorMessage may each be null, so
     * a rule-free Validation is still valid.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("validationRule", "validationRule", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("maxLength", "maxLength", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("errorMessage", "errorMessage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String validationRule;

    /**
     * Boxed Integer, so that a missing maxLength can be null instead of a default such as 0.
     */
    public final Integer maxLength;

    public final String errorMessage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; the three other values are stored even when null.
     */
    public Validation(String __typename, String validationRule, Integer maxLength, String errorMessage) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.validationRule = validationRule;
      this.maxLength = maxLength;
      this.errorMessage = errorMessage;
    }

    public String __typename() {
      return this.__typename;
    }

    public String validationRule() {
      return this.validationRule;
    }

    public Integer maxLength() {
      return this.maxLength;
    }

    public String errorMessage() {
      return this.errorMessage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], validationRule);
          // maxLength goes to the writer as a possibly null Integer, keeping a missing length
          // missing.
          writer.writeInt($responseFields[2], maxLength);
          writer.writeString($responseFields[3], errorMessage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Validation{"
          + "__typename=" + __typename + ", "
          + "validationRule=" + validationRule + ", "
          + "maxLength=" + maxLength + ", "
          + "errorMessage=" + errorMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Validation) {
        Validation that = (Validation) o;
        return this.__typename.equals(that.__typename)
         && ((this.validationRule == null) ? (that.validationRule == null) : this.validationRule.equals(that.validationRule))
         && ((this.maxLength == null) ? (that.maxLength == null) : this.maxLength.equals(that.maxLength))
         && ((this.errorMessage == null) ? (that.errorMessage == null) : this.errorMessage.equals(that.errorMessage));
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
        h ^= (validationRule == null) ? 0 : validationRule.hashCode();
        h *= 1000003;
        // A null maxLength adds 0, while a present one adds its int value, since that is how
        // Integer.hashCode works.
        h ^= (maxLength == null) ? 0 : maxLength.hashCode();
        h *= 1000003;
        h ^= (errorMessage == null) ? 0 : errorMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Validation> {
      @Override
      public Validation map(ResponseReader reader) {
        final ResponseField field0 = $responseFields[0];
        String __typename = reader.readString(field0);
        final ResponseField field1 = $responseFields[1];
        String validationRule = reader.readString(field1);
        final ResponseField field2 = $responseFields[2];
        // Kept as Integer so that null survives; unboxing it here would throw when maxLength is
        // absent.
        Integer maxLength = reader.readInt(field2);
        final ResponseField field3 = $responseFields[3];
        String errorMessage = reader.readString(field3);
        // All four values pass straight to the constructor, which fails only when __typename is
        // null.
        return new Validation(__typename, validationRule, maxLength, errorMessage);
      }
    }
  }
}
