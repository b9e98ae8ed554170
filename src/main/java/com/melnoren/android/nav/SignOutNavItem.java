package com.melnoren.android.nav;

/**
 * Implementation of a Nav Item that signs the user out when selected.
 *
 */
public class SignOutNavItem implements NavItem {
  /**
   * Label only; unlike LinkNavItem, this item carries no icon.
   */
  private final String name;

  public SignOutNavItem(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
