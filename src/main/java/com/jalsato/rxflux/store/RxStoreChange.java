package com.jalsato.rxflux.store;

import com.jalsato.rxflux.action.RxAction;

/**
 * Tells registered views that the store of storeId changed on rxAction.
 */
public class RxStoreChange {

    private final String storeId;
    private final RxAction rxAction;

    public RxStoreChange(String storeId, RxAction rxAction) {
        this.storeId = storeId;
        this.rxAction = rxAction;
    }

    public String getStoreId() {
        return storeId;
    }

    public RxAction getRxAction() {
        return rxAction;
    }
}
