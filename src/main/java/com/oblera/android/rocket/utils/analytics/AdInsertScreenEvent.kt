/*
 * Ad insertion screen event; data-class equality uses only id, not mutable fields.
 */
package com.oblera.android.rocket.utils.analytics

data class AdInsertScreenEvent(override val id: String) : ScreenEvent() {
    override val name: String = "ad_insertion"

    var stepIdentifier: String = ""
    var sessionId: String = ""
}
