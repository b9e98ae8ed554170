/*
 * Fills the dependency fields of an InstitutionSearchActivity from eleven Dagger providers. The
 * constructor, or the static create factory that wraps it, only stores the providers, and nothing
 * is fetched until injectMembers runs. injectMembers then calls get() on every provider once. It
 * passes each result to a static setter: the first six go through BaseActivity_MembersInjector and
 * the last five through this class's own setters. Those setters are public and static, so a single
 * field can be assigned directly without building an injector.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchActionCreator;
import com.melnoren.android.flux.institutionsearch.InstitutionSearchStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;

/**
 * Holds one provider per injected field; all are final and set only in the constructor, so one
 * instance can inject any number of activities.
 */
public final class InstitutionSearchActivity_MembersInjector implements MembersInjector<InstitutionSearchActivity> {
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  /**
   * The five providers from here down serve fields declared on InstitutionSearchActivity itself;
   * the six above serve fields that BaseActivity_MembersInjector sets.
   */
  private final Provider<InstitutionSearchActionCreator> institutionSearchActionCreatorProvider;

  private final Provider<EngagementLogger> engagementLoggerProvider;

  private final Provider<InstitutionSearchStore> institutionSearchStoreProvider;

  private final Provider<AppAuthConfiguration> appAuthConfigProvider;

  private final Provider<HelpCenter> helpCenterProvider;

  /**
   * Arguments are positional and each has a different Provider type argument, so passing two in
   * swapped order fails to compile rather than filling the wrong field.
   */
  public InstitutionSearchActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<InstitutionSearchActionCreator> institutionSearchActionCreatorProvider,
      Provider<EngagementLogger> engagementLoggerProvider,
      Provider<InstitutionSearchStore> institutionSearchStoreProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider,
      Provider<HelpCenter> helpCenterProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.institutionSearchActionCreatorProvider = institutionSearchActionCreatorProvider;
    this.engagementLoggerProvider = engagementLoggerProvider;
    this.institutionSearchStoreProvider = institutionSearchStoreProvider;
    this.appAuthConfigProvider = appAuthConfigProvider;
    this.helpCenterProvider = helpCenterProvider;
  }

  /**
   * Static factory returning the injector through the MembersInjector interface; it forwards its
   * eleven arguments unchanged and in the same order to the constructor.
   */
  public static MembersInjector<InstitutionSearchActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<InstitutionSearchActionCreator> institutionSearchActionCreatorProvider,
      Provider<EngagementLogger> engagementLoggerProvider,
      Provider<InstitutionSearchStore> institutionSearchStoreProvider,
      Provider<AppAuthConfiguration> appAuthConfigProvider,
      Provider<HelpCenter> helpCenterProvider) {
    return new InstitutionSearchActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, institutionSearchActionCreatorProvider, engagementLoggerProvider, institutionSearchStoreProvider, appAuthConfigProvider, helpCenterProvider);
  }

  /**
   * Providers are read at call time, not at construction. If a provider hands out new objects,
   * every injected activity gets its own instance, and if it returns one shared object, all
   * activities get that same object. If a later get() throws, the fields set before it keep their
   * values and the rest stay unset.
   */
  @Override
  public void injectMembers(InstitutionSearchActivity instance) {
    // Base-activity fields come first, in the same order as the constructor parameters.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // From here the fields belong to InstitutionSearchActivity and are written by the setters
    // below.
    injectInstitutionSearchActionCreator(instance, institutionSearchActionCreatorProvider.get());
    injectEngagementLogger(instance, engagementLoggerProvider.get());
    injectInstitutionSearchStore(instance, institutionSearchStoreProvider.get());
    injectAppAuthConfig(instance, appAuthConfigProvider.get());
    injectHelpCenter(instance, helpCenterProvider.get());
  }

  /**
   * Writes straight to the activity field, so that field must be visible to this package for this
   * to compile; there is no null check, so a null argument is stored as is.
   */
  public static void injectInstitutionSearchActionCreator(
      InstitutionSearchActivity instance,
      InstitutionSearchActionCreator institutionSearchActionCreator) {
    instance.institutionSearchActionCreator = institutionSearchActionCreator;
  }

  public static void injectEngagementLogger(InstitutionSearchActivity instance,
      EngagementLogger engagementLogger) {
    instance.engagementLogger = engagementLogger;
  }

  public static void injectInstitutionSearchStore(InstitutionSearchActivity instance,
      InstitutionSearchStore institutionSearchStore) {
    instance.institutionSearchStore = institutionSearchStore;
  }

  public static void injectAppAuthConfig(InstitutionSearchActivity instance,
      AppAuthConfiguration appAuthConfig) {
    instance.appAuthConfig = appAuthConfig;
  }

  /**
   * Sets the helpCenter field of this activity type; InstructionsSentActivity_MembersInjector has
   * its own setter of the same name for its own activity.
   */
  public static void injectHelpCenter(InstitutionSearchActivity instance, HelpCenter helpCenter) {
    instance.helpCenter = helpCenter;
  }
}
