/*
 * Lets Dagger obtain a TransactionStore from ManagerModule.providesTransactionStore, a method that
 * takes no arguments.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.transactions.TransactionStore;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesTransactionStoreFactory implements Factory<TransactionStore> {
    private final ManagerModule module;

    public ManagerModule_ProvidesTransactionStoreFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public TransactionStore get() {
        // No instance is held here. Each get returns the module's current result after checking
        // that it is not null.
        TransactionStore provided = module.providesTransactionStore();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<TransactionStore> create(ManagerModule module) {
        return new ManagerModule_ProvidesTransactionStoreFactory(module);
    }
}
