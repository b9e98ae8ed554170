/*
 * Dagger factory for BroadcastPendingIntentFactory: get() and provideInstance build a new instance
 * from the MelnoRenApp the provider returns, while newBroadcastPendingIntentFactory takes the app
 * directly.
 */
package com.melnoren.android.services;

import com.melnoren.android.MelnoRenApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastPendingIntentFactory_Factory implements Factory<BroadcastPendingIntentFactory> {
  private final Provider<MelnoRenApp> appProvider;

  public BroadcastPendingIntentFactory_Factory(Provider<MelnoRenApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BroadcastPendingIntentFactory get() {
    // No caching here; each call constructs a new object, so any single-instance behavior must
    // come from the component using this factory.
    return provideInstance(appProvider);
  }

  public static BroadcastPendingIntentFactory provideInstance(Provider<MelnoRenApp> appProvider) {
    return new BroadcastPendingIntentFactory(appProvider.get());
  }

  public static BroadcastPendingIntentFactory_Factory create(Provider<MelnoRenApp> appProvider) {
    return new BroadcastPendingIntentFactory_Factory(appProvider);
  }

  public static BroadcastPendingIntentFactory newBroadcastPendingIntentFactory(MelnoRenApp app) {
    return new BroadcastPendingIntentFactory(app);
  }
}
