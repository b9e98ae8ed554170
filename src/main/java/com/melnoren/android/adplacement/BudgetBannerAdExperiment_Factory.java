/*
 * Builds BudgetBannerAdExperiment objects from a split-test client, the feature store and an
 * upgrade-screen experiment. A factory instance holds three providers, and on each get it fetches
 * one value from each and constructs a new experiment. The static provideInstance does the same
 * for providers passed in, and newBudgetBannerAdExperiment skips providers and takes the three
 * values directly. Whether the dependencies themselves are new each time depends on how those
 * providers are scoped.
 */
package com.melnoren.android.adplacement;

import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.splittest.UpgradeScreenRedesignExperiment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BudgetBannerAdExperiment_Factory implements Factory<BudgetBannerAdExperiment> {
  private final Provider<SplitTestClient> splitTestClientProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider;

  public BudgetBannerAdExperiment_Factory(Provider<SplitTestClient> splitTestClientProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
    this.splitTestClientProvider = splitTestClientProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.upgradeScreenRedesignExperimentProvider = upgradeScreenRedesignExperimentProvider;
  }

  /**
   * Returns a new object on every call because nothing is cached here, so callers that need one
   * shared instance must keep it elsewhere.
   */
  @Override
  public BudgetBannerAdExperiment get() {
    return provideInstance(splitTestClientProvider, featureStoreProvider, upgradeScreenRedesignExperimentProvider);
  }

  public static BudgetBannerAdExperiment provideInstance(Provider<SplitTestClient> splitTestClientProvider, Provider<FeatureStore> featureStoreProvider, Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
    return new BudgetBannerAdExperiment(splitTestClientProvider.get(), featureStoreProvider.get(), upgradeScreenRedesignExperimentProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static BudgetBannerAdExperiment_Factory create(Provider<SplitTestClient> splitTestClientProvider, Provider<FeatureStore> featureStoreProvider, Provider<UpgradeScreenRedesignExperiment> upgradeScreenRedesignExperimentProvider) {
    return new BudgetBannerAdExperiment_Factory(splitTestClientProvider, featureStoreProvider, upgradeScreenRedesignExperimentProvider);
  }

  public static BudgetBannerAdExperiment newBudgetBannerAdExperiment(SplitTestClient splitTestClient, FeatureStore featureStore, UpgradeScreenRedesignExperiment upgradeScreenRedesignExperiment) {
    return new BudgetBannerAdExperiment(splitTestClient, featureStore, upgradeScreenRedesignExperiment);
  }
}
