/*
 * Presenter for a map picker that tracks the selected pin and search radius. A new location is
 * recorded at once, and its address is fetched asynchronously. The address is shown only if the
 * pin has not moved since the request, and for buyers the view is then asked to load the ad count.
 * getNumberOfAds persists the location and radius as a filter before querying the count, and zoom
 * is derived from the radius. setView must precede any view call, and destroy disposes every
 * subscription and swaps in NULL_VIEW.
 */
package com.oblera.android.rocket.map

import io.reactivex.rxkotlin.addTo

import com.oblera.android.rocket.ads.GetNumberOfAdsUseCase
import com.oblera.android.rocket.features.navigation.discovery.filters.ReadFilterUseCase
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveFilterUseCase
import com.oblera.android.rocket.location.GetAddressByLocationUseCase
import com.oblera.android.rocket.rest.model.ads.LocationWithRadius
import com.oblera.android.rocket.rest.model.ads.PinLocation
import com.oblera.android.rocket.usecase.NullParamException
import com.oblera.android.rocket.usecase.ParamPropertyException
import com.oblera.android.rocket.utils.NullView

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class MapPresenter(
  private val getNumberOfAdsUseCase: GetNumberOfAdsUseCase,
  private val getAddressByLocationUseCase: GetAddressByLocationUseCase,
  private val saveFilterUseCase: SaveFilterUseCase,
  private val readFilterUseCase: ReadFilterUseCase
) {

  companion object {
    private val NULL_VIEW = NullView.createFor(View::class.java)
    /**
     * Scales the diameter by 10% so the zoom leaves a margin around the circle.
     */
    private const val ALLOW_FOR_MARGIN_AROUND_DIAMETER = 1.1f
  }

  private var radius: Double = 0.0
  private var isBuyer: Boolean = false
  private lateinit var view: View
  /**
   * A single mutable instance reused for every selection; its address is reset to null each time.
   */
  private val selectedLocation = PinLocation()
  private val compositeDisposable = CompositeDisposable()

  fun setView(view: View) {
    this.view = view
  }

  fun setIsBuyer(isBuyer: Boolean) {
    this.isBuyer = isBuyer
  }

  fun destroy() {
    compositeDisposable.dispose()
    view = NULL_VIEW
  }

  fun openSettings() {
    view.openSettings()
  }

  fun updateLocationAndFindAddressForLocation(latitude: Double, longitude: Double) {
    // Recording the coordinates before the request lets updateAddress recognise and drop replies
    // for older selections.
    setSelectedLocation(latitude, longitude, null)
    val disposable = getAddressByLocationUseCase.execute(
        GetAddressByLocationUseCase.Param(
            latitude,
            longitude
        )
    ).subscribe(::updateAddress, ::handleError)

    disposable.addTo(compositeDisposable)
  }

  fun setCircleRadiusAndAdjustZoom(radius: Double) {
    this.radius = radius
    // Example: radius 1000 gives 2000 × 1.1 = 2200, log2(2200) ≈ 11.10, so zoom ≈ 15 − 11.10 =
    // 3.90.
    val zoomLevel = getZoomLevel(((radius * 2) * ALLOW_FOR_MARGIN_AROUND_DIAMETER).toFloat())
    view.setCircleRadiusAndAdjustZoom(radius, zoomLevel)
  }

  fun adjustZoom() {
    // Recomputes the zoom from the stored radius, without changing it.
    val zoomLevel = getZoomLevel(((radius * 2) * ALLOW_FOR_MARGIN_AROUND_DIAMETER).toFloat())
    view.setCircleRadiusAndAdjustZoom(radius, zoomLevel)
  }

  fun getNumberOfAds() {
    // The filter is written before the count query starts, using the selected coordinates and
    // current radius.
    saveFilterUseCase.saveLocationWithRadius(
        LocationWithRadius(
            selectedLocation.lat,
            selectedLocation.lon,
            radius
        )
    )
    val disposable = getNumberOfAdsUseCase.execute().subscribe(
        { count -> view.showNumberOfItems(count) },
        { error ->
          error.printStackTrace()
          view.showNumberOfItemsError()
        }
    )
    disposable.addTo(compositeDisposable)
    // Called after subscribing; the success or error callback replaces this state when the count
    // resolves.
    view.setInfoBarToCalculating()
  }

  fun loadLocation(): LocationWithRadius {
    val location = readFilterUseCase.readLocation()
    view.showLocation(location)
    return location
  }

  fun saveLocation(location: LocationWithRadius) {
    saveFilterUseCase.saveLocationWithRadius(location)
  }

  private fun getZoomLevel(diameter: Float): Float {
    val kMaxZoom = 15
    // Zoom is 15 minus log2 of the diameter, so each doubling of the diameter lowers the zoom by
    // one.
    return (kMaxZoom - Math.log(diameter.toDouble()) / Math.log(2.0)).toFloat()
  }

  private fun setSelectedLocation(lat: Double, lon: Double, address: String?) {
    selectedLocation.address = address
    selectedLocation.lat = lat
    selectedLocation.lon = lon
  }

  private fun updateAddress(location: PinLocation) {
    // Exact Double comparison against the current selection; a reply for a superseded pin is
    // ignored, and the stored address is never filled in here.
    if (selectedLocation.lat == location.lat && selectedLocation.lon == location.lon) {
      // A null address is shown as an empty string.
      view.showAddress(location.address ?: "")

      if (isBuyer) {
        view.loadNumberOfAds()
      }
    }
  }

  fun handleError(error: Throwable) {
    // Every branch logs the error the same way through Timber.
    when (error) {
      is NullParamException -> Timber.e(error)
      is ParamPropertyException -> Timber.e(error)
      else -> Timber.e(error)
    }
  }

  interface View {
    fun openSettings()
    fun showLocation(location: LocationWithRadius)
    fun showAddress(address: String)
    fun setInfoBarToCalculating()
    fun showNumberOfItems(count: Int)
    fun showNumberOfItemsError()
    fun setCircleRadiusAndAdjustZoom(radius: Double, zoomLevel: Float)
    fun loadNumberOfAds()
  }
}
