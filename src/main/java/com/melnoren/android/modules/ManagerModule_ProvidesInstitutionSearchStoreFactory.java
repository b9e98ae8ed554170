/*
 * Hands Dagger an InstitutionSearchStore built by ManagerModule.providesInstitutionSearchStore
 * from an RxFlux taken from the injected provider, and refuses a null result.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesInstitutionSearchStoreFactory implements Factory<InstitutionSearchStore> {
    private final ManagerModule module;
    private final Provider<RxFlux> rxFluxProvider;

    public ManagerModule_ProvidesInstitutionSearchStoreFactory(ManagerModule module, Provider<RxFlux> rxFluxProvider) {
        this.module = module;
        this.rxFluxProvider = rxFluxProvider;
    }

    @Override
    public InstitutionSearchStore get() {
        // The RxFlux provider is read before the module method runs, so if it throws, the module
        // is never called. Nothing is cached, so every get repeats both steps.
        InstitutionSearchStore provided = module.providesInstitutionSearchStore(rxFluxProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<InstitutionSearchStore> create(ManagerModule module, Provider<RxFlux> rxFluxProvider) {
        return new ManagerModule_ProvidesInstitutionSearchStoreFactory(module, rxFluxProvider);
    }
}
