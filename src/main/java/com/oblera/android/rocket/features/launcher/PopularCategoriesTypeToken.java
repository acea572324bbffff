/*
 * Captures the generic type Map<String, ? extends List<? extends String>>, which
 * InitializeSDKsUseCase reads when parsing popular categories.
 */
package com.oblera.android.rocket.features.launcher;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class PopularCategoriesTypeToken
    extends TypeToken<Map<String, ? extends List<? extends String>>> {
}
