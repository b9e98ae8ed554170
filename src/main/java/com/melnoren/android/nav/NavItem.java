package com.melnoren.android.nav;

/**
 * Set of possible Items that might show up in the Nav Drawer.
 */
public interface NavItem { }
