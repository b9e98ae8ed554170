/*
 * Supplies UntrackedTransactionService.RxFluxBridge, a type nested in UntrackedTransactionService,
 * from ManagerModule.providesUntrackedTransactionServiceRxFluxBridge. Unlike the store factories,
 * it holds no Provider<RxFlux>, so the module method gets no RxFlux argument from here.
 */
package com.melnoren.android.modules;

import com.melnoren.android.services.UntrackedTransactionService;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesUntrackedTransactionServiceRxFluxBridgeFactory implements
        Factory<UntrackedTransactionService.RxFluxBridge> {
    private final ManagerModule module;

    public ManagerModule_ProvidesUntrackedTransactionServiceRxFluxBridgeFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public UntrackedTransactionService.RxFluxBridge get() {
        // The module is called on every get with no arguments, and a null result becomes a
        // NullPointerException.
        UntrackedTransactionService.RxFluxBridge provided = module.providesUntrackedTransactionServiceRxFluxBridge();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UntrackedTransactionService.RxFluxBridge> create(ManagerModule module) {
        return new ManagerModule_ProvidesUntrackedTransactionServiceRxFluxBridgeFactory(module);
    }
}
