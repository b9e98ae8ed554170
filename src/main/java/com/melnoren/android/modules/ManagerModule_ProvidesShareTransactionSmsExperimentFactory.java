/*
 * Provides a ShareTransactionExperiment to Dagger through the module method
 * providesShareTransactionSmsExperiment, which takes no arguments.
 */
package com.melnoren.android.modules;

import com.melnoren.android.labs.ShareTransactionExperiment;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesShareTransactionSmsExperimentFactory implements Factory<ShareTransactionExperiment> {
    private final ManagerModule module;

    public ManagerModule_ProvidesShareTransactionSmsExperimentFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public ShareTransactionExperiment get() {
        // Each get calls the module anew and throws NullPointerException instead of returning
        // null, so callers of get never receive a null experiment.
        ShareTransactionExperiment provided = module.providesShareTransactionSmsExperiment();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ShareTransactionExperiment> create(ManagerModule module) {
        return new ManagerModule_ProvidesShareTransactionSmsExperimentFactory(module);
    }
}
