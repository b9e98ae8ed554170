/*
 * Exposes ManagerModule.providesSignInFeatureActionCreator to Dagger as a Factory of
 * SignInFeatureActionCreator, holding only the module.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.features.SignInFeatureActionCreator;

import dagger.internal.Factory;

public final class ManagerModule_ProvidesSignInFeatureActionCreatorFactory implements Factory<SignInFeatureActionCreator> {
    private final ManagerModule module;

    public ManagerModule_ProvidesSignInFeatureActionCreatorFactory(ManagerModule module) {
        this.module = module;
    }

    @Override
    public SignInFeatureActionCreator get() {
        // The module is called on every get. A null result is rejected with a
        // NullPointerException, so get never returns a missing action creator.
        SignInFeatureActionCreator provided = module.providesSignInFeatureActionCreator();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SignInFeatureActionCreator> create(ManagerModule module) {
        return new ManagerModule_ProvidesSignInFeatureActionCreatorFactory(module);
    }
}
