/*
 * Converts filter values between three shapes: the GraphQL query's SearchFiltersQuery.Value, the
 * local Value, and the advertising model AdvertisingValue. Both functions copy typename, name,
 * value, valueMin and valueMax field by field, in that order.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.component.advertising.models.AdvertisingValue;
import com.oblera.android.rocket.features.data.SearchFiltersQuery;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKt {
    public static final AdvertisingValue toAdvertisingValue(Value value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(value, "$this$toAdvertisingValue");
            throw null;
        } else {
            // Field order matters here: typename, name, value, min and max are passed positionally
            // to the AdvertisingValue constructor.
            return new AdvertisingValue(value.getTypename(), value.getName(), value.getValue(), value.getValueMin(), value.getValueMax());
        }
    }

    public static final Value toValue(SearchFiltersQuery.Value value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(value, "$this$toValue");
            throw null;
        } else {
            // typename and name are checked for null because the Value constructor requires them,
            // while value, valueMin and valueMax are passed through as returned.
            String typename = value.__typename();
            Intrinsics.checkExpressionValueIsNotNull(typename, "__typename()");
            String name = value.name();
            Intrinsics.checkExpressionValueIsNotNull(name, "name()");
            return new Value(typename, name, value.value(), value.valueMin(), value.valueMax());
        }
    }
}
