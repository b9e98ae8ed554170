/*
 * Callbacks a view implements to follow registration of itself and its stores, store changes and
 * errors.
 */
package com.jalsato.rxflux.dispatcher;

import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.store.RxStoreChange;

public interface RxViewDispatch {

    void onRxStoresRegister();
    void onRxViewRegistered();
    void onRxViewUnRegistered();
    void onRxStoreChanged(RxStoreChange change);
    void onRxError(RxError error);

}
