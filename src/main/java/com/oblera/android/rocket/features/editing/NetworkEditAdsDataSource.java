/*
 * Wraps two Apollo GraphQL clients in RxJava Singles. One fetches the edit sections for a
 * category. The other sends a listing update built from an AdvertDetail and returns the uuid the
 * server reports. Both chains log errors and the operation name through Timber, then map the
 * Apollo Response to a plain value. Only the update chain inspects GraphQL errors:
 * mapResponseOrError turns one error code into UnverifiedOrNoPhoneNumberException, and the
 * location is sent only while houstonConfigs enables it.
 */
package com.oblera.android.rocket.features.editing;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import kotlin.collections.CollectionsKt;

import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.features.data.UpdateListingMutation;
import com.oblera.android.rocket.features.data.type.PointInput;
import com.oblera.android.rocket.features.data.type.UpdateClassifiedAdInput;
import com.oblera.android.rocket.features.editad.EditSectionsQuery;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.phoneverification.UnverifiedOrNoPhoneNumberException;
import com.oblera.android.rocket.rest.model.ads.AdAttribute;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;
import com.oblera.android.rocket.rest.model.ads.PinLocation;
import com.oblera.android.rocket.rest.model.ads.UpdateListingQueryMapperKt;

import com.apollographql.apollo.rx2.Rx2Apollo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;

public final class NetworkEditAdsDataSource {
    /**
     * Compared with the "errorCode" custom attribute of the first GraphQL error; a match ends
     * updateAd with UnverifiedOrNoPhoneNumberException instead of a uuid.
     */
    public static final String ERROR_CODE_PHONE_NOT_VERIFIED = "2002";
    /**
     * Used only by getEditSections.
     */
    public final ApolloClient editAdApolloClient;
    /**
     * Used only by updateAd for the mutation.
     */
    public final ApolloClient adsApolloClient;
    /**
     * Read on every updateAd call, so a change to the location flag applies to the next update.
     */
    public final HoustonConfigs houstonConfigs;

    /**
     * Holds no fields or methods beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    public NetworkEditAdsDataSource(ApolloClient editAdApolloClient,
                                    ApolloClient adsApolloClient,
                                    HoustonConfigs houstonConfigs) {
        this.editAdApolloClient = editAdApolloClient;
        this.adsApolloClient = adsApolloClient;
        this.houstonConfigs = houstonConfigs;
    }

    /**
     * singleOrError fails the Single if the Apollo observable emits no response or more than one.
     * GraphQL errors in a delivered response do not fail it here, because this chain never calls
     * hasErrors.
     */
    public final Single<List<EditSectionsQuery.EditSection>> getEditSections(String categoryId) {
        return Rx2Apollo.from(editAdApolloClient.query(EditSectionsQuery.builder()
                .categoryId(categoryId)
                .build())).singleOrError()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        // doOnError only logs; the same error still reaches the subscriber.
                        Timber.tag("OkHttpClient error").e(error);
                    }
                }).doOnSuccess(new Consumer<Response<EditSectionsQuery.Data>>() {
                    @Override
                    public void accept(Response<EditSectionsQuery.Data> dataResponse) {
                        Timber.tag("OkHttpClient operation").i(dataResponse.operation().name().name());
                    }
                }).map(new Function<Response<EditSectionsQuery.Data>, List<EditSectionsQuery.EditSection>>() {
                    @Override
                    public final List<EditSectionsQuery.EditSection> apply(Response<EditSectionsQuery.Data> dataResponse) {
                        EditSectionsQuery.Data data = dataResponse.data();
                        List<EditSectionsQuery.EditSection> editSections = data != null ? data.editSections() : null;
                        if (editSections != null) {
                            return editSections;
                        }
                        // Null data or null editSections both give an empty list, so subscribers
                        // never receive null.
                        return EmptyList.INSTANCE;
                    }
                });
    }

    /**
     * Every field is copied from advertDetail before any request is made; the returned Single
     * sends the mutation only when subscribed.
     */
    public final Single<String> updateAd(AdvertDetail advertDetail) {
        List list;
        UpdateClassifiedAdInput.Builder builder = UpdateClassifiedAdInput.builder()
                .uuid(advertDetail.getUuid())
                .title(advertDetail.getTitle())
                .description(advertDetail.getDescription());
        Category category = advertDetail.getCategory();
        // A missing category sends a null category id rather than skipping the field.
        builder.category(category != null ? category.getId() : null)
                .price(advertDetail.getPrice());
        String currency = advertDetail.getCurrency();
        // Currency is set only when present; otherwise the builder keeps whatever default it has.
        if (currency != null) {
            builder.currency(currency);
        }
        List<Image> images = advertDetail.getImages();
        if (images != null) {
            // Pre-sized to the image count, since collectionSizeOrDefault falls back to 10 only
            // for non-Collection iterables. Each Image becomes its URL in the same order; three
            // images give three URLs.
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            Iterator<Image> it = images.iterator();
            while (it.hasNext()) {
                list.add(it.next().getUrl());
            }
        } else {
            // Null images still set the field, to an empty list.
            list = EmptyList.INSTANCE;
        }
        builder.images(list);
        List<AdAttribute> metadata = advertDetail.getMetadata();
        // Starts empty, so null metadata sends an empty list rather than null.
        List attributeInputs = EmptyList.INSTANCE;
        if (metadata != null) {
            attributeInputs = new ArrayList(CollectionsKt.collectionSizeOrDefault(metadata, 10));
            Iterator<AdAttribute> attributeIterator = metadata.iterator();
            while (attributeIterator.hasNext()) {
                attributeInputs.add(UpdateListingQueryMapperKt.toAdAttributeInput(attributeIterator.next()));
            }
        }
        builder.metadata(attributeInputs);
        // Location is attached only when the flag is on and the advert has one; lat and lon are
        // cast to float for PointInput.
        if (houstonConfigs.getListingLocationEnabled()) {
            PinLocation location = advertDetail.getLocation();
            if (location != null) {
                builder.location(PointInput.builder()
                        .lat((float) location.getLat())
                        .lon((float) location.getLon())
                        .build());
            }
        }
        UpdateListingMutation mutation = UpdateListingMutation.builder().ad(builder.build()).build();
        // Flow: log errors, log the operation name, check for the phone error, then extract the
        // uuid.
        return Rx2Apollo.from(adsApolloClient.mutate(mutation)).singleOrError()
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        Timber.tag("OkHttpClient error").e(error);
                    }
                }).doOnSuccess(new Consumer<Response<UpdateListingMutation.Data>>() {
                    @Override
                    public void accept(Response<UpdateListingMutation.Data> response) {
                        Timber.tag("OkHttpClient operation").i(response.operation().name().name());
                    }
                }).map(new Function<Response<UpdateListingMutation.Data>, Response<UpdateListingMutation.Data>>() {
                    @Override
                    public final Response<UpdateListingMutation.Data> apply(Response<UpdateListingMutation.Data> response) throws UnverifiedOrNoPhoneNumberException {
                        // Runs before the uuid mapping, so the phone-number exception thrown here
                        // replaces the result and reaches the subscriber through onError.
                        return NetworkEditAdsDataSource.this.mapResponseOrError(response);
                    }
                })
                .map(new Function<Response<UpdateListingMutation.Data>, String>() {
                    public final String apply(Response<UpdateListingMutation.Data> response) {
                        UpdateListingMutation.UpdateListing updateListing;
                        String uuid;
                        UpdateListingMutation.Data data = response.data();
                        // Any null along data, updateListing and uuid yields an empty string. For
                        // example, a response whose error code is not the phone code and whose
                        // data is null still succeeds, with "".
                        return (data == null || (updateListing = data.updateListing()) == null || (uuid = updateListing.uuid()) == null) ? "" : uuid;
                    }
                });
    }

    // Throws when the first error of the response reports an unverified phone number.
    private final <T> Response<T> mapResponseOrError(Response<T> response) throws UnverifiedOrNoPhoneNumberException {
        // Only the first error is read. A non-String errorCode is treated as absent, so equals
        // fails. Responses with other errors are returned unchanged.
        if (response.hasErrors()) {
            Object errorCode = response.errors().get(0).customAttributes().get("errorCode");
            if (!(errorCode instanceof String)) {
                errorCode = null;
            }
            if (ERROR_CODE_PHONE_NOT_VERIFIED.equals(errorCode)) {
                throw new UnverifiedOrNoPhoneNumberException();
            }
        }
        return response;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
