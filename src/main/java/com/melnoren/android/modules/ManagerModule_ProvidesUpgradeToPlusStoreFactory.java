/*
 * Builds an UpgradeToPlusStore for Dagger by passing an RxFlux from the injected provider to
 * ManagerModule.providesUpgradeToPlusStore. It has the same shape as the institution search store
 * factory.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.upgradetoplus.UpgradeToPlusStore;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesUpgradeToPlusStoreFactory implements Factory<UpgradeToPlusStore> {
    private final ManagerModule module;
    private final Provider<RxFlux> rxFluxProvider;

    public ManagerModule_ProvidesUpgradeToPlusStoreFactory(ManagerModule module, Provider<RxFlux> rxFluxProvider) {
        this.module = module;
        this.rxFluxProvider = rxFluxProvider;
    }

    @Override
    public UpgradeToPlusStore get() {
        // RxFlux is fetched anew on each get, before the module runs. If that lookup throws, the
        // module is not called, and a null from the module is rejected below.
        UpgradeToPlusStore provided = module.providesUpgradeToPlusStore(rxFluxProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UpgradeToPlusStore> create(ManagerModule module, Provider<RxFlux> rxFluxProvider) {
        return new ManagerModule_ProvidesUpgradeToPlusStoreFactory(module, rxFluxProvider);
    }
}
