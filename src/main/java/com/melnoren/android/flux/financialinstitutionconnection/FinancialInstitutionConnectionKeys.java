/*
 * Keys under which connection actions carry their payload in the action data map, as the store
 * reads them.
 */
package com.melnoren.android.flux.financialinstitutionconnection;

public interface FinancialInstitutionConnectionKeys {
  String INSTITUTION = "institution";
  String INITIAL_REGISTRATION_FORM_ENDPOINT = "initial_registration_form_endpoint";
  String CONNECTED = "connected";
  String FIDO_FORM = "fido_form";
  String DATA_STORE_ERROR = "data_store_error";
}
