/*
 * Lets Dagger obtain the Optimizely SDK's OptimizelyManager from
 * ManagerModule.providesOptimizelyManager, with no further dependencies.
 */
package com.melnoren.android.modules;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesOptimizelyManagerFactory implements Factory<OptimizelyManager> {
    private final ManagerModule module;

    public ManagerModule_ProvidesOptimizelyManagerFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public OptimizelyManager get() {
        // A null from the module becomes a NullPointerException here rather than being injected,
        // so a module that cannot build the manager fails at the injection point.
        OptimizelyManager provided = module.providesOptimizelyManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<OptimizelyManager> create(ManagerModule module) {
        return new ManagerModule_ProvidesOptimizelyManagerFactory(module);
    }
}
