/*
 * Sends a fixed string as a text/plain body and skips form validation, so getValidationWarning
 * always reports no warning.
 */
package com.melnoren.lhapiclient.network;

import com.melnoren.lhapiclient.models.FormField;
import com.google.common.base.Optional;

import java.util.List;

import okhttp3.MediaType;

public class TextRequestBody implements RequestBody {

    private final String text;

    public TextRequestBody(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public okhttp3.RequestBody mapOkHttpRequestBody() {
        // The media type carries no charset, so OkHttp encodes the text as UTF-8 and adds
        // charset=utf-8 to the content type.
        return okhttp3.RequestBody.create(MediaType.parse("text/plain"), text);
    }

    @Override
    public Optional<String> getValidationWarning(List<FormField> formFields) {
        return Optional.absent();
    }
}
