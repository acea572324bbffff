package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

/**
 * Row clicks of a multi-level list: the radio picks a leaf, the arrow opens the next level.
 */
public interface MultiLevelItemClickListener {

  void onRadioItemClick(MultiLevelItem multiLevelItem, int parentId);

  void onArrowItemClick(MultiLevelItem multiLevelItem, int parentId);
}
