/*
 * Tests HypermediaClient against the JDK's HttpServer on loopback, which answers each path with a
 * canned JSON document. setUp starts the server, registers the documents and builds a client
 * rooted at the server's address with a temporary cache folder. answer records every request
 * (method, URI, decoded body and the User-Agent-Attributes header) in requests, and lastRequest
 * returns the newest, so tests check both the responses and what was sent. The tests cover
 * following link paths, templates and embedded objects, form checks before sending, and URN rules.
 */
package com.melnoren.lhapiclient.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melnoren.lhapiclient.managers.auth.AuthManager;
import com.melnoren.lhapiclient.managers.sharedpreferences.FakeSessionDataManager;
import com.melnoren.lhapiclient.models.config.ClientConfig;
import com.melnoren.lhapiclient.models.config.UserAgentAttributesConfig;
import com.melnoren.lhapiclient.network.FormRequestBody;
import com.melnoren.lhapiclient.network.Headers;
import com.melnoren.lhapiclient.network.QueryParams;
import com.melnoren.lhapiclient.network.RequestPath;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.inceptors.NullHypermediaClientCallbacks;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Walks a small hypermedia API served by the JDK's HTTP server on this machine. */
public class HypermediaClientTest {

    /**
     * Each test gets a fresh cache folder that JUnit deletes afterwards.
     */
    @Rule public TemporaryFolder cache = new TemporaryFolder();

    private final Map<String, String> documents = new HashMap<>();
    /**
     * Synchronized because the server's handler threads add to it while the test thread reads it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;
    private HypermediaClient client;
    private String root;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context at "/" catches every path, so answer handles all requests.
        server.createContext("/", this::answer);
        server.start();
        // root needs the bound port, so it is set after start and before any serve call, which
        // puts it into the documents.
        root = "http://127.0.0.1:" + server.getAddress().getPort();
        serve("/", "{'_links':{'budget':{'href':'ROOT/budget'},'user':{'href':'ROOT/user'}}}");
        // The transactions link is a template taking start and item as query parameters; broken
        // points to a path with no document, and the groups object is nested inside a second
        // _embedded.
        serve("/budget", "{'_links':{'about':{'href':'ROOT/about'},'transactions':{'href':'ROOT/tx{?start,item}','templated':true},"
                + "'item':{'href':'ROOT/items/{id}','templated':true},'broken':{'href':'ROOT/broken'}},"
                + "'_embedded':{'_embedded':{'groups':{'name':'Food'}}}}");
        // Four backslashes in the Java text become two in the JSON, which parses to one in the
        // pattern \d; the single capture is named item and is put into {1} of the construct
        // template.
        serve("/about", "{'_embedded':{'urn-rules':{'rules':[{'pattern':'^urn:budget:item:(\\\\d+)$','match_group_names':['item'],"
                + "'strategies':{'construct':{'uri_template':'ROOT/items/{1}'}}}]}}}");
        serve("/tx", "{'transactions':[]}");
        serve("/items/7", "{'id':7}");
        // The sign-in form posts to /session; email must match ".+@.+", and the optional client
        // field carries the default "android". The sign-out link leads to a document that itself
        // describes a DELETE of /session.
        serve("/user", "{'_embedded':{'sign-in':{'method':'post','target':{'href':'ROOT/session'},'fields':["
                + "{'name':'email','title':'Email','validation':{'pattern':'.+@.+'}},{'name':'password','title':'Password'},"
                + "{'name':'client','optional':true,'value':'android'}]}},'_links':{'sign-out':{'href':'ROOT/sign-out'}}}");
        serve("/sign-out", "{'method':'DELETE','target':{'href':'ROOT/session'}}");
        serve("/session", "{'ok':true}");
        // "budget", "2.1" and 45 come back in the header as client="budget",
        // client_version="2.1-45", and "agent-1" as user_agent_id.
        ClientConfig config = new ClientConfig(root, new UserAgentAttributesConfig("budget", "2.1", 45, "android", "15",
                "robolectric", "test", UserAgentAttributesConfig.userAgentIdSupplier("agent-1")));
        client = new HypermediaClient(config, new AuthManager(new FakeSessionDataManager()), cache.getRoot(),
                new NullHypermediaClientCallbacks());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void serve(String path, String json) {
        // Single quotes keep the JSON readable in Java strings; they become double quotes here,
        // and ROOT becomes the server's base address.
        documents.put(path, json.replace('\'', '"').replace("ROOT", root));
    }

    private void answer(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads the whole request body before answering.
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                + URLDecoder.decode(body.toString("UTF-8"), "UTF-8") + " "
                + exchange.getRequestHeaders().getFirst("User-Agent-Attributes"));
        // Documents are looked up by path alone, so "/tx?start=..." is answered by "/tx".
        String document = documents.get(exchange.getRequestURI().getPath());
        byte[] answer = (document == null ? "{}" : document).getBytes(StandardCharsets.UTF_8);
        // A path with no document gets 500 with an empty JSON object.
        exchange.sendResponseHeaders(document == null ? 500 : 200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    private String lastRequest() {
        return requests.get(requests.size() - 1);
    }

    @Test
    public void walksLinksAndEmbeddedObjectsFromTheRoot() {
        QueryParams query = new QueryParams();
        query.add("start", "2020-01-01");
        query.add("item", "urn:budget:item:7");
        // "budget:transactions" follows the root's budget link, then expands the transactions
        // template with the query values.
        Response transactions = client.submitRequest(RequestPath.path("budget:transactions"), FormRequestBody.empty(), query, Headers.empty());
        assertEquals(200, transactions.getCode());
        assertTrue(transactions.getResponseBody().has("transactions"));
        // The item URN is sent as 7, the group the served rule captures, while start passes
        // through unchanged.
        assertTrue(lastRequest(), lastRequest().startsWith("GET /tx?start=2020-01-01&item=7 "));
        assertTrue(lastRequest(), lastRequest().contains("client=\"budget\", client_version=\"2.1-45\""));
        assertTrue(lastRequest(), lastRequest().endsWith("user_agent_id=\"agent-1\""));

        // No budget link is named groups; the object is found in the budget document's nested
        // _embedded.
        Response groups = client.submitRequest(RequestPath.path("budget:groups"));
        assertEquals("Food", groups.getResponseBody().get("name").getAsString());
        assertEquals(200, groups.getCode());
        // The newest request is GET /budget, so the groups object needs no request of its own.
        assertTrue(requests.get(requests.size() - 1).startsWith("GET /budget "));

        // getLink only expands the template with the given map; no request is sent for it.
        assertEquals(root + "/items/7", client.getLink(RequestPath.path("budget:item"), Collections.singletonMap("id", "7")));
        // The 500 from the broken link comes back as a network error with a generic message.
        assertEquals("An error occurred", client.submitRequest(RequestPath.path("budget:broken")).getNetworkError().getMessage());
        try {
            client.submitRequest(RequestPath.path("budget:nothing"));
            fail();
        } catch (LinkRelNotFoundException expected) {
            // The same missing rel that makes submitRequest throw LinkRelNotFoundException gives
            // tryRequest a response with code 0.
            assertEquals(0, client.tryRequest(RequestPath.path("budget:nothing")).getCode());
        }
        assertEquals(true, client.exists(RequestPath.path("budget:transactions")).get());
        // false when the root has no "nothing" link at all.
        assertEquals(false, client.exists(RequestPath.path("nothing:transactions")).get());
    }

    @Test
    public void submitsFormsWithDefaultsAndSendsNothingWhenAFieldIsWrong() {
        FormRequestBody body = new FormRequestBody();
        body.put("email", "a@b.c");
        body.put("password", "pw");
        // The optional client field is filled from its default value "android", though the caller
        // set only email and password.
        Response signedIn = client.submitRequest(RequestPath.path("user:sign-in"), body, QueryParams.empty(), Headers.empty());
        assertTrue(signedIn.getResponseBody().get("ok").getAsBoolean());
        assertTrue(lastRequest(), lastRequest().startsWith("POST /session "));
        assertTrue(lastRequest(), lastRequest().contains("email=a@b.c") && lastRequest().contains("password=pw")
                && lastRequest().contains("client=android"));

        // Marks where the requests from the two invalid forms begin.
        int sent = requests.size();
        FormRequestBody noPassword = new FormRequestBody();
        noPassword.put("email", "a@b.c");
        assertEquals("Missing required field: password", client.submitRequest(RequestPath.path("user:sign-in"),
                noPassword, QueryParams.empty(), Headers.empty()).getNetworkError().getMessage());
        FormRequestBody badEmail = new FormRequestBody();
        badEmail.put("email", "nobody");
        badEmail.put("password", "pw");
        // The pattern ".+@.+" rejects "nobody", and the message names the field by its title,
        // "Email".
        assertEquals("Email is invalid", client.submitRequest(RequestPath.path("user:sign-in"),
                badEmail, QueryParams.empty(), Headers.empty()).getNetworkError().getMessage());
        // Only GETs follow the mark, so neither invalid form reached the server as a POST.
        for (String request : requests.subList(sent, requests.size())) assertTrue(request, request.startsWith("GET "));

        client.submitRequest(RequestPath.path("user:sign-out"));
        // The sign-out document's method and target are used, giving DELETE /session.
        assertTrue(lastRequest(), lastRequest().startsWith("DELETE /session "));
    }

    @Test
    public void resolvesUrnsByTheServedRules() {
        // The URN matches the served rule; its captured 7 is put into the template, giving GET
        // /items/7.
        Response item = client.submitUrn("urn:budget:item:7");
        assertEquals(7, item.getResponseBody().get("id").getAsInt());
        assertTrue(lastRequest().startsWith("GET /items/7 "));
        Response unknown = client.submitUrn("urn:budget:group:7");
        // A group URN matches no served rule, so no item is fetched and an error is returned
        // instead.
        assertEquals("Could not resolve URN", unknown.getNetworkError().getMessage());
        assertNull(item.getNetworkError());
    }
}
