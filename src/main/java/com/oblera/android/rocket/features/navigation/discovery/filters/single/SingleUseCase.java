package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterUseCase;

/**
 * Item source of a single-choice list.
 */
public abstract class SingleUseCase extends FilterUseCase<SingleItem> {
}
