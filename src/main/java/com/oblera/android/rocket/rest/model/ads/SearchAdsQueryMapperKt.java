/*
 * Converts the ad-search query result into app models: toAdData builds the results page through
 * toListings and then maps the category tree. toListings maps every search item with
 * toAdvertDetail, reads the page cursor and total count, and adds optional tracking data. Item
 * conversion reuses small converters for user, location, subdivisions and category, each building
 * new objects without shared state. Categories come in two forms: a top-level category read from a
 * shared fragment together with its subcategories, and a subcategory given an empty child list, so
 * the tree is at most two levels deep.
 */
package com.oblera.android.rocket.rest.model.ads;

import kotlin.collections.CollectionsKt;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.data.SearchAdsQuery;
import com.oblera.android.rocket.features.data.fragment.CategoriesFragment;
import com.oblera.android.rocket.profile.model.ContactPhone;
import com.oblera.android.rocket.rest.model.tracking.TrackingInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchAdsQueryMapperKt {

  /**
   * Search results carry no member-since date or display name, so both are passed as null next to
   * the three empty strings; contact phone and avatar are null when absent.
   */
  public static final User toUser(SearchAdsQuery.User user) {
    String userId = user.uuid();
    ContactPhone contactPhone = (user.contactPhone() != null ? toContactPhone(user.contactPhone()) : null);
    Avatar avatar = (user.avatar() != null ? toAvatar(user.avatar()) : null);
    return new User(userId, null, "", "", "", avatar, null, contactPhone);
  }

  /**
   * A null E.164 number becomes an empty string; the second argument is always empty.
   */
  public static final ContactPhone toContactPhone(SearchAdsQuery.ContactPhone phone) {
      String rawE164 = phone.e164();
    String e164=((rawE164 != null) ? rawE164 : "");
    return new ContactPhone(e164,"");
  }
  public static final Avatar toAvatar(SearchAdsQuery.Avatar avatar) {
    String url = avatar.url();
    return new Avatar(url);
  }
  /**
   * Search items fill only summary slots: update date, description, polygon, source and similar
   * ads are null, images are a new empty list and metadata an empty list, while the thumbnail is
   * set instead of an image list.
   */
  public static final AdvertDetail toAdvertDetail(SearchAdsQuery.Item item) {
    String id = item.uuid();
    String title = item.title();
    String creationDate = item.createdAt();
    String price = item.price();
    String currency = item.currency();
    AdState adState = (item.state() != null ? AdvertDetailKt.toAdState(item.state()) : null);
    Category category = (item.category() != null ? toCategory(item.category())
        : null);
    Double distanceValue = item.distance();
    // The distance is narrowed from double to float and keeps about seven significant digits, e.g.
    // 0.123456789 becomes about 0.12345679; a missing distance stays null.
    Float distance=((distanceValue != null) ? (float)distanceValue.doubleValue() : null);
    User user = toUser(item.user());
    String thumbnail = item.thumbnail();
    PinLocation location = (item.location() != null ? toPinLocation(item.location())
        : null);
    return new AdvertDetail(id, title, price, creationDate, null, null, category, new ArrayList(), thumbnail, currency, user,location, null, distance, null, null, CollectionsKt.emptyList(), null, adState, false);
  }

  public static final Category toCategory(SearchAdsQuery.Category category) {
    String id = category.id();
    return new Category(id);
  }

  /**
   * Subcategories get an empty child list, which ends the category tree at this level; the two
   * null slots are not filled by the fragment.
   */
  public static final Category toCategory(CategoriesFragment.SubCategory category) {
    String id = category.id();
    String name = category.name();
    String currency = category.currency();
    String engName = category.engName();
    String slug = category.slug();
    return new Category(id, name, engName, slug, null, currency, CollectionsKt.emptyList(), null);
  }

  /**
   * Only slug, postcode and subdivision are set; latitude and longitude are not set by this
   * converter.
   */
  public static final PinLocation toPinLocation(SearchAdsQuery.Location location) {
    PinLocation it = new PinLocation();
    it.setSlug(location.slug());
    it.setPostcode(location.postcode());
    it
        .setSubdivisionLevel1((location.subdivisionLevel1() != null ? toSubdivisionLevel1(location.subdivisionLevel1())
            : null));
    return it;
  }

  public static final SubdivisionLevel1 toSubdivisionLevel1(SearchAdsQuery.SubdivisionLevel1 level) {
    String id = level.id();
    String name = level.name();
    SearchAdsQuery.SubdivisionLevel2 level2 = level.subdivisionLevel2();
    SubdivisionLevel2 subdivisionLevel2 = (level2 != null ? toSubdivisionLevel2(level2) : null);
    return new SubdivisionLevel1(id, name, subdivisionLevel2);
  }

  public static final SubdivisionLevel2 toSubdivisionLevel2(SearchAdsQuery.SubdivisionLevel2 level) {
    String id = level.id();
    String name = level.name();
    return new SubdivisionLevel2(id, name);
  }

  public static final TrackingInfo toTrackingInfo(SearchAdsQuery.TrackingInfo info) {
    String transactionId = info.transactionId();
    String listName = info.listName();
    String recommenderId = info.recommenderId();
    String experimentId = info.experimentId();
    String variantId = info.variantId();
    return new TrackingInfo(transactionId, listName, recommenderId, experimentId, variantId);
  }

  public static final PageInfo toPageInfo(SearchAdsQuery.PageInfo info) {
    return new PageInfo(info.hasNextPage(),info.endCursor());
  }

  /**
   * Items are converted in order; pageInfo is converted without a null check, so the query must
   * supply it, while missing tracking info becomes null.
   */
  public static final Listings toListings(SearchAdsQuery.SearchAds ads) {
    Iterable adItems = ads.items();
    Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(adItems, 10));
    for (SearchAdsQuery.Item item : (Iterable<SearchAdsQuery.Item>) adItems) {
      items.add(toAdvertDetail(item));
    }
    PageInfo pageInfo = toPageInfo(ads.pageInfo());
    int totalCount = ads.totalCount();
    TrackingInfo tracking = (ads.trackingInfo() != null ? toTrackingInfo(ads.trackingInfo())
        : null);
    return new Listings((List)items, pageInfo, totalCount, tracking);
  }

  /**
   * A missing category list yields null rather than an empty list, keeping an absent tree distinct
   * from an empty one; the second AdData argument is always null.
   */
  public static final AdData toAdData(SearchAdsQuery.Data data) {
    Listings listings = toListings(data.searchAds());
    Iterable categories = data.categories();
    List category;
    if(categories!=null){
      Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
      for (SearchAdsQuery.Category1 item : (Iterable<SearchAdsQuery.Category1>) categories) {
        destination.add(toCategory(item));
      }
      category = (List)destination;
    }else{
      category=null;
    }

    return new AdData(listings, null, category);
  }

  /**
   * Every field is read from the shared categories fragment, and each subcategory goes through the
   * SubCategory overload, e.g. a category with three subcategories yields three child categories
   * that each have no children.
   */
  public static final Category toCategory(SearchAdsQuery.Category1 category) {
    String id = category.fragments().categoriesFragment().id();
    String name = category.fragments().categoriesFragment().name();
    String currency = category.fragments().categoriesFragment().currency();
    String engName = category.fragments().categoriesFragment().engName();
    String slug = category.fragments().categoriesFragment().slug();
    Iterable subCategories = category.fragments().categoriesFragment().subCategories();
    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(subCategories, 10));
    for (CategoriesFragment.SubCategory item : (Iterable<CategoriesFragment.SubCategory>) subCategories) {
      destination.add(toCategory(item));
    }
    return new Category(id, name, engName, slug, null, currency, (List)destination, null);
  }
}
