/*
 * Makes SharedPreferencesGateway instances through Dagger's Factory interface; the gateway needs
 * no dependencies, so each path here just calls its no-argument constructor.
 */
package com.melnoren.android.data;

import dagger.internal.Factory;

public final class SharedPreferencesGateway_Factory implements Factory<SharedPreferencesGateway> {
  /**
   * The factory holds no state, so create() always hands out this one shared object.
   */
  private static final SharedPreferencesGateway_Factory INSTANCE = new SharedPreferencesGateway_Factory();

  @Override
  public SharedPreferencesGateway get() {
    return provideInstance();
  }

  public static SharedPreferencesGateway provideInstance() {
    return new SharedPreferencesGateway();
  }

  public static SharedPreferencesGateway_Factory create() {
    return INSTANCE;
  }

  public static SharedPreferencesGateway newSharedPreferencesGateway() {
    return new SharedPreferencesGateway();
  }
}
