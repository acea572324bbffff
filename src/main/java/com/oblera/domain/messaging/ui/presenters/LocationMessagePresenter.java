/*
 * Shows a location message on a map view. render asks LatLngUtil for the message's address, title
 * and map coordinates and passes them to the Ui, moving the camera only when coordinates are
 * found. onMapReady simply repeats render. The two-argument constructor supplies an io/main-thread
 * execution context and a new CompositeDisposable.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.domain.messaging.base.ExecutionContext;
import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.base.Presenter;

import io.reactivex.disposables.CompositeDisposable;

import kotlin._Assertions;

public final class LocationMessagePresenter implements Presenter<LocationMessagePresenter.Ui> {
    public final LatLngUtil latLngUtil;
    public final Ui ui;
    public final ExecutionContext executionContext;
    public final CompositeDisposable compositeDisposable;

    public LocationMessagePresenter(LatLngUtil latLngUtil, Ui ui,
                                    ExecutionContext executionContext, CompositeDisposable compositeDisposable) {
        this.latLngUtil = latLngUtil;
        this.ui = ui;
        this.executionContext = executionContext;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Runs on the io scheduler and observes on the main thread, with its own disposables.
     */
    public LocationMessagePresenter(LatLngUtil latLngUtil, Ui ui) {
        this(latLngUtil, ui, ExecutionContext.Companion.createIoMainThread(), new CompositeDisposable());
    }

    private final void updateMarker(Message locationMessage) {
        // The type-attribute check throws only when Kotlin assertions are enabled; otherwise a
        // message without type attributes still reaches LatLngUtil.
        boolean isCorrectMessageType = locationMessage.getTypeAttributes() != null;
        if (_Assertions.ENABLED && !isCorrectMessageType) {
            throw new AssertionError("Assertion failed");
        }
        String locationDriverFriendlyName = this.latLngUtil.extractTitleFromMessage(locationMessage);
        // A null location skips the camera move, while name and direction have already been set by
        // render.
        LatLng location = this.latLngUtil.extractGoogleMapsLatLng(locationMessage);
        if (location != null) {
            this.getUi().moveCameraToPosition(locationDriverFriendlyName, location);
        }

    }
    /**
     * Renders the whole message again, so name and direction are pushed once more along with the
     * camera move.
     */
    public final void onMapReady(Message message) {
        render(message);
    }

    public final void render(Message message) {
        // Same assertion as in updateMarker, so a render call performs the check twice.
        boolean isCorrectMessageType = message.getTypeAttributes() != null;
        if (_Assertions.ENABLED && !isCorrectMessageType) {
            throw new AssertionError("Assertion failed");
        }

        // Direction is shown before the name, and the marker step comes last.
        this.getUi().showLocationDirection(this.latLngUtil.extractAddressFromMessage(message));
        this.getUi().showLocationName(this.latLngUtil.extractTitleFromMessage(message));
        this.updateMarker(message);
    }
    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    @Override
    public ExecutionContext getExecutionContext() {
        return this.executionContext;
    }

    @Override
    public void terminate() {
        Presenter.DefaultImpls.terminate(this);
    }

    @Override
    public Ui getUi() {
        return this.ui;
    }

    public interface Ui extends Presenter.Ui {
        void showLocationName(String locationDriverFriendlyName);

        void showLocationDirection(String locationDriverDirectionName);

        /**
         * Receives the extracted title together with the coordinates, so the title is passed both
         * here and to showLocationName.
         */
        void moveCameraToPosition(String locationDriverFriendlyName, LatLng location);
    }
}
