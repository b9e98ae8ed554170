/*
 * Builds FirebaseLoggingTarget objects for Dagger from one IFirebaseClient provider. get() and
 * provideInstance resolve the client and construct a new target on each call. create() wraps the
 * provider, and newFirebaseLoggingTarget() takes a client directly.
 */
package com.melnoren.android.flux.logging;

import com.melnoren.android.firebase.IFirebaseClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseLoggingTarget_Factory implements Factory<FirebaseLoggingTarget> {
  private final Provider<IFirebaseClient> firebaseProvider;

  public FirebaseLoggingTarget_Factory(Provider<IFirebaseClient> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseLoggingTarget get() {
    return provideInstance(firebaseProvider);
  }

  /**
   * The client provider is queried on every call, so whether targets share a client depends only
   * on that provider.
   */
  public static FirebaseLoggingTarget provideInstance(
      Provider<IFirebaseClient> firebaseProvider) {
    return new FirebaseLoggingTarget(firebaseProvider.get());
  }

  public static FirebaseLoggingTarget_Factory create(
      Provider<IFirebaseClient> firebaseProvider) {
    return new FirebaseLoggingTarget_Factory(firebaseProvider);
  }

  public static FirebaseLoggingTarget newFirebaseLoggingTarget(IFirebaseClient firebase) {
    return new FirebaseLoggingTarget(firebase);
  }
}
