/*
 * Holds one filter option, a single value or a min/max pair, plus a Builder that collects fields
 * through chainable setters before constructing it.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters

data class Value(
        var typename: String,
        var name: String,
        var value: String? = null,
        var valueMin: Int? = null,
        var valueMax: Int? = null) {

    class Builder {

        private lateinit var typename: String

        private lateinit var name: String

        private var value: String? = null

        private var valueMin: Int? = null

        private var valueMax: Int? = null

        fun setTypename(typenameArgument: String) = apply { this.typename = typenameArgument }

        fun setName(nameArgument: String) = apply { this.name = nameArgument }

        fun setValue(value: String?) = apply { this.value = value }

        fun setValueMin(valueMin: Int?) = apply { this.valueMin = valueMin }

        fun setValueMax(valueMax: Int?) = apply { this.valueMax = valueMax }

        /**
         * typename and name are lateinit, so this throws UninitializedPropertyAccessException
         * unless setTypename and setName ran first; unset optional fields stay null.
         */
        fun build() = Value(typename, name, value, valueMin, valueMax)
    }
}
