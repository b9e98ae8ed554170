/*
 * Builds AndroidPlatformAdapter objects for Dagger by constructor injection, passing the
 * MelnoRenApp taken from the held provider.
 */
package com.melnoren.android.utils;

import com.melnoren.android.MelnoRenApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPlatformAdapter_Factory implements Factory<AndroidPlatformAdapter> {
  private final Provider<MelnoRenApp> appProvider;

  public AndroidPlatformAdapter_Factory(Provider<MelnoRenApp> appProvider) {  
    this.appProvider = appProvider;
  }

  @Override
  public AndroidPlatformAdapter get() {  
    return provideInstance(appProvider);
  }

  /**
   * The app provider is asked again on each call, so every adapter gets whatever app the provider
   * returns at that time; newAndroidPlatformAdapter skips the provider and takes the app directly.
   */
  public static AndroidPlatformAdapter provideInstance(Provider<MelnoRenApp> appProvider) {
    return new AndroidPlatformAdapter(appProvider.get());
  }

  public static AndroidPlatformAdapter_Factory create(Provider<MelnoRenApp> appProvider) {  
    return new AndroidPlatformAdapter_Factory(appProvider);
  }

  public static AndroidPlatformAdapter newAndroidPlatformAdapter(MelnoRenApp app) {  
    return new AndroidPlatformAdapter(app);
  }
}
