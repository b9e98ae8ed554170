/*
 * Data-map key under which search actions carry the institution list to the store.
 */
package com.melnoren.android.flux.institutionsearch;

public interface InstitutionSearchKeys {
    String INSTITUTIONS = "institutions";
}
