/*
 * Collects extra request headers, one value per name because put replaces an earlier value, and
 * builds OkHttp headers from them after two fixed defaults.
 */
package com.melnoren.lhapiclient.network;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Headers {

    private Map<String, String> map = new HashMap<>();

    public void put(String key, String value) {
        map.put(key, value);
    }

    /**
     * Read-only view over the live map, so later puts show up in it.
     */
    public Map<String, String> asMap() {
        return Collections.unmodifiableMap(map);
    }

    public okhttp3.Headers mapOkHttpHeaders() {
        okhttp3.Headers.Builder headersBuilder = new okhttp3.Headers.Builder();
        headersBuilder.add("Content-Type", "application/x-www-form-urlencoded");
        headersBuilder.add("Accept", "application/hal+json;q=0.9,application/json;q=0.8,*/*;q=0.7");

        // Builder.add appends, so a caller entry named Content-Type or Accept is sent alongside
        // the defaults rather than replacing them.
        for (String key: map.keySet()) {
            headersBuilder.add(key, map.get(key));
        }
        return headersBuilder.build();
    }

    public static Headers empty() {
        return new Headers();
    }
}
