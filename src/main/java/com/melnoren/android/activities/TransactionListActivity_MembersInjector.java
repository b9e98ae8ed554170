/*
 * Fills the dependency fields of a TransactionListActivity from seventeen javax.inject Providers
 * held by this MembersInjector. The providers are captured once, through the constructor or
 * create, and injectMembers then calls get() on each one and writes the result into the activity.
 * The first six values go through BaseActivity_MembersInjector's static methods and the other
 * eleven through this class's own static setters, which assign straight to fields of the activity.
 * The provider references are the only state kept between calls, so one injector can serve many
 * activity instances.
 */
package com.melnoren.android.activities;

import com.melnoren.android.adapters.TransactionListViewService;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationActionCreator;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.registration.RegistrationStore;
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

/**
 * Implements Dagger's MembersInjector contract for TransactionListActivity; it is final and holds
 * only final provider references, so after construction its behaviour depends solely on what those
 * providers return.
 */
public final class TransactionListActivity_MembersInjector implements MembersInjector<TransactionListActivity> {
  /**
   * The six providers from here down to screenLauncherProvider feed the members set through
   * BaseActivity_MembersInjector; the field order matches the constructor and create parameters
   * and the order of injection in injectMembers.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * Providers from here down feed the eleven members declared on TransactionListActivity itself,
   * each written by the static setter of the matching name below.
   */
  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<AllocationActionCreator> allocationActionCreatorProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<RegistrationStore> registrationStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<TransactionListViewService> viewServiceProvider;

  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Stores each provider without calling it and without null checks; a null provider is only
   * noticed when injectMembers calls get() on it and a NullPointerException is thrown.
   */
  public TransactionListActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<AllocationActionCreator> allocationActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TransactionListViewService> viewServiceProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.allocationActionCreatorProvider = allocationActionCreatorProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.registrationStoreProvider = registrationStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.viewServiceProvider = viewServiceProvider;
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Static factory that forwards all seventeen providers unchanged to the constructor in the same
   * order; every parameter has a distinct Provider type, so a reordering mistake here fails to
   * compile rather than wiring one dependency into the wrong field.
   */
  public static MembersInjector<TransactionListActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<AllocationActionCreator> allocationActionCreatorProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TransactionListViewService> viewServiceProvider,
      Provider<LoggingActionCreator> loggingActionCreatorProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new TransactionListActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, transactionActionCreatorProvider, allocationActionCreatorProvider, activeBudgetStoreProvider, transactionStoreProvider, registrationStoreProvider, allocationStoreProvider, dateFormatterProvider, viewServiceProvider, loggingActionCreatorProvider, featureStoreProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(TransactionListActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // From here on the values go to fields declared on TransactionListActivity, through the static
    // setters of this class.
    injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    injectAllocationActionCreator(instance, allocationActionCreatorProvider.get());
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectRegistrationStore(instance, registrationStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectViewService(instance, viewServiceProvider.get());
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Each static setter assigns its argument directly to a field of the activity, so those fields
   * cannot be private; the value, null included, is stored as passed with no check. Being static,
   * a setter can also be called on its own to replace one dependency without building the
   * injector.
   */
  public static void injectTransactionActionCreator(TransactionListActivity instance,
      TransactionActionCreator transactionActionCreator) {
    instance.transactionActionCreator = transactionActionCreator;
  }

  public static void injectAllocationActionCreator(TransactionListActivity instance,
      AllocationActionCreator allocationActionCreator) {
    instance.allocationActionCreator = allocationActionCreator;
  }

  public static void injectActiveBudgetStore(TransactionListActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectTransactionStore(TransactionListActivity instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  public static void injectRegistrationStore(TransactionListActivity instance,
      RegistrationStore registrationStore) {
    instance.registrationStore = registrationStore;
  }

  public static void injectAllocationStore(TransactionListActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectDateFormatter(TransactionListActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectViewService(TransactionListActivity instance,
      TransactionListViewService viewService) {
    // The TransactionListViewService lands in a field named viewService, matching the setter name
    // rather than the type name.
    instance.viewService = viewService;
  }

  public static void injectLoggingActionCreator(TransactionListActivity instance,
      LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }

  public static void injectFeatureStore(TransactionListActivity instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectDialogFactory(TransactionListActivity instance,
      DialogFactory dialogFactory) {
    // Last member in the injection order, so in injectMembers it is set only after all sixteen
    // earlier get() calls have succeeded.
    instance.dialogFactory = dialogFactory;
  }
}
