/*
 * Turns place data into Location objects or address lookups for a location screen, and reports
 * each outcome to its Ui. createLocation builds a Location and hands it straight to the Ui. The
 * two lookup methods each take an Observable from a use case and pass it to
 * PresenterKt.executeUseCase, together with a success callback and an error callback.
 * formatAndShowAddress tries the Geocoder-based generator first. On an IOException it falls back
 * to doGetLocationAddress with a coordinate string, so a successful lookup on either path ends in
 * showLocationInfo.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.PresenterKt;
import com.oblera.domain.messaging.ui.location.model.Location;
import com.oblera.domain.messaging.usecases.GetLocationAddress;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.io.IOException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationPresenter implements Presenter<LocationPresenter.Ui> {

    public final GetLocationAddress locationAddress;
    public final GenerateLocationAddress generateLocationAddress;
    public final Ui ui;
    public final ExecutionContext executionContext;
    public final CompositeDisposable compositeDisposable;

    /**
     * Callbacks this presenter drives: sendLocation and sendLocationError answer createLocation,
     * while showLocationInfo and showLocationInfoError answer the two address lookups.
     */
    public interface Ui extends Presenter.Ui {
        void sendLocation(@NotNull Location location);

        void sendLocationError();

        void showLocationInfo(@NotNull LocationAddress locationAddress);

        void showLocationInfoError(@Nullable Throwable throwable);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return executionContext;
    }

    @Override
    public Ui getUi() {
        return ui;
    }

    @Override
    public void terminate() {
        // Teardown goes to the Presenter interface's shared default implementation, with this
        // instance passed in.
        Presenter.DefaultImpls.terminate(this);
    }

    public LocationPresenter(final GetLocationAddress locationAddress, final GenerateLocationAddress generateLocationAddress,
                                 final Ui ui, final ExecutionContext executionContext, final CompositeDisposable compositeDisposable) {
        this.locationAddress = locationAddress;
        this.generateLocationAddress = generateLocationAddress;
        this.ui = ui;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
    }

    public void createLocation(@Nullable String placeName, @Nullable String formattedAddress, @Nullable LatLng latLng) {
        // The non-short-circuit | runs all three isNull checks, and the flag is true only when
        // none of them reports null; for example, a null latLng alone is enough to take the error
        // branch.
        final boolean hasNoNullArgs = !(MessagingExtensionsKt.isNull(placeName) | MessagingExtensionsKt.isNull(formattedAddress) | MessagingExtensionsKt.isNull(latLng));
        if (hasNoNullArgs) {
            getUi().sendLocation(new Location(placeName, formattedAddress, latLng));
        } else {
            getUi().sendLocationError();
        }
    }

    public final void doGetLocationAddress(@NotNull String latLng) {
        // The use case receives the coordinates as one string, the form that formatAndShowAddress
        // builds as "latitude,longitude" for its fallback.
        final Observable<LocationAddress> locationAddressGoogleMap = this.locationAddress.execute(latLng);

        // Success and error each map to one Ui callback; the lambdas return Unit.INSTANCE because
        // executeUseCase takes Kotlin function types.
        PresenterKt.executeUseCase(this, locationAddressGoogleMap,
                (@NotNull LocationAddress locationAddress) -> {
                    getUi().showLocationInfo(locationAddress);
                    return Unit.INSTANCE;
                },
                (@NotNull Throwable throwable) -> {
                    getUi().showLocationInfoError(throwable);
                    return Unit.INSTANCE;
                }
        );
    }

    public final void formatAndShowAddress(@NotNull Geocoder geocoder, double latitude, double longitude) {
        // First attempt: resolve the coordinates through the given Android Geocoder.
        final Observable<LocationAddress> locationAddressCustomModel = this.generateLocationAddress.execute(geocoder, latitude, longitude);

        PresenterKt.executeUseCase(this, locationAddressCustomModel,
                (@NotNull LocationAddress locationAddress) -> {
                    getUi().showLocationInfo(locationAddress);
                    return Unit.INSTANCE;
                },
                (@NotNull Throwable throwable) -> {
                    // Geocoder failed: look the address up by "latitude,longitude" instead
                    if (throwable instanceof IOException) {
                        // Double concatenation yields, for example, "41.5,2.1" for latitude 41.5
                        // and longitude 2.1; a successful retry then reaches showLocationInfo
                        // through doGetLocationAddress's own callbacks.
                        doGetLocationAddress(latitude + "," + longitude);
                    }
                    else if (throwable instanceof  IndexOutOfBoundsException ||
                            throwable instanceof  IllegalArgumentException) {
                        // These two exception types go to the Ui as an error; any other throwable
                        // matches neither branch and leads to no Ui call here.
                        getUi().showLocationInfoError(throwable);
                    }
                    return Unit.INSTANCE;
                }
        );
    }
}
