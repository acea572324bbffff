/*
 * Holds the single stored configuration row: two endpoint strings, a minimum version and a refresh
 * interval, with DEFAULT as the fallback values. Every instance is pinned to id 0, which is why
 * equality, hashing and toString look only at the four data fields.
 */
package com.oblera.pulse.tracker.internal.repository;

import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

public class Configuration {

    public static final String TABLE_NAME = "Configuration";

    public static final String COLUMN_ID = "_id";

    public static final String COLUMN_CIS = "cis";

    public static final String COLUMN_DATA_COLLECTOR = "data_collector";

    public static final String COLUMN_MIN_VERSION = "min_version";

    public static final String COLUMN_CIS_REFRESH_INTERVAL = "cis_refresh_interval";

    /**
     * Both endpoints come from the same build-time URL; the interval 1000 * 60 * 30 evaluates to
     * 1,800,000, which is thirty minutes when counted in milliseconds.
     */
    public static final Configuration DEFAULT = new Configuration(
            com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL,
            com.oblera.android.rocket.BuildConfig.STUB_SERVER_URL,
            1, 1000 * 60 * 30
    );

    public final long id;

    public final String cis;

    public final String datacollector;

    public final Integer minVersion;

    public final Integer cisRefreshInterval;

    /**
     * Convenience constructor for new values; it supplies id 0 so the assertion in the full
     * constructor holds.
     */
    public Configuration(String cis, String datacollector, Integer minVersion, Integer cisRefreshInterval) {
        this(0L, cis, datacollector, minVersion, cisRefreshInterval);
    }

    public Configuration(long id, String cis, String datacollector, Integer minVersion, Integer cisRefreshInterval) {
        // Only a single configuration row is stored, so its ID is always 0.
        AssertionUtils.assertEquals("ID must be always 0L, was: " + id, 0L, id);
        // Stores the constant 0L rather than the id argument, so the field is 0 whatever value was
        // passed.
        this.id = 0L;
        this.cis = cis;
        this.datacollector = datacollector;
        this.minVersion = minVersion;
        this.cisRefreshInterval = cisRefreshInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Configuration that = (Configuration) o;

        // Null-tolerant comparisons where two null fields count as equal; id is left out since it
        // is 0 for every instance.
        if (cis != null ? !cis.equals(that.cis) : that.cis != null) return false;
        if (datacollector != null ? !datacollector.equals(that.datacollector) : that.datacollector != null)
            return false;
        if (minVersion != null ? !minVersion.equals(that.minVersion) : that.minVersion != null)
            return false;
        return cisRefreshInterval != null ? cisRefreshInterval.equals(that.cisRefreshInterval) : that.cisRefreshInterval == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field with a 31 multiplier, using 0 for a null field, so equal
        // configurations hash alike.
        int result = cis != null ? cis.hashCode() : 0;
        result = 31 * result + (datacollector != null ? datacollector.hashCode() : 0);
        result = 31 * result + (minVersion != null ? minVersion.hashCode() : 0);
        result = 31 * result + (cisRefreshInterval != null ? cisRefreshInterval.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Configuration{" +
                "cis='" + cis + '\'' +
                ", datacollector='" + datacollector + '\'' +
                ", minVersion=" + minVersion +
                ", cisRefreshInterval=" + cisRefreshInterval +
                '}';
    }
}
