/*
 * Maps the client's own request type onto an OkHttp request by copying its URI, headers and
 * method. Only the methods that carry a body receive one.
 */
package com.melnoren.lhapiclient.converters;

import com.melnoren.lhapiclient.network.HttpMethod;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A static class for building a okhttp3.Request from a com.melnoren.lhapiclient.network.Request
 */
public final class RequestConverter {

    public static Request toOkHttpRequest(com.melnoren.lhapiclient.network.Request request) {
        Request.Builder builder = new Request.Builder();
        builder.url(request.getUri());

        HttpMethod httpMethod = request.getMethod();
        RequestBody requestBody = request.getRequestBody();
        // GET drops any body the request holds, because OkHttp rejects a body on GET.
        if(HttpMethod.GET.equals(httpMethod)){
            builder.get();
        }else if(HttpMethod.DELETE.equals(httpMethod)){
            builder.delete(requestBody);
        }else if(HttpMethod.POST.equals(httpMethod)){
            builder.post(requestBody);
        }else if(HttpMethod.PUT.equals(httpMethod)){
            builder.put(requestBody);
        }

        // Replaces any headers already on the builder with the request's full set.
        builder.headers(request.getHeaders());

        return builder.build();
    }
}
