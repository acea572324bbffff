package com.oblera.android.houstonsdk.persistence;

import com.oblera.android.houstonsdk.model.ServerConfiguration;

/**
 * Save and load exchange whole ServerConfiguration snapshots, not individual configs.
 */
public interface ConfigsPersistenceController {

    /**
     * Store the given configs
     */
    void save(ServerConfiguration configs);

    /**
     * Load last saved configs
     * @return the configs cached or null
     */
    ServerConfiguration load();
}
