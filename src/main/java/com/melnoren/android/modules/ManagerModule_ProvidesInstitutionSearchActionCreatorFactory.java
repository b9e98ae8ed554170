/*
 * Supplies an InstitutionSearchActionCreator to Dagger by calling
 * ManagerModule.providesInstitutionSearchActionCreator with an RxFlux fetched from the injected
 * provider. create only builds the factory, and each get call fetches RxFlux, calls the module and
 * rejects a null result.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator;
import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesInstitutionSearchActionCreatorFactory implements Factory<InstitutionSearchActionCreator> {
    private final ManagerModule module;
    /**
     * This provider is queried on every get call, not once at construction, so whatever scoping it
     * applies decides which RxFlux the module receives.
     */
    private final Provider<RxFlux> rxFluxProvider;

    public ManagerModule_ProvidesInstitutionSearchActionCreatorFactory(ManagerModule module, Provider<RxFlux> rxFluxProvider) {
        this.module = module;
        this.rxFluxProvider = rxFluxProvider;
    }

    @Override
    public InstitutionSearchActionCreator get() {
        InstitutionSearchActionCreator provided = module.providesInstitutionSearchActionCreator(rxFluxProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<InstitutionSearchActionCreator> create(ManagerModule module, Provider<RxFlux> rxFluxProvider) {
        return new ManagerModule_ProvidesInstitutionSearchActionCreatorFactory(module, rxFluxProvider);
    }
}
