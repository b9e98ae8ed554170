/*
 * A Response fixed to code 0, an empty JSON body and no network error.
 */
package com.melnoren.lhapiclient.network;

import com.google.gson.JsonObject;

public class NoResponse extends Response {

	public NoResponse() {
		super(0, new JsonObject());
	}
}
