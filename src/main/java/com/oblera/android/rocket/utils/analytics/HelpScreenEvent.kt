/*
 * Help center screen event; transformId maps ROOT to landing and passes other ids unchanged.
 */
package com.oblera.android.rocket.utils.analytics

data class HelpScreenEvent(override val id: String) : ScreenEvent() {
    override val name = "help_center"

    companion object {
        @JvmStatic
        fun transformId(id: String): String = when(id) {
            "ROOT" -> "landing"
            else -> id
        }
    }
}
