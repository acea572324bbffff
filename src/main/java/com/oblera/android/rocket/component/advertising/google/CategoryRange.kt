/*
 * Maps a numeric filter, given as an optional lower and upper bound, to the fixed buckets it
 * overlaps for one listing attribute, and renders each bucket as a string. Each nested object
 * supplies a bucket table, two keys and a display flag. The shared map method selects buckets from
 * that table and passes them to mapToFormattedValues, which adds a dot prefix and then prints a
 * single number, a 'min-max' span or an open-ended label. No state changes between calls, so the
 * output depends only on the arguments and the object's table.
 */
package com.oblera.android.rocket.component.advertising.google

/**
 * Every category is a singleton object below, so a caller picks a category by choosing the object
 * and then calls map on it.
 */
sealed class CategoryRange {
    /**
     * Key of the source attribute. Price and PriceLarge both use 'price.value', so only outputKey
     * tells those two apart.
     */
    abstract val originKey: String
    /**
     * Key that labels this category's results. It differs from originKey only in Price and
     * PriceLarge.
     */
    abstract val outputKey: String
    /**
     * Buckets in ascending order, and map keeps this order in its output. Adjacent buckets share a
     * boundary value, as with Rooms (1,2) and (2,3).
     */
    abstract val values: List<TargetValue>
    /**
     * When true, a closed bucket prints as 'min-max'; when false, it prints only its min.
     * Open-ended buckets ignore this flag.
     */
    abstract val showAsRange: Boolean

    /**
     * map treats min as inclusive and max as exclusive: a bucket is kept when max > minValue and
     * min <= maxValue. Int.MIN_VALUE as min, or Int.MAX_VALUE as max, marks an open end.
     * prefixDotAmount is the number of '.' characters put before the label, and it defaults to
     * zero.
     */
    data class TargetValue(
        val min: Int,
        val max: Int,
        val prefixDotAmount: Int = 0
    )

    /**
     * Whole-number buckets printed as their min only: 1 to 5 print as '1' to '5', and 6 or more
     * prints as '6plus'. Values below 1 have no bucket, so a maxValue of 0 on its own yields an
     * empty list.
     */
    object Rooms : CategoryRange() {
        override val originKey: String = "rooms"

        override val outputKey: String = "rooms"

        override val showAsRange: Boolean = false

        override val values = listOf(
            TargetValue(1, 2),
            TargetValue(2, 3),
            TargetValue(3, 4),
            TargetValue(4, 5),
            TargetValue(5, 6),
            TargetValue(6, Int.MAX_VALUE)
        )
    }

    /**
     * Same table and flags as Rooms, under its own keys.
     */
    object Bathrooms : CategoryRange() {
        override val originKey: String = "bathrooms"

        override val outputKey: String = "bathrooms"

        override val showAsRange: Boolean = false

        override val values = listOf(
            TargetValue(1, 2),
            TargetValue(2, 3),
            TargetValue(3, 4),
            TargetValue(4, 5),
            TargetValue(5, 6),
            TargetValue(6, Int.MAX_VALUE)
        )
    }

    /**
     * Ten-wide buckets below 100, hundred-wide buckets up to 1000, then '1000plus'. The dot prefix
     * shrinks as the numbers grow: three dots for 0-10, two for the tens, one for the hundreds and
     * none for the open top. So the filter 5..25 yields '...0-10', '..10-20' and '..20-30'.
     */
    object ConstructionArea : CategoryRange() {
        override val originKey: String = "constructionArea"

        override val outputKey: String = "constructionArea"

        override val showAsRange: Boolean = true

        override val values: List<TargetValue> = listOf(
            TargetValue(0, 10, 3),
            TargetValue(10, 20, 2),
            TargetValue(20, 30, 2),
            TargetValue(30, 40, 2),
            TargetValue(40, 50, 2),
            TargetValue(50, 60, 2),
            TargetValue(60, 70, 2),
            TargetValue(70, 80, 2),
            TargetValue(80, 90, 2),
            TargetValue(90, 100, 2),
            TargetValue(100, 200, 1),
            TargetValue(200, 300, 1),
            TargetValue(300, 400, 1),
            TargetValue(400, 500, 1),
            TargetValue(500, 600, 1),
            TargetValue(600, 700, 1),
            TargetValue(700, 800, 1),
            TargetValue(800, 900, 1),
            TargetValue(900, 1000, 1),
            TargetValue(1000, Int.MAX_VALUE)
        )
    }

    /**
     * Same table and flags as ConstructionArea; only the keys differ.
     */
    object Area : CategoryRange() {
        override val originKey: String = "area"

        override val outputKey: String = "area"

        override val showAsRange: Boolean = true

        override val values: List<TargetValue> = listOf(
            TargetValue(0, 10, 3),
            TargetValue(10, 20, 2),
            TargetValue(20, 30, 2),
            TargetValue(30, 40, 2),
            TargetValue(40, 50, 2),
            TargetValue(50, 60, 2),
            TargetValue(60, 70, 2),
            TargetValue(70, 80, 2),
            TargetValue(80, 90, 2),
            TargetValue(90, 100, 2),
            TargetValue(100, 200, 1),
            TargetValue(200, 300, 1),
            TargetValue(300, 400, 1),
            TargetValue(400, 500, 1),
            TargetValue(500, 600, 1),
            TargetValue(600, 700, 1),
            TargetValue(700, 800, 1),
            TargetValue(800, 900, 1),
            TargetValue(900, 1000, 1),
            TargetValue(1000, Int.MAX_VALUE)
        )
    }

    /**
     * One bucket per year from 1981 to 2020, with open ends on both sides. The first bucket prints
     * as '1980-' and the last as '2021plus'. Years print singly because showAsRange is false:
     * minValue 2019 with maxValue 2020 gives '2019' and '2020', while maxValue 1975 on its own
     * gives only '1980-'.
     */
    object Year : CategoryRange() {
        override val originKey: String = "year"

        override val outputKey: String = "year"

        override val showAsRange: Boolean = false

        override val values: List<TargetValue> = listOf(
            TargetValue(Int.MIN_VALUE, 1981),
            TargetValue(1981, 1982),
            TargetValue(1982, 1983),
            TargetValue(1983, 1984),
            TargetValue(1984, 1985),
            TargetValue(1985, 1986),
            TargetValue(1986, 1987),
            TargetValue(1987, 1988),
            TargetValue(1988, 1989),
            TargetValue(1989, 1990),
            TargetValue(1990, 1991),
            TargetValue(1991, 1992),
            TargetValue(1992, 1993),
            TargetValue(1993, 1994),
            TargetValue(1994, 1995),
            TargetValue(1995, 1996),
            TargetValue(1996, 1997),
            TargetValue(1997, 1998),
            TargetValue(1998, 1999),
            TargetValue(1999, 2000),
            TargetValue(2000, 2001),
            TargetValue(2001, 2002),
            TargetValue(2002, 2003),
            TargetValue(2003, 2004),
            TargetValue(2004, 2005),
            TargetValue(2005, 2006),
            TargetValue(2006, 2007),
            TargetValue(2007, 2008),
            TargetValue(2008, 2009),
            TargetValue(2009, 2010),
            TargetValue(2010, 2011),
            TargetValue(2011, 2012),
            TargetValue(2012, 2013),
            TargetValue(2013, 2014),
            TargetValue(2014, 2015),
            TargetValue(2015, 2016),
            TargetValue(2016, 2017),
            TargetValue(2017, 2018),
            TargetValue(2018, 2019),
            TargetValue(2019, 2020),
            TargetValue(2020, 2021),
            TargetValue(2021, Int.MAX_VALUE)
        )
    }

    /**
     * Same buckets as Rooms, printed as the min only, with '6plus' at the top.
     */
    object Doors : CategoryRange() {
        override val originKey: String = "doors"

        override val outputKey: String = "doors"

        override val showAsRange: Boolean = false

        override val values = listOf(
            TargetValue(1, 2),
            TargetValue(2, 3),
            TargetValue(3, 4),
            TargetValue(4, 5),
            TargetValue(5, 6),
            TargetValue(6, Int.MAX_VALUE)
        )
    }

    /**
     * Thousand-wide spans with no dot prefix. A minValue of 5500 on its own gives '5000-6000' and
     * '6000plus'.
     */
    object HorsePower : CategoryRange() {
        override val originKey: String = "horsePower"

        override val outputKey: String = "horsePower"

        override val showAsRange: Boolean = true

        override val values = listOf(
            TargetValue(0, 1000),
            TargetValue(1000, 2000),
            TargetValue(2000, 3000),
            TargetValue(3000, 4000),
            TargetValue(4000, 5000),
            TargetValue(5000, 6000),
            TargetValue(6000, Int.MAX_VALUE)
        )
    }

    /**
     * Unit-wide spans from 4 to 41 with no open end on either side. A minValue of 41 or more, or a
     * maxValue below 4 on its own, matches nothing and returns an empty list. Each bucket prints
     * as 'n-(n+1)', for example '12-13'.
     */
    object TaxHorsePower : CategoryRange() {
        override val originKey: String = "taxHorsePower"

        override val outputKey: String = "taxHorsePower"

        override val showAsRange: Boolean = true

        override val values = listOf(
            TargetValue(4, 5),
            TargetValue(5, 6),
            TargetValue(6, 7),
            TargetValue(7, 8),
            TargetValue(8, 9),
            TargetValue(9, 10),
            TargetValue(10, 11),
            TargetValue(11, 12),
            TargetValue(12, 13),
            TargetValue(13, 14),
            TargetValue(14, 15),
            TargetValue(15, 16),
            TargetValue(16, 17),
            TargetValue(17, 18),
            TargetValue(18, 19),
            TargetValue(19, 20),
            TargetValue(20, 21),
            TargetValue(21, 22),
            TargetValue(22, 23),
            TargetValue(23, 24),
            TargetValue(24, 25),
            TargetValue(25, 26),
            TargetValue(26, 27),
            TargetValue(27, 28),
            TargetValue(28, 29),
            TargetValue(29, 30),
            TargetValue(30, 31),
            TargetValue(31, 32),
            TargetValue(32, 33),
            TargetValue(33, 34),
            TargetValue(34, 35),
            TargetValue(35, 36),
            TargetValue(36, 37),
            TargetValue(37, 38),
            TargetValue(38, 39),
            TargetValue(39, 40),
            TargetValue(40, 41)
        )
    }

    /**
     * Finer steps below 1,000, then spans that widen tenfold at 10,000, 100,000 and 1,000,000. The
     * dot count falls from six to none across these tiers. The table stops at 10,000,000 with no
     * open end, so a minValue of 10,000,000 or more yields an empty list. Example: 1500..2500
     * gives '...1000-2000' and '...2000-3000'.
     */
    object Price : CategoryRange() {

        override val showAsRange: Boolean = true

        override val outputKey: String = "Price"

        override val originKey: String = "price.value"

        override val values = listOf(
            TargetValue(0, 500, prefixDotAmount = 6),
            TargetValue(500, 1000, prefixDotAmount = 4),
            TargetValue(1000, 2000, prefixDotAmount = 3),
            TargetValue(2000, 3000, prefixDotAmount = 3),
            TargetValue(3000, 4000, prefixDotAmount = 3),
            TargetValue(4000, 5000, prefixDotAmount = 3),
            TargetValue(5000, 6000, prefixDotAmount = 3),
            TargetValue(6000, 7000, prefixDotAmount = 3),
            TargetValue(7000, 8000, prefixDotAmount = 3),
            TargetValue(8000, 9000, prefixDotAmount = 3),
            TargetValue(9000, 10000, prefixDotAmount = 3),
            TargetValue(10000, 20000, prefixDotAmount = 2),
            TargetValue(20000, 30000, prefixDotAmount = 2),
            TargetValue(30000, 40000, prefixDotAmount = 2),
            TargetValue(40000, 50000, prefixDotAmount = 2),
            TargetValue(50000, 60000, prefixDotAmount = 2),
            TargetValue(60000, 70000, prefixDotAmount = 2),
            TargetValue(70000, 80000, prefixDotAmount = 2),
            TargetValue(80000, 90000, prefixDotAmount = 2),
            TargetValue(90000, 100000, prefixDotAmount = 2),
            TargetValue(100000, 200000, prefixDotAmount = 1),
            TargetValue(200000, 300000, prefixDotAmount = 1),
            TargetValue(300000, 400000, prefixDotAmount = 1),
            TargetValue(400000, 500000, prefixDotAmount = 1),
            TargetValue(500000, 600000, prefixDotAmount = 1),
            TargetValue(600000, 700000, prefixDotAmount = 1),
            TargetValue(700000, 800000, prefixDotAmount = 1),
            TargetValue(800000, 900000, prefixDotAmount = 1),
            TargetValue(900000, 1000000, prefixDotAmount = 1),
            TargetValue(1000000, 2000000),
            TargetValue(2000000, 3000000),
            TargetValue(3000000, 4000000),
            TargetValue(4000000, 5000000),
            TargetValue(5000000, 6000000),
            TargetValue(6000000, 7000000),
            TargetValue(7000000, 8000000),
            TargetValue(8000000, 9000000),
            TargetValue(9000000, 10000000)
        )
    }

    /**
     * Coarser table for the same 'price.value' origin. It has one seven-dot bucket below 10,000,
     * two buckets up to 100,000, then steps of 100,000, 1,000,000 and 5,000,000, and ends with
     * '75000000plus'. Example: 12,000,000..16,000,000 gives '10000000-15000000' and
     * '15000000-20000000', with no dots.
     */
    object PriceLarge : CategoryRange() {
        override val originKey: String = "price.value"

        override val outputKey: String = "price_large"

        override val showAsRange: Boolean = true

        override val values = listOf(
            TargetValue(0, 10000, prefixDotAmount = 7),
            TargetValue(10000, 50000, prefixDotAmount = 3),
            TargetValue(50000, 100000, prefixDotAmount = 3),
            TargetValue(100000, 200000, prefixDotAmount = 2),
            TargetValue(200000, 300000, prefixDotAmount = 2),
            TargetValue(300000, 400000, prefixDotAmount = 2),
            TargetValue(400000, 500000, prefixDotAmount = 2),
            TargetValue(500000, 600000, prefixDotAmount = 2),
            TargetValue(600000, 700000, prefixDotAmount = 2),
            TargetValue(700000, 800000, prefixDotAmount = 2),
            TargetValue(800000, 900000, prefixDotAmount = 2),
            TargetValue(900000, 1000000, prefixDotAmount = 2),
            TargetValue(1000000, 2000000, prefixDotAmount = 1),
            TargetValue(2000000, 3000000, prefixDotAmount = 1),
            TargetValue(3000000, 4000000, prefixDotAmount = 1),
            TargetValue(4000000, 5000000, prefixDotAmount = 1),
            TargetValue(5000000, 6000000, prefixDotAmount = 1),
            TargetValue(6000000, 7000000, prefixDotAmount = 1),
            TargetValue(7000000, 8000000, prefixDotAmount = 1),
            TargetValue(8000000, 9000000, prefixDotAmount = 1),
            TargetValue(9000000, 10000000, prefixDotAmount = 1),
            TargetValue(10000000, 15000000),
            TargetValue(15000000, 20000000),
            TargetValue(20000000, 25000000),
            TargetValue(25000000, 30000000),
            TargetValue(30000000, 35000000),
            TargetValue(35000000, 40000000),
            TargetValue(40000000, 45000000),
            TargetValue(45000000, 50000000),
            TargetValue(50000000, 55000000),
            TargetValue(55000000, 60000000),
            TargetValue(60000000, 65000000),
            TargetValue(65000000, 70000000),
            TargetValue(70000000, 75000000),
            TargetValue(75000000, Int.MAX_VALUE)
        )
    }

    /**
     * Steps of 5,000 up to 100,000, steps of 10,000 up to 200,000, steps of 50,000 up to 500,000,
     * then '500000plus', all with no dot prefix. Example: a maxValue of 12,000 on its own gives
     * '0-5000', '5000-10000' and '10000-15000'.
     */
    object Mileage : CategoryRange() {
        override val originKey: String = "mileage"

        override val outputKey: String = "mileage"

        override val showAsRange: Boolean = true

        override val values = listOf(
            TargetValue(0, 5000),
            TargetValue(5000, 10000),
            TargetValue(10000, 15000),
            TargetValue(15000, 20000),
            TargetValue(20000, 25000),
            TargetValue(25000, 30000),
            TargetValue(30000, 35000),
            TargetValue(35000, 40000),
            TargetValue(40000, 45000),
            TargetValue(45000, 50000),
            TargetValue(50000, 55000),
            TargetValue(55000, 60000),
            TargetValue(60000, 65000),
            TargetValue(65_000, 70_000),
            TargetValue(70_000, 75_000),
            TargetValue(75_000, 80_000),
            TargetValue(80_000, 85_000),
            TargetValue(85_000, 90_000),
            TargetValue(90_000, 95_000),
            TargetValue(95_000, 100_000),
            TargetValue(100_000, 110_000),
            TargetValue(110_000, 120_000),
            TargetValue(120_000, 130_000),
            TargetValue(130_000, 140_000),
            TargetValue(140_000, 150_000),
            TargetValue(150_000, 160_000),
            TargetValue(160_000, 170_000),
            TargetValue(170_000, 180_000),
            TargetValue(180_000 , 190_000),
            TargetValue(190_000 , 200_000),
            TargetValue(200_000 , 250_000),
            TargetValue(250_000 , 300_000),
            TargetValue(300_000 , 350_000),
            TargetValue(350_000 , 400_000),
            TargetValue(400_000 , 450_000),
            TargetValue(450_000 , 500_000),
            TargetValue(500_000, Int.MAX_VALUE)
        )
    }


    /**
     * Selects every bucket that overlaps the requested interval, keeps table order, then formats
     * the selection. Either bound may be null to leave that side open, but with both bounds null
     * the result is an empty list, not every bucket. A bound that falls on a shared boundary acts
     * differently on each side. For Rooms, minValue 2 drops (1,2) because its max is not above 2.
     * A maxValue of 2 keeps both (1,2) and (2,3), because the min of (2,3) is not above 2.
     */
    fun map(minValue: Int?, maxValue: Int?): List<String> {
        return when {
            // Lower bound only. This keeps every bucket whose exclusive max exceeds minValue,
            // which includes an upper-open top bucket for any minValue below Int.MAX_VALUE.
            minValue != null && maxValue == null -> {
                mapToFormattedValues(values.filter { it.max > minValue })
            }
            minValue != null && maxValue != null -> {
                mapToFormattedValues(
                    values.filter {
                        // A bucket overlaps when it reaches above the lower bound and starts at or
                        // below the upper bound.
                        it.max > minValue && it.min <= maxValue
                    }
                )
            }
            // Upper bound only. This keeps every bucket that starts at or below maxValue, so
            // Year's Int.MIN_VALUE bucket is always included.
            minValue == null && maxValue != null -> {
                mapToFormattedValues(
                    values.filter {
                        it.min <= maxValue
                    }
                )
            }
            else -> emptyList()
        }
    }

    // Each value gets its dot prefix; open-ended bounds become "<max-1>-" or "<min>plus".
    private fun mapToFormattedValues(list: List<TargetValue>): List<String> {
        // Produces one string per selected bucket, in the same order, so an empty selection gives
        // an empty list.
        return list.map { targetValue ->
            StringBuilder()
                .append(".".repeat(targetValue.prefixDotAmount))
                .append(
                    when {
                        // Checked before showAsRange, so a lower-open bucket never prints
                        // Int.MIN_VALUE. It prints its max minus one instead: Year's
                        // (Int.MIN_VALUE, 1981) becomes '1980-'.
                        targetValue.min == Int.MIN_VALUE -> "${targetValue.max - 1}-"
                        // An upper-open bucket prints its min followed by 'plus' whatever
                        // showAsRange says, so Rooms (6, Int.MAX_VALUE) becomes '6plus'.
                        targetValue.max == Int.MAX_VALUE -> "${targetValue.min}plus"
                        // Prints both ends after the dots: PriceLarge (0, 10000, 7) becomes
                        // '.......0-10000'.
                        showAsRange -> "${targetValue.min}-${targetValue.max}"
                        else -> "${targetValue.min}"
                    }
                )
                .toString()
        }
    }
}
