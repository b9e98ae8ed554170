/*
 * Declares the action type strings the connection flow dispatches, and two operations that start
 * registration or re-establishment for an institution using an HTTP method and a form body.
 */
package com.melnoren.android.flux.financialinstitutionconnection;

import com.melnoren.android.models.clean.Institution;
import com.melnoren.lhapiclient.network.FormRequestBody;
import com.melnoren.lhapiclient.network.HttpMethod;

/**
 * Defines actions that can be taken related to financial institution connection
 */
public interface FinancialInstitutionConnectionActions {
  /**
   * FinancialInstitutionConnectionStore switches on these strings, so each value must stay
   * distinct. It posts a change for every one of them except REGISTRATION_ERROR_DETAILS, which it
   * does not handle.
   */
  String REGISTRATION_BEGIN = "registration_begin";
  String REGISTRATION_NEXT = "registration_next";
  String REGISTRATION_DATA_STORE_ERROR = "registration_data_store_error";
  String REGISTRATION_DATA_STORE_ERROR_COMPLETE = "registration_data_store_error_complete";
  String REGISTRATION_ERROR = "registration_error";
  String REGISTRATION_ERROR_DETAILS = "error_details";
  String REGISTRATION_SUCCESS = "registration_success";
  String REESTABLISH_BEGIN = "reestablish_begin";
  String REESTABLISH_NEXT = "reestablish_complete";
  String REESTABLISH_ERROR = "reestablish_error";
  String REESTABLISH_SUCCESS = "reestablish_success";

  void beginRegistration(String requestId, Institution institution,
                                HttpMethod method, FormRequestBody body);

  void beginReestablish(String requestId, Institution institution,
                        HttpMethod method, FormRequestBody body);
}
