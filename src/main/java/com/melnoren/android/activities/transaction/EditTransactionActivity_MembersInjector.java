/*
 * Fills the dependency fields of an EditTransactionActivity through Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores one Provider per dependency.
 * injectMembers later pulls a value from each provider and writes it into the activity. Fields
 * declared higher in the activity's class chain are set first, through the static setters of
 * BaseActivity_MembersInjector and AbstractAddEditTransactionActivity_MembersInjector. The
 * activity's own dialogFactory is set last, through injectDialogFactory.
 */
package com.melnoren.android.activities.transaction;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.transactions.TransactionActionCreator;
import com.melnoren.android.flux.transactions.TransactionStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTransactionActivity_MembersInjector implements MembersInjector<EditTransactionActivity> {
  /**
   * Each Provider field is kept for the injector's lifetime and asked again on every injectMembers
   * call. Whether repeated calls return the same object depends on how that provider is bound, not
   * on this class.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Only stores the providers and never calls get(), so no dependency is built here. A null
   * provider is not checked here and only fails with a NullPointerException when injectMembers
   * reaches it.
   */
  public EditTransactionActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor, and it
   * forwards them by position. Adding or removing a dependency means changing both signatures and
   * this call in the same order.
   */
  public static MembersInjector<EditTransactionActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new EditTransactionActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, featureStoreProvider, loggingActionCreatorProvider, dateFormatterProvider, transactionActionCreatorProvider, transactionStoreProvider, allocationStoreProvider, activeBudgetStoreProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(EditTransactionActivity instance) {
    // Setters run top-down through the class chain: BaseActivity fields first, then
    // AbstractAddEditTransactionActivity fields, then this activity's own field. If any get()
    // throws, the fields assigned before it stay set and the later ones stay unchanged.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // These setters belong to the injector of the intermediate add/edit class. Because they are
    // static, this injector can reuse them on the activity instance without building that
    // injector.
    AbstractAddEditTransactionActivity_MembersInjector.injectFeatureStore(instance, featureStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectDateFormatter(instance, dateFormatterProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectTransactionStore(instance, transactionStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectAllocationStore(instance, allocationStoreProvider.get());
    AbstractAddEditTransactionActivity_MembersInjector.injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    // dialogFactory is the one field this class writes with its own setter.
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so EditTransactionActivity.dialogFactory must be visible from this
   * package. The method is public and static, so another injector can set just this field without
   * building a whole injector.
   */
  public static void injectDialogFactory(EditTransactionActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
