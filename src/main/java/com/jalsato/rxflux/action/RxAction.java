package com.jalsato.rxflux.action;

import androidx.collection.ArrayMap;

/**
 * An action of a type, with its data under string keys. Stores receive every posted action and
 * pick the types they handle.
 */
public class RxAction {

    private final String type;
    private final ArrayMap<String, Object> data;

    public RxAction(String type, ArrayMap<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    public static Builder type(String type) {
        return new Builder(type);
    }

    public String getType() {
        return type;
    }

    public ArrayMap<String, Object> getData() {
        return data;
    }

    public static class Builder {

        private final String type;
        private final ArrayMap<String, Object> data = new ArrayMap<>();

        Builder(String type) {
            this.type = type;
        }

        public Builder bundle(String key, Object value) {
            data.put(key, value);
            return this;
        }

        public RxAction build() {
            return new RxAction(type, data);
        }
    }
}
