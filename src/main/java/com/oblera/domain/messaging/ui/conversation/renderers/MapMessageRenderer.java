/*
 * Shows a message as a map bubble with a single marker. The constructor creates the embedded map
 * view from saved state and requests the map asynchronously. When the map arrives, onMapReady
 * stores it and passes the rendered message's text to the map presenter, which can call
 * updateMarkerInMap with a title and coordinates. render binds the click listener and hands the
 * message to the message presenter; showMessage sets the text and asks the map presenter to update
 * the marker. The host must forward its lifecycle events to the public forwarders at the bottom,
 * and each of them logs and swallows runtime exceptions.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MapMessagePresenter;
import com.oblera.domain.messaging.ui.utils.views.RoundedMapView;

public class MapMessageRenderer extends AbstractMessageRenderer implements OnMapReadyCallback,
        MapMessagePresenter.Ui {

    private final MapMessagePresenter mapMessagePresenter;
    /**
     * Map view taken from the item layout; every lifecycle forwarder below acts on it.
     */
    private final RoundedMapView mapView;

    private static final String TAG = MapMessageRenderer.class.getSimpleName();
    /**
     * Null until onMapReady runs; while it is null, updateMarkerInMap does nothing.
     */
    private GoogleMap googleMap;
    /**
     * The single marker on the map; each update replaces it instead of adding another.
     */
    private Marker placeMarker;

    /**
     * Zoom level used when the camera is centered on the marker.
     */
    private static final int ZOOM_LEVEL = 16;

    public MapMessageRenderer(View itemView,
                              Bundle mapViewSavedInstanceState,
                              RequestManager requestManager,
                              MessagingUIObjectLocator messagingUIObjectLocator) {
        // Passes the incoming image bubble for both incoming arguments and the outgoing image
        // bubble for both outgoing arguments.
        super(itemView, R.drawable.mc_conversation_message_bubble_in_with_image, R.drawable.mc_conversation_message_bubble_in_with_image,
              R.drawable.mc_conversation_message_bubble_out_with_image, R.drawable.mc_conversation_message_bubble_out_with_image, requestManager);

        mapView = (RoundedMapView) itemView.findViewById(R.id.mc_message_map_view);

        // If map view creation fails, the failure is only logged so the renderer is still built;
        // without the async callback googleMap stays null and no marker is drawn.
        try {
            mapView.onCreate(mapViewSavedInstanceState);
            mapView.getMapAsync(this);
        } catch (RuntimeException e) {
            Log.e(TAG, "MapMessageRenderer(...)", e);
        }

        mapMessagePresenter = messagingUIObjectLocator.provideMapMessagePresenter(this);

    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Uses the message held by the base class from the last render and gives its text to the
        // presenter; any marker comes back through updateMarkerInMap.
        String text = message.getText();
        mapMessagePresenter.onMapReady(text);
        googleMap.getUiSettings().setMapToolbarEnabled(true);
    }

    @Override
    public void updateMarkerInMap(String markerTitle, LatLng latLng) {

        // Calls made before the map is ready, or without coordinates, are ignored, and the map
        // view keeps its current visibility.
        if (googleMap != null && latLng != null) {

            // Removes the previous marker and clears the map so at most one marker is shown; on
            // the first call there is nothing to remove.
            if(placeMarker != null) {
                placeMarker.remove();
                googleMap.clear();
            }
            placeMarker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(markerTitle));

            // Centers on the marker at zoom 16; moveCamera jumps straight there without animating.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL);

            googleMap.moveCamera(cameraUpdate);
            // The map view becomes visible only after a marker has been placed.
            mapView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void render(DisplayMessage message, int messagePosition) {

        super.render(message, messagePosition);

        // Bound again on every render; the new listener replaces the previous one on the reused
        // view.
        bindViewListeners();

        messagePresenter.render(message);

    }

    private void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messagePresenter.onContentClick();
            }
        });
    }

    @Override
    public void showTextRequestMessage(DisplayAttachment attachment) {
        // Not used in this renderer
    }

    @Override
    public void showSendingSpinner(DisplayAttachment attachment) {
        // Not used in this renderer
    }

    @Override
    public void showLoadingSpinner(DisplayAttachment attachment) {
        // Not used in this renderer
    }

    @Override
    public void showImage(DisplayAttachment attachment) {
        // Not used in this renderer
    }

    @Override
    public void showErrorLoadingFile(DisplayAttachment attachment) {
        // Not used in this renderer
    }

    @Override
    public void showTapToDownloadImage(DisplayAttachment attachment) {
        // Not used in this renderer
    }

    @Override
    public void showErrorView() {
        // Not used in this renderer
    }

    @Override
    public void hideErrorView() {
        // Not used in this renderer
    }

    @Override
    public void hideAttachmentLayout() {
        // Not used in this renderer
    }

    @Override
    public void showMessage(String text) {
        messageContent.setText(text);
        // Updates the marker from the same text that was just shown, so a newly bound message also
        // moves the marker once the map is ready.
        mapMessagePresenter.updateMarker(text);
    }

    /**
     * A map view needs its host's lifecycle events to work; each of these forwarders catches
     * runtime exceptions so a map failure is logged instead of crashing.
     */
    public void onResume() {

        try {
            mapView.onResume();
        } catch (RuntimeException e) {
            Log.e(TAG, "onResume()", e);
        }

    }

    public void onPause() {

        try {
            mapView.onPause();
        } catch (RuntimeException e) {
            Log.e(TAG, "onPause()", e);
        }

    }

    public void onDestroy() {

        try {
            mapView.onDestroy();
        } catch (RuntimeException e) {
            Log.e(TAG, "onDestroy()", e);
        }

    }

    public void onLowMemory() {

        try {
            mapView.onLowMemory();
        } catch (RuntimeException e) {
            Log.e(TAG, "onLowMemory()", e);
        }

    }

    public void onStop() {

        try {
            mapView.onStop();
        } catch (RuntimeException e) {
            Log.e(TAG, "onStop()", e);
        }

    }

    /**
     * Writes the map view state into the bundle; a bundle saved this way can be passed back to the
     * constructor, which gives it to mapView.onCreate.
     */
    public void onSaveInstanceState(Bundle bundle) {
        try {
            mapView.onSaveInstanceState(bundle);
        } catch (RuntimeException e) {
            Log.e(TAG, "onSaveInstanceState(...)", e);
        }
    }
}
