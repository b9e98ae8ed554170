/*
 * Fills the injectable fields of an AbstractBudgetItemDetailActivity from Dagger providers. A
 * caller builds it through create or the constructor, passing one Provider per field plus an
 * injector for BaseActivity. injectMembers then runs the BaseActivity injector and afterwards
 * assigns each subclass field from its provider's get(). Only the providers are kept, so every
 * injectMembers call asks them again and gets whatever their scope hands out. The activity's
 * fields are assigned directly, so they must stay non-private and visible from this package.
 */
package com.melnoren.android.activities.budgetitemdetails;

import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.ui.BudgetItemDeleteDialogFactory;
import com.melnoren.android.utils.DateFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractBudgetItemDetailActivity_MembersInjector
    implements MembersInjector<AbstractBudgetItemDetailActivity> {
  /**
   * Handles the fields declared on BaseActivity, so this class only has to cover the ones
   * AbstractBudgetItemDetailActivity adds.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;

  /**
   * Providers are stored rather than resolved values, so no dependency is created until an
   * activity is actually injected.
   */
  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<BudgetItemDeleteDialogFactory> budgetItemDeleteDialogFactoryProvider;

  /**
   * Only stores the references; no provider is called here, so building the injector has no side
   * effects on the dependency graph.
   */
  public AbstractBudgetItemDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<BudgetItemDeleteDialogFactory> budgetItemDeleteDialogFactoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.budgetItemDeleteDialogFactoryProvider = budgetItemDeleteDialogFactoryProvider;
  }

  @Override
  public void injectMembers(AbstractBudgetItemDetailActivity instance) {
    // A null activity fails with a NullPointerException before any provider is asked, so no
    // dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set first, so by the time the subclass fields are assigned,
    // everything BaseActivity needs is already in place.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, in this fixed order; a provider that throws leaves
    // the fields after it unset.
    instance.activeBudgetStore = activeBudgetStoreProvider.get();
    instance.allocationStore = allocationStoreProvider.get();
    instance.featureStore = featureStoreProvider.get();
    instance.activeBudgetActionCreator = activeBudgetActionCreatorProvider.get();
    instance.transactionActionCreator = transactionActionCreatorProvider.get();
    instance.transactionStore = transactionStoreProvider.get();
    instance.dateFormatter = dateFormatterProvider.get();
    instance.inAppMessagingService = inAppMessagingServiceProvider.get();
    instance.budgetItemDeleteDialogFactory = budgetItemDeleteDialogFactoryProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; the providers must be passed
   * in exactly this order, since several share a shape and a swap would only show at injection
   * time.
   */
  public static MembersInjector<AbstractBudgetItemDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<BudgetItemDeleteDialogFactory> budgetItemDeleteDialogFactoryProvider) {
    return new AbstractBudgetItemDetailActivity_MembersInjector(
        supertypeInjector,
        activeBudgetStoreProvider,
        allocationStoreProvider,
        featureStoreProvider,
        activeBudgetActionCreatorProvider,
        transactionActionCreatorProvider,
        transactionStoreProvider,
        dateFormatterProvider,
        inAppMessagingServiceProvider,
        budgetItemDeleteDialogFactoryProvider);
  }
}
