/*
 * Holds the result of a network call: a status code, a JSON body and an optional network error,
 * all final. Instances come from the constructors, the builder or noResponse. The two-argument
 * constructor leaves networkError null.
 */
package com.melnoren.lhapiclient.network;

import com.melnoren.lhapiclient.commons.Network;
import com.google.gson.JsonObject;

public class Response {

	private final int code;
	private final JsonObject responseBody;
	private final NetworkError networkError;

	public Response(int code, JsonObject responseBody) {
		this.code = code;
		this.responseBody = responseBody;
		this.networkError = null;
	}

	public Response(int code, JsonObject responseBody, NetworkError networkError) {
		this.code = code;
		this.responseBody = responseBody;
		this.networkError = networkError;
	}

	public int getCode() {
		return code;
	}

	public JsonObject getResponseBody() {
		return responseBody;
	}

	public NetworkError getNetworkError() {
		return networkError;
	}

	/**
	 * Code is Network.NONE_0, the body is an empty object and networkError is null.
	 */
	public static Response noResponse() {
		return new Response(Network.NONE_0, new JsonObject());
	}

	public static class ResponseBuilder {

		/**
		 * Unset builder fields keep Java defaults, so build() with nothing set gives code 0 and a
		 * null body, unlike noResponse, whose body is an empty object.
		 */
		private int code;
		private JsonObject responseBody;
		private NetworkError networkError;

		public ResponseBuilder() { }

		public ResponseBuilder code(int code) {
			this.code = code;
			return this;
		}

		public ResponseBuilder responseBody(JsonObject responseBody) {
			this.responseBody = responseBody;
			return this;
		}

		public ResponseBuilder networkError(NetworkError networkError) {
			this.networkError = networkError;
			return this;
		}

		public Response build() {
			return new Response(code, responseBody, networkError);
		}
	}
}
