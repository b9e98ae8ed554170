/*
 * Serves canned responses in place of real HTTP calls, matched on the HTTP method plus the exact
 * URI. submitRequest looks first in the one-time queues, then in the repeatable responses, then in
 * the defaults fixed by the Builder, and throws if none of them has the key. The URI of each
 * request is recorded in arrival order so callers can check what was asked for. A counter of calls
 * in progress backs isWaitingForResponse.
 */
package com.melnoren.lhapiclient.managers.network;

import com.melnoren.lhapiclient.network.HttpMethod;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FakeNetworkManager implements INetworkManager {

    public static final String TAG = FakeNetworkManager.class.getSimpleName();
    private final Logger logger = LoggerFactory.getLogger(FakeNetworkManager.class);
    /**
     * URIs in the order submitRequest received them, including ones with no registered response;
     * appended inside the synchronized block.
     */
    private final Queue<String> urlsRequested = new LinkedList<>();
    /**
     * Per key, responses handed out once each in FIFO order; a key is removed when its queue
     * drains, so later calls fall through to the other maps.
     */
    private Map<FakeRequest, Queue<Response>> singleTimeResponses = new HashMap<>();
    private Map<FakeRequest, Response> multiTimeResponses = new HashMap<>();
    /**
     * Set once from the Builder; reset and the clear methods leave it untouched.
     */
    private Map<FakeRequest, Response> defaultResponses;
    /**
     * Counts submitRequest calls that have started but not yet returned or thrown.
     */
    private AtomicInteger activeRequestCount = new AtomicInteger();

    /**
     * Private, so instances come only from Builder.build.
     */
    private FakeNetworkManager(Map<FakeRequest, Response> defaultResponses) {
        this.defaultResponses = defaultResponses;
    }

    @Override
    public Response submitRequest(Request request) {
        // Incremented before the lookup and decremented in finally, so the count drops back even
        // when no response is found and an exception is thrown.
        activeRequestCount.incrementAndGet();
        try {
            FakeRequest fakeRequest = new FakeRequest(request.getMethod(), request.getUri());
            logger.debug("Requested URI: {} {}", fakeRequest.method, fakeRequest.uri);

            Response response;
            // The lookup, the poll and the removal of a drained queue run under one lock, so two
            // concurrent submitRequest calls cannot take the same one-time response.
            synchronized (this) {
                urlsRequested.add(request.getUri());
                if (singleTimeResponses.containsKey(fakeRequest)) {
                    logger.debug("Returning one-time response");
                    response = singleTimeResponses.get(fakeRequest).poll();

                    // Example: two responses queued for GET /a give the first, then the second on
                    // the next call, and the key is dropped; a third call gets the setResponse or
                    // default entry.
                    if (singleTimeResponses.get(fakeRequest).isEmpty()) {
                        singleTimeResponses.remove(fakeRequest);
                    }
                } else if (multiTimeResponses.containsKey(fakeRequest)) {
                    logger.debug("Returning multi-time response");
                    response = multiTimeResponses.get(fakeRequest);
                } else {
                    logger.debug("Returning default response");
                    response = defaultResponses.get(fakeRequest);
                }
            }

            // Null means no map had the key, or a null was registered; either way the caller gets
            // an exception rather than a null Response.
            if (response == null) {
                throw new IllegalArgumentException(String.format("No response was registered for %s %s",
                        fakeRequest.method, fakeRequest.uri));
            }
            logger.debug("CODE: {}", response.getCode());
            logger.debug("BODY: {}", response.getResponseBody());

            return response;
        } finally {
            activeRequestCount.decrementAndGet();
        }
    }

    @Override
    public Response submitRequest(Request request, Optional<SigningStrategy> signingStrategy) {
        // The signing strategy is ignored; lookup is the same as for the unsigned call.
        return submitRequest(request);
    }

    @Override
    public boolean isWaitingForResponse() {
        // True while at least one submitRequest call is in progress on any thread.
        return activeRequestCount.get() > 0;
    }

    //CHECKSTYLE:OFF
    public Queue<String> getUrlsRequested() {
        // Returns the field itself, so polling the returned queue removes entries from the record.
        return urlsRequested;
    }
    //CHECKSTYLE:ON

    public void reset() {
        // Defaults survive a reset, so a reset manager still answers whatever the Builder
        // registered.
        singleTimeResponses.clear();
        multiTimeResponses.clear();
        urlsRequested.clear();
    }

    public void clearOneTimeResponses() {
        singleTimeResponses.clear();
    }

    public void clearRequestedUrls() {
        urlsRequested.clear();
    }

    public void setResponse(HttpMethod method, String uri, Response response) {
        // Replaces any earlier repeatable response for the same method and URI; it is served on
        // every call until reset, except while one-time responses are queued for that key.
        multiTimeResponses.put(new FakeRequest(method, uri), response);
    }

    public void queueOneTimeResponse(HttpMethod method, String uri, Response response) {
        FakeRequest request = new FakeRequest(method, uri);
        // Appending to an existing queue lets several one-time responses for one key be served in
        // the order they were queued.
        if (singleTimeResponses.containsKey(request)) {
            singleTimeResponses.get(request).add(response);
        } else {
            Queue<Response> queue = new LinkedList<>();
            queue.add(response);
            singleTimeResponses.put(request, queue);
        }
    }

    /**
     * Map key pairing a method with a URI; equals compares the method by reference and the URI by
     * value, so both must match exactly.
     */
    private static class FakeRequest {
        final HttpMethod method;
        final String uri;
        private FakeRequest(HttpMethod method, String uri) {
            this.method = method;
            this.uri = uri;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            FakeRequest that = (FakeRequest) o;

            return method == that.method && Objects.equal(uri, that.uri);

        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, keeping HashMap lookups consistent.
            return Objects.hashCode(method, uri);
        }
    }

    /**
     * Collects default responses before the manager exists; build passes its own map to the
     * manager, so later setDefault calls on the same Builder also change that manager's defaults.
     */
    public static class Builder {

        private Map<FakeRequest, Response> defaults = new HashMap<>();

        public Builder setDefault(HttpMethod method, String uri, Response response) {
            defaults.put(new FakeRequest(method, uri), response);
            return this;
        }

        public FakeNetworkManager build() {
            return new FakeNetworkManager(defaults);
        }
    }
}
