package com.oblera.android.houstonsdk.persistence

import com.oblera.android.houstonsdk.model.ServerConfiguration

interface LocalDataSource {
    /**
     * The last saved configuration, or null when nothing has been saved yet.
     */
    fun load(): ServerConfiguration?

    /**
     * Stores the given configuration, replacing the one saved before.
     */
    fun save(serverConfiguration: ServerConfiguration)
}
