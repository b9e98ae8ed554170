/*
 * Implements every RxViewDispatch callback as an empty body, so a view using this dispatch ignores
 * registration, store changes and errors alike.
 */
package com.melnoren.android.rx

import com.jalsato.rxflux.action.RxError
import com.jalsato.rxflux.dispatcher.RxViewDispatch
import com.jalsato.rxflux.store.RxStoreChange

internal class DefaultRxViewDispatch : RxViewDispatch {
    override fun onRxViewRegistered() {}

    override fun onRxViewUnRegistered() {}

    override fun onRxStoresRegister() {}

    override fun onRxStoreChanged(change: RxStoreChange) {}

    override fun onRxError(error: RxError?) {}
}
