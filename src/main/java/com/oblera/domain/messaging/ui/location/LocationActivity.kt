package com.oblera.domain.messaging.ui.location

import a.h.b.d.i.a.od
import a.h.b.d.k.b
import a.h.b.d.k.h.u_2
import a.h.b.d.k.i.h_2
import a.h.b.d.q.f_2
import a.h.b.d.q.g_2
import a.h.b.d.q.k0
import a.h.b.d.q.k_2
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.model.LocationAddress
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout
import com.oblera.domain.messaging.ui.presenters.LocationPresenter
import com.oblera.domain.messaging.ui.utils.convertDpToPixels
import com.oblera.domain.messaging.ui.utils.hideKeyboard
import com.oblera.domain.messaging.ui.utils.isPortrait
import com.oblera.domain.messaging.ui.utils.showKeyboard
import com.oblera.domain.messaging.utils.isNotNull

class LocationActivity : g.b.k.m_2(),
        LocationPresenter.Ui,
        a.h.b.d.k.e,
        LocationAutocompleteAdapter.OnLocationAutocompleteItemClick {

    private val rootView: KeyboardAwareRelativeLayout by lazy { findViewById<KeyboardAwareRelativeLayout>(R.id.mc_root_view_location) }
    private val autocompleteLayoutContent: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mc_autocomplete_layout_content) }
    private val autocompleteEditText: EditText by lazy { findViewById<EditText>(R.id.mc_autocomplete_edit_text) }
    private val autocompleteRecyclerView: androidx.recyclerview.widget.RecyclerView by lazy { findViewById<RecyclerView>(R.id.mc_autocomplete_recycler_view) }
    private val markerBubbleTitle: TextView by lazy { findViewById<TextView>(R.id.mc_location_marker_title) }
    private val linearLayoutBubble: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mc_linear_layout_bubble) }
    private val mapCustomMarker: ImageView by lazy { findViewById<ImageView>(R.id.mc_location_marker) }

    lateinit var placesClient: PlacesClient
    lateinit var mFusedLocationProviderClient: a.h.b.d.j.a_2
    lateinit var geocoder: Geocoder

    private lateinit var autocompleteAdapter: LocationAutocompleteAdapter
    private var lastKnownLocation: Location? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var googleMap: b? = null

    private var currentLatLngPosition: LatLng? = null
    private var name: String? = null
    private var placeName: String? = null
    private var address: String? = null

    private var mapView: View? = null

    private val placesApiKey = MessagingUI.objectLocator.providePlacesApiKey()
    private val locationPresenter: LocationPresenter = MessagingUI.objectLocator.provideLocationPresenter(this)
    private val getLocationAutocompletePredictions: GetLocationAutocompletePredictions = MessagingUI.objectLocator.provideGetLocationAutocompletePredictions()

    /**
     * initUiComponents must run before initServices: in portrait it creates autocompleteAdapter,
     * which initServices hands the places client to. All three follow setContentView because the
     * lazy views look themselves up on first access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mc_location_activity)

        g.b.k.o_2.a(true)

        initUiComponents()
        initKeyBoardListener()
        initServices()
    }

    // region Activity overrides
    override fun onBackPressed() {
        // An expanded bottom sheet takes the first back press and collapses. Only a press with the
        // sheet not expanded, or with no sheet in landscape, leaves the activity.
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.c() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.c(BottomSheetBehavior.STATE_COLLAPSED)
            return
        }
        super.onBackPressed()
    }
    // endregion

    // region Map callback
    override fun onMapReady(googleMap: b) {
        this.googleMap = googleMap

        setLocationButtonPosition()

        // autocompleteAdapter is a lateinit set only in portrait, so every use of it is guarded by
        // isPortrait. Touching it in landscape throws UninitializedPropertyAccessException.
        if (isPortrait(this)) autocompleteRecyclerView.setAdapter(autocompleteAdapter)

        this.googleMap?.let {
            val cameraMoveStartedListener = object : b.c_2 {
                override fun onCameraMoveStarted(reason: Int) {
                    markerAndBubbleAnimationUp()
                }
            }
            // Registers the listener directly on the map delegate
            try {
                (it.a_5 as u_2).a(a.h.b.d.k.o_2(cameraMoveStartedListener))
            } catch (e: RemoteException) {
                // A RemoteException is not swallowed here. It is rethrown wrapped in h_2, so
                // onMapReady fails instead of running without the camera-move listener.
                throw h_2(e)
            }
        }

        // The order matters: showLocationInfoInBubble stores the new camera position in
        // currentLatLngPosition, and updateAutocompleteLatLngBounds then reads it.
        this.googleMap?.a(object : b.a_2 {
            override fun onCameraIdle() {
                markerAndBubbleAnimationDown()
                showLocationInfoInBubble()
                updateAutocompleteLatLngBounds()
            }
        })

        updateLocationUI()
        getDeviceLocation()
    }
    // endregion

    // region Overrides from: LocationPresenter.Ui
    override fun sendLocation(location: com.oblera.domain.messaging.ui.location.model.Location) {
        val intent = Intent()
        val bundle = Bundle()
        // The caller reads the result under "LOCATION_DATA". RESULT_OK is set only here; closing
        // with the close button finishes with no result set.
        bundle.putParcelable("LOCATION_DATA", location)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun sendLocationError() {
        Snackbar.make(rootView, R.string.mc_location_send_location_error, Snackbar.LENGTH_LONG).h()
    }

    override fun showLocationInfo(address: LocationAddress) {
        this.name = address.shortAddress
        this.address = address.formattedAddress

        // A name chosen from autocomplete wins over the geocoded short address for one update
        // only. It is cleared so later camera moves show geocoded names again.
        if (placeName != null) {
            this.name = placeName
            placeName = null
        }

        markerBubbleTitle.text = name

        if (isPortrait(this)) autocompleteEditText.setText(name)
    }

    override fun showLocationInfoError(throwable: Throwable) {
        u.a.a_2.d.e(throwable, "showLocationInfoError() ")

        // If geocoding fails, the bubble falls back to the raw coordinates. name and address are
        // cleared, so a send afterwards passes nulls.
        if (currentLatLngPosition != null) {
            markerBubbleTitle.text = getString(R.string.mc_location_coordinates,
                    currentLatLngPosition!!.a, currentLatLngPosition!!.b)
        }

        name = null
        address = null
    }
    // endregion

    // region Overrides from: LocationAutocompleteAdapter.OnLocationAutocompleteItemClick
    override fun showLocationAutocompleteItemInMap(prediction: AutocompletePrediction) {
        // Place fields not listed in the request come back null. Any extra field read in
        // updateLocationPosition must be added here.
        val placeFields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.builder(prediction.placeId, placeFields).build()

        val task: k_2<FetchPlaceResponse> = placesClient.fetchPlace(request)
        task.a(object : g_2<FetchPlaceResponse> {
            override fun onSuccess(response: FetchPlaceResponse) {
                val place = response.place
                updateLocationPosition(place)
            }
        })
        // Failure listener runs on the main thread executor
        (task as k0<FetchPlaceResponse>).a(a.h.b.d.q.m_2.a, object : f_2 {
            override fun onFailure(exception: Exception) {
                // Only exceptions of type a.h.b.d.f.l.b are logged; any other failure is ignored
                // silently.
                if (exception is a.h.b.d.f.l.b) u.a.a_2.d.e(exception, "Place not found")
            }
        })

        // The sheet collapses at once, before the fetch finishes.
        if (bottomSheetBehavior != null) bottomSheetBehavior!!.c(BottomSheetBehavior.STATE_COLLAPSED)
    }
    // endregion

    private fun getDeviceLocation() {
        // If the map is not ready yet this does nothing. onMapReady calls it again.
        val googleMap = googleMap ?: return

        try {
            // Without permission this returns quietly. The permission is requested only from the
            // use-my-location row.
            if (g.i.k.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // The SecurityException catch covers the permission being revoked between the check
            // above and this call.
            mFusedLocationProviderClient.c()
                    .a(this, object : a.h.b.d.q.e<Location> {
                        override fun onComplete(task: k_2<Location>) {
                            if (task.d() && isNotNull(task.b())) {
                                lastKnownLocation = task.b()

                                // convertDpToPixels may return null; the step is then skipped.
                                convertDpToPixels(this@LocationActivity, 100)?.toInt()?.let {
                                    googleMap.a(0, it, 0, 0)
                                }

                                this@LocationActivity.lastKnownLocation?.let {
                                    googleMap.a(od.a(LatLng(it.latitude, it.longitude), DEFAULT_ZOOM.toFloat()))
                                }
                                return
                            }
                            // A failed task or a null location clears lastKnownLocation, so the
                            // use-my-location row will not move the camera.
                            googleMap.a(false)
                            lastKnownLocation = null
                        }
                    })
        } catch (e: SecurityException) {
            googleMap.a(false)
            lastKnownLocation = null
            u.a.a_2.d.e(e, "getDeviceLocation()")
        }
    }

    private fun getGeocoderAddress() {
        val latLng = currentLatLngPosition ?: return

        // Only the exact point (0.0, 0.0) is skipped. Points on the equator or the prime meridian
        // alone are still geocoded.
        if (latLng.a != 0.0 || latLng.b != 0.0) {
            locationPresenter.formatAndShowAddress(geocoder, latLng.a, latLng.b)
        }
    }

    private fun initKeyBoardListener() {
        // Opening the keyboard expands the sheet and closing it collapses it. Collapsing in turn
        // hides the keyboard, through the callback set in initUiComponentsForPortrait.
        rootView.setListener { isOpen ->
            bottomSheetBehavior?.let {
                if (!isOpen) {
                    it.c(BottomSheetBehavior.STATE_COLLAPSED)
                } else {
                    it.c(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

    private fun initServices() {
        synchronized(this) {
            geocoder = Geocoder(this)

            // Without an API key, placesClient is never initialized, and any later access to it
            // throws.
            placesApiKey?.let {
                Places.initialize(applicationContext, it)
                placesClient = Places.createClient(this)
                if (isPortrait(this)) autocompleteAdapter.setPlacesClient(placesClient)
            }

            mFusedLocationProviderClient = LocationServices.a(this)
        }
    }

    private fun initUiComponents() {
        val closeButton = findViewById<ImageView>(R.id.mc_location_close)
        val sendButton = findViewById<Button>(R.id.mc_send_location_button)

        initUiComponentsForPortrait()

        // Listeners
        closeButton.setOnClickListener { finish() }

        sendButton.setOnClickListener { googleMap?.let { locationPresenter.createLocation(name, address, it.a().a) } }

        val mapFragment = supportFragmentManager.a(R.id.mc_location_map_fragment) as SupportMapFragment
        mapView = mapFragment.getView()
        mapFragment.a(this)
    }

    private fun initUiComponentsForPortrait() {
        if (!isPortrait(this)) {
            return
        }

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.mc_container_bottom_sheet))
        autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                g.b.l.a.a_2.c(this, R.drawable.ic_close_grey_24dp), null)
        // An ACTION_UP within the right drawable's width of the field's right edge clears the
        // text. It returns true so the touch is consumed.
        autocompleteEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (isNotNull(autocompleteEditText.compoundDrawables[2])) {
                    if (event.rawX >= autocompleteEditText.right - autocompleteEditText.compoundDrawables[2].bounds.width()) {
                        autocompleteEditText.setText("")
                        autocompleteEditText.setFocusableInTouchMode(true)
                        autocompleteEditText.requestFocus()
                        showKeyboard(this, autocompleteRecyclerView)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
        val useMyLocationLayout = findViewById<LinearLayout>(R.id.mc_use_my_current_location)

        // The listener removes itself on the first layout pass, so the measured content height is
        // applied only once.
        autocompleteLayoutContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                autocompleteLayoutContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomSheetBehavior?.b(autocompleteLayoutContent.measuredHeight)
            }
        })

        bottomSheetBehavior?.a(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideKeyboard(this@LocationActivity)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        autocompleteAdapter = LocationAutocompleteAdapter(null, this, getLocationAutocompletePredictions)
        autocompleteEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // A right drawable of 0 means none, so the clear icon exists only while there is
                // text. The touch handler checks it for null.
                val rightDrawable = if (autocompleteEditText.text.toString().isEmpty()) 0 else R.drawable.ic_close_grey_24dp
                autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_search_autocomplete_icon_selector,
                        0, rightDrawable, 0)
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Programmatic setText calls, as in showLocationInfo and updateLocationPosition,
                // also run the filter.
                autocompleteAdapter.getFilter().filter(sequence.toString())
            }
        })
        useMyLocationLayout.setOnClickListener {
            // The permission request does not wait for an answer. updateLocationUI and
            // getDeviceLocation run right after it, with the permission state as it is at that
            // moment.
            if (g.i.k.a_2.a(this@LocationActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                g.i.j.a_2.a(this@LocationActivity,
                        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                        LocationActivity.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
                updateLocationUI()
                getDeviceLocation()
            }
            // The camera only recenters once a device location has been stored.
            googleMap?.let { gMap ->
                lastKnownLocation?.let { lastLocation ->
                    gMap.a(od
                            .a(LatLng(lastLocation.latitude, lastLocation.longitude),
                                    DEFAULT_ZOOM.toFloat()))
                    bottomSheetBehavior?.c(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }

    /**
     * For (40.0, -3.0) and 1.0 degrees, the corners are (41.0, -2.0) and (39.0, -4.0), a box 2
     * degrees on each side. LatLng clamps latitude to ±90.
     */
    private fun latLngBoundsForCurrentLocation(latLng: LatLng, degrees: Double): LatLngBounds {
        val northEast = LatLng(latLng.a + degrees, latLng.b + degrees)
        val southWest = LatLng(latLng.a - degrees, latLng.b - degrees)

        val builder = LatLngBounds.builder()
        builder.include(northEast)
        builder.include(southWest)

        return builder.build()
    }

    /**
     * The bubble starts hidden and waits one ANIMATION_DURATION before fading in. It is fully
     * shown 400 ms after the camera stops, while the marker settles in 200 ms.
     */
    private fun markerAndBubbleAnimationDown() {
        linearLayoutBubble.setVisibility(View.VISIBLE)
        linearLayoutBubble.setAlpha(0f)
        linearLayoutBubble.animate().translationY(0f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).alpha(1f)
        mapCustomMarker.animate().translationY(0f).setDuration(ANIMATION_DURATION)
    }

    private fun markerAndBubbleAnimationUp() {
        // Both views rise 100 px while the camera moves; markerAndBubbleAnimationDown brings them
        // back to 0.
        linearLayoutBubble.animate().translationY(-100f).setDuration(ANIMATION_DURATION)
                .setStartDelay(0).alpha(0f)
        mapCustomMarker.animate().translationY(-100f).setDuration(ANIMATION_DURATION)
    }

    private fun setLocationButtonPosition() {
        mapView?.let { view ->
            if (isNotNull(view.findViewById<View>(Integer.parseInt("1")))) {
                val locationButton = (view.findViewById<View>(Integer.parseInt("1")).parent as View)
                        .findViewById<View>(Integer.parseInt("2"))
                val layoutParams = locationButton.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                // These margins are raw pixels, not dp, so their size on screen varies with screen
                // density.
                val bottomMarginPixels = 30
                val rightMarginPixels = 30
                layoutParams.setMargins(0, 0, rightMarginPixels, bottomMarginPixels)
            }
        }
    }

    private fun showLocationInfoInBubble() {
        googleMap?.let {
            // The same value is read again when sending, so the sent position can differ from the
            // one name and address were geocoded for.
            currentLatLngPosition = it.a().a
            getGeocoderAddress()
        }
    }

    private fun updateAutocompleteLatLngBounds() {
        currentLatLngPosition?.let {
            if (isPortrait(this@LocationActivity))
                autocompleteAdapter.setLatLngBounds(latLngBoundsForCurrentLocation(it, 1.0))
        }
    }

    private fun updateLocationPosition(place: Place) {
        // placeName is consumed by the next showLocationInfo, which the camera move below triggers
        // through the idle listener.
        this.placeName = place.name
        this.address = place.address

        bottomSheetBehavior?.c(BottomSheetBehavior.STATE_COLLAPSED)
        googleMap?.a(od.a(place.latLng, DEFAULT_ZOOM.toFloat()))
        autocompleteEditText.setText(placeName)
    }

    private fun updateLocationUI() {
        googleMap?.let {
            if (g.i.k.a_2.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                it.a(true)
                it.b().b(!isPortrait(this))
            } else {
                it.a(false)
                lastKnownLocation = null
            }
        }
    }

    companion object {
        /**
         * Milliseconds, used both as the duration and as the bubble's start delay.
         */
        private val ANIMATION_DURATION = 200L
        private val DEFAULT_ZOOM = 15
        private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 303
    }
}
