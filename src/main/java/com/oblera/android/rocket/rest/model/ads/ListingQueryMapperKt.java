/*
 * Converts the listing-detail query result into the app's advert model. toAdvertDetail reads each
 * field of a listing and passes the nested parts (category, images, user, location, polygon,
 * metadata, similar ads) to the smaller converters below, which call deeper ones such as
 * toSubdivisionLevel1 and toSubdivisionLevel2. The converters keep no state and only build new
 * objects, so they can be called in any order. Optional nested parts are checked for null first
 * and become null when absent, while the user and the image and metadata lists are converted
 * without such a check.
 */
package com.oblera.android.rocket.rest.model.ads;


import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.data.ListingQuery;
import com.oblera.android.rocket.profile.model.ContactPhone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ListingQueryMapperKt {

  /**
   * Slots the listing query does not fill here are passed as null, and the final flag as false;
   * images and metadata keep query order, e.g. a listing with three images yields a three-element
   * image list.
   */
  public static final AdvertDetail toAdvertDetail(ListingQuery.Listing listing) {
    String id = listing.uuid();
    String title = listing.title();
    String price = listing.price();
    String creationDate = listing.createdAt();
    String updateDate = listing.updatedAt();
    String description = listing.description();
    Category category = (listing.category() != null ? toCategory(listing.category()) : null);
    Iterable images = listing.images();
    // collectionSizeOrDefault presizes the list to the source's size when it is a Collection, or
    // to 10 for any other Iterable.
    Collection imageDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
    for (ListingQuery.Image1 image : (Iterable<ListingQuery.Image1>) images) {
      imageDestination.add(toImage(image));
    }
    // toMutableList copies the converted images into a new mutable list, so the advert's image
    // list is separate from imageDestination, whereas the metadata list below is the built
    // ArrayList itself.
    List imageList = CollectionsKt.toMutableList(imageDestination);
    String currency = listing.currency();
    User user = toUser(listing.user());
    PinLocation location = (listing.location() != null ? toLocation(listing.location()) : null);
    LocationWithPolygon locationWithPolygon = (listing.locationWithPolygon() != null ? toLocationWithPolygon(listing.locationWithPolygon()) : null);
    String source = listing.source();
    Iterable metadataItems = listing.metadata();
    Collection metadataDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(metadataItems, 10));
    for (ListingQuery.Metadatum metadatum : (Iterable<ListingQuery.Metadatum>) metadataItems) {
      metadataDestination.add(toMetadata(metadatum));
    }
    List metadata = (List)metadataDestination;
    SimilarAdListing similarAdListing = (listing.similarAds() != null ? toSimilarAdListing(listing.similarAds()) : null);
    // The state goes through AdvertDetailKt.toAdState only when present; a missing state leaves
    // adState null rather than giving it a default.
    AdState adState = (listing.state() != null ? AdvertDetailKt.toAdState(listing.state()) : null);
    return new AdvertDetail(id, title, price, creationDate, updateDate, description, category, imageList, null, currency, user, location, locationWithPolygon, null, source, null, metadata, similarAdListing, adState, false);
  }

  public static final Category toCategory(ListingQuery.Category category) {
    String id = category.id();
    return new Category(id);
  }

  public static final Image toImage(ListingQuery.Image1 image) {
    String url = image.url();
    return new Image(url);
  }

  public static final PinLocation toLocation(ListingQuery.Location location) {
    PinLocation it = new PinLocation();
    Float lat = location.lat();
    // A missing latitude or longitude becomes 0.0, so a location without coordinates maps to the
    // point 0,0 instead of failing.
    it.setLat((lat != null ? lat.floatValue() : 0.0D));
    Float lon = location.lon();
    it.setLon((lon != null ? lon.floatValue() : 0.0D));
    it.setSubdivisionId(location.subdivisionId());
    it.setPostcode(location.postcode());
    it.setSector(location.sector());
    it
        .setSubdivisionLevel1((location.subdivisionLevel1() != null ? toSubdivisionLevel1(location.subdivisionLevel1()) : null));
    return it;
  }

  /**
   * A null coordinate list becomes Kotlin's shared read-only empty list, so polygonCoordinates is
   * never null after this method; otherwise each coordinate is converted in order by toLatLonPair.
   */
  public static final LocationWithPolygon toLocationWithPolygon(ListingQuery.LocationWithPolygon polygon) {

    LocationWithPolygon it=new LocationWithPolygon();
    it.name = polygon.name();
    Iterable coordinates = polygon.coordinates();
    List polygonCoordinates;
    if (coordinates != null) {
      polygonCoordinates = new ArrayList(CollectionsKt.collectionSizeOrDefault(coordinates, 10));
      for (ListingQuery.Coordinate coordinate : (Iterable<ListingQuery.Coordinate>) coordinates) {
        polygonCoordinates.add(toLatLonPair(coordinate));
      }
    } else {
      polygonCoordinates = EmptyList.INSTANCE;
    }
    it
        .polygonCoordinates = polygonCoordinates;
    return it;
  }

  public static final LatLonPair toLatLonPair(ListingQuery.Coordinate coordinate) {
    LatLonPair it = new LatLonPair();
    it.lat = coordinate.lat().floatValue();
    Float lon = coordinate.lon();
    // A missing longitude becomes 0.0, e.g. latitude 52.5 with no longitude yields the pair 52.5,
    // 0.0.
    it.lon = (lon != null ? lon.floatValue() : 0.0D);
    return it;
  }

  /**
   * The second level is null when the query gives none, and it has no further nesting, so the
   * subdivision chain is at most two levels deep.
   */
  public static final SubdivisionLevel1 toSubdivisionLevel1(ListingQuery.SubdivisionLevel1 level) {
    String id = level.id();
    String name = level.name();
    ListingQuery.SubdivisionLevel2 level2 = level.subdivisionLevel2();
    SubdivisionLevel2 subdivisionLevel2 = (level2 != null ? toSubdivisionLevel2(level2) : null);
    return new SubdivisionLevel1(id, name, subdivisionLevel2);
  }

  public static final SubdivisionLevel2 toSubdivisionLevel2(ListingQuery.SubdivisionLevel2 level) {
    String id = level.id();
    String name = level.name();
    return new SubdivisionLevel2(id, name);
  }

  /**
   * Null display value and label become empty strings, so those two slots never hold null; the key
   * passes through unchanged and the last argument is always an empty string.
   */
  public static final AdAttribute toMetadata(ListingQuery.Metadatum metadatum) {
    String key = metadatum.key();
    String rawDisplayValue = metadatum.displayValue();
    String displayValue=((rawDisplayValue!=null)?rawDisplayValue:"");
    String rawLabel= metadatum.label();
    String label=((rawLabel!=null)?rawLabel:"");
    return new AdAttribute(key,label,displayValue,"");
  }

  /**
   * Items are converted in query order; the item list is iterated without a null check, so it must
   * be present whenever similarAds is.
   */
  public static final SimilarAdListing toSimilarAdListing(ListingQuery.SimilarAds ads) {
    Iterable items = ads.items();
    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
    for (ListingQuery.Item item : (Iterable<ListingQuery.Item>) items) {
      destination.add(toSimilarAd(item));
    }
    return new SimilarAdListing((List)destination);
  }

  /**
   * Price is passed before title to the SimilarAd constructor, the reverse of the order in which
   * they are read; each image becomes a SimilarAdImageUrl in order.
   */
  public static final SimilarAd toSimilarAd(ListingQuery.Item item) {
    String currency = item.currency();
    String title = item.title();
    String price = item.price();
    String uuid = item.uuid();
    Iterable images = item.images();
    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
    for (ListingQuery.Image image : (Iterable<ListingQuery.Image>) images) {
      destination.add(toSimilarAdImageUrl(image));
    }
    return new SimilarAd(currency, price, title, uuid, (List)destination);
  }

  public static final SimilarAdImageUrl toSimilarAdImageUrl(ListingQuery.Image image) {
    String url = image.url();
    return new SimilarAdImageUrl(url);
  }

  /**
   * Uuid, member-since date and display name come from the query, the three middle strings are
   * passed empty, and avatar and contact phone are null when the query omits them.
   */
  public static final User toUser(ListingQuery.User user) {
    String userId = user.uuid();
    Avatar avatar = (user.avatar() != null ? toAvatar(user.avatar()) : null);
    ContactPhone contactPhone = (user.contactPhone() != null ? toContactPhone(user.contactPhone()) : null);
    String username = user.displayName();
    String member_since = user.memberSince();
    return new User(userId, member_since, "", "", "", avatar, username, contactPhone);
  }

  /**
   * A null E.164 number becomes an empty string; the second constructor argument is always empty.
   */
  public static final ContactPhone toContactPhone(ListingQuery.ContactPhone phone) {
    String e164= phone.e164();
    String number=((e164!=null)?e164:"");
    return new ContactPhone(number,"");
  }

  public static final Avatar toAvatar(ListingQuery.Avatar avatar) {
    String url = avatar.url();
    return new Avatar(url);
  }
}
