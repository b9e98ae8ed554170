package com.jalsato.rxflux.store;

import com.jalsato.rxflux.action.RxAction;
import com.jalsato.rxflux.dispatcher.Dispatcher;

/**
 * A store holds state. Once registered it receives every posted action in onRxAction, and tells
 * the registered views of its changes with postChange.
 */
public abstract class RxStore {

    private final Dispatcher dispatcher;

    public RxStore(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Registering again while registered changes nothing.
     */
    public void register() {
        dispatcher.subscribeRxStore(this);
    }

    protected void postChange(RxStoreChange change) {
        dispatcher.postRxStoreChange(change);
    }

    public abstract void onRxAction(RxAction action);
}
