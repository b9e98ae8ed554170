/*
 * Captures the status code and an optional description from an API Response at construction and
 * stores both in final fields.
 */
package com.melnoren.android.flux.error;

import com.melnoren.lhapiclient.network.Response;
import com.google.gson.JsonObject;

public class Error {
    private final int code;
    private final String description;


    public Error(Response response) {
        this.code = response.getCode();
        this.description = this.getErrorDescription(response.getResponseBody());
    }

    public int getCode() {
        return this.code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the body's "description" member as a string. It returns an empty string when the
     * body is null or has no such member.
     */
    private String getErrorDescription(JsonObject responseBody) {
        if (responseBody != null) {
            if (responseBody.has("description")) {
                return responseBody.get("description").getAsString();
            }
        }
        return "";
    }
}
