package com.melnoren.lhapiclient.client;

import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.commons.RequiredRequestPath;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.http.OAuthHttpClientManager;
import com.melnoren.lhapiclient.managers.network.INetworkManager;
import com.melnoren.lhapiclient.managers.network.NetworkManager;
import com.melnoren.lhapiclient.managers.urn.GetUrnResult;
import com.melnoren.lhapiclient.managers.urn.UrnManager;
import com.melnoren.lhapiclient.models.OAuthCredentials;
import com.melnoren.lhapiclient.models.UrnRule;
import com.melnoren.lhapiclient.models.config.ClientConfig;
import com.melnoren.lhapiclient.network.FormRequestBody;
import com.melnoren.lhapiclient.network.Headers;
import com.melnoren.lhapiclient.network.HttpMethod;
import com.melnoren.lhapiclient.network.NetworkError;
import com.melnoren.lhapiclient.network.QueryParams;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.RequestBody;
import com.melnoren.lhapiclient.network.RequestPath;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;
import com.melnoren.lhapiclient.utils.UrnUtils;
import com.github.fge.uritemplate.URITemplate;
import com.github.fge.uritemplate.URITemplateException;
import com.github.fge.uritemplate.vars.VariableMap;
import com.github.fge.uritemplate.vars.VariableMapBuilder;
import com.google.common.base.Optional;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MultivaluedMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Entry point to the hypermedia API. Callers name a resource by a chain of link relations, which
 * is walked from the API root rather than reached by a fixed URL.
 */
public class HypermediaClient {

  private final IAuthManager authManager;
  private final INetworkManager networkManager;
  private final UrnManager urnManager;
  private final HypermediaProcessor processor;

  public HypermediaClient(final ClientConfig clientConfig,
                          final IAuthManager authManager,
                          final File cacheDir,
                          final HypermediaClientCallbacks callbacks) {
    this(clientConfig, authManager, new NetworkManager(
        new OAuthHttpClientManager(clientConfig, authManager, cacheDir, callbacks)));
  }

  /**
   * The processor gets this same network manager, so link walks and direct requests share one HTTP
   * stack and one waiting state.
   */
  public HypermediaClient(final ClientConfig clientConfig,
                          final IAuthManager authManager,
                          final INetworkManager networkManager) {
    this(authManager, networkManager, new HypermediaProcessor(clientConfig.getApiRootUrl(), networkManager), new UrnManager());
  }

  private HypermediaClient(final IAuthManager authManager,
                           final INetworkManager networkManager,
                           final HypermediaProcessor processor,
                           final UrnManager urnManager) {

    this.authManager = authManager;
    this.networkManager = networkManager;
    this.urnManager = urnManager;
    this.processor = processor;
  }

  // region UNIQUE ENDPOINTS
  /**
   * Submits a sign up request
   *
   * @param email      user email
   * @param password   user password
   * @param firstName  user first name
   * @param lastName   user last name
   * @param zipCode    user zipCode
   * @param locale     user locale
   * @return the response from the server
   */
  public Response submitSignUp(final String email,
                               final String password,
                               final String firstName,
                               final String lastName,
                               final String zipCode,
                               final String locale) {

    final FormRequestBody requestBody = new FormRequestBody();
    requestBody.put("email", email);
    requestBody.put("password", password);
    requestBody.put("first_name", firstName);
    requestBody.put("last_name", lastName);

    // StringUtils.isEmpty is true for both null and "", so either one leaves zip_code out of the
    // form entirely.
    if (!StringUtils.isEmpty(zipCode)) {
      requestBody.put("zip_code", zipCode);
    }

    requestBody.put("country_code", locale);

    final Response response = processor.processRequest(RequiredRequestPath.SIGN_UP.getRequestPath(), requestBody, QueryParams.empty(), Headers.empty());
    // Only an exact 200 stores credentials; the response is returned unchanged in every case. The
    // saved email is the one submitted, not one read back from the server.
    if (response.getCode() == Network.OK_200) {
      final OAuthCredentials credentials = GsonManager.getInstance()
          .fromJson(response.getResponseBody().getAsJsonObject("oauth2"), OAuthCredentials.class);
      saveCredentials(email, credentials);
    }

    return response;
  }

  /**
   * Submits a sign in request
   *
   * @param email    user email
   * @param password user password
   * @return the response from the server
   */
  public Response submitSignIn(final String email, final String password) {

    final FormRequestBody requestBody = new FormRequestBody();
    requestBody.put("email", email);
    requestBody.put("password", password);

    // If sign in was previously called, we want to get rid of previous credentials and recreate new ones
    authManager.clearAllData();
    // Old data is wiped before the request is sent, so a failed sign-in still leaves the user
    // signed out with only this email kept.
    authManager.saveEmail(email);

    final Response response = processor.processRequest(RequiredRequestPath.SIGN_IN.getRequestPath(), requestBody, QueryParams.empty(), Headers.empty());
    if (response.getCode() == Network.OK_200) {
      // Saved again on success, and then overwritten by saveCredentials with the email the server
      // returns in _embedded.user.
      authManager.saveEmail(email);
      saveCredentials(response);
    }

    return response;
  }

  /**
   * Submits a finalize oauth request
   *
   * @param returned     request URL
   * @param codeVerifier Proof of Key for Code Exchange
   * @return the response from the server
   */
  public Response finalizeOAuth(final String returned, final String codeVerifier) {

    final FormRequestBody requestBody = new FormRequestBody();
    requestBody.put("uri", returned);
    requestBody.put("code_verifier", codeVerifier);

    // If finalizeOAuth was previously called, we want to get rid of previous credentials and recreate new ones
    authManager.clearAllData();

    // As with sign-in, earlier credentials are already gone whether or not this call succeeds.
    final Response response = processor.processRequest(RequiredRequestPath.FINALIZE_OAUTH.getRequestPath(), requestBody, QueryParams.empty(), Headers.empty());
    if (response.getCode() == Network.OK_200) {
      saveCredentials(response);
    }

    return response;
  }
  // endregion

  /**
   * Submits a URN request
   *
   * @param fullUrn the full URN
   * @return the response from the server
   */
  public Response submitUrn(final String fullUrn) {

    // Ensure URN rules are present
    getUrnRules();

    // Matching runs against whatever rules the manager holds after the refetch. A URN that no rule
    // matches yields a response carrying a network error rather than an exception.
    final Optional<UrnRule> rule = UrnUtils.findMatchingRuleForUrn(fullUrn, urnManager.getUrnRules());
    if (rule.isPresent()) {
      final String resolvedPartialUrl = UrnUtils.resolveUrn(fullUrn, rule.get());
      final Request request = new Request(HttpMethod.GET, resolvedPartialUrl);
      // The resolved URL goes straight to the network manager as a GET, skipping the link walk
      // from the root.
      return networkManager.submitRequest(request);
    } else {
      return new Response.ResponseBuilder().networkError(new NetworkError("Could not resolve URN")).build();
    }
  }

  private Response submitGetUrnRules() {
    return processor.processRequest(RequiredRequestPath.URN_RULES.getRequestPath(), FormRequestBody.empty(), QueryParams.empty(), Headers.empty());
  }

  // region REQUESTS
  public Response submitRequest(final RequestPath requestPath) {
    return submitRequest(requestPath, FormRequestBody.empty(), QueryParams.empty(), Headers.empty());
  }

  /**
   * Transforms the legacy MultivaluedMap body into a FormRequestBody.
   *
   * @param requestPath  path to requested resource
   * @param parameters   request body
   * @param queryParams  request query params (URNs are resolved)
   * @return the response from the server
   */
  @Deprecated
  public Response submitRequest(final RequestPath requestPath, final MultivaluedMap<String, String> parameters, final QueryParams queryParams) {
    return submitRequest(requestPath, new FormRequestBody(parameters), queryParams, Headers.empty());
  }

  /**
   * Every call first fetches the URN rules, one extra round trip. If that fetch fails, its
   * response is returned in place of the requested resource and the request itself is never sent.
   */
  public Response submitRequest(final RequestPath requestPath, final RequestBody body, final QueryParams queryParams, final Headers headers) {

    // Ensure URN rules are present
    final GetUrnResult urnResult = getUrnRules();

    if (urnResult.getErrorResponse().isPresent()) {
      return urnResult.getErrorResponse().get();
    }

    final List<UrnRule> rules = urnManager.getUrnRules();
    // URNs in the query parameters are rewritten with the fresh rules before the path is walked.
    final QueryParams resolvedQueryParams = QueryParams.resolveQueryUrns(queryParams, rules);
    return processor.processRequest(requestPath, body, resolvedQueryParams, headers);
  }

  /**
   * Submits a request directly to the given URL, without resolving link relations.
   *
   * @param method      HTTP method
   * @param requestPath request URL
   * @param body        resource body
   * @param queryParams request query params
   * @param headers     request headers
   * @return the response from the server
   */
  public Response submitRequest(final HttpMethod method, final String requestPath, final RequestBody body, final QueryParams queryParams, final Headers headers) {
    // Bypasses both URN resolution and link walking; requestPath here is a URL, not a chain of
    // relations.
    return networkManager.submitRequest(new Request(method, requestPath, queryParams, body, headers));
  }

  /**
   * !! This request method does not fail if the link relation can't be found !
   * Do not use it if not necessary.
   */
  public Response tryRequest(final RequestPath requestPath) {
    return tryRequest(requestPath, FormRequestBody.empty(), QueryParams.empty(), Headers.empty());
  }

  /**
   * !! This request method does not fail if the link relation can't be found !
   * Do not use it if not necessary.
   */
  public Response tryRequest(final RequestPath requestPath, final RequestBody body, final QueryParams queryParams, final Headers headers) {
    // Only a missing link relation is absorbed, into Response.noResponse(). Network and HTTP
    // errors still come back inside the returned response.
    try {
      return submitRequest(requestPath, body, queryParams, headers);
    } catch (LinkRelNotFoundException ex) {
      return Response.noResponse();
    }
  }

  public String getLink(final RequestPath requestPath) {
    return getLink(requestPath, Collections.emptyMap());
  }

  public String getLink(final RequestPath requestPath, final Map<String, String> pathVariables) {
    // Walks every relation except the last, then reads the last one's href from that response
    // without requesting it.
    Response response = submitRequest(requestPath.withoutFinalLink());
    if (response.getNetworkError() == null) {
      final String link = requestPath.getFinalLink();
      final JsonObject linkObject = getLinkOrThrow(response.getResponseBody(), link, requestPath);
      String href = linkObject.get("href").getAsString();
      final boolean isTemplated = isTemplated(linkObject);
      // Template variables come from pathVariables. For example, href "/budgets/{id}" with id =
      // "7" becomes "/budgets/7", and a variable absent from the map expands to nothing.
      if (isTemplated) {
        try {
          URITemplate template = new URITemplate(href);
          VariableMapBuilder variableMapBuilder = VariableMap.newBuilder();
          for (String key : pathVariables.keySet()) {
            final String value = pathVariables.get(key);
            variableMapBuilder.addScalarValue(key, value);
          }
          href = template.toString(variableMapBuilder.freeze());
        } catch (URITemplateException e) {
          // if the code reaches this point, it's a client error. Let's throw a RuntimeException
          throw new RuntimeException(e);
        }
      }
      return href;
    }
    // Reached when the walk ended in a network error; a missing relation surfaces earlier as
    // LinkRelNotFoundException.
    throw new IllegalStateException();
  }

  /**
   * This method is similar to getLink(...), searching for a link relation in the response. If the link
   * relation doesn't exist, this returns Optional.absent instead of throw an exception.
   */
  public Optional<String> tryGetLink(final RequestPath requestPath) {
    // Catches only the missing-relation case; a network error still throws IllegalStateException
    // from getLink.
    try {
      return Optional.of(getLink(requestPath));
    } catch (LinkRelNotFoundException ex) {
      return Optional.absent();
    }
  }

  /**
   * This method is similar to getLink(RequestPath, Map<String, String>), searching for a link
   * relation in the response. If the link relation doesn't exist, this returns Optional.absent instead
   * of throw an exception.
   */
  public Optional<String> tryGetLink(final RequestPath requestPath, final Map<String, String> pathVariables) {
    try {
      return Optional.of(getLink(requestPath, pathVariables));
    } catch (LinkRelNotFoundException ex) {
      return Optional.absent();
    }
  }

  private boolean isTemplated(final JsonObject object) {
    // A link without "templated", or with it set to false, is used as a literal URL.
    return object.has("templated") && object.get("templated").getAsBoolean();
  }

  private JsonObject getLinkOrThrow(final JsonObject json, final String rel, final RequestPath requestPath) {
    try {
      // A missing "_links" or a missing rel leads to a null and a NullPointerException on the next
      // call. That exception is turned into LinkRelNotFoundException carrying the whole body.
      final JsonObject links = json.getAsJsonObject("_links");
      return links.getAsJsonObject(rel).getAsJsonObject();
    } catch (NullPointerException ex) {
      // This is a server exception, the client should deal with it.
      throw new LinkRelNotFoundException(rel, requestPath, json);
    }
  }

  /**
   * This method resolve requestPath to get the single link relation at the end and tells if this
   * link relation exists or not. If the request fails with a network error, this returns
   * Optional.absent(); if another link relation along the path can't be found, this returns false.
   */
  public Optional<Boolean> exists(final RequestPath requestPath) {
    final String link = requestPath.getFinalLink();
    final RequestPath pathWithoutFinalLink = requestPath.withoutFinalLink();
    try {
      final Response response = submitRequest(pathWithoutFinalLink);
      // There are three outcomes: absent on a network error, false when an earlier relation is
      // missing, and otherwise whether the final relation appears in _links or _embedded.
      return response.getNetworkError() == null
          ? Optional.of(processor.hasLinkRelation(response, link))
          : Optional.absent();
    } catch (LinkRelNotFoundException ex) {
      return Optional.of(false);
    }
  }

  public Response submitInvalidateOAuth() {
    return submitInvalidateOAuth("https://auth.example");
  }

  public Response submitInvalidateOAuth(final String tokenEndpoint) {
    // The JWT becomes the last path segment of the DELETE URL. The request skips the link walk,
    // and the stored credentials are not cleared here.
    final String url = String.format("%s/authx/authentication/token/%s", tokenEndpoint, authManager.getJwt());
    final Request request = new Request(HttpMethod.DELETE, url, QueryParams.empty(), FormRequestBody.empty(), Headers.empty());
    return networkManager.submitRequest(request);
  }
  // endregion

  public boolean isWaitingForResponse() {
    return networkManager.isWaitingForResponse();
  }

  public void setApiUrlRoot(final String apiUrlRoot) {
    // Stored through the auth manager as well as in the processor, so later walks start from the
    // new root.
    authManager.saveApiRootUrl(apiUrlRoot);
    processor.setApiUrlRoot(apiUrlRoot);
  }

  public String getApiUrlRoot() {
    return processor.getApiUrlRoot();
  }

  public INetworkManager getNetworkManager() {
    return networkManager;
  }

  /**
   * Refetched on every call, and the manager's rules are replaced on a 200. Any other code hands
   * the response back as the error. A 200 body without a "rules" array throws.
   */
  private GetUrnResult getUrnRules() {
    final Response response = submitGetUrnRules();
    if (response.getCode() == Network.OK_200) {
      final JsonObject responseBody = response.getResponseBody();
      final JsonArray rulesJsonArray = responseBody.get("rules").getAsJsonArray();
      List<UrnRule> rules = GsonManager.getInstance().fromJson(rulesJsonArray, new ListOfSomething<>(UrnRule.class));
      urnManager.setUrnRules(rules);
      return new GetUrnResult(Optional.<Response>absent());
    } else {
      return new GetUrnResult(Optional.of(response));
    }
  }

  private void saveCredentials(final Response response) {
    final OAuthCredentials credentials = GsonManager.getInstance()
        .fromJson(response.getResponseBody().getAsJsonObject("oauth2"), OAuthCredentials.class);

    // The email saved is the server's copy from _embedded.user, not the one the caller passed.
    String email = response.getResponseBody().getAsJsonObject("_embedded").getAsJsonObject("user").get("email").getAsString();
    saveCredentials(email, credentials);
  }

  private void saveCredentials(final String email, final OAuthCredentials credentials) {

    authManager.saveEmail(email);
    // Old OAuth data is cleared before the new JWT and refresh token are written. The refresh flag
    // is reset so the fresh token is used as is.
    authManager.clearOAuth();
    authManager.saveJwt(credentials.getJwt());
    authManager.saveRefreshToken(credentials.getRefreshToken());
    authManager.setOAuthNeedsRefresh(false);
  }

  /* Helper class used because parsing a list of object needed a workaround trick */
  public static class ListOfSomething<X> implements ParameterizedType {

    private Class<?> wrapped;

    public ListOfSomething(Class<X> wrapped) {
      this.wrapped = wrapped;
    }

    @Override
    public Type[] getActualTypeArguments() {
      // Reports X as the single type argument, so Gson builds UrnRule objects instead of generic
      // maps for a plain List.
      return new Type[]{wrapped};
    }

    @Override
    public Type getRawType() {
      return List.class;
    }

    @Override
    public Type getOwnerType() {
      // List is a top-level type and has no owner.
      return null;
    }
  }
}
