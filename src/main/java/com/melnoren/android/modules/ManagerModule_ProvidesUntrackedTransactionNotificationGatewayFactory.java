/*
 * Supplies an UntrackedTransactionNotificationGateway to Dagger from
 * ManagerModule.providesUntrackedTransactionNotificationGateway, which needs no dependencies. It
 * sits alongside the factories for UntrackedTransactionService.Alarm and
 * UntrackedTransactionService.RxFluxBridge.
 */
package com.melnoren.android.modules;

import com.melnoren.android.services.UntrackedTransactionNotificationGateway;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesUntrackedTransactionNotificationGatewayFactory implements
        Factory<UntrackedTransactionNotificationGateway> {
    private final ManagerModule module;

    public ManagerModule_ProvidesUntrackedTransactionNotificationGatewayFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public UntrackedTransactionNotificationGateway get() {
        // Each get calls the module afresh and rejects a null with a NullPointerException, so a
        // gateway is never returned as null.
        UntrackedTransactionNotificationGateway provided = module.providesUntrackedTransactionNotificationGateway();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UntrackedTransactionNotificationGateway> create(ManagerModule module) {
        return new ManagerModule_ProvidesUntrackedTransactionNotificationGatewayFactory(module);
    }
}
