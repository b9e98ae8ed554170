/*
 * Produces the ISessionDataManager binding by handing a SharedPreferencesGateway, fetched from the
 * injected provider, to ManagerModule.providesSharedPreferencesManager. Within a get call the
 * gateway is always obtained first, then passed to the module.
 */
package com.melnoren.android.modules;

import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesSharedPreferencesManagerFactory implements Factory<ISessionDataManager> {
    private final ManagerModule module;
    private final Provider<SharedPreferencesGateway> gatewayProvider;

    public ManagerModule_ProvidesSharedPreferencesManagerFactory(ManagerModule module,
            Provider<SharedPreferencesGateway> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public ISessionDataManager get() {
        // The gateway is fetched each time get runs, before the module method. Nothing here keeps
        // it, so reuse of one gateway depends on the provider passed in.
        ISessionDataManager provided = module.providesSharedPreferencesManager(gatewayProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ISessionDataManager> create(ManagerModule module,
            Provider<SharedPreferencesGateway> gatewayProvider) {
        return new ManagerModule_ProvidesSharedPreferencesManagerFactory(module, gatewayProvider);
    }
}
