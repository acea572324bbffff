/*
 * Builds an AdAttributeInput from an ad attribute, defaulting a null key to an empty string and
 * parsing the numeric value text.
 */
package com.oblera.android.rocket.rest.model.ads;

import kotlin.text.StringsKt;

import com.oblera.android.rocket.features.data.type.AdAttributeInput;

public final class UpdateListingQueryMapperKt {
  public static final AdAttributeInput toAdAttributeInput(AdAttribute attribute) {
    AdAttributeInput.Builder builder = AdAttributeInput.builder();
    String key = attribute.getKey();
    String safeKey = (key != null) ? key : "";
    AdAttributeInput.Builder valueBuilder = builder.key(safeKey).value(attribute.getDisplayValue());
    // Text that is not a number becomes null instead of failing, e.g. "12.5" gives 12.5, while
    // "abc" or a null value gives null.
    String numericText=attribute.getNumericValue();
    Double numericValue=(numericText!=null)?StringsKt.toDoubleOrNull(numericText) :null;
    AdAttributeInput input=valueBuilder.numericValue(numericValue).build();
    return input;
  }
}
