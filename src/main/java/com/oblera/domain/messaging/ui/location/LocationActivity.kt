/*
 * Lets the user pick a place on a map and return it to the calling screen. Panning the map lifts
 * the marker and bubble; when the camera settles, the camera target is reverse-geocoded through
 * LocationPresenter and the result is shown in the bubble. In portrait, a bottom sheet holds a
 * search field whose text filters Places autocomplete predictions, and tapping a prediction
 * fetches that place and moves the camera there. The send button passes name, address and camera
 * target to the presenter, which answers through sendLocation or sendLocationError. name, address,
 * placeName and currentLatLngPosition are shared between these callbacks, and onCreate must build
 * the UI before initServices because the adapter is created there.
 */
package com.oblera.domain.messaging.ui.location

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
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
import com.google.android.gms.maps.CameraUpdateFactory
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

class LocationActivity : androidx.appcompat.app.AppCompatActivity(),
        LocationPresenter.Ui,
        com.google.android.gms.maps.OnMapReadyCallback,
        LocationAutocompleteAdapter.OnLocationAutocompleteItemClick {

    /**
     * These views are looked up on first access, so none of them may be touched before
     * setContentView in onCreate.
     */
    private val rootView: KeyboardAwareRelativeLayout by lazy { findViewById<KeyboardAwareRelativeLayout>(R.id.mc_root_view_location) }
    private val autocompleteLayoutContent: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mc_autocomplete_layout_content) }
    private val autocompleteEditText: EditText by lazy { findViewById<EditText>(R.id.mc_autocomplete_edit_text) }
    private val autocompleteRecyclerView: androidx.recyclerview.widget.RecyclerView by lazy { findViewById<RecyclerView>(R.id.mc_autocomplete_recycler_view) }
    private val markerBubbleTitle: TextView by lazy { findViewById<TextView>(R.id.mc_location_marker_title) }
    private val linearLayoutBubble: LinearLayout by lazy { findViewById<LinearLayout>(R.id.mc_linear_layout_bubble) }
    private val mapCustomMarker: ImageView by lazy { findViewById<ImageView>(R.id.mc_location_marker) }

    /**
     * Assigned only when placesApiKey is non-null, in initServices.
     */
    lateinit var placesClient: PlacesClient
    lateinit var mFusedLocationProviderClient: com.google.android.gms.location.FusedLocationProviderClient
    lateinit var geocoder: Geocoder

    /**
     * Created only in portrait. Every access is either guarded by isPortrait or sits inside a
     * listener registered only in portrait.
     */
    private lateinit var autocompleteAdapter: LocationAutocompleteAdapter
    private var lastKnownLocation: Location? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var googleMap: GoogleMap? = null

    /**
     * Camera target captured on each camera-idle event. The geocoder lookup and the autocomplete
     * bounds are both derived from it.
     */
    private var currentLatLngPosition: LatLng? = null
    private var name: String? = null
    /**
     * One-shot override for name: set when a prediction is chosen and cleared by the next
     * showLocationInfo, so later pans show geocoded names again.
     */
    private var placeName: String? = null
    private var address: String? = null

    private var mapView: View? = null

    private val placesApiKey = MessagingUI.INSTANCE.objectLocator.providePlacesApiKey()
    /**
     * The presenter receives this activity as its Ui while the activity is still being
     * constructed.
     */
    private val locationPresenter: LocationPresenter = MessagingUI.INSTANCE.objectLocator.provideLocationPresenter(this)
    private val getLocationAutocompletePredictions: GetLocationAutocompletePredictions = MessagingUI.INSTANCE.objectLocator.provideGetLocationAutocompletePredictions()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mc_location_activity)

        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The UI must come first: initServices hands the Places client to the autocomplete adapter
        // that initUiComponents creates.
        initUiComponents()
        initKeyBoardListener()
        initServices()
    }

    // region Activity overrides
    override fun onBackPressed() {
        // An expanded sheet is collapsed instead of leaving, so a second back press is needed to
        // close the screen. The sheet is null in landscape.
        if (bottomSheetBehavior != null && bottomSheetBehavior!!.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            return
        }
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array is treated as not granted, just like a denial.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION &&
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateLocationUI()
            getDeviceLocation()
        }
    }
    // endregion

    // region Map callback
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        setLocationButtonPosition()

        // The adapter is attached to the list only once the map exists, so predictions are not
        // shown before the map is usable.
        if (isPortrait(this)) autocompleteRecyclerView.setAdapter(autocompleteAdapter)

        this.googleMap?.let {
            val cameraMoveStartedListener = object : GoogleMap.OnCameraMoveStartedListener {
                override fun onCameraMoveStarted(reason: Int) {
                    markerAndBubbleAnimationUp()
                }
            }
            // Registers the listener directly on the map delegate
            try {
                it.setOnCameraMoveStartedListener(cameraMoveStartedListener)
            } catch (e: RemoteException) {
                // A RemoteException is not swallowed here. It is rethrown wrapped in RuntimeRemoteException, so
                // onMapReady fails instead of running without the camera-move listener.
                throw RuntimeRemoteException(e)
            }
        }

        // Order matters here: showLocationInfoInBubble refreshes currentLatLngPosition, which
        // updateAutocompleteLatLngBounds then reads.
        this.googleMap?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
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
        // The picked location is returned to the caller under the extra key "LOCATION_DATA" with
        // RESULT_OK.
        bundle.putParcelable("LOCATION_DATA", location)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun sendLocationError() {
        Snackbar.make(rootView, R.string.mc_location_send_location_error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Both fields are first taken from the geocoder result. This replaces the address set by
     * updateLocationPosition, while a pending placeName still wins for the name. Example: choosing
     * a prediction named "Central Station" shows that name, but the address becomes the geocoder's
     * formattedAddress.
     */
    override fun showLocationInfo(address: LocationAddress) {
        this.name = address.shortAddress
        this.address = address.formattedAddress

        if (placeName != null) {
            this.name = placeName
            placeName = null
        }

        markerBubbleTitle.text = name

        // Setting the text fires the TextWatcher, so the autocomplete filter also runs with this
        // name.
        if (isPortrait(this)) autocompleteEditText.setText(name)
    }

    override fun showLocationInfoError(throwable: Throwable?) {
        timber.log.Timber.e(throwable, "showLocationInfoError() ")

        if (currentLatLngPosition != null) {
            // Falls back to showing raw latitude and longitude through a format string.
            markerBubbleTitle.text = getString(R.string.mc_location_coordinates,
                    currentLatLngPosition!!.latitude, currentLatLngPosition!!.longitude)
        }

        // Cleared so that a following send passes null name and address rather than stale values.
        name = null
        address = null
    }
    // endregion

    // region Overrides from: LocationAutocompleteAdapter.OnLocationAutocompleteItemClick
    override fun showLocationAutocompleteItemInMap(prediction: AutocompletePrediction) {
        // Only address, name and coordinates are requested; updateLocationPosition reads exactly
        // these three.
        val placeFields = listOf(Place.Field.ADDRESS, Place.Field.NAME, Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.builder(prediction.placeId, placeFields).build()

        val task: Task<FetchPlaceResponse> = placesClient.fetchPlace(request)
        task.addOnSuccessListener(object : OnSuccessListener<FetchPlaceResponse> {
            override fun onSuccess(response: FetchPlaceResponse) {
                val place = response.place
                updateLocationPosition(place)
            }
        })
        // Failure listener runs on the main thread executor
        (task as Task<FetchPlaceResponse>).addOnFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, object : OnFailureListener {
            override fun onFailure(exception: Exception) {
                // Only exceptions of type ApiException are logged; any other failure is ignored
                // silently.
                if (exception is com.google.android.gms.common.api.ApiException) timber.log.Timber.e(exception, "Place not found")
            }
        })

        // Collapses at once, before the fetch finishes; updateLocationPosition collapses again on
        // success.
        if (bottomSheetBehavior != null) bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
    // endregion

    private fun getDeviceLocation() {
        // Without a map there is nothing to move, so the method returns before any location
        // request is made.
        val googleMap = googleMap ?: return

        try {
            // Without permission, the method returns and leaves lastKnownLocation and the map
            // layer as they were.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            mFusedLocationProviderClient.getLastLocation()
                    .addOnCompleteListener(this, object : com.google.android.gms.tasks.OnCompleteListener<Location> {
                        override fun onComplete(task: Task<Location>) {
                            if (task.isSuccessful() && isNotNull(task.getResult())) {
                                lastKnownLocation = task.getResult()

                                // Reserves 100 dp at the top of the map. convertDpToPixels returns
                                // a nullable value, and padding is skipped when it is null.
                                convertDpToPixels(this@LocationActivity, 100)?.toInt()?.let {
                                    googleMap.setPadding(0, it, 0, 0)
                                }

                                this@LocationActivity.lastKnownLocation?.let {
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), DEFAULT_ZOOM.toFloat()))
                                }
                                return
                            }
                            // Reached when the task failed or returned no location: the
                            // my-location layer is turned off and any earlier fix is dropped.
                            googleMap.setMyLocationEnabled(false)
                            lastKnownLocation = null
                        }
                    })
        } catch (e: SecurityException) {
            googleMap.setMyLocationEnabled(false)
            lastKnownLocation = null
            timber.log.Timber.e(e, "getDeviceLocation()")
        }
    }

    private fun getGeocoderAddress() {
        val latLng = currentLatLngPosition ?: return

        // Only the exact pair (0.0, 0.0) is skipped. (0.0, 12.5) is still geocoded. When skipped,
        // the bubble keeps its previous text.
        if (latLng.latitude != 0.0 || latLng.longitude != 0.0) {
            locationPresenter.formatAndShowAddress(geocoder, latLng.latitude, latLng.longitude)
        }
    }

    private fun initKeyBoardListener() {
        // Opening the keyboard expands the sheet and closing it collapses it. In landscape the
        // sheet is null and nothing happens.
        rootView.setListener { isOpen ->
            bottomSheetBehavior?.let {
                if (!isOpen) {
                    it.setState(BottomSheetBehavior.STATE_COLLAPSED)
                } else {
                    it.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
    }

    private fun initServices() {
        synchronized(this) {
            geocoder = Geocoder(this)

            // With a null key, Places is never initialised and placesClient stays unassigned.
            placesApiKey?.let {
                Places.initialize(applicationContext, it)
                placesClient = Places.createClient(this)
                // The adapter exists at this point only because initUiComponents has already run
                // in onCreate.
                if (isPortrait(this)) autocompleteAdapter.setPlacesClient(placesClient)
            }

            mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        }
    }

    private fun initUiComponents() {
        val closeButton = findViewById<ImageView>(R.id.mc_location_close)
        val sendButton = findViewById<Button>(R.id.mc_send_location_button)

        initUiComponentsForPortrait()

        // Listeners
        closeButton.setOnClickListener { finish() }

        // Sends the live camera target, not currentLatLngPosition, together with whatever name and
        // address the last geocode left, which may be null.
        sendButton.setOnClickListener { googleMap?.let { locationPresenter.createLocation(name, address, it.getCameraPosition().target) } }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.mc_location_map_fragment) as SupportMapFragment
        mapView = mapFragment.getView()
        // onMapReady is called later, once the map is loaded. Until then, googleMap is null and
        // every map-dependent call is skipped.
        mapFragment.getMapAsync(this)
    }

    private fun initUiComponentsForPortrait() {
        // Landscape has no bottom sheet or search field, so bottomSheetBehavior stays null and the
        // adapter is never created.
        if (!isPortrait(this)) {
            return
        }

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.mc_container_bottom_sheet))
        autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_close_grey_24dp), null)
        // Treats an ACTION_UP whose rawX lies within the right drawable's width from the field's
        // right edge as a tap on the clear icon. Example: right 1000 and icon width 72 means rawX
        // 928 or more clears the text and reopens the keyboard.
        autocompleteEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right-hand compound drawable, which is absent while the field is
                // empty.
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

        // Measured once after the first layout pass. Removing the listener first stops the peek
        // height from being reset on every later layout.
        autocompleteLayoutContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                autocompleteLayoutContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The collapsed sheet shows exactly the search content, so its measured height is
                // used as the peek height.
                bottomSheetBehavior?.setPeekHeight(autocompleteLayoutContent.measuredHeight)
            }
        })

        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing, whether by drag, back press or code, always hides the keyboard.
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
                // A resource id of 0 removes the drawable, so the clear icon appears only while
                // the field has text.
                val rightDrawable = if (autocompleteEditText.text.toString().isEmpty()) 0 else R.drawable.ic_close_grey_24dp
                autocompleteEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mc_search_autocomplete_icon_selector,
                        0, rightDrawable, 0)
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Every text change, including those made by setText in code, starts a new
                // prediction filter.
                autocompleteAdapter.getFilter().filter(sequence.toString())
            }
        })
        useMyLocationLayout.setOnClickListener {
            // The permission request does not wait for an answer. updateLocationUI and
            // getDeviceLocation run right after it, with the permission state as it is at that
            // moment, and again in onRequestPermissionsResult once it is granted.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this@LocationActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this@LocationActivity,
                        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                        LocationActivity.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
                updateLocationUI()
                getDeviceLocation()
            }
            // The camera moves only if a fix is already known. On a first tap before permission is
            // granted, this usually does nothing and the sheet stays open.
            googleMap?.let { gMap ->
                lastKnownLocation?.let { lastLocation ->
                    gMap.moveCamera(CameraUpdateFactory
                            .newLatLngZoom(LatLng(lastLocation.latitude, lastLocation.longitude),
                                    DEFAULT_ZOOM.toFloat()))
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }
            }
        }
    }

    /**
     * Builds a square of ±degrees around the point. Example: (48.0, 2.0) with 1.0 gives south-west
     * (47.0, 1.0) and north-east (49.0, 3.0).
     */
    private fun latLngBoundsForCurrentLocation(latLng: LatLng, degrees: Double): LatLngBounds {
        val northEast = LatLng(latLng.latitude + degrees, latLng.longitude + degrees)
        val southWest = LatLng(latLng.latitude - degrees, latLng.longitude - degrees)

        val builder = LatLngBounds.builder()
        builder.include(northEast)
        builder.include(southWest)

        return builder.build()
    }

    /**
     * The marker drops straight away. The bubble starts transparent and fades in after a 200 ms
     * delay over 200 ms, so it appears once the marker has settled.
     */
    private fun markerAndBubbleAnimationDown() {
        linearLayoutBubble.setVisibility(View.VISIBLE)
        linearLayoutBubble.setAlpha(0f)
        linearLayoutBubble.animate().translationY(0f).setDuration(ANIMATION_DURATION)
                .setStartDelay(ANIMATION_DURATION).alpha(1f)
        mapCustomMarker.animate().translationY(0f).setDuration(ANIMATION_DURATION)
    }

    /**
     * Both views rise 100 pixels. The start delay is reset to 0 because the view's animator keeps
     * the delay set by the down animation.
     */
    private fun markerAndBubbleAnimationUp() {
        linearLayoutBubble.animate().translationY(-100f).setDuration(ANIMATION_DURATION)
                .setStartDelay(0).alpha(0f)
        mapCustomMarker.animate().translationY(-100f).setDuration(ANIMATION_DURATION)
    }

    /**
     * Finds the view whose id is parsed from "1", then the view with id "2" under its parent, and
     * pins that view to the bottom of its RelativeLayout with 30-pixel right and bottom margins.
     * If the first view is missing, nothing changes.
     */
    private fun setLocationButtonPosition() {
        mapView?.let { view ->
            if (isNotNull(view.findViewById<View>(Integer.parseInt("1")))) {
                val locationButton = (view.findViewById<View>(Integer.parseInt("1")).parent as View)
                        .findViewById<View>(Integer.parseInt("2"))
                val layoutParams = locationButton.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                val bottomMarginPixels = 30
                val rightMarginPixels = 30
                layoutParams.setMargins(0, 0, rightMarginPixels, bottomMarginPixels)
            }
        }
    }

    /**
     * Reads the camera target each time the camera goes idle and triggers a geocode through the
     * presenter. showLocationInfo or showLocationInfoError then fills the bubble.
     */
    private fun showLocationInfoInBubble() {
        googleMap?.let {
            currentLatLngPosition = it.getCameraPosition().target
            getGeocoderAddress()
        }
    }

    private fun updateAutocompleteLatLngBounds() {
        currentLatLngPosition?.let {
            if (isPortrait(this@LocationActivity))
                // Biases predictions to ±1 degree around the current map centre.
                autocompleteAdapter.setLatLngBounds(latLngBoundsForCurrentLocation(it, 1.0))
        }
    }

    private fun updateLocationPosition(place: Place) {
        // placeName is consumed by the showLocationInfo call that follows the camera move.
        this.placeName = place.name
        this.address = place.address

        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(place.latLng, DEFAULT_ZOOM.toFloat()))
        // Setting the text re-runs the autocomplete filter through the TextWatcher.
        autocompleteEditText.setText(placeName)
    }

    private fun updateLocationUI() {
        googleMap?.let {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                it.setMyLocationEnabled(true)
                // The built-in my-location button is shown only in landscape; portrait uses the
                // "use my current location" row instead.
                it.getUiSettings().setMyLocationButtonEnabled(!isPortrait(this))
            } else {
                it.setMyLocationEnabled(false)
                // Dropping the fix keeps the "use my current location" row from moving to a
                // location obtained under an earlier grant.
                lastKnownLocation = null
            }
        }
    }

    companion object {
        private val ANIMATION_DURATION = 200L
        private val DEFAULT_ZOOM = 15
        /**
         * Must match the code checked in onRequestPermissionsResult.
         */
        private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 303
    }
}
