package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterUseCase;

/**
 * Item source of a multi-level list.
 */
public abstract class MultiLevelUseCase extends FilterUseCase<MultiLevelItem> {
}
