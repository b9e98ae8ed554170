/*
 * Unchecked exception raised when a walk of link relations reaches a successful response that
 * lacks the next relation. Its message names the missing relation. The exception also keeps that
 * name, the full request path and the response body that was searched, which may be null, so a
 * handler can report where the walk stopped.
 */
package com.melnoren.lhapiclient.client;

import com.melnoren.lhapiclient.network.RequestPath;
import com.google.gson.JsonObject;

public class LinkRelNotFoundException extends RuntimeException {

  private static final String MESSAGE_FORMAT = "Link relation [%s] was not found.";

  private final String link;
  private final RequestPath requestPath;
  private final JsonObject responseBody;

  public LinkRelNotFoundException(String link, RequestPath requestPath, JsonObject responseBody) {
    super(String.format(MESSAGE_FORMAT, link));
    this.link = link;
    this.requestPath = requestPath;
    this.responseBody = responseBody;
  }

  public String getLink() {
    return link;
  }

  public RequestPath getRequestPath() {
    return requestPath;
  }

  public JsonObject getResponseBody() {
    return responseBody;
  }
}
