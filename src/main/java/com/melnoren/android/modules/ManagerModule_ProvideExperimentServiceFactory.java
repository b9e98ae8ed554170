/*
 * Supplies an ExperimentService for Dagger by resolving a FeatureStore and a
 * ShareTransactionExperiment from providers and passing them to
 * ManagerModule.provideExperimentService. get delegates to provideInstance, which resolves the
 * providers and calls proxyProvideExperimentService. There the module method runs and its result
 * is null-checked, and the static methods expose the same path without a factory instance.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.labs.ShareTransactionExperiment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideExperimentServiceFactory implements Factory<ExperimentService> {
  private final ManagerModule module;
  private final Provider<FeatureStore> featureStoreProvider;
  /**
   * Like featureStoreProvider, this is queried anew on each get, because this class stores no
   * instance between calls.
   */
  private final Provider<ShareTransactionExperiment> shareExperimentProvider;

  public ManagerModule_ProvideExperimentServiceFactory(ManagerModule module,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ShareTransactionExperiment> shareExperimentProvider) {
    this.module = module;
    this.featureStoreProvider = featureStoreProvider;
    this.shareExperimentProvider = shareExperimentProvider;
  }

  @Override
  public ExperimentService get() {
    return provideInstance(module, featureStoreProvider, shareExperimentProvider);
  }

  public static ExperimentService provideInstance(ManagerModule module,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ShareTransactionExperiment> shareExperimentProvider) {
    // Both providers are resolved before the module method runs, so a failure in either stops the
    // call there.
    return proxyProvideExperimentService(module, featureStoreProvider.get(), shareExperimentProvider.get());
  }

  public static ManagerModule_ProvideExperimentServiceFactory create(ManagerModule module,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ShareTransactionExperiment> shareExperimentProvider) {
    return new ManagerModule_ProvideExperimentServiceFactory(module, featureStoreProvider, shareExperimentProvider);
  }

  public static ExperimentService proxyProvideExperimentService(ManagerModule instance,
      FeatureStore featureStore, ShareTransactionExperiment shareExperiment) {
    // Null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideExperimentService(featureStore, shareExperiment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
