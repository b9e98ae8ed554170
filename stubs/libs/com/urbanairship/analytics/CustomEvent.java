// Stand-in for Urban Airship's custom event: tracking records the event, sends nothing.
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * track only appends to a static list here; the Urban Airship SDK sends the event to analytics.
 */
public class CustomEvent {
    static final List<CustomEvent> tracked = new ArrayList<>();

    final String eventName;
    final Integer eventValue;

    private CustomEvent(String eventName, Integer eventValue) {
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    public void track() {
        synchronized (tracked) {
            tracked.add(this);
        }
    }

    public static class Builder {
        private final String eventName;
        private Integer eventValue;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder setEventValue(int eventValue) {
            this.eventValue = eventValue;
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(eventName, eventValue);
        }
    }
}
