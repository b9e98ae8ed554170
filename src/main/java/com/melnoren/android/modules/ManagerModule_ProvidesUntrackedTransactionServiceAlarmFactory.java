/*
 * Provides the nested type UntrackedTransactionService.Alarm from
 * ManagerModule.providesUntrackedTransactionServiceAlarm, with no inputs beyond the module.
 */
package com.melnoren.android.modules;

import com.melnoren.android.services.UntrackedTransactionService;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesUntrackedTransactionServiceAlarmFactory implements
        Factory<UntrackedTransactionService.Alarm> {
    private final ManagerModule module;

    public ManagerModule_ProvidesUntrackedTransactionServiceAlarmFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public UntrackedTransactionService.Alarm get() {
        // The factory holds only the module, and each get asks it again. A null return is
        // converted into the NullPointerException below rather than handed to the caller.
        UntrackedTransactionService.Alarm provided = module.providesUntrackedTransactionServiceAlarm();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UntrackedTransactionService.Alarm> create(ManagerModule module) {
        return new ManagerModule_ProvidesUntrackedTransactionServiceAlarmFactory(module);
    }
}
