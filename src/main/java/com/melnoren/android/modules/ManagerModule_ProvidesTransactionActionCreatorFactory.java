/*
 * Makes a TransactionActionCreator available to Dagger via
 * ManagerModule.providesTransactionActionCreator. Unlike the institution search action creator
 * factory, it passes no RxFlux to the module.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.transactions.TransactionActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesTransactionActionCreatorFactory implements Factory<TransactionActionCreator> {
    private final ManagerModule module;

    public ManagerModule_ProvidesTransactionActionCreatorFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public TransactionActionCreator get() {
        // The module is called on each get. A null result is turned into a NullPointerException,
        // so the caller never receives null.
        TransactionActionCreator provided = module.providesTransactionActionCreator();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<TransactionActionCreator> create(ManagerModule module) {
        return new ManagerModule_ProvidesTransactionActionCreatorFactory(module);
    }
}
