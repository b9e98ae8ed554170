/*
 * Supplies RxFlux from ManagerModule.providesRxFlux. Several other factories in this package take
 * this type through a Provider<RxFlux>.
 */
package com.melnoren.android.modules;

import com.jalsato.rxflux.RxFlux;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesRxFluxFactory implements Factory<RxFlux> {
    private final ManagerModule module;

    public ManagerModule_ProvidesRxFluxFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public RxFlux get() {
        // Nothing is cached: each get calls the module again and checks the result for null.
        RxFlux provided = module.providesRxFlux();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<RxFlux> create(ManagerModule module) {
        return new ManagerModule_ProvidesRxFluxFactory(module);
    }
}
