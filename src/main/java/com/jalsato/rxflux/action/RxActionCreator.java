package com.jalsato.rxflux.action;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import rx.Subscription;

/**
 * Base of the action creators: makes actions, tracks the work running for them, and posts them
 * or their errors to the dispatcher.
 */
public abstract class RxActionCreator {

    private final Dispatcher dispatcher;
    private final SubscriptionManager manager;

    public RxActionCreator(Dispatcher dispatcher, SubscriptionManager manager) {
        this.dispatcher = dispatcher;
        this.manager = manager;
    }

    public RxAction newRxAction(String actionId) {
        return RxAction.type(actionId).build();
    }

    /**
     * True while work added for an action of the same type is still running.
     */
    public boolean hasRxAction(RxAction action) {
        return manager.contains(action);
    }

    public void addRxAction(RxAction action, Subscription subscription) {
        manager.add(action, subscription);
    }

    public void postRxAction(RxAction action) {
        dispatcher.postRxAction(action);
    }

    public void postError(RxAction action, Throwable throwable) {
        dispatcher.postRxAction(new RxError(action, throwable));
    }
}
