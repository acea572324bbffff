/*
 * Server response body: a config list, empty by default, plus an optional meta config.
 */
package com.oblera.android.houstonsdk.model

data class ServerConfiguration (val configs : List<Config> = emptyList(), val metaConfig: MetaConfig? = null)
