/*
 * Shows Places autocomplete predictions in a RecyclerView and refreshes them through its Filter.
 * Each filter pass sends the typed text, the current bounds and the current PlacesClient to
 * GetLocationAutocompletePredictions, and the returned list replaces the rows. Bounds and client
 * can be swapped through the setters at any time. Each row shows the primary text and, when
 * present, the secondary text. A tap hands that row's prediction to
 * OnLocationAutocompleteItemClick.
 */
package com.oblera.domain.messaging.ui.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.net.PlacesClient
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.isEmpty

/**
 * Adapter for location autocomplete list recycler view
 *
 * @param latLngBounds for geographic bounds
 * @param listener item clicked
 */
class LocationAutocompleteAdapter constructor(
    private var latLngBounds: LatLngBounds?,
    val listener: OnLocationAutocompleteItemClick,
    val getLocationAutocompletePredictions: GetLocationAutocompletePredictions
) : RecyclerView.Adapter<LocationAutocompleteAdapter.LocationAutocompleteViewHolder>(), Filterable {

    /**
     * Starts empty and is only ever replaced as a whole in publishResults, so getItemCount and
     * onBindViewHolder always read the same list.
     */
    private var autocompletePredictionList: List<AutocompletePrediction> = listOf()

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs on the Filter's worker thread, so the lookup stays off the UI thread. A null
             * constraint returns results with null values and a count of 0, which publishResults
             * ignores.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredResults = FilterResults()
                constraint?.let {
                    // Reads the bounds and client held at this moment, so a setter call only
                    // affects later passes.
                    val predictions = getLocationAutocompletePredictions.execute(it.toString(), latLngBounds, placesClient)
                    filteredResults.values = predictions
                    filteredResults.count = predictions.size
                }
                return filteredResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread. Null values leave the previous predictions on screen
                // instead of clearing them.
                results?.values?.let {
                    autocompletePredictionList = results.values as List<AutocompletePrediction>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return autocompletePredictionList.size
    }

    fun setLatLngBounds(bounds: LatLngBounds) {
        this.latLngBounds = bounds
    }

    fun setPlacesClient(placesClient: PlacesClient) {
        this.placesClient = placesClient
    }

    override fun onBindViewHolder(holder: LocationAutocompleteViewHolder, position: Int) {
        holder.bind(autocompletePredictionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): LocationAutocompleteViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.mc_location_autocomplete_item_view, parent, false)
        return LocationAutocompleteViewHolder(view)
    }

    inner class LocationAutocompleteViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val address: TextView = view.findViewById(R.id.mc_location_autocomplete_address)
        private val city: TextView = view.findViewById(R.id.mc_location_autocomplete_city)

        fun bind(autocompletePrediction: AutocompletePrediction) {

            address.text = autocompletePrediction.getPrimaryText(null)
            // Visibility is set in both branches because a recycled holder may still be GONE from
            // an earlier row.
            if (autocompletePrediction.getSecondaryText(null).isEmpty())
                city.visibility = View.GONE
            else {
                city.visibility = View.VISIBLE
                city.text = autocompletePrediction.getSecondaryText(null)
            }
            // Reassigned on every bind so a recycled row reports its current prediction.
            view.setOnClickListener { listener.showLocationAutocompleteItemInMap(autocompletePrediction) }
        }


    }


    /**
     * Show Location of clicked item
     */
    interface OnLocationAutocompleteItemClick {

        fun showLocationAutocompleteItemInMap(autocompletePrediction: AutocompletePrediction)

    }

    /**
     * Null until setPlacesClient is called, and passed to each lookup as it is.
     */
    private var placesClient: PlacesClient? = null
}
