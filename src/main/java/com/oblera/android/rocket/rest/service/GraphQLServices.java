/*
 * Static builders for GraphQL request bodies, holding no state. Each method writes a query or
 * mutation string and a variables JsonObject, then passes both to
 * GraphQLHelper.createGraphQLRequest. getAds and getNumberOfAds build the search filter the same
 * way: query string, category, then a region or else a location with radius, then attribute
 * filters. The filter variable is dropped when it is empty. Optional selections such as avatars,
 * distance, categories and regions are switched by the params and by Constants flags.
 */
package com.oblera.android.rocket.rest.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.Constants;
import com.oblera.android.rocket.graphqlutils.GraphQLHelper;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Images;
import com.oblera.android.rocket.rest.params.GetAdsRequestParams;

public class GraphQLServices {

    private static final String PARAM_UUID = "uuid";
    private static final String PARAM_CATEGORY = "category";
    private static final String PARAM_LOCATION = "location";

    /**
     * Builds the search query by appending text. The avatar variables in the signature, the avatar
     * selection and the avatar variable values are all switched by one flag. GraphQL rejects
     * declared variables that go unused, so they must stay in step.
     */
    public static JsonObject getAds(final GetAdsRequestParams params) {
        boolean includeAvatar = params.shouldIncludeAvatar();
        String avatarArguments = makeAvatarArguments(includeAvatar);

        final StringBuilder queryAds = new StringBuilder(
                "query($page: Page, $filter: SearchFilter"
                + avatarArguments + ") {  search(page: $page, filter: $filter");
        // The sort order is inserted verbatim as text, not as a variable, so its string form must
        // already be valid GraphQL.
        if (params.getSortOrder() != null) {
            queryAds.append(", sortBy: " + params.getSortOrder());
        }
        // Selects the total count, tracking info, cursors and the item fields. Each piece ends in
        // a space so the concatenated tokens stay apart.
        queryAds.append(") { totalCount "
                + TRACKING_QUERY
                + "pageInfo { startCursor endCursor hasNextPage hasPreviousPage } "
                + "items { uuid title createdAt price currency "
                + (Constants.BUYER_LOCATION_ENABLED ? "distance " : "")
                + "user { uuid contactPhone{e164}"
                + makeAvatarQuery(includeAvatar)
                + " } "
                + "thumbnail "
                + "} ");
        // Closes the search field. categories and regions are then added as sibling top-level
        // fields, and the final brace closes the operation. With no extras this yields
        // query($page: Page, $filter: SearchFilter) { search(page: $page, filter: $filter) { ... }
        // }.
        queryAds.append("} ");

        if (params.shouldLoadCategories()) {
            queryAds.append("categories: rktCategories { id name slug engName currency subCategories { id name slug engName currency }} ");
        }
        if (params.shouldLoadRegions()) {
            queryAds.append("regions: locations { id name engName slug subdivisions { id name engName slug } }");
        }
        queryAds.append("}");

        JsonObject variables = new JsonObject();
        JsonObject page = new JsonObject();

        // The offset is omitted on the first page, where there is no end cursor, but count is
        // always sent.
        if (params.getAfterEndCursor() != null) {
            page.addProperty("offset", params.getAfterEndCursor());
        }
        page.addProperty("count", params.getCount());
        variables.add("page", page);

        JsonObject filter = new JsonObject();
        if (params.getSearchQuery() != null)
            filter.addProperty("queryString", params.getSearchQuery());
        if (params.getCategoryId() != null)
            filter.addProperty(PARAM_CATEGORY, params.getCategoryId());
        if (params.getUserId() != null)
            filter.addProperty("userId", params.getUserId());

        JsonObject locationFilter;
        // A region id takes precedence, so the location filter is sent only when no region id is
        // set and never alongside it.
        if (params.getRegionId() != null)
            filter.addProperty("regionId", params.getRegionId());
        else if (params.getLocationWithRadius() != null) {
            locationFilter = params.getLocationWithRadius().toJsonObject();
            filter.add(PARAM_LOCATION, locationFilter);
        }

        // AttributeFiltersMaker returns the filter object to use, which replaces the local
        // reference.
        if (params.getCategoryFilterList() != null)
            filter = AttributeFiltersMaker.addAttributeFilters(filter, params.getCategoryFilterList());
        // An empty filter is left out entirely instead of being sent as {}.
        if (filter.entrySet().size() > 0)
            variables.add("filter", filter);

        if (includeAvatar) {
            // Width and height get the same size, so the requested avatar is square.
            variables.addProperty("avatar_width", params.getAvatarSize());
            variables.addProperty("avatar_height", params.getAvatarSize());
        }

        return GraphQLHelper.createGraphQLRequest(queryAds.toString(), variables);
    }

    private static String makeAvatarArguments(boolean includeAvatar) {
        return includeAvatar ? ", $avatar_width: Int, $avatar_height: Int" : "";
    }

    private static String makeAvatarQuery(boolean includeAvatar) {
        return includeAvatar ? " avatar(width : $avatar_width , height : $avatar_height) { url }" : "";
    }

    /**
     * Fetches one listing with its similar ads, seller, images and location in a single request.
     * All five declared variables are always supplied, and category is aliased to categoryId.
     */
    public static JsonObject getAd(String adId, int imageWidth, int imageHeight, int avatarSize) {
        StringBuilder builder = new StringBuilder(
                "query($uuid : String!, $image_width : Int, $image_height : Int, $avatar_width: Int, $avatar_height: Int)"
                + "{ listing(uuid: $uuid) { "
                + "uuid description title createdAt updatedAt price currency categoryId: category source metadata{key label displayValue} "
                + "similarAds { items { uuid title price currency images { url }}} "
                + "user {uuid displayName memberSince contactPhone{e164} avatar(width : $avatar_width , height : $avatar_height) { url }} "
                + "images(width : $image_width , height : $image_height){ url } "
                + "location { subdivisionId lat lon postcode} "
                + "}}");

        JsonObject variables = new JsonObject();
        variables.addProperty("uuid", adId);
        variables.addProperty("image_width", imageWidth);
        variables.addProperty("image_height", imageHeight);
        variables.addProperty("avatar_width", avatarSize);
        variables.addProperty("avatar_height", avatarSize);

        return GraphQLHelper.createGraphQLRequest(builder.toString(), variables);

    }

    /**
     * Applies the same filter rules as getAds, except that userId is not sent, and selects only
     * totalCount.
     */
    public static JsonObject getNumberOfAds(final GetAdsRequestParams params) {
        JsonObject variables = new JsonObject();
        JsonObject filter = new JsonObject();


        if (params.getSearchQuery() != null)
            filter.addProperty("queryString", params.getSearchQuery());
        if (params.getCategoryId() != null)
            filter.addProperty(PARAM_CATEGORY, params.getCategoryId());
        if (params.getRegionId() != null)
            filter.addProperty("regionId", params.getRegionId());
        else {
            if (params.getLocationWithRadius() != null) {
                JsonObject locationFilter = params.getLocationWithRadius().toJsonObject();
                filter.add(PARAM_LOCATION, locationFilter);
            }
        }

        if (params.getCategoryFilterList() != null)
            filter = AttributeFiltersMaker.addAttributeFilters(filter, params.getCategoryFilterList());
        if (filter.entrySet().size() > 0)
            variables.add("filter", filter);

        StringBuilder queryNumberOfAds = new StringBuilder(
                "query($filter: SearchFilter) { search(filter: $filter) { totalCount } }");

        return GraphQLHelper.createGraphQLRequest(queryNumberOfAds.toString(), variables);
    }

    /**
     * Takes no variables, so it uses the single-argument form of createGraphQLRequest.
     */
    public static JsonObject getCategories() {

        StringBuilder queryCategories = new StringBuilder(
                "{categories: rktCategories { id name slug engName currency subCategories { id name slug engName currency }}}");

        return GraphQLHelper.createGraphQLRequest(queryCategories.toString());
    }


    /**
     * The result is aliased to listing, so it lands in Data.listing with its uuid and status.
     */
    public static JsonObject deleteAd(final String uuid) {
        StringBuilder deleteQuery = new StringBuilder(
                "mutation deleteListing($uuid : String!){listing: deleteListing(uuid: $uuid){uuid status}}");

        JsonObject variables = new JsonObject();
        variables.addProperty("uuid", uuid);

        return GraphQLHelper.createGraphQLRequest(deleteQuery.toString(), variables);
    }

    /**
     * The response field updateListing matches Data.updateListing.
     */
    public static JsonObject updateAd(final AdvertDetail advertDetail) {
        String updateQuery = "mutation updateAd($ad: UpdateClassifiedAdInput!){updateListing(input: $ad){uuid title description "
                + "categoryId: category price currency images {url} location {subdivisionId lat lon postcode}}}";

        String updatePrice = (advertDetail.getPrice() != null) ? advertDetail.getPrice() : null;

        JsonObject variables = new JsonObject();
        JsonObject ad = new JsonObject();
        ad.addProperty("uuid", advertDetail.getUuid());
        ad.addProperty("title", advertDetail.getTitle());
        ad.addProperty("description", advertDetail.getDescription());
        ad.addProperty("category", advertDetail.getCategoryId());
        // Gson stores a null String as JSON null, so a missing price is sent as an explicit null
        // rather than being left out.
        ad.addProperty("price", updatePrice);

        JsonArray arrayImages = new JsonArray();

        // images is sent only when the list is non-null. Entries with a null URL are skipped, so
        // the array can be empty.
        if (advertDetail.getImages() != null) {
            for (Images currentImage : advertDetail.getImages()) {
                if (currentImage.getUrl() != null)
                    arrayImages.add(currentImage.getUrl());
            }
            ad.add("images", arrayImages);
        }

        // Only lat and lon are sent, even though the response selects subdivisionId and postcode
        // as well.
        if (Constants.LOCATION_ENABLED && advertDetail.getLocation() != null) {
            JsonObject location = new JsonObject();
            location.addProperty("lat", advertDetail.getLocation().getLat());
            location.addProperty("lon", advertDetail.getLocation().getLon());
            ad.add("location", location);
        }
        variables.add("ad", ad);

        return GraphQLHelper.createGraphQLRequest(updateQuery, variables);
    }

    /**
     * Unlike updateAd this sends no uuid but does send currency, and its response comes back under
     * postListing.
     */
    public static JsonObject createAd(final AdvertDetail advertDetail) {

        String createQuery = "mutation PostListing($ad: ClassifiedAdInput!){postListing(input: $ad){uuid title description "
                + "categoryId: category price currency images {url} location {subdivisionId lat lon postcode}}}";

        String updatePrice = (advertDetail.getPrice() != null) ? advertDetail.getPrice() : null;
        JsonObject variables = new JsonObject();
        JsonObject ad = new JsonObject();

        ad.addProperty("title", advertDetail.getTitle());
        ad.addProperty("description", advertDetail.getDescription());
        ad.addProperty("category", advertDetail.getCategoryId());
        ad.addProperty("price", updatePrice);

        ad.addProperty("currency", advertDetail.getCurrency());
        ad.addProperty("price", updatePrice);

        JsonArray arrayImages = new JsonArray();
        if (advertDetail.getImages() != null) {
            for (Images currentImage : advertDetail.getImages()) {
                if (currentImage.getUrl() != null)
                    arrayImages.add(currentImage.getUrl());
            }
            ad.add("images", arrayImages);
        }

        if (Constants.LOCATION_ENABLED && advertDetail.getLocation() != null) {
            JsonObject location = new JsonObject();
            location.addProperty("lat", advertDetail.getLocation().getLat());
            location.addProperty("lon", advertDetail.getLocation().getLon());
            ad.add("location", location);
        }

        variables.add("ad", ad);

        return GraphQLHelper.createGraphQLRequest(createQuery, variables);
    }

    /**
     * A constant spliced into the getAds item selection. Its trailing space separates it from
     * pageInfo.
     */
    private static final String TRACKING_QUERY = "trackingInfo { " +
            "transactionId listName recommenderId " +
            "experimentId variantId " +
            "} ";

    /**
     * The mutation returns a scalar, so it has no selection set, and subChannel is always ANDROID.
     */
    public static JsonObject createRegisterNotificationMessage(final String token) {
        String createNotificationMessage = "mutation addChannelToUser($subChannel: Subchannel!, $token: String!) { " +
                "addChannelToUser(subChannel: $subChannel, token: $token) " +
                "}";
        JsonObject variables = new JsonObject();

        variables.addProperty("token", token);
        variables.addProperty("subChannel", "ANDROID");

        return GraphQLHelper.createGraphQLRequest(createNotificationMessage, variables);
    }

    public static JsonObject getSearchFilters(String category) {

        StringBuilder filterQuery = new StringBuilder("query searchFilters ($category: String) { searchFilters(category: $category) { " +
                "id type adField engName name parentId values { name value valueMin valueMax } } }");

        JsonObject variables = new JsonObject();

        // ALL_CATEGORIES is sent as an empty string. A null category goes out as JSON null.
        if("ALL_CATEGORIES".equals(category)) category = "";

        variables.addProperty("category", category);

        return GraphQLHelper.createGraphQLRequest(filterQuery.toString(), variables);
    }
}
