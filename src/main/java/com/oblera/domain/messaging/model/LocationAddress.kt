package com.oblera.domain.messaging.model

/**
 * A position's address as the location screen shows it.
 *
 * @property formattedAddress - The full address text.
 * @property shortAddress - A short label: street and number, else a place name, else the country.
 */
data class LocationAddress(
        val formattedAddress: String,
        val shortAddress: String)
