/*
 * Describes one advertising value with a required typename and name, plus an optional text value
 * and integer bounds. The nested Builder collects the fields through chained setters, and build
 * assembles them.
 */
package com.oblera.android.rocket.component.advertising.models

data class AdvertisingValue(
    var typename: String,
    var name: String,
    var value: String? = null,
    var valueMin: Int? = null,
    var valueMax: Int? = null
) {
    class Builder {
        /**
         * These are lateinit, so build throws UninitializedPropertyAccessException unless
         * setTypename and setName were called first.
         */
        private lateinit var typename: String
        private lateinit var name: String
        /**
         * The optional fields stay null unless they are set.
         */
        private var value: String? = null
        private var valueMin: Int? = null
        private var valueMax: Int? = null

        fun setTypename(typenameArgument: String): Builder {
            this.typename = typenameArgument
            return this
        }

        fun setName(nameArgument: String): Builder {
            this.name = nameArgument
            return this
        }

        fun setValue(value: String?): Builder {
            this.value = value
            return this
        }

        fun setValueMin(valueMin: Int?): Builder {
            this.valueMin = valueMin
            return this
        }

        fun setValueMax(valueMax: Int?): Builder {
            this.valueMax = valueMax
            return this
        }

        /**
         * Each call creates a new instance from the current fields, so one builder can produce
         * several values.
         */
        fun build(): AdvertisingValue {
            return AdvertisingValue(typename, name, value, valueMin, valueMax)
        }
    }
}
