/*
 * Dagger Factory for AppLifecycleObservers. It keeps the ManagerModule and three providers. Each
 * get() pulls a ForegroundBackgroundLogger, a ForegroundBackgroundTracker and an
 * AppLifecycleActionCreator from those providers and hands all three to
 * ManagerModule.provideAppLifecycleObservers. The static provideInstance and proxy methods let the
 * same chain run without a factory instance, either from providers or from ready values.
 */
package com.melnoren.android.modules;

import com.melnoren.android.AppLifecycleObservers;
import com.melnoren.android.flux.applifecycle.AppLifecycleActionCreator;
import com.melnoren.android.services.ForegroundBackgroundLogger;
import com.melnoren.android.services.ForegroundBackgroundTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideAppLifecycleObserversFactory implements Factory<AppLifecycleObservers> {
  private final ManagerModule module;

  /**
   * Providers are stored rather than resolved values, so dependencies are looked up only when
   * get() runs. Whether repeated calls share instances depends on the bindings behind each
   * provider, not on this class.
   */
  private final Provider<ForegroundBackgroundLogger> foregroundBackgroundLoggerProvider;

  private final Provider<ForegroundBackgroundTracker> foregroundBackgroundTrackerProvider;

  private final Provider<AppLifecycleActionCreator> appLifecycleActionCreatorProvider;

  public ManagerModule_ProvideAppLifecycleObserversFactory(ManagerModule module,
      Provider<ForegroundBackgroundLogger> foregroundBackgroundLoggerProvider,
      Provider<ForegroundBackgroundTracker> foregroundBackgroundTrackerProvider,
      Provider<AppLifecycleActionCreator> appLifecycleActionCreatorProvider) {
    this.module = module;
    this.foregroundBackgroundLoggerProvider = foregroundBackgroundLoggerProvider;
    this.foregroundBackgroundTrackerProvider = foregroundBackgroundTrackerProvider;
    this.appLifecycleActionCreatorProvider = appLifecycleActionCreatorProvider;
  }

  @Override
  public AppLifecycleObservers get() {
    // Passes the stored module and providers unchanged; all resolution happens in provideInstance.
    return provideInstance(module, foregroundBackgroundLoggerProvider, foregroundBackgroundTrackerProvider, appLifecycleActionCreatorProvider);
  }

  public static AppLifecycleObservers provideInstance(ManagerModule module,
      Provider<ForegroundBackgroundLogger> foregroundBackgroundLoggerProvider,
      Provider<ForegroundBackgroundTracker> foregroundBackgroundTrackerProvider,
      Provider<AppLifecycleActionCreator> appLifecycleActionCreatorProvider) {
    // The providers are asked in argument order: logger, then tracker, then action creator. An
    // exception from any of them propagates before the module method runs.
    return proxyProvideAppLifecycleObservers(module, foregroundBackgroundLoggerProvider.get(), foregroundBackgroundTrackerProvider.get(), appLifecycleActionCreatorProvider.get());
  }

  public static ManagerModule_ProvideAppLifecycleObserversFactory create(ManagerModule module,
      Provider<ForegroundBackgroundLogger> foregroundBackgroundLoggerProvider,
      Provider<ForegroundBackgroundTracker> foregroundBackgroundTrackerProvider,
      Provider<AppLifecycleActionCreator> appLifecycleActionCreatorProvider) {
    // Takes exactly the constructor's arguments and resolves none of them.
    return new ManagerModule_ProvideAppLifecycleObserversFactory(module, foregroundBackgroundLoggerProvider, foregroundBackgroundTrackerProvider, appLifecycleActionCreatorProvider);
  }

  public static AppLifecycleObservers proxyProvideAppLifecycleObservers(ManagerModule instance,
      ForegroundBackgroundLogger foregroundBackgroundLogger,
      ForegroundBackgroundTracker foregroundBackgroundTracker,
      AppLifecycleActionCreator appLifecycleActionCreator) {
    // A null return from the module method is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAppLifecycleObservers(foregroundBackgroundLogger, foregroundBackgroundTracker, appLifecycleActionCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
