/*
 * Copies dependencies from thirteen javax.inject Providers into an
 * AbstractAddEditTransactionActivity, as a Dagger MembersInjector. The providers are captured once
 * and read again on every injectMembers call. The first six values go into base activity fields
 * through BaseActivity_MembersInjector, and the remaining seven are written here by static
 * setters. The target type is abstract, so the instance passed in is always an object of some
 * concrete subclass.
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
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Parameterised on the abstract activity type, so it fills only the fields declared on that class
 * and its base activity. It sets nothing a subclass declares itself.
 */
public final class AbstractAddEditTransactionActivity_MembersInjector implements MembersInjector<AbstractAddEditTransactionActivity> {
  /**
   * Each of the thirteen provider fields is final and assigned once in the constructor. Values are
   * produced only when injectMembers calls get().
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * This provider and the six after it supply the fields declared on
   * AbstractAddEditTransactionActivity itself.
   */
  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  /**
   * Supplies the activity's date formatter, which is set through injectDateFormatter in the middle
   * of the activity's own fields.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  /**
   * Stores the providers without validating them. A null provider surfaces later as a
   * NullPointerException when injectMembers calls get().
   */
  public AbstractAddEditTransactionActivity_MembersInjector(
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
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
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
  }

  /**
   * Static factory that passes the thirteen providers positionally to the constructor. Its
   * parameter order has to match the constructor's exactly.
   */
  public static MembersInjector<AbstractAddEditTransactionActivity> create(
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
      Provider<ActiveBudgetStore> activeBudgetStoreProvider) {
    return new AbstractAddEditTransactionActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, featureStoreProvider, loggingActionCreatorProvider, dateFormatterProvider, transactionActionCreatorProvider, transactionStoreProvider, allocationStoreProvider, activeBudgetStoreProvider);
  }

  /**
   * Fills the six base activity fields first, then this class's seven in a fixed order. Every
   * value comes from a separate get() call made at the moment of injection.
   */
  @Override
  public void injectMembers(AbstractAddEditTransactionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // From here on the setters are this class's own static methods rather than
    // BaseActivity_MembersInjector's.
    injectFeatureStore(instance, featureStoreProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    // The active budget store is the last field set, so once this returns, all thirteen fields
    // have been assigned.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes
   * instance.featureStore directly, which requires that field to be visible from this package.
   */
  public static void injectFeatureStore(AbstractAddEditTransactionActivity instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  /**
   * Assigns the logging action creator by direct field write, with no null check.
   */
  public static void injectLoggingActionCreator(AbstractAddEditTransactionActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  /**
   * Assigns the date formatter as given; a null argument leaves the field null.
   */
  public static void injectDateFormatter(AbstractAddEditTransactionActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Assigns the transaction action creator directly to the instance.
   */
  public static void injectTransactionActionCreator(AbstractAddEditTransactionActivity instance,
      TransactionActionCreator transactionActionCreator) {
    instance.transactionActionCreator = transactionActionCreator;
  }

  /**
   * Assigns the transaction store directly to the instance.
   */
  public static void injectTransactionStore(AbstractAddEditTransactionActivity instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  /**
   * Assigns the allocation store directly to the instance.
   */
  public static void injectAllocationStore(AbstractAddEditTransactionActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  /**
   * Assigns the active budget store, the final field set by injectMembers.
   */
  public static void injectActiveBudgetStore(AbstractAddEditTransactionActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }
}
