/*
 * Populates a BudgetItemDetailActivity's dependencies from fourteen providers. Six common activity
 * fields are set through BaseActivity_MembersInjector, and the other eight are set through this
 * class's own static setters, which write the activity's fields directly. The constructor, or
 * create, records the providers. Each injectMembers call then makes fifteen get calls, because the
 * in-app messaging provider is read once for the base setter and again for this class's own
 * setter. The static setters are public, so other code can set a single field on an existing
 * activity.
 */
package com.melnoren.android.activities.budgetitemdetails;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.activebudget.ActiveBudgetActionCreator;
import com.melnoren.android.flux.activebudget.ActiveBudgetStore;
import com.melnoren.android.flux.allocation.AllocationStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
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

public final class BudgetItemDetailActivity_MembersInjector implements MembersInjector<BudgetItemDetailActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  /**
   * The only provider that injectMembers reads twice: once for
   * BaseActivity_MembersInjector.injectInAppMessagingService and once for this class's
   * injectInAppMessagingService.
   */
  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<ActiveBudgetStore> activeBudgetStoreProvider;

  private final Provider<AllocationStore> allocationStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider;

  private final Provider<TransactionActionCreator> transactionActionCreatorProvider;

  private final Provider<TransactionStore> transactionStoreProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Only stores references and calls no provider. dateFormatterProvider and dialogFactoryProvider
   * sit on one line but are separate parameters, matching the field order. The distinct Provider
   * type arguments make a misordered call fail to compile.
   */
  public BudgetItemDetailActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<DialogFactory> dialogFactoryProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.activeBudgetStoreProvider = activeBudgetStoreProvider;
    this.allocationStoreProvider = allocationStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.activeBudgetActionCreatorProvider = activeBudgetActionCreatorProvider;
    this.transactionActionCreatorProvider = transactionActionCreatorProvider;
    this.transactionStoreProvider = transactionStoreProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Passes every argument unchanged to the constructor and returns the result as the
   * MembersInjector interface type.
   */
  public static MembersInjector<BudgetItemDetailActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<ActiveBudgetStore> activeBudgetStoreProvider,
      Provider<AllocationStore> allocationStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<ActiveBudgetActionCreator> activeBudgetActionCreatorProvider,
      Provider<TransactionActionCreator> transactionActionCreatorProvider,
      Provider<TransactionStore> transactionStoreProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new BudgetItemDetailActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, activeBudgetStoreProvider, allocationStoreProvider, featureStoreProvider, activeBudgetActionCreatorProvider, transactionActionCreatorProvider, transactionStoreProvider, dateFormatterProvider, dialogFactoryProvider);
  }

  /**
   * Assigns sequentially with no rollback. If a provider throws part way through, the earlier
   * fields keep their new values and the later ones stay unset.
   */
  @Override
  public void injectMembers(BudgetItemDetailActivity instance) {
    // These six setters belong to BaseActivity_MembersInjector and are shared with the other
    // activity injectors in this package tree.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // From here each value goes through this class's setters in constructor parameter order. The
    // one exception is that the in-app messaging provider is read again just before the dialog
    // factory.
    injectActiveBudgetStore(instance, activeBudgetStoreProvider.get());
    injectAllocationStore(instance, allocationStoreProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectActiveBudgetActionCreator(instance, activeBudgetActionCreatorProvider.get());
    injectTransactionActionCreator(instance, transactionActionCreatorProvider.get());
    injectTransactionStore(instance, transactionStoreProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    // Calls get on the same provider used by the base setter above. The object set here may differ
    // from the one passed to that setter unless the binding returns the same instance each time.
    // Because this call comes later, its value is the one left if both setters write the same
    // field.
    injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Writes the field directly, so activeBudgetStore on the activity must not be private or this
   * stops compiling. A null instance throws NullPointerException, and a null store is stored
   * without complaint.
   */
  public static void injectActiveBudgetStore(BudgetItemDetailActivity instance,
      ActiveBudgetStore activeBudgetStore) {
    instance.activeBudgetStore = activeBudgetStore;
  }

  public static void injectAllocationStore(BudgetItemDetailActivity instance,
      AllocationStore allocationStore) {
    instance.allocationStore = allocationStore;
  }

  public static void injectFeatureStore(BudgetItemDetailActivity instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectActiveBudgetActionCreator(BudgetItemDetailActivity instance,
      ActiveBudgetActionCreator activeBudgetActionCreator) {
    instance.activeBudgetActionCreator = activeBudgetActionCreator;
  }

  public static void injectTransactionActionCreator(BudgetItemDetailActivity instance,
      TransactionActionCreator transactionActionCreator) {
    instance.transactionActionCreator = transactionActionCreator;
  }

  public static void injectTransactionStore(BudgetItemDetailActivity instance,
      TransactionStore transactionStore) {
    instance.transactionStore = transactionStore;
  }

  public static void injectDateFormatter(BudgetItemDetailActivity instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * A separate method from BaseActivity_MembersInjector.injectInAppMessagingService. This one
   * takes a BudgetItemDetailActivity and assigns that activity's inAppMessagingService field
   * directly.
   */
  public static void injectInAppMessagingService(BudgetItemDetailActivity instance,
      InAppMessagingService inAppMessagingService) {
    instance.inAppMessagingService = inAppMessagingService;
  }

  /**
   * Runs last in injectMembers, so dialogFactory is the final field set. It is not set at all if
   * any earlier provider throws.
   */
  public static void injectDialogFactory(BudgetItemDetailActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
