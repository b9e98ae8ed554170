/*
 * Gives Dagger a SignInFeatureStore by calling ManagerModule.providesSignInFeatureStore. Unlike
 * the institution search store factory, it passes no RxFlux to the module.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.features.SignInFeatureStore;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesSignInFeatureStoreFactory implements Factory<SignInFeatureStore> {
    private final ManagerModule module;

    public ManagerModule_ProvidesSignInFeatureStoreFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public SignInFeatureStore get() {
        // Each get repeats the call, so any sharing of one store across consumers must come from
        // the module or from scoping.
        SignInFeatureStore provided = module.providesSignInFeatureStore();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SignInFeatureStore> create(ManagerModule module) {
        return new ManagerModule_ProvidesSignInFeatureStoreFactory(module);
    }
}
