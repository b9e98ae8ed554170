/*
 * Fills the injectable fields of a ForegroundBackgroundWatcher for Dagger. The
 * BroadcastReceiver-level injector runs first, and then the preferences field is set from its
 * provider. The constructor and create only capture the two collaborators, and nothing is fetched
 * until injectMembers runs.
 */
package com.melnoren.android.services;

import android.content.BroadcastReceiver;

import com.melnoren.android.data.MelnoRenSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForegroundBackgroundWatcher_MembersInjector implements MembersInjector<ForegroundBackgroundWatcher> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  public ForegroundBackgroundWatcher_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.supertypeInjector = supertypeInjector;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ForegroundBackgroundWatcher instance) {
    // A null target fails fast here, before the supertype injector or the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<ForegroundBackgroundWatcher> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<MelnoRenSharedPreferences> preferencesProvider) {  
      return new ForegroundBackgroundWatcher_MembersInjector(supertypeInjector, preferencesProvider);
  }
}
