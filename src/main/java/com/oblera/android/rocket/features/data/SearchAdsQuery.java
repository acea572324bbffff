/*
 * Builds the paged ad search request and maps its reply into a tree of immutable classes.
 * SearchAdsQuery holds Variables; Data.Mapper reads searchAds and, only when loadCategories is
 * true, the category list. Each nested class has its own Mapper, marshaller, and cached toString
 * and hashCode. Every class lists its response fields once in $responseFields, and its Mapper and
 * marshaller both index that array by position, so the array order ties them together. The three
 * booleans switch the categories, the item distance and the user avatar on or off, matching the
 * @include directives in the document.
 */
package com.oblera.android.rocket.features.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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

import com.oblera.android.rocket.features.data.fragment.CategoriesFragment;
import com.oblera.android.rocket.features.data.type.CustomType;
import com.oblera.android.rocket.features.data.type.Page;
import com.oblera.android.rocket.features.data.type.SearchFilter;
import com.oblera.android.rocket.features.data.type.SortOrder;
import com.oblera.android.rocket.features.data.type.State;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of the listing search: the ads with their user, location and tracking data, the page
 * cursor and total count, and (when asked) the category tree. Written in the shape the Apollo 1.0
 * compiler gives its queries.
 */
public final class SearchAdsQuery implements Query<SearchAdsQuery.Data, SearchAdsQuery.Data, SearchAdsQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). It stays the same for every instance, whatever
     * variables are set.
     */
    public static final String OPERATION_ID = "d41ad9058482131b69e6b757d58f340eefc46a75755dda1d9cc5e2c9b0076add";

    /**
     * The ...CategoriesFragment spread needs its definition in the same request, so
     * CategoriesFragment.FRAGMENT_DEFINITION is appended before the whitespace is collapsed. The
     * replaceAll pattern is one whitespace character followed by any run of spaces: a newline plus
     * six spaces of indent becomes one space, while a single space between words stays as it is.
     */
    public static final String QUERY_DOCUMENT = ("query SearchAds($page: Page, $filter: SearchFilter, $sort: SortOrder, $avatar_width: Int, $avatar_height: Int, $loadCategories: Boolean!, $mapFilterEnabled: Boolean!, $includeAvatar: Boolean!) {\n" +
      "  searchAds(page: $page, filter: $filter, sort: $sort) {\n" +
      "    __typename\n" +
      "    items {\n" +
      "      __typename\n" +
      "      uuid\n" +
      "      title\n" +
      "      createdAt\n" +
      "      price\n" +
      "      currency\n" +
      "      state\n" +
      "      category: rktCategory {\n" +
      "        __typename\n" +
      "        id\n" +
      "      }\n" +
      "      distance @include(if: $mapFilterEnabled)\n" +
      "      thumbnail\n" +
      "      user {\n" +
      "        __typename\n" +
      "        uuid\n" +
      "        contactPhone {\n" +
      "          __typename\n" +
      "          e164\n" +
      "        }\n" +
      "        avatar(width: $avatar_width, height: $avatar_height) @include(if: $includeAvatar) {\n" +
      "          __typename\n" +
      "          url\n" +
      "        }\n" +
      "      }\n" +
      "      location {\n" +
      "        __typename\n" +
      "        slug\n" +
      "        postcode\n" +
      "        subdivisionLevel1 {\n" +
      "          __typename\n" +
      "          id\n" +
      "          name\n" +
      "          subdivisionLevel2 {\n" +
      "            __typename\n" +
      "            id\n" +
      "            name\n" +
      "          }\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "    pageInfo {\n" +
      "      __typename\n" +
      "      hasNextPage\n" +
      "      endCursor\n" +
      "    }\n" +
      "    totalCount\n" +
      "    trackingInfo {\n" +
      "      __typename\n" +
      "      transactionId\n" +
      "      listName\n" +
      "      recommenderId\n" +
      "      experimentId\n" +
      "      variantId\n" +
      "    }\n" +
      "  }\n" +
      "  categories @include(if: $loadCategories) {\n" +
      "    __typename\n" +
      "    ...CategoriesFragment\n" +
      "  }\n" +
      "}" +
      "\n" + CategoriesFragment.FRAGMENT_DEFINITION).replaceAll("\\s *", " ");

    /**
     * Reported by name() and shared by all instances.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SearchAds";
        }
    };

    /**
     * Holds every argument of the request. It is built once in the constructor and never replaced.
     */
    public final Variables variables;

    /**
     * Each Input must itself be non-null, whether it is absent or defined; a null Input throws
     * here with its name in the message. The three booleans cannot be null and are always sent.
     */
    public SearchAdsQuery(Input<Page> page, Input<SearchFilter> filter, Input<SortOrder> sort, Input<Integer> avatar_width, Input<Integer> avatar_height, boolean loadCategories, boolean mapFilterEnabled, boolean includeAvatar) {
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(filter, "filter == null");
        Utils.checkNotNull(sort, "sort == null");
        Utils.checkNotNull(avatar_width, "avatar_width == null");
        Utils.checkNotNull(avatar_height, "avatar_height == null");
        variables = new Variables(page, filter, sort, avatar_width, avatar_height, loadCategories, mapFilterEnabled, includeAvatar);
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
     * Data serves as both the raw and the final result type, so nothing is wrapped.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Returns a new Data.Mapper on each call. That mapper creates one sub-mapper per nested type,
     * so mapping a reply builds a fresh tree of mappers.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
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
     * Every Input starts absent and every boolean starts false. So build() on a fresh builder
     * sends none of page, filter, sort or the avatar sizes, and requests neither categories,
     * distance nor avatar.
     */
    public static final class Builder {
        public Input<Page> page = Input.absent();

        public Input<SearchFilter> filter = Input.absent();

        public Input<SortOrder> sort = Input.absent();

        public Input<Integer> avatar_width = Input.absent();

        public Input<Integer> avatar_height = Input.absent();

        public boolean loadCategories;

        public boolean mapFilterEnabled;

        public boolean includeAvatar;

        /**
         * fromNullable marks the input defined even when given null. So page(null) sends an
         * explicit null for page, while never calling page() leaves page out of the request. The
         * other plain setters behave the same way.
         */
        public Builder page(Page page) {
            this.page = Input.fromNullable(page);
            return this;
        }

        public Builder filter(SearchFilter filter) {
            this.filter = Input.fromNullable(filter);
            return this;
        }

        public Builder sort(SortOrder sort) {
            this.sort = Input.fromNullable(sort);
            return this;
        }

        public Builder avatar_width(Integer avatar_width) {
            this.avatar_width = Input.fromNullable(avatar_width);
            return this;
        }

        public Builder avatar_height(Integer avatar_height) {
            this.avatar_height = Input.fromNullable(avatar_height);
            return this;
        }

        public Builder loadCategories(boolean loadCategories) {
            this.loadCategories = loadCategories;
            return this;
        }

        public Builder mapFilterEnabled(boolean mapFilterEnabled) {
            this.mapFilterEnabled = mapFilterEnabled;
            return this;
        }

        public Builder includeAvatar(boolean includeAvatar) {
            this.includeAvatar = includeAvatar;
            return this;
        }

        /**
         * Takes an Input as it is, so a caller can pass Input.absent() to remove page again after
         * page(...) was called. Only a null Input is rejected, and the other *Input setters follow
         * the same rule.
         */
        public Builder pageInput(Input<Page> page) {
            Utils.checkNotNull(page, "page == null");
            this.page = page;
            return this;
        }

        public Builder filterInput(Input<SearchFilter> filter) {
            Utils.checkNotNull(filter, "filter == null");
            this.filter = filter;
            return this;
        }

        public Builder sortInput(Input<SortOrder> sort) {
            Utils.checkNotNull(sort, "sort == null");
            this.sort = sort;
            return this;
        }

        public Builder avatar_widthInput(Input<Integer> avatar_width) {
            Utils.checkNotNull(avatar_width, "avatar_width == null");
            this.avatar_width = avatar_width;
            return this;
        }

        public Builder avatar_heightInput(Input<Integer> avatar_height) {
            Utils.checkNotNull(avatar_height, "avatar_height == null");
            this.avatar_height = avatar_height;
            return this;
        }

        /**
         * Passes the current field values to the constructor, which repeats the non-null checks on
         * the Inputs.
         */
        public SearchAdsQuery build() {
            return new SearchAdsQuery(page, filter, sort, avatar_width, avatar_height, loadCategories, mapFilterEnabled, includeAvatar);
        }
    }

    /**
     * Snapshot of the eight variables, plus valueMap, the name-to-value map filled once in the
     * constructor.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<Page> page;

        public final Input<SearchFilter> filter;

        public final Input<SortOrder> sort;

        public final Input<Integer> avatar_width;

        public final Input<Integer> avatar_height;

        public final boolean loadCategories;

        public final boolean mapFilterEnabled;

        public final boolean includeAvatar;

        /**
         * Keeps insertion order, so entries come out in the order they are put below. It is
         * transient, so Java serialization leaves it out.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<Page> page, Input<SearchFilter> filter, Input<SortOrder> sort, Input<Integer> avatar_width, Input<Integer> avatar_height, boolean loadCategories, boolean mapFilterEnabled, boolean includeAvatar) {
            this.page = page;
            this.filter = filter;
            this.sort = sort;
            this.avatar_width = avatar_width;
            this.avatar_height = avatar_height;
            this.loadCategories = loadCategories;
            this.mapFilterEnabled = mapFilterEnabled;
            this.includeAvatar = includeAvatar;
            // Only defined inputs get an entry. For example, page set, filter and sort absent, no
            // avatar sizes and loadCategories true gives {page=…, loadCategories=true,
            // mapFilterEnabled=false, includeAvatar=false}, in that order.
            if (page.defined) {
                this.valueMap.put("page", page.value);
            }
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
            if (sort.defined) {
                this.valueMap.put("sort", sort.value);
            }
            if (avatar_width.defined) {
                this.valueMap.put("avatar_width", avatar_width.value);
            }
            if (avatar_height.defined) {
                this.valueMap.put("avatar_height", avatar_height.value);
            }
            // The booleans are declared Boolean! in the document, so they are always present,
            // false included.
            this.valueMap.put("loadCategories", loadCategories);
            this.valueMap.put("mapFilterEnabled", mapFilterEnabled);
            this.valueMap.put("includeAvatar", includeAvatar);
        }

        public Input<Page> page() {
            return page;
        }

        public Input<SearchFilter> filter() {
            return filter;
        }

        public Input<SortOrder> sort() {
            return sort;
        }

        public Input<Integer> avatar_width() {
            return avatar_width;
        }

        public Input<Integer> avatar_height() {
            return avatar_height;
        }

        public boolean loadCategories() {
            return loadCategories;
        }

        public boolean mapFilterEnabled() {
            return mapFilterEnabled;
        }

        public boolean includeAvatar() {
            return includeAvatar;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of valueMap that reflects the map filled in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Page is an input object, so it writes itself through its own marshaller. A
                    // defined null writes null; an absent input writes nothing.
                    if (page.defined) {
                        writer.writeObject("page", page.value != null ? page.value.marshaller() : null);
                    }
                    if (filter.defined) {
                        writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
                    }
                    if (sort.defined) {
                        // The enum goes over the wire as its raw string, or as null when defined
                        // but empty.
                        writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
                    }
                    if (avatar_width.defined) {
                        // The value is an Integer and is null when avatar_width(null) was called.
                        // It is passed to the writer as it is.
                        writer.writeInt("avatar_width", avatar_width.value);
                    }
                    if (avatar_height.defined) {
                        writer.writeInt("avatar_height", avatar_height.value);
                    }
                    // Written unconditionally, mirroring valueMap.
                    writer.writeBoolean("loadCategories", loadCategories);
                    writer.writeBoolean("mapFilterEnabled", mapFilterEnabled);
                    writer.writeBoolean("includeAvatar", includeAvatar);
                }
            };
        }
    }

    /**
     * Root of the reply. searchAds is required, and categories is present only when the
     * loadCategories variable is true.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;

        static {
            // Each searchAds argument is stored as a reference to a variable (kind Variable plus
            // the variable's name), not as a value. It is therefore resolved against whatever
            // Variables the query carries.
            Map<String, Object> searchAdsArguments = new HashMap<>(3);
            Map<String, Object> pageArgument = new HashMap<>(2);
            pageArgument.put("kind", "Variable");
            pageArgument.put("variableName", "page");
            searchAdsArguments.put("page", Collections.unmodifiableMap(pageArgument));
            Map<String, Object> filterArgument = new HashMap<>(2);
            filterArgument.put("kind", "Variable");
            filterArgument.put("variableName", "filter");
            searchAdsArguments.put("filter", Collections.unmodifiableMap(filterArgument));
            Map<String, Object> sortArgument = new HashMap<>(2);
            sortArgument.put("kind", "Variable");
            sortArgument.put("variableName", "sort");
            searchAdsArguments.put("sort", Collections.unmodifiableMap(sortArgument));
            // Index 0 is searchAds: required, with the three variable arguments. Index 1 is
            // categories: optional, with a booleanCondition on loadCategories whose inverted flag
            // is false. So categories is read only when loadCategories is true, matching the
            // @include in the document.
            $responseFields = new ResponseField[] {
                ResponseField.forObject("searchAds", "searchAds", Collections.unmodifiableMap(searchAdsArguments), false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("categories", "categories", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("loadCategories", false)))
            };
        }

        public final SearchAds searchAds;

        /**
         * Null when loadCategories was false, because the field is then skipped, or when the
         * server sends no list.
         */
        public final List<Category1> categories;

        /**
         * Built on the first toString() call and reused. All fields are final, so the text never
         * goes stale.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only searchAds is checked. A reply with a null searchAds throws here, and the whole
         * mapping fails.
         */
        public Data(SearchAds searchAds, List<Category1> categories) {
            Utils.checkNotNull(searchAds, "searchAds == null");
            this.searchAds = searchAds;
            this.categories = categories;
        }

        public SearchAds searchAds() {
            return this.searchAds;
        }

        public List<Category1> categories() {
            return this.categories;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in $responseFields order: searchAds through its own marshaller, then
                    // the categories list item by item.
                    writer.writeObject($responseFields[0], searchAds.marshaller());
                    writer.writeList($responseFields[1], categories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeObject(((Category1) $item).marshaller());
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
                    + "searchAds=" + searchAds + ", "
                    + "categories=" + categories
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
                // categories is compared null-aware. searchAds can be compared directly because
                // the constructor rejects null.
                return this.searchAds.equals(that.searchAds)
                    && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // h goes from 1 to 1000003, is XOR-ed with the searchAds hash, multiplied by 1000003,
            // then XOR-ed with the list hash or 0. The hash is stored before the flag, and both
            // are volatile, so a thread that sees the flag set also reads the finished hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= searchAds.hashCode();
                h *= 1000003;
                h ^= (categories == null) ? 0 : categories.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final SearchAds.Mapper searchAdsFieldMapper = new SearchAds.Mapper();

            public final Category1.Mapper category1FieldMapper = new Category1.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested object goes to searchAdsFieldMapper, which reads its own five fields
                // from it.
                final SearchAds searchAds = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchAds>() {
                    @Override
                    public SearchAds read(ResponseReader reader) {
                        return searchAdsFieldMapper.map(reader);
                    }
                });
                // Each list element is read as an object and mapped by category1FieldMapper. When
                // loadCategories is false, the condition on index 1 makes the reader skip the
                // field, and categories stays null.
                final List<Category1> categories = reader.readList($responseFields[1], new ResponseReader.ListReader<Category1>() {
                    @Override
                    public Category1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Category1>() {
                            @Override
                            public Category1 read(ResponseReader reader) {
                                return category1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(searchAds, categories);
            }
        }
    }

    /**
     * One page of results: the items, the page cursor, the total count and optional tracking data.
     */
    public static class SearchAds {
        /**
         * The Mapper and marshaller index this array by position: 0 __typename, 1 items, 2
         * pageInfo, 3 totalCount, 4 trackingInfo. Only trackingInfo is optional.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("trackingInfo", "trackingInfo", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final List<Item> items;

        public final PageInfo pageInfo;

        /**
         * A primitive int, so it always holds a value once mapped.
         */
        public final int totalCount;

        /**
         * The only nullable field of this class.
         */
        public final TrackingInfo trackingInfo;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * __typename, items and pageInfo are required. A reply lacking any of them throws during
         * mapping.
         */
        public SearchAds(String __typename, List<Item> items, PageInfo pageInfo, int totalCount, TrackingInfo trackingInfo) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(items, "items == null");
            this.items = items;
            Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.pageInfo = pageInfo;
            this.totalCount = totalCount;
            this.trackingInfo = trackingInfo;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Item> items() {
            return this.items;
        }

        public PageInfo pageInfo() {
            return this.pageInfo;
        }

        public int totalCount() {
            return this.totalCount;
        }

        public TrackingInfo trackingInfo() {
            return this.trackingInfo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes each Item through its own marshaller, in list order.
                    writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object $item : items) {
                                listItemWriter.writeObject(((Item) $item).marshaller());
                            }
                        }
                    });
                    writer.writeObject($responseFields[2], pageInfo.marshaller());
                    writer.writeInt($responseFields[3], totalCount);
                    // A null trackingInfo is written as null rather than skipped.
                    writer.writeObject($responseFields[4], trackingInfo != null ? trackingInfo.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SearchAds{"
                    + "__typename=" + __typename + ", "
                    + "items=" + items + ", "
                    + "pageInfo=" + pageInfo + ", "
                    + "totalCount=" + totalCount + ", "
                    + "trackingInfo=" + trackingInfo
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SearchAds) {
                SearchAds that = (SearchAds) o;
                // Compares field by field in declaration order. Only trackingInfo needs a null
                // check.
                return this.__typename.equals(that.__typename)
                    && this.items.equals(that.items)
                    && this.pageInfo.equals(that.pageInfo)
                    && this.totalCount == that.totalCount
                    && ((this.trackingInfo == null) ? (that.trackingInfo == null) : this.trackingInfo.equals(that.trackingInfo));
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
                h ^= items.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                h *= 1000003;
                // An int is its own hash, so totalCount is XOR-ed in directly; a count of 25 XORs
                // 25 into h.
                h ^= totalCount;
                h *= 1000003;
                h ^= (trackingInfo == null) ? 0 : trackingInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SearchAds> {
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            public final TrackingInfo.Mapper trackingInfoFieldMapper = new TrackingInfo.Mapper();

            @Override
            public SearchAds map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each element of the items array is an object mapped by itemFieldMapper, and the
                // items keep the order of the reply.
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
                final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoFieldMapper.map(reader);
                    }
                });
                // readInt returns an Integer, which is unboxed here into an int. The field is
                // non-optional.
                final int totalCount = reader.readInt($responseFields[3]);
                final TrackingInfo trackingInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<TrackingInfo>() {
                    @Override
                    public TrackingInfo read(ResponseReader reader) {
                        return trackingInfoFieldMapper.map(reader);
                    }
                });
                return new SearchAds(__typename, items, pageInfo, totalCount, trackingInfo);
            }
        }
    }

    /**
     * One listed ad. __typename, uuid, title, createdAt and user are required; every other field
     * may be null.
     */
    public static class Item {
        /**
         * Index 7 is read under the response name category although the server field is
         * rktCategory, matching the alias in the document. Index 8, distance, has a condition on
         * mapFilterEnabled and is read only when that variable is true. Entries 1, 3, 4 and 5 are
         * built with forCustomType, which the CustomTypeField casts in the Mapper and marshaller
         * depend on, so this order must not change.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ADID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("price", "price", null, true, CustomType.MONETARYAMOUNT, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("currency", "currency", null, true, CustomType.CURRENCY, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("category", "rktCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forDouble("distance", "distance", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("mapFilterEnabled", false))),
            ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String uuid;

        public final String title;

        public final String createdAt;

        /**
         * Read as a custom scalar and kept as a String.
         */
        public final String price;

        public final String currency;

        /**
         * Converted from the raw string by State.safeValueOf when a string is present.
         */
        public final State state;

        public final Category category;

        /**
         * Boxed, because it is null whenever mapFilterEnabled was false and the field was not
         * read.
         */
        public final Double distance;

        public final String thumbnail;

        public final User user;

        public final Location location;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * The null checks cover only the required fields. A reply item missing one of them throws
         * and fails the whole page.
         */
        public Item(String __typename, String uuid, String title, String createdAt, String price, String currency, State state, Category category, Double distance, String thumbnail, User user, Location location) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
            Utils.checkNotNull(title, "title == null");
            this.title = title;
            Utils.checkNotNull(createdAt, "createdAt == null");
            this.createdAt = createdAt;
            this.price = price;
            this.currency = currency;
            this.state = state;
            this.category = category;
            this.distance = distance;
            this.thumbnail = thumbnail;
            Utils.checkNotNull(user, "user == null");
            this.user = user;
            this.location = location;
        }

        public String __typename() {
            return this.__typename;
        }

        public String uuid() {
            return this.uuid;
        }

        public String title() {
            return this.title;
        }

        public String createdAt() {
            return this.createdAt;
        }

        public String price() {
            return this.price;
        }

        public String currency() {
            return this.currency;
        }

        public State state() {
            return this.state;
        }

        public Category category() {
            return this.category;
        }

        public Double distance() {
            return this.distance;
        }

        public String thumbnail() {
            return this.thumbnail;
        }

        public User user() {
            return this.user;
        }

        public Location location() {
            return this.location;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // These casts hold because entries 1, 3, 4 and 5 are CustomTypeField
                    // instances.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
                    writer.writeString($responseFields[2], title);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], price);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], currency);
                    // state is written back as its raw string, or as null.
                    writer.writeString($responseFields[6], state != null ? state.rawValue() : null);
                    writer.writeObject($responseFields[7], category != null ? category.marshaller() : null);
                    // distance may be null and is passed on as it is.
                    writer.writeDouble($responseFields[8], distance);
                    writer.writeString($responseFields[9], thumbnail);
                    writer.writeObject($responseFields[10], user.marshaller());
                    writer.writeObject($responseFields[11], location != null ? location.marshaller() : null);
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
                    + "createdAt=" + createdAt + ", "
                    + "price=" + price + ", "
                    + "currency=" + currency + ", "
                    + "state=" + state + ", "
                    + "category=" + category + ", "
                    + "distance=" + distance + ", "
                    + "thumbnail=" + thumbnail + ", "
                    + "user=" + user + ", "
                    + "location=" + location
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
                // Required fields are compared directly and optional ones null-aware.
                return this.__typename.equals(that.__typename)
                    && this.uuid.equals(that.uuid)
                    && this.title.equals(that.title)
                    && this.createdAt.equals(that.createdAt)
                    && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
                    && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
                    && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
                    && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
                    && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
                    && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                    && this.user.equals(that.user)
                    && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Twelve rounds of multiplying by 1000003 and then XOR-ing, one per field in
            // declaration order, with 0 for each null optional field. Reordering the fields
            // changes the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                h *= 1000003;
                h ^= (price == null) ? 0 : price.hashCode();
                h *= 1000003;
                h ^= (currency == null) ? 0 : currency.hashCode();
                h *= 1000003;
                h ^= (state == null) ? 0 : state.hashCode();
                h *= 1000003;
                h ^= (category == null) ? 0 : category.hashCode();
                h *= 1000003;
                h ^= (distance == null) ? 0 : distance.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= user.hashCode();
                h *= 1000003;
                h ^= (location == null) ? 0 : location.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            public final Category.Mapper categoryFieldMapper = new Category.Mapper();

            public final User.Mapper userFieldMapper = new User.Mapper();

            public final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The cast to String only works while the custom type adapters for these scalars
                // produce strings. Any other type throws ClassCastException here.
                final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                final String createdAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String price = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String currency = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                // A missing state stays null; only a present string goes through
                // State.safeValueOf.
                final String stateStr = reader.readString($responseFields[6]);
                final State state = stateStr != null ? State.safeValueOf(stateStr) : null;
                final Category category = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Category>() {
                    @Override
                    public Category read(ResponseReader reader) {
                        return categoryFieldMapper.map(reader);
                    }
                });
                // Null when mapFilterEnabled was false, because the condition makes the reader
                // skip the field.
                final Double distance = reader.readDouble($responseFields[8]);
                final String thumbnail = reader.readString($responseFields[9]);
                final User user = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                final Location location = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                // Arguments follow the $responseFields order, as the constructor expects.
                return new Item(__typename, uuid, title, createdAt, price, currency, state, category, distance, thumbnail, user, location);
            }
        }
    }

    /**
     * The category of an item, read under the alias category. Only its id is requested.
     */
    public static class Category {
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
         * Both fields are required, so a category object without an id throws here.
         */
        public Category(String __typename, String id) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
        }

        public String __typename() {
            return this.__typename;
        }

        public String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                }
            };
        }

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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category) {
                Category that = (Category) o;
                // Both fields are compared directly, relying on the constructor's null checks.
                return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id);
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
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Category> {
            @Override
            public Category map(ResponseReader reader) {
                // Reads __typename and id by index and passes them to the checking constructor.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                return new Category(__typename, id);
            }
        }
    }

    /**
     * The user attached to an item, with an optional contact phone and an optional avatar.
     */
    public static class User {
        public static final ResponseField[] $responseFields;

        static {
            // The avatar's width and height arguments refer to the avatar_width and avatar_height
            // variables, not to literal sizes, so the sizes come from Variables at request time.
            Map<String, Object> avatarArguments = new HashMap<>(2);
            Map<String, Object> widthArgument = new HashMap<>(2);
            widthArgument.put("kind", "Variable");
            widthArgument.put("variableName", "avatar_width");
            avatarArguments.put("width", Collections.unmodifiableMap(widthArgument));
            Map<String, Object> heightArgument = new HashMap<>(2);
            heightArgument.put("kind", "Variable");
            heightArgument.put("variableName", "avatar_height");
            avatarArguments.put("height", Collections.unmodifiableMap(heightArgument));
            // Index 3, avatar, has a condition on includeAvatar whose inverted flag is false, so
            // it is read only when includeAvatar is true. The other three entries are
            // unconditional.
            $responseFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("uuid", "uuid", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("contactPhone", "contactPhone", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("avatar", "avatar", Collections.unmodifiableMap(avatarArguments), true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("includeAvatar", false)))
            };
        }

        public final String __typename;

        public final String uuid;

        public final ContactPhone contactPhone;

        /**
         * Null when includeAvatar was false, or when the server returned no avatar.
         */
        public final Avatar avatar;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and uuid are required.
         */
        public User(String __typename, String uuid, ContactPhone contactPhone, Avatar avatar) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
            this.contactPhone = contactPhone;
            this.avatar = avatar;
        }

        public String __typename() {
            return this.__typename;
        }

        public String uuid() {
            return this.uuid;
        }

        public ContactPhone contactPhone() {
            return this.contactPhone;
        }

        public Avatar avatar() {
            return this.avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], uuid);
                    // Optional objects are written as null when absent.
                    writer.writeObject($responseFields[2], contactPhone != null ? contactPhone.marshaller() : null);
                    writer.writeObject($responseFields[3], avatar != null ? avatar.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                    + "__typename=" + __typename + ", "
                    + "uuid=" + uuid + ", "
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
                return this.__typename.equals(that.__typename)
                    && this.uuid.equals(that.uuid)
                    && ((this.contactPhone == null) ? (that.contactPhone == null) : this.contactPhone.equals(that.contactPhone))
                    && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four rounds, with 0 in place of a null contactPhone or avatar.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uuid.hashCode();
                h *= 1000003;
                h ^= (contactPhone == null) ? 0 : contactPhone.hashCode();
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<User> {
            public final ContactPhone.Mapper contactPhoneFieldMapper = new ContactPhone.Mapper();

            public final Avatar.Mapper avatarFieldMapper = new Avatar.Mapper();

            @Override
            public User map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String uuid = reader.readString($responseFields[1]);
                final ContactPhone contactPhone = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ContactPhone>() {
                    @Override
                    public ContactPhone read(ResponseReader reader) {
                        return contactPhoneFieldMapper.map(reader);
                    }
                });
                // Skipped by the reader when includeAvatar is false, which leaves avatar null.
                final Avatar avatar = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Avatar>() {
                    @Override
                    public Avatar read(ResponseReader reader) {
                        return avatarFieldMapper.map(reader);
                    }
                });
                return new User(__typename, uuid, contactPhone, avatar);
            }
        }
    }

    /**
     * Phone contact of a user; only the e164 string is requested.
     */
    public static class ContactPhone {
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("e164", "e164", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        /**
         * Optional, so a contact phone object can come back without a number.
         */
        public final String e164;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public ContactPhone(String __typename, String e164) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.e164 = e164;
        }

        public String __typename() {
            return this.__typename;
        }

        public String e164() {
            return this.e164;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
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
                // e164 is compared null-aware, so two phones without numbers are equal when their
                // type names match.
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
                // Reads both entries by index; a null e164 is passed through.
                final String e164 = reader.readString($responseFields[1]);
                return new ContactPhone(__typename, e164);
            }
        }
    }

    /**
     * An avatar image, whose url is required.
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
         * A returned avatar object without a url throws here. That fails the whole page rather
         * than just dropping the avatar.
         */
        public Avatar(String __typename, String url) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(url, "url == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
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
            if (o instanceof Avatar) {
                Avatar that = (Avatar) o;
                // Both fields are compared directly, relying on the constructor's checks.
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

        public static final class Mapper implements ResponseFieldMapper<Avatar> {
            @Override
            public Avatar map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reads by index and passes the values to the checking constructor.
                final String url = reader.readString($responseFields[1]);
                return new Avatar(__typename, url);
            }
        }
    }

    /**
     * Where an item is. Every field besides __typename is optional, including the two-level
     * subdivision chain.
     */
    public static class Location {
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("postcode", "postcode", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("subdivisionLevel1", "subdivisionLevel1", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String slug;

        public final String postcode;

        public final SubdivisionLevel1 subdivisionLevel1;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; slug, postcode and subdivisionLevel1 may each be null.
         */
        public Location(String __typename, String slug, String postcode, SubdivisionLevel1 subdivisionLevel1) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.slug = slug;
            this.postcode = postcode;
            this.subdivisionLevel1 = subdivisionLevel1;
        }

        public String __typename() {
            return this.__typename;
        }

        public String slug() {
            return this.slug;
        }

        public String postcode() {
            return this.postcode;
        }

        public SubdivisionLevel1 subdivisionLevel1() {
            return this.subdivisionLevel1;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], slug);
                    writer.writeString($responseFields[2], postcode);
                    // The subdivision is written through its own marshaller, or as null.
                    writer.writeObject($responseFields[3], subdivisionLevel1 != null ? subdivisionLevel1.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Location{"
                    + "__typename=" + __typename + ", "
                    + "slug=" + slug + ", "
                    + "postcode=" + postcode + ", "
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
                // Three optional fields are compared null-aware after the required type name.
                return this.__typename.equals(that.__typename)
                    && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug))
                    && ((this.postcode == null) ? (that.postcode == null) : this.postcode.equals(that.postcode))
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
                h ^= (slug == null) ? 0 : slug.hashCode();
                h *= 1000003;
                h ^= (postcode == null) ? 0 : postcode.hashCode();
                h *= 1000003;
                h ^= (subdivisionLevel1 == null) ? 0 : subdivisionLevel1.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Location> {
            public final SubdivisionLevel1.Mapper subdivisionLevel1FieldMapper = new SubdivisionLevel1.Mapper();

            @Override
            public Location map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String slug = reader.readString($responseFields[1]);
                final String postcode = reader.readString($responseFields[2]);
                // The nested subdivision goes to subdivisionLevel1FieldMapper, which in turn reads
                // its optional subdivisionLevel2.
                final SubdivisionLevel1 subdivisionLevel1 = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SubdivisionLevel1>() {
                    @Override
                    public SubdivisionLevel1 read(ResponseReader reader) {
                        return subdivisionLevel1FieldMapper.map(reader);
                    }
                });
                return new Location(__typename, slug, postcode, subdivisionLevel1);
            }
        }
    }

    /**
     * First level of a location's subdivision. id and name are required, and an optional second
     * level is nested inside.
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
         * A subdivision object lacking id or name throws here.
         */
        public SubdivisionLevel1(String __typename, String id, String name, SubdivisionLevel2 subdivisionLevel2) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
            this.subdivisionLevel2 = subdivisionLevel2;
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

        public SubdivisionLevel2 subdivisionLevel2() {
            return this.subdivisionLevel2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], id);
                    writer.writeString($responseFields[2], name);
                    // Writes the nested level through its own marshaller, or null when there is
                    // none.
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
         * Reuses one SubdivisionLevel2 mapper for every object it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<SubdivisionLevel1> {
            public final SubdivisionLevel2.Mapper subdivisionLevel2FieldMapper = new SubdivisionLevel2.Mapper();

            @Override
            public SubdivisionLevel1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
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
     * Second and last subdivision level; all three fields are required.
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
         * Any missing value throws, so a second level that is present always has id and name.
         */
        public SubdivisionLevel2(String __typename, String id, String name) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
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
                // Compared field by field with no null checks, since no field can be null.
                return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.name.equals(that.name);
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
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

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
     * Cursor data returned with each page.
     */
    public static class PageInfo {
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        /**
         * A primitive, so it always holds a value once mapped.
         */
        public final boolean hasNextPage;

        /**
         * Nothing in this class ties endCursor to hasNextPage, so it may be null whatever
         * hasNextPage says.
         */
        public final String endCursor;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked.
         */
        public PageInfo(String __typename, boolean hasNextPage, String endCursor) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.hasNextPage = hasNextPage;
            this.endCursor = endCursor;
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean hasNextPage() {
            return this.hasNextPage;
        }

        public String endCursor() {
            return this.endCursor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeBoolean($responseFields[1], hasNextPage);
                    writer.writeString($responseFields[2], endCursor);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PageInfo{"
                    + "__typename=" + __typename + ", "
                    + "hasNextPage=" + hasNextPage + ", "
                    + "endCursor=" + endCursor
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                return this.__typename.equals(that.__typename)
                    && this.hasNextPage == that.hasNextPage
                    && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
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
                // Boolean.hashCode() is 1231 for true and 1237 for false, so the flag XORs one of
                // those two into h.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
                h ^= (endCursor == null) ? 0 : endCursor.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PageInfo> {
            @Override
            public PageInfo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readBoolean returns a Boolean, which is unboxed here. The field is non-optional.
                final boolean hasNextPage = reader.readBoolean($responseFields[1]);
                final String endCursor = reader.readString($responseFields[2]);
                return new PageInfo(__typename, hasNextPage, endCursor);
            }
        }
    }

    /**
     * Tracking data attached to a search page. Every field except __typename is an optional
     * string.
     */
    public static class TrackingInfo {
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("transactionId", "transactionId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("listName", "listName", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("recommenderId", "recommenderId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("experimentId", "experimentId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("variantId", "variantId", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String transactionId;

        public final String listName;

        public final String recommenderId;

        public final String experimentId;

        public final String variantId;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, so a reply can leave out any of the five ids.
         */
        public TrackingInfo(String __typename, String transactionId, String listName, String recommenderId, String experimentId, String variantId) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.transactionId = transactionId;
            this.listName = listName;
            this.recommenderId = recommenderId;
            this.experimentId = experimentId;
            this.variantId = variantId;
        }

        public String __typename() {
            return this.__typename;
        }

        public String transactionId() {
            return this.transactionId;
        }

        public String listName() {
            return this.listName;
        }

        public String recommenderId() {
            return this.recommenderId;
        }

        public String experimentId() {
            return this.experimentId;
        }

        public String variantId() {
            return this.variantId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], transactionId);
                    writer.writeString($responseFields[2], listName);
                    writer.writeString($responseFields[3], recommenderId);
                    writer.writeString($responseFields[4], experimentId);
                    writer.writeString($responseFields[5], variantId);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "TrackingInfo{"
                    + "__typename=" + __typename + ", "
                    + "transactionId=" + transactionId + ", "
                    + "listName=" + listName + ", "
                    + "recommenderId=" + recommenderId + ", "
                    + "experimentId=" + experimentId + ", "
                    + "variantId=" + variantId
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TrackingInfo) {
                TrackingInfo that = (TrackingInfo) o;
                // Five optional fields are compared null-aware after __typename.
                return this.__typename.equals(that.__typename)
                    && ((this.transactionId == null) ? (that.transactionId == null) : this.transactionId.equals(that.transactionId))
                    && ((this.listName == null) ? (that.listName == null) : this.listName.equals(that.listName))
                    && ((this.recommenderId == null) ? (that.recommenderId == null) : this.recommenderId.equals(that.recommenderId))
                    && ((this.experimentId == null) ? (that.experimentId == null) : this.experimentId.equals(that.experimentId))
                    && ((this.variantId == null) ? (that.variantId == null) : this.variantId.equals(that.variantId));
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
                h ^= (transactionId == null) ? 0 : transactionId.hashCode();
                h *= 1000003;
                h ^= (listName == null) ? 0 : listName.hashCode();
                h *= 1000003;
                h ^= (recommenderId == null) ? 0 : recommenderId.hashCode();
                h *= 1000003;
                h ^= (experimentId == null) ? 0 : experimentId.hashCode();
                h *= 1000003;
                h ^= (variantId == null) ? 0 : variantId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TrackingInfo> {
            @Override
            public TrackingInfo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String transactionId = reader.readString($responseFields[1]);
                final String listName = reader.readString($responseFields[2]);
                final String recommenderId = reader.readString($responseFields[3]);
                final String experimentId = reader.readString($responseFields[4]);
                final String variantId = reader.readString($responseFields[5]);
                // Arguments follow the $responseFields order.
                return new TrackingInfo(__typename, transactionId, listName, recommenderId, experimentId, variantId);
            }
        }
    }

    /**
     * One entry of the optional categories list. Its fields come from CategoriesFragment and are
     * held in fragments.
     */
    public static class Category1 {
        /**
         * Index 1 is a fragment field restricted to the type Category. The reader passes the type
         * name it finds to the Fragments mapper.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("Category"))
        };

        public final String __typename;

        /**
         * Never null once built, since the constructor checks it.
         */
        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Category1(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment's own marshaller writes its fields into the same writer, so
                    // they sit beside __typename in one object rather than nested under it.
                    final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
                    $fieldMarshaller.marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Category1{"
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category1) {
                Category1 that = (Category1) o;
                // __typename and fragments are both compared directly, since neither can be null.
                return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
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
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Category1> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Category1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readConditional passes the type name it read, together with the same reader, so
                // the fragment's fields are read from the category object itself.
                final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Category1(__typename, fragments);
            }
        }

        /**
         * Holds the data read through CategoriesFragment for one category.
         */
        public static class Fragments {
            public final CategoriesFragment categoriesFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            /**
             * A null fragment throws here.
             */
            public Fragments(CategoriesFragment categoriesFragment) {
                Utils.checkNotNull(categoriesFragment, "categoriesFragment == null");
                this.categoriesFragment = categoriesFragment;
            }

            public CategoriesFragment categoriesFragment() {
                return this.categoriesFragment;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (categoriesFragment != null) {
                            final ResponseFieldMarshaller $fieldMarshaller = categoriesFragment.marshaller();
                            $fieldMarshaller.marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                        + "categoriesFragment=" + categoriesFragment
                        + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality rests on the fragment alone.
                    return this.categoriesFragment.equals(that.categoriesFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // One round: 1 times 1000003, then XOR with the fragment's hash.
                    h ^= this.categoriesFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                public final CategoriesFragment.Mapper categoriesFragmentFieldMapper = new CategoriesFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // conditionalType is not consulted. The fragment is always mapped from the
                    // reader, and a null result is rejected with the message categoriesFragment ==
                    // null.
                    CategoriesFragment categoriesFragment = categoriesFragmentFieldMapper.map(reader);
                    Utils.checkNotNull(categoriesFragment, "categoriesFragment == null");
                    return new Fragments(categoriesFragment);
                }
            }
        }
    }
}
