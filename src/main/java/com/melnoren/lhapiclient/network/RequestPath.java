package com.melnoren.lhapiclient.network;

import java.util.Arrays;
import java.util.List;

public class RequestPath {

    private final List<String> links;
    private final String requestPathReadable;

    public RequestPath(List<String> links) {
        this.links = links;
        // Fixed at construction, e.g. links [a, b] give "[a, b]".
        this.requestPathReadable = Arrays.toString(links.toArray());
    }

    public List<String> getLinks() {
        return links;
    }

    public String getRequestPathReadable() {
        return requestPathReadable;
    }

    /**
     * Gets final link from the request path or throws an
     * IllegalStateException if this path has no more links
     */
    public String getFinalLink() {
        try {
            return links.get(getLastIndex());
        } catch (IndexOutOfBoundsException e) {
            throw new IllegalStateException("Cannot get the final link because this path has no links.", e);
        }
    }

    public RequestPath withoutFinalLink() {
        int lastIndex = getLastIndex();

        // return a path without the final link
        if (lastIndex >= 0) {
            // subList is a view over the same list, so a change through either path shows in the
            // other.
            return new RequestPath(links.subList(0, lastIndex));

        // if there are no links return this
        } else {
            return this;
        }
    }

    private int getLastIndex() {
        return links.size() - 1;
    }

    public static RequestPath path(String pathSpecification) {
        // Splits on ":", e.g. "a:b:c" gives [a, b, c]. Trailing empty pieces are dropped, and ""
        // gives one empty link, not an empty path.
        return new RequestPath(Arrays.asList(pathSpecification.split(":")));
    }
}
