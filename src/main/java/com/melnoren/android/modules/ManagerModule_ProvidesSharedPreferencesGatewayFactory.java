/*
 * Supplies a SharedPreferencesGateway from ManagerModule.providesSharedPreferencesGateway. This is
 * the type the ISessionDataManager factory in this package takes through its own provider.
 */
package com.melnoren.android.modules;

import com.melnoren.android.data.SharedPreferencesGateway;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesSharedPreferencesGatewayFactory implements Factory<SharedPreferencesGateway> {
    private final ManagerModule module;

    public ManagerModule_ProvidesSharedPreferencesGatewayFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferencesGateway get() {
        // No arguments are needed, so the module method alone decides how the gateway is built. A
        // null result is turned into an exception below.
        SharedPreferencesGateway provided = module.providesSharedPreferencesGateway();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SharedPreferencesGateway> create(ManagerModule module) {
        return new ManagerModule_ProvidesSharedPreferencesGatewayFactory(module);
    }
}
