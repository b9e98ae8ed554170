/*
 * Dagger MembersInjector that fills BudgetDisplayFragment's eight @Inject fields. It holds one
 * Provider per field, which it receives through the constructor or create. injectMembers calls
 * get() on each provider in turn and passes the result to a static per-field method that assigns
 * it directly. Those direct assignments are why the fragment's injected fields cannot be private.
 */
package com.melnoren.android.fragments;

import com.melnoren.android.adplacement.BudgetBannerAdExperiment;
import com.melnoren.android.commons.BudgetDisplayFragmentSharedState;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.models.budgetdisplay.BarChartDataFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetDisplayFragment_MembersInjector implements MembersInjector<BudgetDisplayFragment> {
  /**
   * Each provider supplies one field; whether get() returns a shared instance or a new one depends
   * on how the component binds that type.
   */
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<BudgetDisplayFragmentSharedState> sharedStateProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<BarChartDataFetcher> dataFetcherProvider;

  private final Provider<BudgetBannerAdExperiment> bannerAdExperimentProvider;

  /**
   * The parameter order matches the field declaration order in the fragment, and create must pass
   * the providers in the same order.
   */
  public BudgetDisplayFragment_MembersInjector(
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<BudgetDisplayFragmentSharedState> sharedStateProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<BarChartDataFetcher> dataFetcherProvider,
      Provider<BudgetBannerAdExperiment> bannerAdExperimentProvider) {
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.sharedStateProvider = sharedStateProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.dataFetcherProvider = dataFetcherProvider;
    this.bannerAdExperimentProvider = bannerAdExperimentProvider;
  }

  /**
   * Static factory that only forwards to the constructor, in the same argument order.
   */
  public static MembersInjector<BudgetDisplayFragment> create(
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<BudgetDisplayFragmentSharedState> sharedStateProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<BarChartDataFetcher> dataFetcherProvider,
      Provider<BudgetBannerAdExperiment> bannerAdExperimentProvider) {
    return new BudgetDisplayFragment_MembersInjector(activeBudgetStoreProvider,
        allocationStoreProvider, transactionStoreProvider, activeBudgetActionCreatorProvider, sharedStateProvider, featureStoreProvider, dataFetcherProvider, bannerAdExperimentProvider);
  }

  /**
   * Calls each provider once per injection, so a fragment injected again in a later onCreateView
   * gets values fetched afresh.
   */
  @Override
  public void injectMembers(BudgetDisplayFragment instance) {
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectSharedState(instance, sharedStateProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectDataFetcher(instance, dataFetcherProvider.get());
    injectBannerAdExperiment(instance, bannerAdExperimentProvider.get());
  }

  /**
   * Each static setter writes one package-private field and can be called alone, without a full
   * injectMembers pass.
   */
  public static void injectActiveBudgetStore(BudgetDisplayFragment instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectAllocationStore(BudgetDisplayFragment instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectTransactionStore(BudgetDisplayFragment instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  public static void injectActiveBudgetActionCreator(BudgetDisplayFragment instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  public static void injectSharedState(BudgetDisplayFragment instance,
      BudgetDisplayFragmentSharedState sharedState) {
    instance.sharedState = sharedState;
  }

  public static void injectFeatureStore(BudgetDisplayFragment instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  /**
   * Supplies the chart data fetcher that updateBarChart reads when the floating note is refreshed.
   */
  public static void injectDataFetcher(BudgetDisplayFragment instance,
      BarChartDataFetcher dataFetcher) {
    instance.dataFetcher = dataFetcher;
  }

  /**
   * The experiment is passed into every list generator when the cards are rebuilt.
   */
  public static void injectBannerAdExperiment(BudgetDisplayFragment instance,
      BudgetBannerAdExperiment bannerAdExperiment) {
    instance.bannerAdExperiment = bannerAdExperiment;
  }
}
