/*
 * Supplies the RxFlux library's SubscriptionManager from
 * ManagerModule.providesSubscriptionManager, with no inputs beyond the module.
 */
package com.melnoren.android.modules;

import com.jalsato.rxflux.util.SubscriptionManager;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesSubscriptionManagerFactory implements Factory<SubscriptionManager> {
    private final ManagerModule module;

    public ManagerModule_ProvidesSubscriptionManagerFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public SubscriptionManager get() {
        // Because get calls the module each time, whether consumers share one SubscriptionManager
        // is decided by the module method or outer scoping, not here.
        SubscriptionManager provided = module.providesSubscriptionManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SubscriptionManager> create(ManagerModule module) {
        return new ManagerModule_ProvidesSubscriptionManagerFactory(module);
    }
}
