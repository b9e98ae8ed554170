package com.jalsato.rxflux.util;

import com.jalsato.rxflux.action.RxAction;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Keeps the running work of each action type, so an action creator can tell whether an action of
 * that type is still in flight.
 */
public class SubscriptionManager {

    private final Map<String, Subscription> subscriptions = new HashMap<>();

    /**
     * A later subscription for the same type takes the place of the earlier one.
     */
    public synchronized void add(RxAction action, Subscription subscription) {
        subscriptions.put(action.getType(), subscription);
    }

    /**
     * True while a subscription added for the action's type has not finished or been unsubscribed.
     */
    public synchronized boolean contains(RxAction action) {
        Subscription subscription = subscriptions.get(action.getType());
        return subscription != null && !subscription.isUnsubscribed();
    }

    /**
     * Unsubscribes every running subscription and forgets them all.
     */
    public synchronized void clear() {
        for (Subscription subscription : subscriptions.values()) subscription.unsubscribe();
        subscriptions.clear();
    }
}
