/*
 * Drives a map message view: the message text is passed through LatLngUtil to get a coordinate and
 * a title, and both go to the Ui to place a marker. onMapReady and updateMarker share that same
 * path.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;

public class MapMessagePresenter extends BasePresenter<MapMessagePresenter.Ui> {

    private final LatLngUtil latLngUtil;

    public interface Ui extends BasePresenter.Ui {
        void updateMarkerInMap(String description, LatLng latLng);
    }

    public MapMessagePresenter(Ui ui, ExecutionContext executionContext, LatLngUtil latLngUtil) {
        // This error factory returns null for every exception, so no UiError is built from it.
        super(new ErrorFactory() {
            @Override
            protected UiError createConcreteError(Throwable exception) {
                return null;
            }
        }, ui, executionContext);
        this.latLngUtil = latLngUtil;
    }

    //region MapPart

    public void onMapReady(String message) {
        updateMarker(message);
    }

    public void updateMarker(String message) {
        LatLng latLng = latLngUtil.extractGoogleMapsLatLng(message);
        getUi().updateMarkerInMap(latLngUtil.extractTitleFromMessage(message), latLng);
    }



    //endregion
}
