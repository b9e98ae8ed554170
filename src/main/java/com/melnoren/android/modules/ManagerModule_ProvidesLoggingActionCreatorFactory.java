/*
 * Exposes ManagerModule.providesLoggingActionCreator to Dagger as a Factory. It keeps only the
 * module and needs no other bindings.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesLoggingActionCreatorFactory implements Factory<LoggingActionCreator> {
    private final ManagerModule module;

    public ManagerModule_ProvidesLoggingActionCreatorFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public LoggingActionCreator get() {
        // The module is called on every get, so whether callers share one LoggingActionCreator
        // depends on the module method or on scoping applied around this factory.
        LoggingActionCreator provided = module.providesLoggingActionCreator();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<LoggingActionCreator> create(ManagerModule module) {
        return new ManagerModule_ProvidesLoggingActionCreatorFactory(module);
    }
}
