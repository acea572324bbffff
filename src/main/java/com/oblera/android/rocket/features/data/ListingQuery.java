/*
 * Fetches one listing by its uuid through a GraphQL query and turns the response into value
 * objects with final fields. Optional width and height arguments size the listing images and the
 * seller avatar. ListingQuery holds the query text, an operation id and a Variables object, built
 * directly or through Builder; the Apollo runtime sends those variables and then asks
 * responseFieldMapper for a Data.Mapper to read the reply. Data.Mapper reads the top-level listing
 * and hands each nested object or list to the mapper of the matching nested class, down to
 * Coordinate, Metadatum and SubdivisionLevel2. Each response class has a static $responseFields
 * table whose indices its marshaller (writing the object out) and its Mapper (reading it in)
 * share. Each response class also caches its toString text and hash code after first use.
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

import com.oblera.android.rocket.features.data.type.CustomType;
import com.oblera.android.rocket.features.data.type.State;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * Variables built in the constructor are the only per-instance state, and no method here replaces
 * them.
 */
public final class ListingQuery implements Query<ListingQuery.Data, ListingQuery.Data, ListingQuery.Variables> {
    /**
     * Returned as-is by operationId(). It is a fixed string and is not worked out from
     * QUERY_DOCUMENT at run time, so editing the query text does not change this value.
     */
    public static final String OPERATION_ID = "7ff5e7a51b9cf5ee22171714e356e5686eb0954994e302e9d40deb1c909c3750";

    /**
     * The selection here has to agree with the $responseFields tables below. The alias category:
     * rktCategory is why Listing index 8 has response name category and field name rktCategory,
     * and the images and avatar arguments match the variable maps built in the static blocks. The
     * trailing replaceAll turns each whitespace character plus any spaces after it into one space,
     * so a line break followed by four spaces of indent becomes a single space and the sent text
     * is one line.
     */
    public static final String QUERY_DOCUMENT = "query Listing($uuid: String!, $image_width: Int, $image_height: Int, $avatar_width: Int, $avatar_height: Int) {\n  listing(uuid: $uuid) {\n    __typename\n    uuid\n    description\n    title\n    createdAt\n    updatedAt\n    price\n    currency\n    category: rktCategory {\n      __typename\n      id\n    }\n    source\n    metadata {\n      __typename\n      key\n      label\n      displayValue\n    }\n    similarAds {\n      __typename\n      items {\n        __typename\n        uuid\n        title\n        price\n        currency\n        images {\n          __typename\n          url\n        }\n      }\n    }\n    user {\n      __typename\n      uuid\n      displayName\n      memberSince\n      contactPhone {\n        __typename\n        e164\n      }\n      avatar(width: $avatar_width, height: $avatar_height) {\n        __typename\n        url\n      }\n    }\n    images(width: $image_width, height: $image_height) {\n      __typename\n      url\n    }\n    location {\n      __typename\n      subdivisionId\n      lat\n      lon\n      postcode\n      sector\n      subdivisionLevel1 {\n        __typename\n        id\n        name\n        subdivisionLevel2 {\n          __typename\n          id\n          name\n        }\n      }\n    }\n    state\n    locationWithPolygon {\n      __typename\n      name\n      coordinates {\n        __typename\n        lat\n        lon\n      }\n    }\n  }\n}"
            .replaceAll("\\s *", " ");

    /**
     * One shared anonymous instance whose name() gives the operation name written after the query
     * keyword in QUERY_DOCUMENT. name() on any ListingQuery returns this same object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "Listing";
        }
    };

    /**
     * Set once by the constructor. It holds the typed variable values and the ordered map the
     * runtime sends with the request.
     */
    public final Variables variables;

    /**
     * Only the Input wrappers are null-checked here, not the integers inside them. Pass
     * Input.absent() to leave a size out of the request. uuid must be non-null because the query
     * declares it as String!. All five checks run before Variables is built, so a null argument
     * fails with a message naming that argument and no Variables object is created.
     */
    public ListingQuery(String uuid, Input<Integer> image_width, Input<Integer> image_height, Input<Integer> avatar_width, Input<Integer> avatar_height) {
        Utils.checkNotNull((Object) uuid, (Object) "uuid == null");
        Utils.checkNotNull((Object) image_width, (Object) "image_width == null");
        Utils.checkNotNull((Object) image_height, (Object) "image_height == null");
        Utils.checkNotNull((Object) avatar_width, (Object) "avatar_width == null");
        Utils.checkNotNull((Object) avatar_height, (Object) "avatar_height == null");
        this.variables = new Variables(uuid, image_width, image_height, avatar_width, avatar_height);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the same object because the data type and the wrapped type are both Data.
     */
    @Override
    public ListingQuery.Data wrapData(ListingQuery.Data data) {
        return data;
    }

    /**
     * Returns a fresh Data.Mapper on each call. Its field initializers create Listing.Mapper,
     * which in turn creates the mappers of every nested class, so one call builds the whole mapper
     * tree.
     */
    @Override
    public ResponseFieldMapper<ListingQuery.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public ListingQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Entry point for the fluent form. Builder starts every size as absent and leaves uuid null
     * until it is set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the five operation variables in two forms: typed fields for callers and valueMap for
     * the runtime. The constructor fills both from the same arguments, and no method here changes
     * either one afterwards.
     */
    public static final class Variables extends Operation.Variables {
        public final String uuid;

        public final Input<Integer> image_width;

        public final Input<Integer> image_height;

        public final Input<Integer> avatar_width;

        public final Input<Integer> avatar_height;

        /**
         * LinkedHashMap keeps insertion order, so iteration yields uuid first and then whichever
         * size variables were defined, in declaration order. transient keeps the map out of Java
         * serialization of this object.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * An absent Input leaves its key out of valueMap entirely. A defined Input adds its key
         * even when the value inside is null. For example, with image_width defined as 300 and the
         * other sizes absent, the map holds only uuid and image_width=300.
         */
        public Variables(String uuid, Input<Integer> image_width, Input<Integer> image_height, Input<Integer> avatar_width, Input<Integer> avatar_height) {
            this.uuid = uuid;
            this.image_width = image_width;
            this.image_height = image_height;
            this.avatar_width = avatar_width;
            this.avatar_height = avatar_height;
            // uuid is put with no defined test because it is a plain String rather than an Input,
            // and the query requires it.
            this.valueMap.put("uuid", uuid);
            // defined tells "not given" apart from "given as null". Only "not given" skips the
            // key, so an explicit null still reaches the map.
            if (image_width.defined) {
              this.valueMap.put("image_width", image_width.value);
            }
            if (image_height.defined) {
              this.valueMap.put("image_height", image_height.value);
            }
            if (avatar_width.defined) {
              this.valueMap.put("avatar_width", avatar_width.value);
            }
            if (avatar_height.defined) {
              this.valueMap.put("avatar_height", avatar_height.value);
            }
        }

        public String uuid() {
            return uuid;
        }

        public Input<Integer> image_width() {
            return image_width;
        }

        public Input<Integer> image_height() {
            return image_height;
        }

        public Input<Integer> avatar_width() {
            return avatar_width;
        }

        public Input<Integer> avatar_height() {
            return avatar_height;
        }

        /**
         * Hands out a read-only view rather than the map itself, so callers of this method cannot
         * add or remove variables. The view still shows the backing map as it is.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Writes the same keys as valueMap, under the same defined tests, but through the typed
         * InputFieldWriter calls. When a variable is added, both this method and the constructor
         * need the new key, or the map and the written variables will disagree.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A Variables created by ListingQuery already has a non-null uuid. A Variables
                    // constructed directly gets no such check from this class.
                    writer.writeString("uuid", uuid);
                    // image_width.value can be null when the Input was defined with null. In that
                    // case writeInt is called with a null value instead of the key being skipped.
                    if (image_width.defined) {
                        writer.writeInt("image_width", image_width.value);
                    }
                    if (image_height.defined) {
                        writer.writeInt("image_height", image_height.value);
                    }
                    if (avatar_width.defined) {
                        writer.writeInt("avatar_width", avatar_width.value);
                    }
                    if (avatar_height.defined) {
                        writer.writeInt("avatar_height", avatar_height.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the response. It holds one listing, which is null when the response gives null for
     * that field.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry, index 0, shared by the marshaller and the Mapper. It is filled in the static
         * block below because its argument map has to be built first.
         */
        public static final ResponseField[] $responseFields;

        static {
            // The listing field takes the uuid query variable as its argument.
            Map<String, Object> listingArguments = new HashMap<>(1);
            // The inner map marks the argument as a reference to the query variable uuid (kind
            // Variable) rather than a literal value. It is wrapped as unmodifiable before being
            // stored in the arguments map.
            Map<String, Object> uuidArgument = new HashMap<>(2);
            uuidArgument.put("kind", "Variable");
            uuidArgument.put("variableName", "uuid");
            listingArguments.put("uuid", Collections.unmodifiableMap(uuidArgument));
            // optional true matches the Data constructor, which stores a null listing without a
            // check.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("listing", "listing", Collections.unmodifiableMap(listingArguments), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        /**
         * Nullable. The marshaller, equals and hashCode each test it for null before calling into
         * it.
         */
        public final Listing listing;

        /**
         * Holds the toString text, null until the first call. volatile lets other threads see a
         * finished string once one thread has stored it.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * $hashCode counts only once this flag is true. hashCode stores the value before setting
         * the flag, so by volatile ordering a thread that reads the flag as true also reads the
         * stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(Listing listing) {
            this.listing = listing;
        }

        public Listing listing() {
            return listing;
        }

        /**
         * Passes null instead of a marshaller when listing is null, which avoids calling
         * marshaller() on a null reference.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], listing != null ? listing.marshaller() : null);
                }
            };
        }

        /**
         * Builds the text once and reuses it. A null listing prints as listing=null because string
         * concatenation turns null into the word null.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "listing=" + listing
                        + "}";
            }
            return $toString;
        }

        /**
         * Two Data objects are equal when both listings are null, or when the listings are equal
         * by Listing.equals. Any object that is not a Data gives false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.listing == null) ? (that.listing == null) : this.listing.equals(that.listing));
            }
            return false;
        }

        /**
         * Starts from 1, multiplies by 1000003 and XORs in the listing hash. With a null listing
         * the result is exactly 1000003. The nested classes repeat this multiply-then-XOR round
         * once per field, in field order.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (listing == null) ? 0 : listing.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one Listing.Mapper for its whole life and reuses it on every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Listing.Mapper listingFieldMapper = new Listing.Mapper();

            /**
             * The ObjectReader runs only when the listing field holds an object. For a null field
             * readObject returns null, and Data is built with a null listing.
             */
            @Override
            public Data map(ResponseReader reader) {
                final Listing listing = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Listing>() {
                    @Override
                    public Listing read(ResponseReader reader) {
                        return listingFieldMapper.map(reader);
                    }
                });
                return new Data(listing);
            }
        }
    }

    /**
     * Fields with optional false in $responseFields are the ones the constructor passes to Utils.checkNotNull.
     * category, similarAds, location, state and locationWithPolygon are optional and may be null.
     */
    public static class Listing {
        /**
         * Seventeen entries, indices 0 to 16, in the same order as the constructor parameters. The
         * marshaller and the Mapper both refer to them by number, so inserting an entry shifts
         * every later index in both places.
         */
        public static final ResponseField[] $responseFields;

        static {
            // The images field takes the image size query variables as its arguments.
            Map<String, Object> imagesArguments = new HashMap<>(2);
            // Both image size arguments point at query variables by name. When a size was absent
            // in Variables, that variable is simply missing from the map sent with the request.
            Map<String, Object> widthArgument = new HashMap<>(2);
            widthArgument.put("kind", "Variable");
            widthArgument.put("variableName", "image_width");
            imagesArguments.put("width", Collections.unmodifiableMap(widthArgument));
            Map<String, Object> heightArgument = new HashMap<>(2);
            heightArgument.put("kind", "Variable");
            heightArgument.put("variableName", "image_height");
            imagesArguments.put("height", Collections.unmodifiableMap(heightArgument));
            // uuid, createdAt, updatedAt, price and currency are made with forCustomType. They
            // therefore go through readCustomType and writeCustom rather than the plain string
            // calls, and their indices must stay CustomTypeField entries for the casts in the
            // marshaller and Mapper to succeed.
            $responseFields = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ADID, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forCustomType("updatedAt", "updatedAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forCustomType("price", "price", null, false, CustomType.MONETARYAMOUNT, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forCustomType("currency", "currency", null, false, CustomType.CURRENCY, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("category", "rktCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("source", "source", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forList("metadata", "metadata", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("similarAds", "similarAds", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forList("images", "images", Collections.unmodifiableMap(imagesArguments), false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("locationWithPolygon", "locationWithPolygon", null, true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final String __typename;

        public final String uuid;

        public final String description;

        public final String title;

        /**
         * Kept as a String. The Mapper casts the DATETIME custom value to String, and nothing in
         * this class parses it into a date.
         */
        public final String createdAt;

        public final String updatedAt;

        /**
         * The MONETARYAMOUNT value is kept as text. equals compares it as a string, so two amounts
         * that are numerically equal but written differently do not match.
         */
        public final String price;

        public final String currency;

        /**
         * Read from the aliased rktCategory field. It is null when the response gives no category.
         */
        public final Category category;

        public final String source;

        /**
         * Never null, because the constructor checks it, but it may be empty. List.equals compares
         * elements in order, so the same entries in a different order make two listings unequal.
         */
        public final List<Metadatum> metadata;

        /**
         * Optional wrapper. When it is present, its items list is required by the SimilarAds
         * constructor.
         */
        public final SimilarAds similarAds;

        /**
         * Required. The marshaller writes it without a null test because the constructor has
         * already rejected null.
         */
        public final User user;

        /**
         * Holds Image1 objects, read from the images field that takes the image size arguments.
         * Similar ad items use the separate Image class, whose field has no arguments.
         */
        public final List<Image1> images;

        public final Location location;

        /**
         * Converted from its string form by the Mapper and back to text through rawValue in the
         * marshaller. It is null when the response gives no state.
         */
        public final State state;

        public final LocationWithPolygon locationWithPolygon;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Each required value is checked just before it is stored. A null therefore fails at the
         * first such argument in parameter order, with a message naming it, and no Listing is
         * created.
         */
        public Listing(String __typename, String uuid, String description, String title, String createdAt, String updatedAt, String price, String currency, Category category, String source, List<Metadatum> metadata, SimilarAds similarAds, User user, List<Image1> images, Location location, State state, LocationWithPolygon locationWithPolygon) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) uuid, (Object) "uuid == null");
            this.uuid = uuid;
            Utils.checkNotNull((Object) description, (Object) "description == null");
            this.description = description;
            Utils.checkNotNull((Object) title, (Object) "title == null");
            this.title = title;
            Utils.checkNotNull((Object) createdAt, (Object) "createdAt == null");
            this.createdAt = createdAt;
            Utils.checkNotNull((Object) updatedAt, (Object) "updatedAt == null");
            this.updatedAt = updatedAt;
            Utils.checkNotNull((Object) price, (Object) "price == null");
            this.price = price;
            Utils.checkNotNull((Object) currency, (Object) "currency == null");
            this.currency = currency;
            this.category = category;
            Utils.checkNotNull((Object) source, (Object) "source == null");
            this.source = source;
            Utils.checkNotNull((Object) metadata, (Object) "metadata == null");
            this.metadata = metadata;
            this.similarAds = similarAds;
            Utils.checkNotNull((Object) user, (Object) "user == null");
            this.user = user;
            Utils.checkNotNull((Object) images, (Object) "images == null");
            this.images = images;
            this.location = location;
            this.state = state;
            this.locationWithPolygon = locationWithPolygon;
        }

        public String __typename() {
            return __typename;
        }

        public String uuid() {
            return uuid;
        }

        public String description() {
            return description;
        }

        public String title() {
            return title;
        }

        public String createdAt() {
            return createdAt;
        }

        public String updatedAt() {
            return updatedAt;
        }

        public String price() {
            return price;
        }

        public String currency() {
            return currency;
        }

        public Category category() {
            return category;
        }

        public String source() {
            return source;
        }

        public List<Metadatum> metadata() {
            return metadata;
        }

        public SimilarAds similarAds() {
            return similarAds;
        }

        public User user() {
            return user;
        }

        public List<Image1> images() {
            return images;
        }

        public Location location() {
            return location;
        }

        public State state() {
            return state;
        }

        public LocationWithPolygon locationWithPolygon() {
            return locationWithPolygon;
        }

        /**
         * Writes all seventeen fields in index order. The casts to CustomTypeField succeed only
         * because those indices were made with forCustomType. Optional nested objects are passed
         * as null rather than calling marshaller() on a null reference.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
                    writer.writeString($responseFields[2], description);
                    writer.writeString($responseFields[3], title);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], updatedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], price);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], currency);
                    writer.writeObject($responseFields[8], category != null ? category.marshaller() : null);
                    writer.writeString($responseFields[9], source);
                    // The list writer casts each element back to Metadatum and writes it through
                    // that element's own marshaller. Inside write, items is the list handed over
                    // by the writer, not a field.
                    writer.writeList($responseFields[10], metadata, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object $item : items) {
                                    listItemWriter.writeObject(((Metadatum) $item).marshaller());
                                }
                            }
                    });
                    writer.writeObject($responseFields[11], similarAds != null ? similarAds.marshaller() : null);
                    // No null test: user is one of the values the constructor refuses as null.
                    writer.writeObject($responseFields[12], user.marshaller());
                    // Elements are cast to Image1. Putting an Image in this list would make the
                    // cast throw ClassCastException when the list is written.
                    writer.writeList($responseFields[13], images, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object $item : items) {
                                    listItemWriter.writeObject(((Image1) $item).marshaller());
                                }
                            }
                    });
                    writer.writeObject($responseFields[14], location != null ? location.marshaller() : null);
                    // The enum goes out as its raw string, the reverse of the Mapper's safeValueOf
                    // step. A null state writes null.
                    writer.writeString($responseFields[15], state != null ? state.rawValue() : null);
                    writer.writeObject($responseFields[16], locationWithPolygon != null ? locationWithPolygon.marshaller() : null);
                }
            };
        }

        /**
         * Concatenates every field into one cached string. Nested objects add their own cached
         * toString, so the first call walks the whole object tree and later calls return the
         * stored text.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Listing{"
                        + "__typename=" + __typename + ", "
                        + "uuid=" + uuid + ", "
                        + "description=" + description + ", "
                        + "title=" + title + ", "
                        + "createdAt=" + createdAt + ", "
                        + "updatedAt=" + updatedAt + ", "
                        + "price=" + price + ", "
                        + "currency=" + currency + ", "
                        + "category=" + category + ", "
                        + "source=" + source + ", "
                        + "metadata=" + metadata + ", "
                        + "similarAds=" + similarAds + ", "
                        + "user=" + user + ", "
                        + "images=" + images + ", "
                        + "location=" + location + ", "
                        + "state=" + state + ", "
                        + "locationWithPolygon=" + locationWithPolygon
                        + "}";
            }
            return $toString;
        }

        /**
         * Required fields use a direct equals, which cannot meet null here because the constructor
         * rejects null for each of them. Optional fields use a null-aware test in which two nulls
         * count as equal. The chain stops at the first difference.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Listing) {
                Listing that = (Listing) o;
                return this.__typename.equals(that.__typename)
                        && this.uuid.equals(that.uuid)
                        && this.description.equals(that.description)
                        && this.title.equals(that.title)
                        && this.createdAt.equals(that.createdAt)
                        && this.updatedAt.equals(that.updatedAt)
                        && this.price.equals(that.price)
                        && this.currency.equals(that.currency)
                        && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
                        && this.source.equals(that.source)
                        && this.metadata.equals(that.metadata)
                        && ((this.similarAds == null) ? (that.similarAds == null) : this.similarAds.equals(that.similarAds))
                        && this.user.equals(that.user)
                        && this.images.equals(that.images)
                        && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
                        && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
                        && ((this.locationWithPolygon == null) ? (that.locationWithPolygon == null) : this.locationWithPolygon.equals(that.locationWithPolygon));
            }
            return false;
        }

        /**
         * Seventeen multiply-then-XOR rounds, one per field in declaration order. Int overflow
         * wraps around as Java int arithmetic does; for example, 1000003 times 1000003 does not
         * fit in an int and wraps to -721379959. A null optional field XORs in 0, so that round is
         * just the multiplication.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= description.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                h *= 1000003;
                h ^= updatedAt.hashCode();
                h *= 1000003;
                h ^= price.hashCode();
                h *= 1000003;
                h ^= currency.hashCode();
                h *= 1000003;
                h ^= (category == null) ? 0 : category.hashCode();
                h *= 1000003;
                h ^= source.hashCode();
                h *= 1000003;
                h ^= metadata.hashCode();
                h *= 1000003;
                h ^= (similarAds == null) ? 0 : similarAds.hashCode();
                h *= 1000003;
                h ^= user.hashCode();
                h *= 1000003;
                h ^= images.hashCode();
                h *= 1000003;
                h ^= (location == null) ? 0 : location.hashCode();
                h *= 1000003;
                h ^= (state == null) ? 0 : state.hashCode();
                h *= 1000003;
                h ^= (locationWithPolygon == null) ? 0 : locationWithPolygon.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one mapper per nested type as a field. A single Listing.Mapper therefore reuses
         * the same Metadatum and Image1 mappers for every list element and every call.
         */
        public static final class Mapper implements ResponseFieldMapper<Listing> {
            public final Category.Mapper categoryFieldMapper = new Category.Mapper();

            public final Metadatum.Mapper metadatumFieldMapper = new Metadatum.Mapper();

            public final SimilarAds.Mapper similarAdsFieldMapper = new SimilarAds.Mapper();

            public final User.Mapper userFieldMapper = new User.Mapper();

            public final Image1.Mapper image1FieldMapper = new Image1.Mapper();

            public final Location.Mapper locationFieldMapper = new Location.Mapper();

            public final LocationWithPolygon.Mapper locationWithPolygonFieldMapper = new LocationWithPolygon.Mapper();

            /**
             * Reads the fields in index order and builds the Listing only at the end. A missing
             * required value therefore shows up as a failure in the constructor after the reads,
             * unless a nested mapper has already failed on its own required fields.
             */
            @Override
            public Listing map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                // The cast expects the ADID custom value to come back as a String. Any other
                // runtime type fails here with ClassCastException. The same holds for the other
                // String casts below.
                final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String description = reader.readString($responseFields[2]);
                final String title = reader.readString($responseFields[3]);
                final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String updatedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String price = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
                final String currency = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
                // The anonymous ObjectReader only forwards to the shared categoryFieldMapper. The
                // other single-object fields below follow the same pattern.
                final Category category = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Category>() {
                    @Override
                    public Category read(ResponseReader reader) {
                        return categoryFieldMapper.map(reader);
                    }
                });
                final String source = reader.readString($responseFields[9]);
                // The ListReader is called once per list element, and each element is read as an
                // object through the shared metadatumFieldMapper. The images list at index 13 is
                // read the same way through image1FieldMapper.
                final List<Metadatum> metadata = reader.readList($responseFields[10], new ResponseReader.ListReader<Metadatum>() {
                    @Override
                    public Metadatum read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Metadatum>() {
                            @Override
                            public Metadatum read(ResponseReader reader) {
                                return metadatumFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final SimilarAds similarAds = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<SimilarAds>() {
                    @Override
                    public SimilarAds read(ResponseReader reader) {
                        return similarAdsFieldMapper.map(reader);
                    }
                });
                final User user = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                final List<Image1> images = reader.readList($responseFields[13], new ResponseReader.ListReader<Image1>() {
                    @Override
                    public Image1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Image1>() {
                            @Override
                            public Image1 read(ResponseReader reader) {
                                return image1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                final Location location = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                // state arrives as a plain string and is turned into the State enum only when
                // present, so a null never reaches safeValueOf and the field stays null.
                final String stateStr = reader.readString($responseFields[15]);
                final State state = stateStr != null ? State.safeValueOf(stateStr) : null;
                final LocationWithPolygon locationWithPolygon = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<LocationWithPolygon>() {
                    @Override
                    public LocationWithPolygon read(ResponseReader reader) {
                        return locationWithPolygonFieldMapper.map(reader);
                    }
                });
                // The arguments follow the constructor's parameter order, which is also the index
                // order of $responseFields.
                return new Listing(__typename, uuid, description, title, createdAt, updatedAt, price, currency, category, source, metadata, similarAds, user, images, location, state, locationWithPolygon);
            }
        }
    }

    /**
     * Category of the listing, read from the rktCategory field under the category alias. The
     * object itself is optional on Listing, but both of its fields are required when it is
     * present.
     */
    public static class Category {
        /**
         * Index 0 is __typename and index 1 is id. Both are optional false, matching the two
         * constructor checks.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String id;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Fails on a null __typename or id, naming the argument in the message.
         */
        public Category(String __typename, String id) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) id, (Object) "id == null");
            this.id = id;
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        /**
         * Both values are plain strings, written in index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                }
            };
        }

        /**
         * With id 7, for example, the text reads Category{__typename=..., id=7}. It is built on
         * first use and returned unchanged afterwards.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Category{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares both fields. The class is not final, so instanceof also accepts a subclass
         * instance with matching fields.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category) {
                Category that = (Category) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        /**
         * Two rounds give ((1000003 ^ typenameHash) * 1000003) ^ idHash, computed with wrapping
         * int arithmetic.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no nested objects, so this Mapper holds no state and only reads two strings.
         */
        public static final class Mapper implements ResponseFieldMapper<Category> {
            @Override
            public Category map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                return new Category(__typename, id);
            }
        }
    }

    /**
     * Wrapper around the similar ads list. The wrapper is optional on Listing, but when present it
     * must carry __typename and a non-null items list.
     */
    public static class SimilarAds {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        /**
         * Never null, though possibly empty. List equality and hashing depend on order, so
         * reordered items change both equals and hashCode.
         */
        public final List<Item> items;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or items list. The elements themselves are not checked here.
         */
        public SimilarAds(String __typename, List<Item> items) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) items, (Object) "items == null");
            this.items = items;
        }

        public String __typename() {
            return __typename;
        }

        public List<Item> items() {
            return items;
        }

        /**
         * Writes __typename first and then the list, matching indices 0 and 1.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The write parameter shadows the items field with the same name. Inside the
                    // loop, items is the list the writer passes in, and each element is cast back
                    // to Item.
                    writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object $item : items) {
                                    listItemWriter.writeObject(((Item) $item).marshaller());
                                }
                            }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SimilarAds{"
                        + "__typename=" + __typename + ", "
                        + "items=" + items
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SimilarAds) {
                SimilarAds that = (SimilarAds) o;
                return this.__typename.equals(that.__typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        /**
         * Two rounds, the second mixing in the list hash, which is built from every Item hash in
         * order.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reuses one Item.Mapper for every element of items, and through it one Image.Mapper for
         * every nested picture.
         */
        public static final class Mapper implements ResponseFieldMapper<SimilarAds> {
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public SimilarAds map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                // Each element becomes an Item through itemFieldMapper. That mapper reads the
                // element's own images list, so this read nests two list levels deep.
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
                return new SimilarAds(__typename, items);
            }
        }
    }

    /**
     * One similar ad, with all six fields required. Its images use the Image class and are
     * requested without size arguments, unlike Listing.images.
     */
    public static class Item {
        /**
         * uuid, price and currency are custom types at indices 1, 3 and 4. title at index 2 is a
         * plain string, and images at index 5 is a list.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ADID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("price", "price", null, false, CustomType.MONETARYAMOUNT, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("currency", "currency", null, false, CustomType.CURRENCY, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String uuid;

        public final String title;

        public final String price;

        public final String currency;

        /**
         * Elements are Image, not Image1. The two classes have the same shape but are separate
         * types, so an Image never equals an Image1.
         */
        public final List<Image> images;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * All six arguments are required. The first null one throws and names itself in the
         * message.
         */
        public Item(String __typename, String uuid, String title, String price, String currency, List<Image> images) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) uuid, (Object) "uuid == null");
            this.uuid = uuid;
            Utils.checkNotNull((Object) title, (Object) "title == null");
            this.title = title;
            Utils.checkNotNull((Object) price, (Object) "price == null");
            this.price = price;
            Utils.checkNotNull((Object) currency, (Object) "currency == null");
            this.currency = currency;
            Utils.checkNotNull((Object) images, (Object) "images == null");
            this.images = images;
        }

        public String __typename() {
            return __typename;
        }

        public String uuid() {
            return uuid;
        }

        public String title() {
            return title;
        }

        public String price() {
            return price;
        }

        public String currency() {
            return currency;
        }

        public List<Image> images() {
            return images;
        }

        /**
         * Casts to CustomTypeField only at indices 1, 3 and 4, the same entries the Mapper reads
         * with readCustomType.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
                    writer.writeString($responseFields[2], title);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], price);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], currency);
                    // Casts each element back to Image before writing it through its own
                    // marshaller.
                    writer.writeList($responseFields[5], images, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object $item : items) {
                                    listItemWriter.writeObject(((Image) $item).marshaller());
                                }
                            }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Item{"
                        + "__typename=" + __typename + ", "
                        + "uuid=" + uuid + ", "
                        + "title=" + title + ", "
                        + "price=" + price + ", "
                        + "currency=" + currency + ", "
                        + "images=" + images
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
                // Every comparison is direct because none of the six fields can be null after
                // construction.
                return this.__typename.equals(that.__typename)
                        && this.uuid.equals(that.uuid)
                        && this.title.equals(that.title)
                        && this.price.equals(that.price)
                        && this.currency.equals(that.currency)
                        && this.images.equals(that.images);
            }
            return false;
        }

        /**
         * Six rounds over all fields, with no null branches, because every field is required.
         */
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
                h ^= price.hashCode();
                h *= 1000003;
                h ^= currency.hashCode();
                h *= 1000003;
                h ^= images.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            public final Image.Mapper imageFieldMapper = new Image.Mapper();

            /**
             * price and currency are read as custom types and cast to String, the same way as on
             * Listing.
             */
            @Override
            public Item map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                // The ADID custom value is cast to String here too. Any other runtime type fails
                // with ClassCastException.
                final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                final String price = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String currency = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final List<Image> images = reader.readList($responseFields[5], new ResponseReader.ListReader<Image>() {
                    @Override
                    public Image read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
                            @Override
                            public Image read(ResponseReader reader) {
                                return imageFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Item(__typename, uuid, title, price, currency, images);
            }
        }
    }

    /**
     * Picture of a similar ad item, holding only a url. Its field in the query takes no size
     * arguments.
     */
    public static class Image {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String url;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or url.
         */
        public Image(String __typename, String url) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) url, (Object) "url == null");
            this.url = url;
        }

        public String __typename() {
            return __typename;
        }

        public String url() {
            return url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                return this.__typename.equals(that.__typename)
                        && this.url.equals(that.url);
            }
            return false;
        }

        /**
         * Two rounds give ((1000003 ^ typenameHash) * 1000003) ^ urlHash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state and reads the two string fields in index order.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {
            @Override
            public Image map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                return new Image(__typename, url);
            }
        }
    }

    /**
     * Seller of the listing. Only __typename and uuid are required; the display name, join date,
     * phone block and avatar may each be null.
     */
    public static class User {
        /**
         * Index 5, avatar, carries the avatar size variables, and index 3, memberSince, is a
         * DATETIME custom type. User.uuid at index 1 is a plain string, whereas Listing.uuid is an
         * ADID custom type.
         */
        public static final ResponseField[] $responseFields;

        static {
            // The avatar field takes the avatar size query variables as its arguments.
            Map<String, Object> avatarArguments = new HashMap<>(2);
            // Same variable-reference shape as the Listing images arguments, but pointing at
            // avatar_width and avatar_height.
            Map<String, Object> widthArgument = new HashMap<>(2);
            widthArgument.put("kind", "Variable");
            widthArgument.put("variableName", "avatar_width");
            avatarArguments.put("width", Collections.unmodifiableMap(widthArgument));
            Map<String, Object> heightArgument = new HashMap<>(2);
            heightArgument.put("kind", "Variable");
            heightArgument.put("variableName", "avatar_height");
            avatarArguments.put("height", Collections.unmodifiableMap(heightArgument));
            $responseFields = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forCustomType("memberSince", "memberSince", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("contactPhone", "contactPhone", null, true, Collections.<ResponseField.Condition>emptyList()),
                    ResponseField.forObject("avatar", "avatar", Collections.unmodifiableMap(avatarArguments), true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final String __typename;

        public final String uuid;

        public final String displayName;

        /**
         * DATETIME value cast to String by the Mapper. It may be null.
         */
        public final String memberSince;

        public final ContactPhone contactPhone;

        public final Avatar avatar;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename and uuid. The other four values are stored as given, null
         * included.
         */
        public User(String __typename, String uuid, String displayName, String memberSince, ContactPhone contactPhone, Avatar avatar) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) uuid, (Object) "uuid == null");
            this.uuid = uuid;
            this.displayName = displayName;
            this.memberSince = memberSince;
            this.contactPhone = contactPhone;
            this.avatar = avatar;
        }

        public String __typename() {
            return __typename;
        }

        public String uuid() {
            return uuid;
        }

        public String displayName() {
            return displayName;
        }

        public String memberSince() {
            return memberSince;
        }

        public ContactPhone contactPhone() {
            return contactPhone;
        }

        public Avatar avatar() {
            return avatar;
        }

        /**
         * contactPhone and avatar are passed as null when absent, rather than calling marshaller()
         * on a null reference.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], uuid);
                    writer.writeString($responseFields[2], displayName);
                    // The cast matches index 3, the only custom-type entry in this table.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], memberSince);
                    writer.writeObject($responseFields[4], contactPhone != null ? contactPhone.marshaller() : null);
                    writer.writeObject($responseFields[5], avatar != null ? avatar.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "uuid=" + uuid + ", "
                        + "displayName=" + displayName + ", "
                        + "memberSince=" + memberSince + ", "
                        + "contactPhone=" + contactPhone + ", "
                        + "avatar=" + avatar
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                // Four of the six comparisons are null-aware, one for each nullable field.
                return this.__typename.equals(that.__typename)
                        && this.uuid.equals(that.uuid)
                        && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
                        && ((this.memberSince == null) ? (that.memberSince == null) : this.memberSince.equals(that.memberSince))
                        && ((this.contactPhone == null) ? (that.contactPhone == null) : this.contactPhone.equals(that.contactPhone))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds. Each of the four nullable fields XORs in 0 when absent.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= (displayName == null) ? 0 : displayName.hashCode();
                h *= 1000003;
                h ^= (memberSince == null) ? 0 : memberSince.hashCode();
                h *= 1000003;
                h ^= (contactPhone == null) ? 0 : contactPhone.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one mapper for each of the two nested objects and reuses them on every call.
         */
        public static final class Mapper implements ResponseFieldMapper<User> {
            public final ContactPhone.Mapper contactPhoneFieldMapper = new ContactPhone.Mapper();

            public final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

            @Override
            public User map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String uuid = reader.readString($responseFields[1]);
                final String displayName = reader.readString($responseFields[2]);
                // The DATETIME value is cast to String. A null value passes through the cast and
                // stays null.
                final String memberSince = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final ContactPhone contactPhone = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ContactPhone>() {
                    @Override
                    public ContactPhone read(ResponseReader reader) {
                        return contactPhoneFieldMapper.map(reader);
                    }
                });
                final Avatar avatar = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Avatar>() {
                    @Override
                    public Avatar read(ResponseReader reader) {
                        return avatarFieldMapper.map(reader);
                    }
                });
                return new User(__typename, uuid, displayName, memberSince, contactPhone, avatar);
            }
        }
    }

    /**
     * Seller avatar with a required url inside an optional object. A User therefore has either no
     * avatar or an avatar with a url.
     */
    public static class Avatar {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String url;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or url.
         */
        public Avatar(String __typename, String url) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) url, (Object) "url == null");
            this.url = url;
        }

        public String __typename() {
            return __typename;
        }

        public String url() {
            return url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Avatar{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares both fields directly, since neither can be null.
            if (o instanceof Avatar) {
                Avatar that = (Avatar) o;
                return this.__typename.equals(that.__typename)
                        && this.url.equals(that.url);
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
                h ^= url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state; it reads the two strings and builds the Avatar.
         */
        public static final class Mapper implements ResponseFieldMapper<Avatar> {
            @Override
            public Avatar map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                return new Avatar(__typename, url);
            }
        }
    }

    /**
     * Phone block of the seller. The object can be present while its e164 string is null, so
     * readers have to check both contactPhone and e164.
     */
    public static class ContactPhone {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("e164", "e164", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String e164;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. e164 is stored even when null.
         */
        public ContactPhone(String __typename, String e164) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            this.e164 = e164;
        }

        public String __typename() {
            return __typename;
        }

        public String e164() {
            return e164;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], e164);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ContactPhone{"
                        + "__typename=" + __typename + ", "
                        + "e164=" + e164
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContactPhone) {
                ContactPhone that = (ContactPhone) o;
                // e164 is compared with a null-aware test, so two phone blocks that both lack a
                // number are equal when their __typename matches.
                return this.__typename.equals(that.__typename)
                        && ((this.e164 == null) ? (that.e164 == null) : this.e164.equals(that.e164));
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
                // A null e164 XORs in 0, which leaves the second round as just the multiplication.
                h ^= (e164 == null) ? 0 : e164.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ContactPhone> {
            @Override
            public ContactPhone map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String e164 = reader.readString($responseFields[1]);
                return new ContactPhone(__typename, e164);
            }
        }
    }

    /**
     * Listing picture read from the images field that takes image_width and image_height. It has
     * the same shape as Image but is a separate type, so the two kinds of list cannot be mixed.
     */
    public static class Image1 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String url;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or url.
         */
        public Image1(String __typename, String url) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) url, (Object) "url == null");
            this.url = url;
        }

        public String __typename() {
            return __typename;
        }

        public String url() {
            return url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Image1{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another Image1 can be equal. An Image with the same fields fails the instanceof
            // test.
            if (o instanceof Image1) {
                Image1 that = (Image1) o;
                return this.__typename.equals(that.__typename)
                        && this.url.equals(that.url);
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
                h ^= url.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Image1> {
            @Override
            public Image1 map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                return new Image1(__typename, url);
            }
        }
    }

    /**
     * Where the listing is. Every field except __typename may be null, including both coordinates
     * and the first subdivision level.
     */
    public static class Location {
        /**
         * lat and lon at indices 2 and 3 are LATLONFLOAT custom types. The other entries are
         * strings, except index 6, which is a nested object.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("subdivisionId", "subdivisionId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("lat", "lat", null, true, CustomType.LATLONFLOAT, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("lon", "lon", null, true, CustomType.LATLONFLOAT, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sector", "sector", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("subdivisionLevel1", "subdivisionLevel1", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String subdivisionId;

        /**
         * A boxed Float, so it can be null. equals uses Float.equals, which treats two NaN values
         * as equal and 0.0f and -0.0f as different.
         */
        public final Float lat;

        public final Float lon;

        public final String postcode;

        public final String sector;

        public final SubdivisionLevel1 subdivisionLevel1;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Everything except __typename may be null. Nothing here checks the range of lat or lon.
         */
        public Location(String __typename, String subdivisionId, Float lat, Float lon, String postcode, String sector, SubdivisionLevel1 subdivisionLevel1) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            this.subdivisionId = subdivisionId;
            this.lat = lat;
            this.lon = lon;
            this.postcode = postcode;
            this.sector = sector;
            this.subdivisionLevel1 = subdivisionLevel1;
        }

        public String __typename() {
            return __typename;
        }

        public String subdivisionId() {
            return subdivisionId;
        }

        public Float lat() {
            return lat;
        }

        public Float lon() {
            return lon;
        }

        public String postcode() {
            return postcode;
        }

        public String sector() {
            return sector;
        }

        public SubdivisionLevel1 subdivisionLevel1() {
            return subdivisionLevel1;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], subdivisionId);
                    // writeCustom receives the boxed Float as it is, which may be null.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], lat);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], lon);
                    writer.writeString($responseFields[4], postcode);
                    writer.writeString($responseFields[5], sector);
                    writer.writeObject($responseFields[6], subdivisionLevel1 != null ? subdivisionLevel1.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Location{"
                        + "__typename=" + __typename + ", "
                        + "subdivisionId=" + subdivisionId + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon + ", "
                        + "postcode=" + postcode + ", "
                        + "sector=" + sector + ", "
                        + "subdivisionLevel1=" + subdivisionLevel1
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location) {
                Location that = (Location) o;
                // Every comparison after __typename is null-aware, because all six other fields
                // are optional.
                return this.__typename.equals(that.__typename)
                        && ((this.subdivisionId == null) ? (that.subdivisionId == null) : this.subdivisionId.equals(that.subdivisionId))
                        && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat))
                        && ((this.lon == null) ? (that.lon == null) : this.lon.equals(that.lon))
                        && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
                        && ((this.sector == null) ? (that.sector == null) : this.sector.equals(that.sector))
                        && ((this.subdivisionLevel1 == null) ? (that.subdivisionLevel1 == null) : this.subdivisionLevel1.equals(that.subdivisionLevel1));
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
                h ^= (subdivisionId == null) ? 0 : subdivisionId.hashCode();
                h *= 1000003;
                // Float.hashCode is built from the float's bit pattern, so 0.0f and -0.0f hash
                // differently, in line with equals.
                h ^= (lat == null) ? 0 : lat.hashCode();
                h *= 1000003;
                h ^= (lon == null) ? 0 : lon.hashCode();
                h *= 1000003;
                h ^= (postcode == null) ? 0 : postcode.hashCode();
                h *= 1000003;
                h ^= (sector == null) ? 0 : sector.hashCode();
                h *= 1000003;
                h ^= (subdivisionLevel1 == null) ? 0 : subdivisionLevel1.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reuses one SubdivisionLevel1.Mapper, which in turn holds the SubdivisionLevel2 mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Location> {
            public final SubdivisionLevel1.Mapper subdivisionLevel1FieldMapper = new SubdivisionLevel1.Mapper();

            @Override
            public Location map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String subdivisionId = reader.readString($responseFields[1]);
                // The cast expects LATLONFLOAT to come back as Float. A null value passes through
                // the cast unchanged.
                final Float lat = (Float) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final Float lon = (Float) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String postcode = reader.readString($responseFields[4]);
                final String sector = reader.readString($responseFields[5]);
                final SubdivisionLevel1 subdivisionLevel1 = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<SubdivisionLevel1>() {
                    @Override
                    public SubdivisionLevel1 read(ResponseReader reader) {
                        return subdivisionLevel1FieldMapper.map(reader);
                    }
                });
                return new Location(__typename, subdivisionId, lat, lon, postcode, sector, subdivisionLevel1);
            }
        }
    }

    /**
     * First subdivision level of the location. id and name are required, and it may hold an
     * optional second level.
     */
    public static class SubdivisionLevel1 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("subdivisionLevel2", "subdivisionLevel2", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String id;

        public final String name;

        public final SubdivisionLevel2 subdivisionLevel2;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * id and name are required here, even though the whole SubdivisionLevel1 object is
         * optional on Location.
         */
        public SubdivisionLevel1(String __typename, String id, String name, SubdivisionLevel2 subdivisionLevel2) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) id, (Object) "id == null");
            this.id = id;
            Utils.checkNotNull((Object) name, (Object) "name == null");
            this.name = name;
            this.subdivisionLevel2 = subdivisionLevel2;
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public String name() {
            return name;
        }

        public SubdivisionLevel2 subdivisionLevel2() {
            return subdivisionLevel2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    // A missing second level is written as null rather than calling marshaller()
                    // on a null reference.
                    writer.writeObject($responseFields[3], subdivisionLevel2 != null ? subdivisionLevel2.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SubdivisionLevel1{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "subdivisionLevel2=" + subdivisionLevel2
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SubdivisionLevel1) {
                SubdivisionLevel1 that = (SubdivisionLevel1) o;
                // Three direct comparisons for the required fields, then a null-aware test for the
                // optional second level.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && ((this.subdivisionLevel2 == null) ? (that.subdivisionLevel2 == null) : this.subdivisionLevel2.equals(that.subdivisionLevel2));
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
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (subdivisionLevel2 == null) ? 0 : subdivisionLevel2.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the mapper for the nested second level and reuses it on each call.
         */
        public static final class Mapper implements ResponseFieldMapper<SubdivisionLevel1> {
            public final SubdivisionLevel2.Mapper subdivisionLevel2FieldMapper = new SubdivisionLevel2.Mapper();

            @Override
            public SubdivisionLevel1 map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                // The second level is read only when the field holds an object; otherwise
                // subdivisionLevel2 is null.
                final SubdivisionLevel2 subdivisionLevel2 = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SubdivisionLevel2>() {
                    @Override
                    public SubdivisionLevel2 read(ResponseReader reader) {
                        return subdivisionLevel2FieldMapper.map(reader);
                    }
                });
                return new SubdivisionLevel1(__typename, id, name, subdivisionLevel2);
            }
        }
    }

    /**
     * Deepest level of the location hierarchy. All three fields are required and there are no
     * nested objects, so its Mapper holds no state.
     */
    public static class SubdivisionLevel2 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String id;

        public final String name;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Fails on the first null among __typename, id and name.
         */
        public SubdivisionLevel2(String __typename, String id, String name) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) id, (Object) "id == null");
            this.id = id;
            Utils.checkNotNull((Object) name, (Object) "name == null");
            this.name = name;
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public String name() {
            return name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SubdivisionLevel2{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof SubdivisionLevel2) {
                SubdivisionLevel2 that = (SubdivisionLevel2) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds with no null branches, because every field is required.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads three strings in index order and builds the object.
         */
        public static final class Mapper implements ResponseFieldMapper<SubdivisionLevel2> {
            @Override
            public SubdivisionLevel2 map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new SubdivisionLevel2(__typename, id, name);
            }
        }
    }

    /**
     * A named area with an optional point list. Both name and coordinates may be null, so the list
     * has three possible shapes: absent, empty, or a list of points.
     */
    public static class LocationWithPolygon {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("coordinates", "coordinates", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String name;

        /**
         * A nullable list. Every other list field in this file is required by its constructor, but
         * this one is not.
         */
        public final List<Coordinate> coordinates;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. name and coordinates are stored as given.
         */
        public LocationWithPolygon(String __typename, String name, List<Coordinate> coordinates) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            this.name = name;
            this.coordinates = coordinates;
        }

        public String __typename() {
            return __typename;
        }

        public String name() {
            return name;
        }

        public List<Coordinate> coordinates() {
            return coordinates;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], name);
                    writer.writeList($responseFields[2], coordinates, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                                for (Object $item : items) {
                                    listItemWriter.writeObject(((Coordinate) $item).marshaller());
                                }
                            }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LocationWithPolygon{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "coordinates=" + coordinates
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LocationWithPolygon) {
                LocationWithPolygon that = (LocationWithPolygon) o;
                // coordinates is compared with a null-aware test and then by List.equals, which
                // compares the Coordinate elements in order.
                return this.__typename.equals(that.__typename)
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.coordinates == null) ? (that.coordinates == null) : this.coordinates.equals(that.coordinates));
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
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                // A null list XORs in 0. A non-null list hashes each Coordinate in order.
                h ^= (coordinates == null) ? 0 : coordinates.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reuses one Coordinate.Mapper for every point in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<LocationWithPolygon> {
            public final Coordinate.Mapper coordinateFieldMapper = new Coordinate.Mapper();

            @Override
            public LocationWithPolygon map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                // Each list element is read as an object through the shared coordinateFieldMapper.
                final List<Coordinate> coordinates = reader.readList($responseFields[2], new ResponseReader.ListReader<Coordinate>() {
                    @Override
                    public Coordinate read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Coordinate>() {
                            @Override
                            public Coordinate read(ResponseReader reader) {
                                return coordinateFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new LocationWithPolygon(__typename, name, coordinates);
            }
        }
    }

    /**
     * One point of the polygon. lat is required but lon is optional, so a point may carry a
     * latitude alone.
     */
    public static class Coordinate {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("lat", "lat", null, false, CustomType.LATLONFLOAT, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("lon", "lon", null, true, CustomType.LATLONFLOAT, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final Float lat;

        public final Float lon;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only lat among the two numbers is checked for null, matching optional false at index 1
         * and true at index 2.
         */
        public Coordinate(String __typename, Float lat, Float lon) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) lat, (Object) "lat == null");
            this.lat = lat;
            this.lon = lon;
        }

        public String __typename() {
            return __typename;
        }

        public Float lat() {
            return lat;
        }

        public Float lon() {
            return lon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Both numbers go through writeCustom as boxed Floats. lon may be null there.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], lat);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], lon);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Coordinate{"
                        + "__typename=" + __typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Coordinate) {
                Coordinate that = (Coordinate) o;
                // lat is compared directly because it cannot be null; lon uses a null-aware test.
                return this.__typename.equals(that.__typename)
                        && this.lat.equals(that.lat)
                        && ((this.lon == null) ? (that.lon == null) : this.lon.equals(that.lon));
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
                h ^= lat.hashCode();
                h *= 1000003;
                // A missing lon XORs in 0, so the last round is just the multiplication.
                h ^= (lon == null) ? 0 : lon.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state and reads one string and two custom values in index order.
         */
        public static final class Mapper implements ResponseFieldMapper<Coordinate> {
            @Override
            public Coordinate map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                // Both casts expect LATLONFLOAT to come back as Float. A null lat passes the cast
                // and then fails in the constructor check.
                final Float lat = (Float) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Float lon = (Float) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                return new Coordinate(__typename, lat, lon);
            }
        }
    }

    /**
     * One labelled attribute of the listing. key is required, while label and displayValue may be
     * null.
     */
    public static class Metadatum {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("displayValue", "displayValue", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String key;

        public final String label;

        public final String displayValue;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename and key. label and displayValue are stored even when null.
         */
        public Metadatum(String __typename, String key, String label, String displayValue) {
            Utils.checkNotNull((Object) __typename, (Object) "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull((Object) key, (Object) "key == null");
            this.key = key;
            this.label = label;
            this.displayValue = displayValue;
        }

        public String __typename() {
            return __typename;
        }

        public String key() {
            return key;
        }

        public String label() {
            return label;
        }

        public String displayValue() {
            return displayValue;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], key);
                    // label and displayValue are written as given, null included.
                    writer.writeString($responseFields[2], label);
                    writer.writeString($responseFields[3], displayValue);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Metadatum{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "label=" + label + ", "
                        + "displayValue=" + displayValue
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Metadatum) {
                Metadatum that = (Metadatum) o;
                // key is compared directly; label and displayValue use null-aware tests.
                return this.__typename.equals(that.__typename)
                        && this.key.equals(that.key)
                        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
                        && ((this.displayValue == null) ? (that.displayValue == null) : this.displayValue.equals(that.displayValue));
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
                h ^= key.hashCode();
                h *= 1000003;
                // Each nullable field XORs in 0 when absent.
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= (displayValue == null) ? 0 : displayValue.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no state and reads four strings in index order.
         */
        public static final class Mapper implements ResponseFieldMapper<Metadatum> {
            @Override
            public Metadatum map(ResponseReader reader) {

                final String __typename = reader.readString($responseFields[0]);
                final String key = reader.readString($responseFields[1]);
                final String label = reader.readString($responseFields[2]);
                final String displayValue = reader.readString($responseFields[3]);
                return new Metadatum(__typename, key, label, displayValue);
            }
        }
    }

    /**
     * Collects the variables for ListingQuery. The four sizes start as absent, so any size never
     * set is left out of the request. uuid has no default, and build rejects it while it is null.
     */
    public static final class Builder {
        /**
         * A public field with no default. It stays null until uuid(String) or a direct assignment
         * sets it.
         */
        public String uuid;

        /**
         * Absent means the key is left out of the request entirely, which is not the same as
         * sending an explicit null.
         */
        public Input<Integer> image_width = Input.<Integer>absent();

        public Input<Integer> image_height = Input.<Integer>absent();

        public Input<Integer> avatar_width = Input.<Integer>absent();

        public Input<Integer> avatar_height = Input.<Integer>absent();

        /**
         * Accepts null without complaint. A null uuid is caught only when build is called.
         */
        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Input.fromNullable marks the input as defined even for null, so image_width(null) sends
         * the variable as null instead of leaving it out. Use image_widthInput(Input.absent()) to
         * leave it out again.
         */
        public Builder image_width(Integer image_width) {
            this.image_width = Input.<Integer>fromNullable(image_width);
            return this;
        }

        /**
         * Takes a ready-made Input, the only way to put a size back to absent. The wrapper itself
         * must not be null.
         */
        public Builder image_widthInput(Input<Integer> image_width) {
            Utils.checkNotNull((Object) image_width, (Object) "image_width == null");
            this.image_width = image_width;
            return this;
        }

        /**
         * Same behaviour as image_width: a null argument still produces a defined input that
         * carries null.
         */
        public Builder image_height(Integer image_height) {
            this.image_height = Input.<Integer>fromNullable(image_height);
            return this;
        }

        /**
         * Rejects a null wrapper; Input.absent() is the value to pass for leaving the height out.
         */
        public Builder image_heightInput(Input<Integer> image_height) {
            Utils.checkNotNull((Object) image_height, (Object) "image_height == null");
            this.image_height = image_height;
            return this;
        }

        /**
         * A null argument becomes a defined input, so the avatar width variable is sent as null
         * rather than omitted.
         */
        public Builder avatar_width(Integer avatar_width) {
            this.avatar_width = Input.<Integer>fromNullable(avatar_width);
            return this;
        }

        /**
         * Rejects a null wrapper and otherwise stores the given Input unchanged.
         */
        public Builder avatar_widthInput(Input<Integer> avatar_width) {
            Utils.checkNotNull((Object) avatar_width, (Object) "avatar_width == null");
            this.avatar_width = avatar_width;
            return this;
        }

        /**
         * A null argument becomes a defined input holding null, like the other plain size setters.
         */
        public Builder avatar_height(Integer avatar_height) {
            this.avatar_height = Input.<Integer>fromNullable(avatar_height);
            return this;
        }

        /**
         * Rejects a null wrapper; pass Input.absent() to drop the avatar height from the request.
         */
        public Builder avatar_heightInput(Input<Integer> avatar_height) {
            Utils.checkNotNull((Object) avatar_height, (Object) "avatar_height == null");
            this.avatar_height = avatar_height;
            return this;
        }

        /**
         * uuid is the only value checked here. The ListingQuery constructor checks the four size
         * wrappers again, which also catches a null assigned directly to one of these public
         * fields.
         */
        public ListingQuery build() {
            Utils.checkNotNull((Object) this.uuid, (Object) "uuid == null");
            return new ListingQuery(this.uuid, this.image_width, this.image_height, this.avatar_width, this.avatar_height);
        }
    }
}
