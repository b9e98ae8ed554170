/*
 * Marker type implemented by Banner and OptionWithIcon; it declares no methods.
 */
package com.melnoren.android.adapters.requesthelpadapteritems;

public interface RequestHelpAdapterItem { }
