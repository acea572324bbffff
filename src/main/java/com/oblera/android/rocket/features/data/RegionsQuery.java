/*
 * Defines a GraphQL query with no variables that fetches the list from the locations field,
 * aliased to regions, and takes each element's details from RegionFragment. Data.Mapper reads the
 * list and passes each element to Region.Mapper. Region.Mapper reads __typename, then uses a
 * conditional read on that type name so that Fragments.Mapper builds the RegionFragment from the
 * same object. Writing runs the other way: Data writes the list, and each Region writes its
 * __typename, then lets the fragment write its own fields into the same object. Data, Region and
 * Fragments each cache their hash and string form after the first call.
 */
package com.oblera.android.rocket.features.data;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import com.oblera.android.rocket.features.data.fragment.RegionFragment;

import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RegionsQuery implements Query<RegionsQuery.Data, RegionsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "0bb3e1edaaebc4b0e65f82560c156dee81fd64e4dd26679ffd450627363a16fe";

  /**
   * The fragment definition is sent in the same document as the query because the query spreads
   * ...RegionFragment. The alias regions: locations makes the reply key regions.
   */
  public static final String QUERY_DOCUMENT = ("query Regions {\n"
      + "  regions: locations {\n"
      + "    __typename\n"
      + "    ...RegionFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment RegionFragment on Region {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  engName\n"
      + "  slug\n"
      + "  subdivisions {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    engName\n"
      + "    slug\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "Regions";
    }
  };

  /**
   * The query takes no arguments, so it uses the library's shared empty variables object instead
   * of a Variables class.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh Data.Mapper per call, each with its own Region.Mapper and, below that, its own
   * Fragments.Mapper.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Operation.Variables variables() {
    return variables;
  }

  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Has nothing to set; build() returns a new query with empty variables.
   */
  public static final class Builder {
    public RegionsQuery build() {
      return new RegionsQuery();
    }
  }

  /**
   * One element of the regions list, holding its __typename and a Fragments holder, both required.
   */
  public static class Region {
    /**
     * Both descriptors use the __typename key. The first reads it as a plain string; the second is
     * a fragment entry with the type condition Region, used for the conditional read of the
     * fragment data.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Region"))
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Region(String __typename, Fragments fragments) {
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

    /**
     * The fragment marshaller writes into the same writer after __typename, so the fragment's
     * fields sit beside __typename in one object rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Region{"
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
      if (o instanceof Region) {
        Region that = (Region) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename and then fragments, multiplying by 1000003 before each xor; int overflow
      // wraps, and the result is cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Region> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Region map(ResponseReader reader) {
        final ResponseField field = $responseFields[0];
        String __typename = reader.readString(field);
        // readConditional gives the object's type name as conditionalType, together with a reader
        // over the same object, so RegionFragment reads its fields from the region itself.
        Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });

        return new Region(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into a Region. Only RegionFragment is present here, and the
     * constructor requires it.
     */
    public static class Fragments {
      public final RegionFragment regionFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(RegionFragment regionFragment) {
        Utils.checkNotNull(regionFragment, "regionFragment == null");
        this.regionFragment = regionFragment;
      }

      public RegionFragment regionFragment() {
        return this.regionFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The constructor already forbids a null regionFragment, so this branch always writes
            // the fragment.
            if (regionFragment != null) {
              final ResponseFieldMarshaller $fieldMarshaller = regionFragment.marshaller();
              $fieldMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
              + "regionFragment=" + regionFragment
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
          return this.regionFragment.equals(that.regionFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.regionFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final RegionFragment.Mapper regionFragmentFieldMapper = new RegionFragment.Mapper();

        /**
         * conditionalType is not consulted: the single fragment is always mapped, and a null
         * result is rejected before Fragments is built.
         */
        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          RegionFragment regionFragment = regionFragmentFieldMapper.map(reader);
          Utils.checkNotNull(regionFragment, "regionFragment == null");
          return new Fragments(regionFragment);
        }
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Response name regions and field name locations come from the alias in the document, so the
     * reply is read and written under regions. The field takes no arguments and the list is
     * non-optional.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forList("regions", "locations", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Region> regions;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The list must be present, but it may be empty.
     */
    public Data(List<Region> regions) {
      Utils.checkNotNull(regions, "regions == null");
      this.regions = regions;
    }

    public List<Region> regions() {
      return this.regions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Each item is cast to Region and written through its own marshaller, which in turn
          // writes __typename and the fragment fields.
          writer.writeList($responseFields[0], regions, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object item : items) {
                listItemWriter.writeObject(((Region) item).marshaller());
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
            + "regions=" + regions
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
        return this.regions.equals(that.regions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For an empty list, whose hashCode is 1, the result is 1 * 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.regions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Region.Mapper regionFieldMapper = new Region.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ResponseField field = $responseFields[0];
        // Each list element is read as an object and handed to the shared Region.Mapper, which
        // does the conditional fragment read for that element.
        List<Region> regions = reader.readList(field, new ResponseReader.ListReader<Region>() {
          @Override
          public Region read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Region>() {
              @Override
              public Region read(ResponseReader reader) {
                return regionFieldMapper.map(reader);
              }
            });
          }
        });

        return new Data(regions);
      }
    }
  }
}
