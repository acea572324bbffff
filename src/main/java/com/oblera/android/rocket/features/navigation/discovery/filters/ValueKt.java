package com.oblera.android.rocket.features.navigation.discovery.filters;

import com.oblera.android.rocket.component.advertising.models.AdvertisingValue;
import com.oblera.android.rocket.features.data.SearchFiltersQuery;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKt {
    /**
     * All five fields are copied across in the same order, with no conversion.
     */
    public static final AdvertisingValue toAdvertisingValue(Value $this$toAdvertisingValue) {
        if ($this$toAdvertisingValue == null) {
            Intrinsics.checkParameterIsNotNull($this$toAdvertisingValue, "$this$toAdvertisingValue");
            throw null;
        } else {
            return new AdvertisingValue($this$toAdvertisingValue.getTypename(), $this$toAdvertisingValue.getName(), $this$toAdvertisingValue.getValue(), $this$toAdvertisingValue.getValueMin(), $this$toAdvertisingValue.getValueMax());
        }
    }

    /**
     * Only typename and name are checked after being read. value, valueMin and valueMax are passed
     * on unchecked.
     */
    public static final Value toValue(SearchFiltersQuery.Value $this$toValue) {
        if ($this$toValue == null) {
            Intrinsics.checkParameterIsNotNull($this$toValue, "$this$toValue");
            throw null;
        } else {
            String typename = $this$toValue.__typename();
            Intrinsics.checkExpressionValueIsNotNull(typename, "__typename()");
            String name = $this$toValue.name();
            Intrinsics.checkExpressionValueIsNotNull(name, "name()");
            return new Value(typename, name, $this$toValue.value(), $this$toValue.valueMin(), $this$toValue.valueMax());
        }
    }
}
