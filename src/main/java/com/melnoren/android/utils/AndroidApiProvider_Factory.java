/*
 * Supplies AndroidApiProvider objects for Dagger; create returns the single shared factory in
 * INSTANCE, and get and both static builders make a new AndroidApiProvider on every call.
 */
package com.melnoren.android.utils;

import dagger.internal.Factory;

public final class AndroidApiProvider_Factory implements Factory<AndroidApiProvider> {
  private static final AndroidApiProvider_Factory INSTANCE = new AndroidApiProvider_Factory();

  @Override
  public AndroidApiProvider get() {  
    return provideInstance();
  }

  public static AndroidApiProvider provideInstance() {
    return new AndroidApiProvider();
  }

  public static AndroidApiProvider_Factory create() {  
    return INSTANCE;
  }

  public static AndroidApiProvider newAndroidApiProvider() {  
    return new AndroidApiProvider();
  }
}
