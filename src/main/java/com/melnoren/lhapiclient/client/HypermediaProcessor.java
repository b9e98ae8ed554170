/*
 * Walks a hypermedia API from its root URL along a chain of link relation names and returns the
 * final response. processRequest fetches the root with GET. processResponse then consumes one name
 * per step from a shared iterator. For each name it looks first for an embedded object, searching
 * nested _embedded levels, and then for a link under _links, which it fetches. When a step lands
 * on a form, the caller's body is checked against the form fields and submitted with the form's
 * method and URL. The root URL is mutable state that later walks read.
 */
package com.melnoren.lhapiclient.client;

import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.managers.network.INetworkManager;
import com.melnoren.lhapiclient.network.Form;
import com.melnoren.lhapiclient.network.Headers;
import com.melnoren.lhapiclient.network.HttpMethod;
import com.melnoren.lhapiclient.network.NetworkError;
import com.melnoren.lhapiclient.network.QueryParams;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.RequestBody;
import com.melnoren.lhapiclient.network.RequestPath;
import com.melnoren.lhapiclient.network.Response;
import com.google.common.base.Optional;
import com.google.gson.JsonObject;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HypermediaProcessor {

  private final Logger logger = LoggerFactory.getLogger(HypermediaProcessor.class);

  private final INetworkManager networkManager;
  /**
   * Read at the start of each processRequest, so setApiUrlRoot affects only walks started
   * afterwards.
   */
  private String apiUrlRoot;

  public HypermediaProcessor(final String baseUrl, final INetworkManager networkManager) {
    this.apiUrlRoot = baseUrl;
    this.networkManager = networkManager;
  }

  public Response processRequest(final RequestPath requestPath, RequestBody body, final QueryParams queryParams, final Headers headers) {

    logger.debug("Procesing request path: {}", requestPath.getRequestPathReadable());
    logger.debug("With query: {}", queryParams);
    final Iterator<String> iterator = requestPath.getLinks().iterator();
    // The root request carries the caller's query params, body and headers, but its method is
    // always GET.
    final Request request = new Request(HttpMethod.GET, apiUrlRoot, queryParams, body, headers);
    Response response = networkManager.submitRequest(request);
    // An empty link list returns the root response unchanged. Otherwise the same iterator is
    // passed down, so each step consumes exactly one name; for links [budgets, current], budgets
    // is resolved on the root and current on that result.
    if (iterator.hasNext()) {
      return processResponse(response, iterator, body, queryParams, headers, requestPath);
    }
    return response;
  }

  public String getApiUrlRoot() {
    return apiUrlRoot;
  }

  public void setApiUrlRoot(final String apiUrlRoot) {
    this.apiUrlRoot = apiUrlRoot;
  }

  protected Response processResponse(final Response response, final Iterator<String> iterator, final RequestBody body,
                                     final QueryParams queryParams, final Headers headers, final RequestPath requestPath) {
    // Failure case
    if (response.getNetworkError() != null) {
      // A network error at any step ends the walk and is returned as is, leaving the remaining
      // link names unconsumed.
      return response;
    }

    // Check if there is an embedded object that responds to the link rel
    if (iterator.hasNext()) {
      String nextLinkRel = iterator.next();
      JsonObject responseBody = response.getResponseBody();
      if (responseBody != null) {
        if (responseBody.has("_embedded")) {
          // Embedded objects take priority over links of the same name, because this branch
          // returns before _links is checked.
          final JsonObject embedded = processEmbedded(responseBody.getAsJsonObject("_embedded"), nextLinkRel);
          if (embedded != null) {
            // A form found in embedded data ends the walk at once, even if more link names remain
            // in the iterator.
            if (Form.isForm(embedded)) {
              return processForm(new Form(embedded), body, queryParams, headers);
            }
            // The embedded object is wrapped in a new Response that reuses the parent's status
            // code, so it is walked like a fetched resource without a network call.
            return processResponse(new Response(response.getCode(), embedded), iterator, body, queryParams, headers, requestPath);
          }
        }

        // Check if there is an embedded link that responds to the link rel
        if (responseBody.has("_links")) {
          final JsonObject _links = responseBody.getAsJsonObject("_links");
          // processLinks returns null when the name is absent, which falls through to the
          // not-found check below.
          final Response res = processLinks(_links, nextLinkRel, queryParams);
          if (res != null) {
            if (iterator.hasNext()) {
              return processResponse(res, iterator, body, queryParams, headers, requestPath);
            }
            // The fetched body is tested for being a form only on the last link; a form reached
            // midway is walked like any other resource.
            if (res.getNetworkError() == null && res.getResponseBody() != null && Form.isForm(res.getResponseBody())) {
              return processForm(new Form(res.getResponseBody()), body, queryParams, headers);
            }
            return res;
          }
        }
      }

      // A missing relation is an error only when Network.isSuccessful accepts the status.
      // Otherwise the failed response is returned so the caller sees the server's reply.
      if (Network.isSuccessful(response.getCode())) {
        throw new LinkRelNotFoundException(nextLinkRel, requestPath, responseBody);
      }
    }

    // If none of the above performed, interpret the response as is.
    return response;
  }

  public boolean hasLinkRelation(final Response response, final String link) {
    // An empty link name always counts as present, without inspecting the body.
    if (link.isEmpty()) {
      return true;
    }
    final JsonObject responseBody = response.getResponseBody();
    if (responseBody == null) {
      return false;
    }
    if (responseBody.has("_links") && responseBody.getAsJsonObject("_links").has(link)) {
      return true;
    }
    // Only the top _embedded level is searched here, unlike processEmbedded, which descends into
    // nested _embedded objects.
    if (responseBody.has("_embedded")) {
      return responseBody.getAsJsonObject("_embedded").has(link);
    }
    return false;
  }

  private Response processForm(final Form form, final RequestBody requestBody, QueryParams queryParams, final Headers headers) {
    // Validation runs before the URL check. A body rejected by the form's fields yields an error
    // Response carrying the warning text, and nothing is sent.
    Optional<String> invalidField = requestBody.getValidationWarning(form.getFormFields());
    if (invalidField.isPresent()) {
      return new Response.ResponseBuilder().networkError(new NetworkError(invalidField.get())).build();
    }

    if (form.getUrl().isPresent() && form.getMethod().isPresent()) {
      final Request request = new Request(form.getMethod().get(), form.getUrl().get(), queryParams, requestBody, headers);
      return networkManager.submitRequest(request);
    }
    // Returns null when the form lacks either a URL or a method, and processResponse hands that
    // null to its caller.
    return null;
  }

  private Response processLinks(final JsonObject _links, final String nextLinkRel, final QueryParams queryParams) {
    if (_links.has(nextLinkRel)) {
      JsonObject link = _links.getAsJsonObject(nextLinkRel);
      String href = link.get("href").getAsString();

      if (link.has("deprecation")) {
        logger.debug("Link with name {} is deprecated!", nextLinkRel);
      }

      // A link with a templated key, whatever its value, is fetched with the caller's query
      // params. Other links are fetched bare, dropping those params.
      if (link.has("templated")) {
        return networkManager.submitRequest(new Request(HttpMethod.GET, href, queryParams));
      }

      // Not a template
      return networkManager.submitRequest(new Request(HttpMethod.GET, href));
    }
    return null;
  }

  private JsonObject processEmbedded(final JsonObject _embedded, final String nextLinkRel) {
    if (_embedded.has(nextLinkRel)) {
      return _embedded.getAsJsonObject(nextLinkRel);
    } else if (_embedded.has("_embedded")) {
      return processEmbedded(_embedded.getAsJsonObject("_embedded"), nextLinkRel);
    }
    return null;
  }
}
