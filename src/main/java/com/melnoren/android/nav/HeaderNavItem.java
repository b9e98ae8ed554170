package com.melnoren.android.nav;

/**
 * The top of the nav drawer: the signed-in user's name and email. Names may be empty while the
 * user is not loaded yet.
 */
public class HeaderNavItem implements NavItem {
  private final String firstName;
  private final String lastName;
  private final String email;

  public HeaderNavItem(String firstName, String lastName, String email) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getEmail() {
    return email;
  }
}
