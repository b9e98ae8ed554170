/*
 * Supplies a DateFormatter to Dagger from the module method providesSimpleDateFormat, with no
 * further dependencies.
 */
package com.melnoren.android.modules;

import com.melnoren.android.utils.DateFormatter;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesSimpleDateFormatFactory implements Factory<DateFormatter> {
    private final ManagerModule module;

    public ManagerModule_ProvidesSimpleDateFormatFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public DateFormatter get() {
        // The module is invoked again on each get, so the factory itself holds no DateFormatter. A
        // null return triggers the NullPointerException below.
        DateFormatter provided = module.providesSimpleDateFormat();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<DateFormatter> create(ManagerModule module) {
        return new ManagerModule_ProvidesSimpleDateFormatFactory(module);
    }
}
