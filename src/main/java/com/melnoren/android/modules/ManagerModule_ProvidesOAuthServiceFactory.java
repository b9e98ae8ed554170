/*
 * Builds an OAuthService for Dagger by passing a HypermediaClient and an EnvironmentSupplier to
 * ManagerModule.providesOAuthService. Each of the two comes from its own provider.
 */
package com.melnoren.android.modules;

import com.melnoren.android.auth.OAuthService;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.lhapiclient.client.HypermediaClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesOAuthServiceFactory implements Factory<OAuthService> {
    private final ManagerModule module;
    private final Provider<HypermediaClient> clientProvider;
    private final Provider<EnvironmentSupplier> envProvider;

    public ManagerModule_ProvidesOAuthServiceFactory(ManagerModule module, Provider<HypermediaClient> clientProvider,
            Provider<EnvironmentSupplier> envProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.envProvider = envProvider;
    }

    @Override
    public OAuthService get() {
        // Java evaluates the arguments left to right, so the client provider is asked before the
        // environment provider. If either throws, the module method does not run and the exception
        // reaches the caller of get.
        OAuthService provided = module.providesOAuthService(clientProvider.get(), envProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * This static entry point does no work beyond calling the constructor, so no provider is
     * touched until get runs.
     */
    public static Factory<OAuthService> create(ManagerModule module, Provider<HypermediaClient> clientProvider,
            Provider<EnvironmentSupplier> envProvider) {
        return new ManagerModule_ProvidesOAuthServiceFactory(module, clientProvider, envProvider);
    }
}
