/*
 * Builds a Single once per instance that posts a GraphQL category query to the given URL and maps
 * the reply to a list of categories. The query asks for each category's fields and its
 * subcategories' fields. The chain logs failures and successes, and turns missing data into an
 * empty list.
 */
package com.oblera.android.rocket.categories;

import com.google.gson.JsonObject;
import com.oblera.android.rocket.graphqlutils.GraphQLHelper;
import com.oblera.android.rocket.graphqlutils.GraphQLResponse;

import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Provides the ability to retrieve categories from the network.
 */

public final class NetworkCategoryDataSource {
  public final CategoryApi categoryApi;
  /**
   * The Single is built once and reused. Because nothing in the chain caches or replays it, each
   * subscription sends the request again.
   */
  public final Single<List<Category>> categories;

  public NetworkCategoryDataSource(final Retrofit retrofit, final String adsServerUrl) {
    categoryApi = retrofit.create(CategoryApi.class);

    String gqlRequestString = "{categories: rktCategories { "
        + "id name slug engName currency subCategories { id name slug engName currency"
        + " }}}";
    JsonObject gqlRequest = GraphQLHelper.INSTANCE.createGraphQLRequest(gqlRequestString);

    // doOnError only logs; the error still reaches the subscriber.
    categories = categoryApi.getCategories(adsServerUrl, gqlRequest)
        .doOnError(new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) {
            Timber.tag("OkHttpClient error").e(throwable);
          }
        })
        .doOnSuccess(new Consumer<GraphQLResponse<CategoriesData>>() {
          @Override public void accept(GraphQLResponse<CategoriesData> categoriesResponse) {
            Timber.tag("OkHttpClient operation").i("rktCategories");
          }
        })
        .map(new Function<GraphQLResponse<CategoriesData>, List<Category>>() {
          // A reply with null data, or data with a null categories list, becomes an empty list, so
          // subscribers never receive null.
          @Override public List<Category> apply(
              final GraphQLResponse<CategoriesData> gqlResponse) {
            CategoriesData data = gqlResponse.getData();
            List<Category> categories =
                data != null ? data.getCategories() : Collections.<Category>emptyList();
            return categories != null ? categories : Collections.<Category>emptyList();
          }
        });
  }

  public final Single<List<Category>> getCategories() {
    return categories;
  }
}
