/*
 * Builds an EngagementLogger for Dagger by pulling a LoggingActionCreator and an IFirebaseClient
 * from their providers and handing both to ManagerModule.provideEngagementLogger. Calls flow from
 * get to provideInstance to proxyProvideEngagementLogger. The static entry points let callers skip
 * the instance and supply either providers or ready objects.
 */
package com.melnoren.android.modules;

import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideEngagementLoggerFactory implements Factory<EngagementLogger> {
  private final ManagerModule module;
  /**
   * Resolved afresh on every get call, since this class holds no cached result.
   */
  private final Provider<LoggingActionCreator> melnorenApiLoggerProvider;
  private final Provider<IFirebaseClient> firebaseProvider;

  public ManagerModule_ProvideEngagementLoggerFactory(ManagerModule module,
      Provider<LoggingActionCreator> melnorenApiLoggerProvider,
      Provider<IFirebaseClient> firebaseProvider) {
    this.module = module;
    this.melnorenApiLoggerProvider = melnorenApiLoggerProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public EngagementLogger get() {
    return provideInstance(module, melnorenApiLoggerProvider, firebaseProvider);
  }

  public static EngagementLogger provideInstance(ManagerModule module,
      Provider<LoggingActionCreator> melnorenApiLoggerProvider,
      Provider<IFirebaseClient> firebaseProvider) {
    // Both providers are resolved here, before the module runs, in argument order: the action
    // creator first, then the Firebase client.
    return proxyProvideEngagementLogger(module, melnorenApiLoggerProvider.get(), firebaseProvider.get());
  }

  public static ManagerModule_ProvideEngagementLoggerFactory create(ManagerModule module,
      Provider<LoggingActionCreator> melnorenApiLoggerProvider,
      Provider<IFirebaseClient> firebaseProvider) {
    return new ManagerModule_ProvideEngagementLoggerFactory(module, melnorenApiLoggerProvider, firebaseProvider);
  }

  public static EngagementLogger proxyProvideEngagementLogger(ManagerModule instance, LoggingActionCreator melnorenApiLogger, IFirebaseClient firebaseLogger) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideEngagementLogger(melnorenApiLogger, firebaseLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
