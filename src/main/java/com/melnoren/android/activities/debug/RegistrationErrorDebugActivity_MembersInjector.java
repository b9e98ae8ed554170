/*
 * Fills in the two field dependencies of a RegistrationErrorDebugActivity: its registration store
 * and its debug action creator. create or the constructor keeps one provider for each.
 * injectMembers later pulls one value from each provider and passes it to the matching static
 * setter. No base-class injector is called here, so these two assignments are all the injection
 * this class performs.
 */
package com.melnoren.android.activities.debug;

import com.melnoren.android.flux.debug.DebugActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RegistrationErrorDebugActivity_MembersInjector implements MembersInjector<RegistrationErrorDebugActivity> {
  private final Provider<RegistrationStore> registrationStoreProvider;
  private final Provider<DebugActionCreator> debugActionCreatorProvider;

  public RegistrationErrorDebugActivity_MembersInjector(
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<DebugActionCreator> debugActionCreatorProvider) {
    this.registrationStoreProvider = registrationStoreProvider;
    this.debugActionCreatorProvider = debugActionCreatorProvider;
  }

  public static MembersInjector<RegistrationErrorDebugActivity> create(
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<DebugActionCreator> debugActionCreatorProvider) {
    return new RegistrationErrorDebugActivity_MembersInjector(
        registrationStoreProvider, debugActionCreatorProvider);
  }

  @Override
  public void injectMembers(RegistrationErrorDebugActivity instance) {
    // The store is set before the action creator, and neither setter reads the other field. The
    // order matters only if the first get() throws, which leaves debugActionCreator unassigned.
    injectRegistrationStore(instance, registrationStoreProvider.get());
    injectDebugActionCreator(instance, debugActionCreatorProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector instance. It writes the field
   * directly with no null check, so the field must not be private.
   */
  public static void injectRegistrationStore(RegistrationErrorDebugActivity instance,
      RegistrationStore registrationStore) {
    instance.registrationStore = registrationStore;
  }

  public static void injectDebugActionCreator(RegistrationErrorDebugActivity instance,
      DebugActionCreator debugActionCreator) {
    instance.debugActionCreator = debugActionCreator;
  }
}
