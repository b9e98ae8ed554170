/*
 * Sets the dependencies of a LoggingActionCreator after it has been built. The RxActionCreator
 * base injector runs first, then five fields receive values fetched eagerly from their providers.
 * The ExperimentService dependency is stored as a lazy handle instead of a resolved object. The
 * caller's instance is mutated and nothing is returned, so injection must complete before the
 * creator's fields are used.
 */
package com.melnoren.android.flux.logging;

import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class LoggingActionCreator_MembersInjector implements MembersInjector<LoggingActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<EnvironmentSupplier> environmentProvider;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<MelnoRenSharedPreferences> preferencesProvider;
  /**
   * Unlike the other five providers, this one is not called during injection. It is only wrapped,
   * so creating or fetching an ExperimentService is put off until the handle is first used.
   */
  private final Provider<ExperimentService> experimentServiceProvider;

  public LoggingActionCreator_MembersInjector(MembersInjector<RxActionCreator> supertypeInjector, Provider<EnvironmentSupplier> environmentProvider, Provider<UserStore> userStoreProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<DateFormatter> dateFormatterProvider, Provider<MelnoRenSharedPreferences> preferencesProvider, Provider<ExperimentService> experimentServiceProvider) {
    this.supertypeInjector = supertypeInjector;
    this.environmentProvider = environmentProvider;
    this.userStoreProvider = userStoreProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.experimentServiceProvider = experimentServiceProvider;
  }

  @Override
  public void injectMembers(LoggingActionCreator instance) {
    // Rejects a null target before the base injector or any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, then this class's fields in the same order as the
    // constructor's provider parameters.
    supertypeInjector.injectMembers(instance);
    instance.environment = environmentProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.hypermediaClient = hypermediaClientProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
    instance.preferences = preferencesProvider.get();
    // DoubleCheckLazy calls experimentServiceProvider.get() at most once, on the first get() of
    // the returned Lazy, and caches that result under double-checked locking; later calls return
    // the same object. The instance field named experimentServiceProvider receives this Lazy
    // wrapper, not the raw provider.
    instance.experimentServiceProvider = DoubleCheckLazy.create(experimentServiceProvider);
  }

  public static MembersInjector<LoggingActionCreator> create(MembersInjector<RxActionCreator> supertypeInjector, Provider<EnvironmentSupplier> environmentProvider, Provider<UserStore> userStoreProvider, Provider<HypermediaClient> hypermediaClientProvider, Provider<DateFormatter> dateFormatterProvider, Provider<MelnoRenSharedPreferences> preferencesProvider, Provider<ExperimentService> experimentServiceProvider) {  
      return new LoggingActionCreator_MembersInjector(supertypeInjector, environmentProvider, userStoreProvider, hypermediaClientProvider, dateFormatterProvider, preferencesProvider, experimentServiceProvider);
  }
}
