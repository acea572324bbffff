/*
 * Turns a filter's name and value pair into a selectable list item: the name is the text shown and
 * the value is the identifier.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

public class SingleSelectFilterItem extends SingleItem {

  public final String name;
  public final String value;

  public SingleSelectFilterItem(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public String getValue() {
    return name;
  }

  @Override
  public String getIdentifier() {
    return value;
  }
}
