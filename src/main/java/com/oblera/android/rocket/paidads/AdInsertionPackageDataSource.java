package com.oblera.android.rocket.paidads;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.rx2.Rx2Apollo;

import com.oblera.android.rocket.features.paidads.IsPaidAdQuery;
import com.oblera.android.rocket.features.paidads.UserPackageQuery;
import com.oblera.android.rocket.features.paidads.UserPackagesQuery;
import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;
import com.oblera.android.rocket.features.paidads.type.IsPaidAdI;
import com.oblera.android.rocket.features.paidads.type.UserPackageI;
import com.oblera.android.rocket.features.paidads.type.UserPackagesI;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModel;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageAdModelKt;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageKt;

import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

import timber.log.Timber;

/**
 * The AdInsertionPackage data Source is in charge of retrieving the
 * user Ad insertion packages.
 */
public final class AdInsertionPackageDataSource {

    /**
     * Set once in the constructor and shared by all three queries.
     */
    public final ApolloClient apolloClient;

    public AdInsertionPackageDataSource(ApolloClient apolloClient) {
        this.apolloClient = apolloClient;
    }

    /**
     * Retrieve the purchased ad insertion packages of the given user
     *
     * @param userId Id of the user whose packages we want
     * @return a Single with the list of Ad insertion packages of the user
     */
    public final Single<List<AdInsertionPackage>> getAdInsertionPackages(String userId) {
        UserPackagesI userPackagesI = UserPackagesI.builder().id(userId).build();
        UserPackagesQuery query = UserPackagesQuery.builder().id(userPackagesI).build();
        // singleOrError fails if the query emits no response or more than one. doOnError only
        // logs, so the error still reaches the subscriber. The flatMapIterable and toList steps
        // convert each package one by one, so an empty list gives an empty result, not an error.
        return Rx2Apollo.from(apolloClient.query(query)).singleOrError()
                .doOnError(e -> Timber.e(e, "Error getting paid packs"))
                .map(dataResponse -> {
                    // Any missing level of the response yields an empty list
                    UserPackagesQuery.Data data = dataResponse.data();
                    if (data != null) {
                        UserPackagesQuery.UserPackages packages = data.userPackages();
                        if (packages != null) {
                            UserPackagesQuery.UserPackages.Fragments fragments = packages.fragments();
                            if (fragments != null) {
                                PackagesHistoryFragment fragment = fragments.packagesHistoryFragment();
                                if (fragment != null) {
                                    List<PackagesHistoryFragment.UserPackage> userPackages = fragment.userPackages();
                                    if (userPackages != null) {
                                        return userPackages;
                                    }
                                }
                            }
                        }
                    }
                    // The type witness makes both return branches List<UserPackage>, so
                    // flatMapIterable can infer the element type.
                    return Collections.<PackagesHistoryFragment.UserPackage>emptyList();
                })
                .toObservable()
                .flatMapIterable(list -> list)
                .map(AdInsertionPackageKt::toAdInsertionPackage)
                .toList();
    }

    /**
     * Retrieve the ads contained inside an Ad insertion package
     *
     * @param transactionId Transaction id of the Ad insertion package we want the ads from
     * @return a Single with the list of paid Ads in the Ad insertion package
     */
    public final Single<List<AdInsertionPackageAdModel>> getAdInsertionPackageAds(String transactionId) {
        UserPackageI userPackageI = UserPackageI.builder().transactionId(transactionId).build();
        UserPackageQuery query = UserPackageQuery.builder().userPackage(userPackageI).build();
        // This follows the same pattern as getAdInsertionPackages. A failed request is logged and
        // passed on. A missing level in the response, checked below, ends as an empty list.
        return Rx2Apollo.from(apolloClient.query(query)).singleOrError()
                .doOnError(e -> Timber.e(e, "Error getting ads of the package"))
                .map(dataResponse -> {
                    // Any missing level of the response yields an empty list
                    UserPackageQuery.Data data = dataResponse.data();
                    if (data != null) {
                        UserPackageQuery.UserPackage userPackage = data.userPackage();
                        if (userPackage != null) {
                            UserPackageQuery.Listings listings = userPackage.listings();
                            if (listings != null) {
                                List<UserPackageQuery.Item> items = listings.items();
                                if (items != null) {
                                    return items;
                                }
                            }
                        }
                    }
                    // The type witness keeps both branches List<Item> for the per-item mapping
                    // that follows.
                    return Collections.<UserPackageQuery.Item>emptyList();
                })
                .toObservable().flatMapIterable(list -> list)
                .map(AdInsertionPackageAdModelKt::toUserPackageAd)
                .toList();
    }

    /**
     * Checks if the ads provided Ids have a paid package associated
     *
     * @param adIds Ads we want to check
     * @return a Single with the paid Ads
     */
    public final Single<List<String>> getPaidAds(List<String> adIds) {
        IsPaidAdI isPaidAdI = IsPaidAdI.builder().ids(adIds).build();
        // The ids are returned exactly as the response gives them. They are not mapped, and they
        // are not checked against adIds.
        return Rx2Apollo.from(apolloClient.query(new IsPaidAdQuery(isPaidAdI))).singleOrError()
                .doOnError(e -> Timber.e(e, "Error getting paid ad values"))
                .map(dataResponse -> {
                    // If data, isPaidAd or its ids are missing, the result is an empty list rather
                    // than an error.
                    IsPaidAdQuery.Data data = dataResponse.data();
                    if (data != null) {
                        IsPaidAdQuery.IsPaidAd paidAd = data.isPaidAd();
                        if (paidAd != null) {
                            List<String> ids = paidAd.ids();
                            if (ids != null) {
                                return ids;
                            }
                        }
                    }
                    return Collections.<String>emptyList();
                });
    }

}
