/*
 * Shows a location message as a map with a marker, a title and an address, and forwards the host's
 * lifecycle calls to the map view. The map is created in init but arrives later through
 * onMapReady, while message data arrives through render; each of the two hands the stored message
 * to locationMessagePresenter, so whichever comes second finds both the map and the message
 * present. Camera and marker drawing happens in moveCameraToPosition, which does nothing until
 * googleMap is set. A second presenter, messagePresenter, handles content clicks and the generic
 * message callbacks.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import com.oblera.domain.messaging.ui.utils.context
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRendererKt.MESSAGE_WITH_LOCATION_PRESENTER_CREATOR
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener
import com.oblera.domain.messaging.ui.presenters.LocationMessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.BitmapExtractor
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.views.RoundedMapView
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import timber.log.Timber

class LocationMessageRenderer (
    rootView: View,
    savedInstanceState: Bundle?,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    private val bitmapExtractor: BitmapExtractor,
    messagePresenterFactory: MessagePresenterFactory,
    rendererLifeCycleBinder: RendererFactory.RendererLifeCycleBinder,
    previousMessages: GetPreviousMessages,
    objectLocator: MessagingUIObjectLocator = MessagingUI.INSTANCE.objectLocator
) : AbstractMessageRenderer<Message>(
    rootView,
    R.drawable.mc_conversation_message_bubble_in_with_image,
    R.drawable.mc_conversation_message_bubble_in_with_image,
    R.drawable.mc_conversation_message_bubble_out_with_image,
    R.drawable.mc_conversation_message_bubble_out_with_image,
    glideRequestManager,
    messagingImageResourceProvider
), OnMapReadyCallback, LocationMessagePresenter.Ui, LocationMessageClickListener.IntentOpener {

    /**
     * The views are looked up once from rootView, so the layout must contain all three ids or
     * construction fails.
     */
    private val mapView: RoundedMapView = rootView.findViewById(R.id.mc_message_map_view)
    private val titleTextView: TextView = rootView.findViewById(R.id.mc_location_message_title)
    private val messageContainer: LinearLayout = rootView.findViewById(R.id.mc_location_message_container)

    /**
     * Marker added by the last moveCameraToPosition call. It is removed before a new one is added,
     * so a reused renderer keeps at most one marker.
     */
    private var placeMarker: Marker? = null

    private val locationMessagePresenter: LocationMessagePresenter
    /**
     * Stays null until onMapReady runs. moveCameraToPosition skips all drawing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Last rendered message, kept so that onMapReady and showMessage can render it again later.
     */
    private var message: Message? = null

    init {
        // mapView.onCreate has to run before getMapAsync. Failures are only logged, so the
        // renderer is still built without a working map and the rest of init still runs.
        try {
            mapView.onCreate(savedInstanceState)
            mapView.getMapAsync(this)
        } catch (e: RuntimeException) {
            Timber.e(e)
        }

        rendererLifeCycleBinder.bindToLifeCycle(this)

        // This renderer is passed as the IntentOpener, so any intent the click listener builds is
        // started through openIntent.
        val messageClickListener = LocationMessageClickListener.create(
            objectLocator.provideLocationMessageValidator(),
            objectLocator.provideLatLngUtil(),
            objectLocator.provideUriProviderWrapper(),
            this)

        // messagePresenter is an inherited field that is assigned here, after the click listener
        // it needs has been built.
        messagePresenter = messagePresenterFactory.provideMessagePresenter(
            this,
            MESSAGE_WITH_LOCATION_PRESENTER_CREATOR.invoke(messageClickListener),
            previousMessages
        )

        // A separate presenter for the map, title and address, which reports back through the
        // LocationMessagePresenter.Ui methods below.
        locationMessagePresenter = LocationMessagePresenter(objectLocator.provideLatLngUtil(), this)
    }

    /**
     * Set again on every render because the view holder is reused for different messages.
     */
    private fun bindViewListeners() =
        messageContent.setOnClickListener { messagePresenter.onContentClick() }

    override fun showLocationName(title: String?) {
        titleTextView.text = title
    }

    override fun showLocationDirection(address: String?) {
        messageContent.text = address
    }

    override fun moveCameraToPosition(title: String?, latLng: LatLng) {
        // Clearing the map and the previous marker stops the pins of an earlier message from
        // staying on a recycled map.
        googleMap?.let { googleMap ->
            //clear any other icons
            googleMap.clear()
            placeMarker?.let {
                it.remove()
            }
            val markerOptions = MarkerOptions()
                .position(latLng)
                .title(title)

            //Google Maps doesn't support the use of a static resource or vector as marker.
            //Try to bypass this using resource/bitmap extraction but if it fails just add default marker
            val locationMarkerBitmap = bitmapExtractor.getBitmapFromVectorDrawable(context, R.drawable.ic_location_marker)
            // If the vector drawable cannot be turned into a bitmap, this gives null and the
            // marker keeps the default Maps icon.
            locationMarkerBitmap?.let {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(locationMarkerBitmap))
            }

            placeMarker = googleMap.addMarker(markerOptions)

            // Jumps without animation to a fixed zoom of 16 around the point, whatever the earlier
            // camera state was.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(latLng, 16f)
            )

            // The map view is made visible only here, after the marker and camera are in place.
            mapView.visibility = View.VISIBLE
        }
    }

    override fun decorateViewContent(): LinearLayout = messageContainer

    /**
     * If render already ran, message is set and the location is drawn now. Otherwise the later
     * render call draws it.
     */
    override fun onMapReady(googleMapProvided: GoogleMap) {
        this.googleMap = googleMapProvided

        message?.let {
            locationMessagePresenter.onMapReady(it)
        }

        val settings = googleMapProvided.uiSettings
        settings.isCompassEnabled = true
    }

    /**
     * super.render runs before the message is stored and the presenters are called, so the base
     * setup comes first.
     */
    override fun render(message: Message, position: Int) {
        super.render(message, position)
        this.message = message
        bindViewListeners()

        this.message?.let {
            messagePresenter.render(it)
            locationMessagePresenter.render(it)
        }
    }

    /**
     * Starts the intent with the renderer view's context.
     */
    override fun openIntent(intent: Intent) {
        context.startActivity(intent)
    }

    /**
     * The text argument is ignored. The stored message is rendered again through the location
     * presenter instead.
     */
    override fun showMessage(text: String) {
        message?.let {
            locationMessagePresenter.render(it)
        }
    }

    override fun hideErrorView() {
        //empty
    }

    override fun showErrorView() {
        //empty
    }

    /**
     * Each lifecycle method below passes its call to mapView and logs any RuntimeException with
     * the method name. The host has to call them for the map to follow the screen's lifecycle.
     */
    fun onPause() {
        try {
            mapView.onPause()
        } catch (e: RuntimeException) {
            Timber.e(e, "onPause()")
        }
    }

    fun onLowMemory() {
        try {
            mapView.onLowMemory()
        } catch (e: RuntimeException) {
            Timber.e(e, "onLowMemory()")
        }
    }

    fun onSaveInstanceState(bundle: Bundle) {
        try {
            // Lets the map write its own state into the bundle that the host later passes back as
            // savedInstanceState.
            mapView.onSaveInstanceState(bundle)
        } catch (e: RuntimeException) {
            Timber.e(e, "onSaveInstanceState(...)")
        }
    }

    fun onResume() {
        try {
            mapView.onResume()
        } catch (e: RuntimeException) {
            Timber.e(e, "onResume()")
        }
    }

    fun onDestroy() {
        try {
            mapView.onDestroy()
        } catch (e: RuntimeException) {
            Timber.e(e, "onDestroy()")
        }
    }

    fun onStop() {
        try {
            mapView.onStop()
        } catch (e: RuntimeException) {
            Timber.e(e, "onStop()")
        }
    }
}
