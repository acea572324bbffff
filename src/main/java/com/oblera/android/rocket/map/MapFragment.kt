/*
 * Hosts a Google map in a child fragment and drives a location picker around it. onCreate resolves
 * the starting coordinates and radius from the arguments, the remote config and, for buyers, the
 * presenter's saved location. onMapReady then wires the map listeners, starts the
 * location-permission flow and, for buyers, sets up the radius slider and circle. Camera moves
 * keep selectedLocation in step with the map centre. Taps and camera idles ask MapPresenter to
 * find an address, which comes back through showAddress. Permission results go through
 * MapFragmentPermissionsDispatcher.
 */
package com.oblera.android.rocket.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.oblera.android.rocket.Constants
import com.oblera.android.rocket.R
import com.oblera.android.rocket.houston.HoustonConfigs
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius
import com.oblera.android.rocket.rest.model.ads.PinLocation
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

/**
 * Map screen for picking a location. Buyers ("is_buyer") also pick a radius around it with a
 * slider, see the circle it covers and how many ads lie inside; sellers only pick a pin. The
 * camera centre is the selected location: MapActivity reads it back through LocationCallback when
 * the user confirms.
 */
class MapFragment : Fragment(), HasAndroidInjector, OnMapReadyCallback, LocationCallback,
    MapPresenter.View {

    companion object {
        private const val ARGUMENT_LATITUDE = "latitude"
        private const val ARGUMENT_LONGITUDE = "longitude"
        private const val ARGUMENT_RADIUS = "radius"
        private const val ARGUMENT_IS_BUYER = "is_buyer"
        /**
         * -181 lies outside every valid latitude and longitude: it marks a coordinate that was not
         * passed in.
         */
        private const val NO_COORDINATE = -181.0
        /**
         * Zoom applied when the camera jumps to the starting pin or to the device position.
         */
        private const val DEFAULT_ZOOM = 16.0f
        /**
         * Negative so that updatePinLocation keeps the map's current zoom.
         */
        private const val KEEP_ZOOM = -1.0f
        /**
         * Radii are kept in km everywhere except the map circle, which takes metres.
         */
        private const val ONE_THOUSAND_METERS_PER_KM = 1000
        /**
         * Prefix of the URI that opens this app's details screen in the system settings.
         */
        private const val PACKAGE_PREFIX = "package:"

        fun newInstance(latitude: Double, longitude: Double, radiusInKm: Double, isBuyer: Boolean): MapFragment =
            MapFragment().apply {
                arguments = Bundle().apply {
                    putDouble(ARGUMENT_LATITUDE, latitude)
                    putDouble(ARGUMENT_LONGITUDE, longitude)
                    putDouble(ARGUMENT_RADIUS, radiusInKm)
                    putBoolean(ARGUMENT_IS_BUYER, isBuyer)
                }
            }
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticUtils: AnalyticUtils

    @Inject
    lateinit var presenter: MapPresenter

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var houstonConfigs: HoustonConfigs

    @Inject
    lateinit var gson: Gson

    /**
     * Null until onMapReady; each map operation returns early before then.
     */
    private var googleMap: GoogleMap? = null
    private var circle: Circle? = null
    /**
     * True only for buyers; it decides whether the overlay, slider, circle and saved location are
     * used.
     */
    private var hasRadius = false
    /**
     * Set by the first camera idle. Until then, camera moves do not touch the selection or the
     * circle, so the first animation's moves are ignored.
     */
    private var isMapInitialised = false
    /**
     * Makes enableMyLocation move the camera to the device position. Only a button tap or the one
     * automatic prompt sets it.
     */
    private var myLocationRequested = false
    /**
     * Read before each fallback-button request, so the settings dialog depends on the state from
     * before that request.
     */
    private var locationPermissionDismissedForever = false
    /**
     * Holds NO_COORDINATE until the arguments, the saved location or the default pin fill it in.
     */
    private var latitude = NO_COORDINATE
    private var longitude = NO_COORDINATE
    private var radiusInKm = 0.0
    /**
     * The live selection, changed in place by camera moves, taps and showAddress;
     * getCurrentSelectedLocation returns this same object.
     */
    private val selectedLocation = PinLocation()
    /**
     * Snapshot taken at the end of onCreate and not changed by later moves; the presenter reads it
     * through getLastSelectedLocation.
     */
    private var lastSelectedLocation = PinLocation()
    private var lastSelectedRadius = 0.0

    /**
     * View references, cleared in onDestroyView; every use is null-safe, so calls after the view
     * is gone do nothing.
     */
    private var numberOfItemsTextView: TextView? = null
    private var radiusAndAddressTextView: TextView? = null
    private var nonNativeMyLocationButton: ImageView? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before onCreate reads
        // houstonConfigs and presenter.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The arguments come first, so that for a buyer the saved location and radius read by
     * loadLocation replace them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments act like an empty bundle: seller, no coordinates, no radius.
        val arguments = arguments ?: Bundle()
        hasRadius = arguments.getBoolean(ARGUMENT_IS_BUYER, false)
        latitude = arguments.getDouble(ARGUMENT_LATITUDE, NO_COORDINATE)
        longitude = arguments.getDouble(ARGUMENT_LONGITUDE, NO_COORDINATE)
        radiusInKm = arguments.getDouble(ARGUMENT_RADIUS, 0.0)
        // A zero or negative radius falls back to the remote config default; for example, 0.0
        // passed in becomes mapFilterSliderRadiusDefault.
        if (radiusInKm <= 0.0) {
            radiusInKm = houstonConfigs.mapFilterSliderRadiusDefault
        }

        presenter.setView(this)
        presenter.setIsBuyer(hasRadius)
        if (hasRadius) {
            presenter.loadLocation()
        }
        // If either coordinate is missing, both are replaced by the default pin; a latitude given
        // without a longitude is dropped.
        if (latitude == NO_COORDINATE || longitude == NO_COORDINATE) {
            useDefaultPinLocation()
        }
        // Taken after the arguments, the radius fallback and the default pin have been applied.
        lastSelectedLocation = PinLocation(latitude, longitude)
        lastSelectedRadius = radiusInKm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberOfItemsTextView = view.findViewById(R.id.number_of_items)
        radiusAndAddressTextView = view.findViewById(R.id.radius_and_address)
        nonNativeMyLocationButton = view.findViewById(R.id.fake_my_location_button)
        // Sellers never see the radius and item-count overlay.
        view.findViewById<View>(R.id.map_info_overlay)?.visibility = if (hasRadius) View.VISIBLE else View.GONE
        // If the map child fragment is not found, getMapAsync is never called, so onMapReady and
        // all map setup are skipped.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        supportMapFragment?.getMapAsync(this)
    }

    override fun onDestroyView() {
        numberOfItemsTextView = null
        radiusAndAddressTextView = null
        nonNativeMyLocationButton = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Called in onDestroy rather than onDestroyView, so presenter work outlives view
        // recreation.
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * Every step needs googleMap. The passed (or default) location is applied before the radius
     * picker, so the circle is centred on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // A tap moves the pin and the circle to the tapped point at the current zoom, and counts
        // as a location search.
        googleMap.setOnMapClickListener { latLng ->
            updatePinLocation(latLng, KEEP_ZOOM)
            circle?.center = latLng
            analyticUtils.sendLocationSearchAttemptedEvent("Map")
        }
        // The first idle marks the map as initialised; from then on the circle follows the centre.
        googleMap.setOnCameraIdleListener {
            // Reports the centre the camera settled on, so a drag ends with one address lookup for
            // the new centre.
            val target = googleMap.cameraPosition?.target ?: return@setOnCameraIdleListener
            isMapInitialised = true
            setCurrentLocation(target)
            presenter.updateLocationAndFindAddressForLocation(target.latitude, target.longitude)
        }
        // While moving, this only keeps the selection and circle in step; the address is looked up
        // once the camera settles.
        googleMap.setOnCameraMoveListener {
            val target = googleMap.cameraPosition?.target
            if (isMapInitialised && target != null) {
                setCurrentLocation(target)
                circle?.center = target
            }
        }
        initMyLocation()
        updatePinLocation(LatLng(latitude, longitude), DEFAULT_ZOOM)
        if (hasRadius) {
            initRadiusSlider()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the request code and grant results are passed on; the permission names are not.
        MapFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        // Before the map is ready this does nothing, so the fallback button stays as it was.
        val map = googleMap ?: return
        map.setOnMyLocationButtonClickListener {
            analyticUtils.sendLocationSearchAttemptedEvent("updateGPS")
            myLocationRequested = true
            MapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this)
            // Returning false lets the map also run its default action of centring on the device
            // after this listener.
            false
        }
        map.isMyLocationEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = true
        // Once the native button is enabled, the fallback button is hidden.
        nonNativeMyLocationButton?.visibility = View.GONE
        // Moves to the device position only when the user asked for it.
        if (myLocationRequested) {
            goToMyLocation()
        }
    }

    fun onPermissionDeniedLocation() {
        analyticUtils.sendLocationNativePermissionDeclinedEvent()
        // After a plain denial the fallback button stays available, so the user can ask again.
        enableMyLocationButton()
    }

    /**
     * The settings dialog is offered only when the permission was already denied for good before
     * this request.
     */
    fun onPermissionDeniedForeverLocation() {
        enableMyLocationButton()
        if (locationPermissionDismissedForever) {
            showGoToPermissionsDialog()
        }
    }

    override fun openSettings() {
        // Opens this app's system details screen, a URI of the form package: plus the package
        // name, where the permission can be granted by hand.
        val context = context ?: return
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse(PACKAGE_PREFIX + context.packageName)))
    }

    /**
     * Only stores the values; onMapReady moves the camera and draws the circle from them.
     */
    override fun showLocation(location: LocationWithRadius) {
        latitude = location.latitude
        longitude = location.longitude
        // A saved radius of zero or less keeps the radius resolved in onCreate.
        if (location.radius > 0.0) {
            radiusInKm = location.radius
        }
    }

    /**
     * An empty address is kept as it is in the selection and shown as "no address".
     */
    override fun showAddress(address: String) {
        selectedLocation.address = address
        refreshInfoBar()
    }

    override fun setInfoBarToCalculating() {
        // Also redraws the radius and address line with the current values.
        numberOfItemsTextView?.text = getString(R.string.calculating_items)
        refreshInfoBar()
    }

    override fun showNumberOfItems(count: Int) {
        // count picks the plural form and is also the number shown.
        numberOfItemsTextView?.text = resources.getQuantityString(R.plurals.number_of_items, count, count)
    }

    override fun showNumberOfItemsError() {
        numberOfItemsTextView?.text = getString(R.string.error_receiving_ads)
    }

    override fun setCircleRadiusAndAdjustZoom(radius: Double, zoomLevel: Float) {
        val map = googleMap ?: return
        // Recentres on the selection rather than the camera target while changing zoom, so the
        // camera and the circle share a centre.
        val cameraPosition = CameraPosition.Builder(map.cameraPosition)
            .target(LatLng(selectedLocation.lat, selectedLocation.lon))
            .zoom(zoomLevel)
            .build()
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // The circle takes metres, so 2.5 km becomes 2500.
        circle?.radius = radius * ONE_THOUSAND_METERS_PER_KM
        // Stored before the info bar refresh, so the label and getCurrentSelectedRadius show the
        // new value.
        radiusInKm = radius
        refreshInfoBar()
    }

    override fun loadNumberOfAds() {
        presenter.getNumberOfAds()
    }

    override fun getCurrentSelectedLocation(): PinLocation = selectedLocation

    override fun getCurrentSelectedRadius(): Double = radiusInKm

    override fun getLastSelectedLocation(): PinLocation = lastSelectedLocation

    override fun getLastSelectedRadius(): Double = lastSelectedRadius

    /**
     * Only a buyer's choice is a search filter, so only then are the location and radius saved.
     */
    override fun saveLocation(pinLocation: PinLocation, radius: Double) {
        if (hasRadius) {
            val location = LocationWithRadius(pinLocation.lat, pinLocation.lon, radius)
            location.address = pinLocation.address
            presenter.saveLocation(location)
        }
    }

    override fun setLocation(latLng: LatLng) {
        // A moved location keeps the current zoom; the circle follows it directly.
        updatePinLocation(latLng, KEEP_ZOOM)
        circle?.center = latLng
    }

    /**
     * The default pin comes from the remote config as {"lat":..,"lon":..,"label":..}.
     */
    private fun useDefaultPinLocation() {
        val defaultLocation = gson.fromJson(houstonConfigs.mapPinLocationDefault, JsonObject::class.java)
        latitude = defaultLocation.get("lat").asDouble
        longitude = defaultLocation.get("lon").asDouble
    }

    private fun setCurrentLocation(latLng: LatLng) {
        // Only the coordinates change; the address stays as it was until showAddress replaces it.
        selectedLocation.lat = latLng.latitude
        selectedLocation.lon = latLng.longitude
    }

    /**
     * A negative zoom keeps the current one.
     */
    private fun updatePinLocation(latLng: LatLng, zoom: Float) {
        Timber.d("Chosen LatLng = (%f, %f)", latLng.latitude, latLng.longitude)
        // The selection is set before the map check, so a call before the map is ready still
        // records the point but neither moves the camera nor looks up the address.
        setCurrentLocation(latLng)
        val map = googleMap ?: return
        val currentPosition = map.cameraPosition
        val cameraPosition = CameraPosition.Builder(currentPosition)
            .target(latLng)
            .zoom(if (zoom < 0) currentPosition.zoom else zoom)
            .build()
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // The lookup starts at once; the camera idle listener asks again for the point where the
        // animation ends.
        presenter.updateLocationAndFindAddressForLocation(latLng.latitude, latLng.longitude)
    }

    private fun initMyLocation() {
        val context = context ?: return
        // The permission is already held, and myLocationRequested stays false, so enabling
        // my-location does not move the camera.
        if (hasLocationPermission(context)) {
            MapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this)
        } else if (!sharedPreferences.getBoolean(Constants.MAP_FILTER_LOCATION_PERMISSION_SHOWN, false)) {
            // The system prompt is shown by itself only once; after that only the button asks.
            sharedPreferences.edit().putBoolean(Constants.MAP_FILTER_LOCATION_PERMISSION_SHOWN, true).apply()
            // The one automatic prompt counts as a request, so a grant moves the camera to the
            // device.
            myLocationRequested = true
            MapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this)
        } else {
            // Later visits without the permission only show the fallback button.
            enableMyLocationButton()
        }
    }

    private fun enableMyLocationButton() {
        nonNativeMyLocationButton?.visibility = View.VISIBLE
        nonNativeMyLocationButton?.setOnClickListener {
            // Captured before asking, because after this request the rationale checks may answer
            // differently.
            locationPermissionDismissedForever = isLocationPermissionDismissedForever()
            myLocationRequested = true
            MapFragmentPermissionsDispatcher.enableMyLocationWithPermissionCheck(this)
        }
    }

    private fun isLocationPermissionDismissedForever(): Boolean {
        // Returns false without an activity. Otherwise it is true only when neither fine nor
        // coarse location would show a rationale; Android also answers false before the first
        // request, so the result depends on when it is read.
        val activity = activity ?: return false
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Either fine or coarse location counts as granted.
     */
    private fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun showGoToPermissionsDialog() {
        val context = context ?: return
        // Back and outside taps cannot close it; the user must pick one of the two buttons.
        AlertDialog.Builder(context)
            .setTitle(R.string.map_permission_dialog_title)
            .setMessage(R.string.map_permission_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.map_permission_dialog_positive_button) { _, _ -> presenter.openSettings() }
            .setNegativeButton(R.string.map_permission_dialog_negative_button) { dialog, _ -> dialog.cancel() }
            .show()
    }

    @SuppressLint("MissingPermission")
    private fun goToMyLocation() {
        val activity = activity ?: return
        // Checked again because the last known location can only be read with a location
        // permission.
        if (!hasLocationPermission(activity)) {
            Timber.d("goToMyLocation() without a location permission")
            return
        }
        // Reads only the last known fix; no new location request is made.
        LocationServices.getFusedLocationProviderClient(activity).lastLocation
            .addOnSuccessListener(activity) { location ->
                // No fix known yet: the camera stays where it is.
                if (location != null) {
                    updatePinLocation(LatLng(location.latitude, location.longitude), DEFAULT_ZOOM)
                    // Runs only when a fix was found, after the pin has moved.
                    presenter.adjustZoom()
                }
            }
    }

    /**
     * The slider's positions are the radius values of the remote config, in km. The radius
     * passed in selects its position; one that is not in the list leaves the slider at the start.
     */
    private fun initRadiusSlider() {
        val view = view ?: return
        // The config holds a JSON array of km values, for example [1, 5, 10]; slider position i
        // stands for radiusValues[i].
        val radiusValues = gson.fromJson(houstonConfigs.mapFilterSliderRadius, Array<Double>::class.java).toList()
        // An empty list leaves the labels, slider and circle unset.
        if (radiusValues.isEmpty()) return
        view.findViewById<TextView>(R.id.min_radius)?.text =
            resources.getQuantityString(R.plurals.radius_label, radiusValues.first().toInt(), radiusValues.first())
        view.findViewById<TextView>(R.id.max_radius)?.text =
            resources.getQuantityString(R.plurals.radius_label, radiusValues.last().toInt(), radiusValues.last())
        val radiusSeekBar = view.findViewById<SeekBar>(R.id.radius_seekbar) ?: return
        // With n values the slider runs from 0 to n-1; for example, 3 values give a max of 2.
        radiusSeekBar.max = radiusValues.size - 1
        // indexOf needs an exact double match. For example, 5.0 in [1.0, 5.0, 10.0] gives position
        // 1, while an absent value gives -1, which is raised to 0.
        radiusSeekBar.progress = radiusValues.indexOf(radiusInKm).coerceAtLeast(0)
        radiusSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags reach the presenter; progress set in code does not.
                if (fromUser) {
                    presenter.setCircleRadiusAndAdjustZoom(radiusValues[progress])
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Nothing to do
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Nothing to do
            }
        })
        // The circle exists only for buyers, and only once the map is ready, since this method
        // runs only from onMapReady.
        createCircle()
        // The starting radius goes through the same presenter call as a slider move.
        presenter.setCircleRadiusAndAdjustZoom(radiusInKm)
    }

    private fun createCircle() {
        val map = googleMap ?: return
        val context = context ?: return
        // Centred on selectedLocation, which updatePinLocation set earlier in onMapReady.
        circle = map.addCircle(CircleOptions()
            .center(LatLng(selectedLocation.lat, selectedLocation.lon))
            .radius(radiusInKm * ONE_THOUSAND_METERS_PER_KM)
            .strokeWidth(resources.getDimension(R.dimen.preview_map_circle_border_width))
            .strokeColor(ContextCompat.getColor(context, R.color.seafoamBlueTwo))
            .fillColor(ContextCompat.getColor(context, R.color.seafoamBlueTwo20))
            .visible(true))
    }

    /**
     * The plural form follows the whole km, the text keeps the decimals: 2.5 km picks the form
     * for 2 and prints "2.5".
     */
    private fun refreshInfoBar() {
        val address = selectedLocation.address
        radiusAndAddressTextView?.text = resources.getQuantityString(
            R.plurals.radius_and_location_label,
            radiusInKm.toInt(),
            radiusInKm.toString(),
            if (address.isNullOrEmpty()) getString(R.string.no_address_available) else address
        )
    }
}
