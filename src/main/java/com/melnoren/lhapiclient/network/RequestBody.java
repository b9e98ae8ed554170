/*
 * Contract for request bodies: build an OkHttp body, and check against form field definitions,
 * where absent means no warning.
 */
package com.melnoren.lhapiclient.network;

import com.melnoren.lhapiclient.models.FormField;
import com.google.common.base.Optional;

import java.util.List;

public interface RequestBody {
    okhttp3.RequestBody mapOkHttpRequestBody();
    Optional<String> getValidationWarning(List<FormField> formFields);
}
