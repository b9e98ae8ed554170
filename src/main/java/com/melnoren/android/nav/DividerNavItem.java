package com.melnoren.android.nav;

/**
 * Used to signify a divider line in the Nav Drawer.
 */
public class DividerNavItem implements NavItem {
}
