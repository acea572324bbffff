/*
 * Holds a single flag, enabled, for the server's meta configuration.
 */
package com.oblera.android.houstonsdk.model

data class MetaConfig(val enabled : Boolean)
