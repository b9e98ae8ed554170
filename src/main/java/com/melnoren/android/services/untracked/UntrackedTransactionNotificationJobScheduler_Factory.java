/*
 * Produces UntrackedTransactionNotificationJobScheduler instances from four dependencies: an
 * Android Context, an AndroidApiProvider, the FeatureStore and MelnoRenSharedPreferences. The
 * providers stay unresolved in fields. get calls provideInstance, which resolves each one and
 * invokes the scheduler constructor. create gives construction from providers, and
 * newUntrackedTransactionNotificationJobScheduler gives construction from instances.
 */
package com.melnoren.android.services.untracked;

import android.content.Context;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.utils.AndroidApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UntrackedTransactionNotificationJobScheduler_Factory implements Factory<UntrackedTransactionNotificationJobScheduler> {
  private final Provider<Context> contextProvider;

  /**
   * Although it is named apiProvider, this field is a Provider of AndroidApiProvider and not the
   * API wrapper itself; it is resolved on each get.
   */
  private final Provider<AndroidApiProvider> apiProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  public UntrackedTransactionNotificationJobScheduler_Factory(Provider<Context> contextProvider,
      Provider<AndroidApiProvider> apiProvider, Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UntrackedTransactionNotificationJobScheduler get() {
    return provideInstance(contextProvider, apiProvider, featureStoreProvider, preferencesProvider);
  }

  public static UntrackedTransactionNotificationJobScheduler provideInstance(
      Provider<Context> contextProvider, Provider<AndroidApiProvider> apiProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    // Arguments are resolved left to right in constructor order (context, API wrapper, feature
    // store, preferences), and a fresh scheduler is returned every time.
    return new UntrackedTransactionNotificationJobScheduler(contextProvider.get(), apiProvider.get(), featureStoreProvider.get(), preferencesProvider.get());
  }

  public static UntrackedTransactionNotificationJobScheduler_Factory create(
      Provider<Context> contextProvider, Provider<AndroidApiProvider> apiProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new UntrackedTransactionNotificationJobScheduler_Factory(contextProvider, apiProvider, featureStoreProvider, preferencesProvider);
  }

  /**
   * The last parameter is named preferencesProvider but is a resolved MelnoRenSharedPreferences
   * instance, which is passed straight to the constructor.
   */
  public static UntrackedTransactionNotificationJobScheduler newUntrackedTransactionNotificationJobScheduler(
      Context context, AndroidApiProvider apis, FeatureStore featureStore,
      MelnoRenSharedPreferences preferencesProvider) {
    return new UntrackedTransactionNotificationJobScheduler(context, apis, featureStore, preferencesProvider);
  }
}
