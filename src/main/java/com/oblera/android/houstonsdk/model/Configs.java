package com.oblera.android.houstonsdk.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class to hold config data sent from server
 */

public class Configs {
    /**
     * Starts as an empty list when the parsed data omits this field.
     */
    List<Config> configs = new ArrayList<>();

    public List<Config> getConfigs() {
        return configs;
    }
}
