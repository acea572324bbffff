// Stand-in for the Apptimize A/B testing SDK (com.apptimize), which no registry serves. No
// experiment runs here, so there are no variants to list; forcing a variant only records its id.
package com.apptimize;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Apptimize {

    private static final Set<Long> forcedVariants = new LinkedHashSet<>();

    /**
     * Experiments keyed by experiment id, each a map of experimentName, variantId and variantName.
     */
    public static Map<Long, Map<String, Object>> getVariants() {
        return Collections.emptyMap();
    }

    public static synchronized void forceVariant(long variantId) {
        forcedVariants.add(variantId);
    }

    public static synchronized void clearAllForcedVariants() {
        forcedVariants.clear();
    }
}
