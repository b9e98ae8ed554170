/*
 * Builds the SplitTestClient for Dagger from four dependencies: the UserStore,
 * MelnoRenSharedPreferences, the Optimizely SDK's OptimizelyManager and the MelnoRenApp. Each
 * comes from its own provider and is passed to ManagerModule.providesSplitTestClient. create and
 * the constructor only store the providers, and all lookups happen in get.
 */
package com.melnoren.android.modules;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.splittest.SplitTestClient;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvidesSplitTestClientFactory implements Factory<SplitTestClient> {
    private final ManagerModule module;
    /**
     * The factory keeps the four providers rather than their values, so nothing is resolved until
     * get is called.
     */
    private final Provider<UserStore> userStoreProvider;
    private final Provider<MelnoRenSharedPreferences> preferenceProvider;
    private final Provider<OptimizelyManager> managerProvider;
    private final Provider<MelnoRenApp> appProvider;

    public ManagerModule_ProvidesSplitTestClientFactory(ManagerModule module, Provider<UserStore> userStoreProvider,
            Provider<MelnoRenSharedPreferences> preferenceProvider, Provider<OptimizelyManager> managerProvider,
            Provider<MelnoRenApp> appProvider) {
        this.module = module;
        this.userStoreProvider = userStoreProvider;
        this.preferenceProvider = preferenceProvider;
        this.managerProvider = managerProvider;
        this.appProvider = appProvider;
    }

    @Override
    public SplitTestClient get() {
        // Java evaluates the arguments left to right: user store, preferences, Optimizely manager,
        // then app. If one provider throws, the later ones are not asked and the module method
        // never runs.
        SplitTestClient provided = module.providesSplitTestClient(userStoreProvider.get(), preferenceProvider.get(), managerProvider.get(), appProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * The parameter order matches the constructor's. The four providers have distinct generic
     * types, so the compiler rejects any mix-up between them.
     */
    public static Factory<SplitTestClient> create(ManagerModule module, Provider<UserStore> userStoreProvider,
            Provider<MelnoRenSharedPreferences> preferenceProvider, Provider<OptimizelyManager> managerProvider,
            Provider<MelnoRenApp> appProvider) {
        return new ManagerModule_ProvidesSplitTestClientFactory(module, userStoreProvider, preferenceProvider, managerProvider, appProvider);
    }
}
