/*
 * Provides a TransactionPollingService from ManagerModule.providesTransactionPollingService. The
 * factory stores only the module and takes no other bindings.
 */
package com.melnoren.android.modules;

import com.melnoren.android.services.TransactionPollingService;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesTransactionPollingServiceFactory implements Factory<TransactionPollingService> {
    private final ManagerModule module;

    public ManagerModule_ProvidesTransactionPollingServiceFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public TransactionPollingService get() {
        // The module is asked on each get. A null result ends in the NullPointerException below,
        // so a service that cannot be built fails at injection.
        TransactionPollingService provided = module.providesTransactionPollingService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<TransactionPollingService> create(ManagerModule module) {
        return new ManagerModule_ProvidesTransactionPollingServiceFactory(module);
    }
}
