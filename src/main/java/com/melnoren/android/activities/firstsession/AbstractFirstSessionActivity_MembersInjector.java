/*
 * Fills the injectable fields of an AbstractFirstSessionActivity during a Dagger members-injection
 * step. The constructor or create stores ten providers, and injectMembers calls get() on each one.
 * The first six values go to the public static setters of BaseActivity_MembersInjector for
 * inherited fields. The last four go to this class's own static setters. Those four setters are
 * public and static so that subclass injectors in this package can fill the same fields without
 * repeating the writes, and the checklist, debt and expense celebration injectors do exactly that.
 */
package com.melnoren.android.activities.firstsession;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than ready values, so every injectMembers call asks each provider again
 * and stores whatever that get() returns at that moment.
 */
public final class AbstractFirstSessionActivity_MembersInjector implements MembersInjector<AbstractFirstSessionActivity> {
  /**
   * The first six providers feed fields declared on the base activity; this injector must fill
   * inherited fields as well as the ones AbstractFirstSessionActivity declares.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The remaining four providers feed the fields AbstractFirstSessionActivity declares itself.
   */
  private final Provider<EngagementLogger> logProvider;

  private final Provider<FirstSessionNavigation> navigationProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<ChecklistState> checklistStateProvider;

  /**
   * Stores each provider as given with no null check; a null provider only fails, with a
   * NullPointerException, once injectMembers calls its get().
   */
  public AbstractFirstSessionActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.logProvider = logProvider;
    this.navigationProvider = navigationProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.checklistStateProvider = checklistStateProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. Each parameter
   * has a distinct Provider type, so arguments passed in the wrong order fail to compile instead
   * of wiring a value into the wrong field.
   */
  public static MembersInjector<AbstractFirstSessionActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider, Provider<EngagementLogger> logProvider,
      Provider<FirstSessionNavigation> navigationProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<ChecklistState> checklistStateProvider) {
    return new AbstractFirstSessionActivity_MembersInjector(transactionPollingServiceProvider,
        featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider,
        experimentServiceProvider, screenLauncherProvider, logProvider, navigationProvider,
        dialogFactoryProvider, checklistStateProvider);
  }

  /**
   * Writes the inherited fields first and the fields of this class after them, one get() per
   * field. If any get() throws, the fields set before it keep their new values and the later ones
   * keep whatever they held.
   */
  @Override
  public void injectMembers(AbstractFirstSessionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // From here on the targets are AbstractFirstSessionActivity's own fields, written through the
    // static helpers below.
    injectLog(instance, logProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectChecklistState(instance, checklistStateProvider.get());
  }

  /**
   * Assigns the field directly, so log must be visible from this package. The subclass injectors
   * call this same helper rather than writing the field themselves.
   */
  public static void injectLog(AbstractFirstSessionActivity instance, EngagementLogger log) {
    instance.log = log;
  }

  /**
   * Plain assignment with no check; a null navigation is stored as null.
   */
  public static void injectNavigation(AbstractFirstSessionActivity instance,
      FirstSessionNavigation navigation) {
    instance.navigation = navigation;
  }

  /**
   * Assigns dialogFactory directly; it is reused by the subclass injectors like the other three
   * helpers.
   */
  public static void injectDialogFactory(AbstractFirstSessionActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Sets the inherited checklistState field. ChecklistActivity's injector calls this and then also
   * fills its own state field from the same provider.
   */
  public static void injectChecklistState(AbstractFirstSessionActivity instance,
      ChecklistState checklistState) {
    instance.checklistState = checklistState;
  }
}
