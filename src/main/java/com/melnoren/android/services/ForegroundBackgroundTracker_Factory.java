/*
 * Supplies ForegroundBackgroundTracker instances from MelnoRenSharedPreferences, either through a
 * provider (get, provideInstance) or from a preferences object handed in directly
 * (newForegroundBackgroundTracker); create wraps a provider into a reusable factory.
 */
package com.melnoren.android.services;

import com.melnoren.android.data.MelnoRenSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new ForegroundBackgroundTracker from the
 * MelnoRenSharedPreferences the provider returns.
 */
public final class ForegroundBackgroundTracker_Factory implements Factory<ForegroundBackgroundTracker> {
  /**
   * Read on every get(); the factory keeps no tracker, so any caching lives in the component.
   */
  private final Provider<MelnoRenSharedPreferences> sharedPrefsProvider;

  public ForegroundBackgroundTracker_Factory(Provider<MelnoRenSharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ForegroundBackgroundTracker get() {
    return provideInstance(sharedPrefsProvider);
  }

  public static ForegroundBackgroundTracker provideInstance(
      Provider<MelnoRenSharedPreferences> sharedPrefsProvider) {
    return new ForegroundBackgroundTracker(sharedPrefsProvider.get());
  }

  public static ForegroundBackgroundTracker_Factory create(
      Provider<MelnoRenSharedPreferences> sharedPrefsProvider) {
    return new ForegroundBackgroundTracker_Factory(sharedPrefsProvider);
  }

  public static ForegroundBackgroundTracker newForegroundBackgroundTracker(
      MelnoRenSharedPreferences sharedPrefs) {
    // Bypasses the provider, for callers that already hold the preferences.
    return new ForegroundBackgroundTracker(sharedPrefs);
  }
}
