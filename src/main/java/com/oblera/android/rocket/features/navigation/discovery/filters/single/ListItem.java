package com.oblera.android.rocket.features.navigation.discovery.filters.single;

/**
 * Row of a multi-select list: name is shown, value is the identifier that gets saved.
 */
public class ListItem {

  public final String name;
  public final String value;
  public boolean isSelected;

  public ListItem(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
