/*
 * Dagger factory for RatingsPrompt. An instance holds one provider per constructor dependency. get
 * delegates to provideInstance, which pulls a value from each provider and passes them
 * positionally to the constructor. create builds the factory from providers, and newRatingsPrompt
 * constructs a prompt directly from values already in hand.
 */
package com.melnoren.android.ui;

import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.budgets.BudgetsStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.transactions.TransactionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingsPrompt_Factory implements Factory<RatingsPrompt> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<BudgetsStore> budgetsStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  public RatingsPrompt_Factory(
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<TransactionStore> transactionStoreProvider) {
    this.budgetsStoreProvider = budgetsStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.transactionStoreProvider = transactionStoreProvider;
  }

  @Override
  public RatingsPrompt get() {
    // Each call resolves all five providers again; whether they hand back shared instances depends
    // on how each provider is bound.
    return provideInstance(
        budgetsStoreProvider,
        featureStoreProvider,
        preferencesProvider,
        dialogFactoryProvider,
        transactionStoreProvider);
  }

  public static RatingsPrompt provideInstance(
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<TransactionStore> transactionStoreProvider) {
    // The argument order must match the RatingsPrompt constructor: budgets, features, preferences,
    // dialog factory, transactions.
    return new RatingsPrompt(
        budgetsStoreProvider.get(),
        featureStoreProvider.get(),
        preferencesProvider.get(),
        dialogFactoryProvider.get(),
        transactionStoreProvider.get());
  }

  public static RatingsPrompt_Factory create(
      Provider<BudgetsStore> budgetsStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<TransactionStore> transactionStoreProvider) {
    return new RatingsPrompt_Factory(
        budgetsStoreProvider,
        featureStoreProvider,
        preferencesProvider,
        dialogFactoryProvider,
        transactionStoreProvider);
  }

  /**
   * Takes no providers, for callers that already hold all five dependencies.
   */
  public static RatingsPrompt newRatingsPrompt(
      BudgetsStore budgetsStore,
      FeatureStore featureStore,
      MelnoRenSharedPreferences preferences,
      DialogFactory dialogFactory,
      TransactionStore transactionStore) {
    return new RatingsPrompt(
        budgetsStore, featureStore, preferences, dialogFactory, transactionStore);
  }
}
