/*
 * Action type strings matched by InstitutionSearchStore.onRxAction.
 */
package com.melnoren.android.flux.institutionsearch;

public interface InstitutionSearchActions {
    String SEARCH_INSTITUTIONS = "search_institutions";
    String SEARCH_STARTED = "search_started";
}
