/*
 * Fills a FinancialInstitutionConnectionActivity's injected fields from twelve Dagger providers.
 * The constructor and the create factory only keep the providers, and injectMembers later calls
 * get() on each one once and passes the value to a static setter. The first six values go to
 * fields set by BaseActivity_MembersInjector. The other six go to this class's setters, which
 * assign the activity's store, action creators, environment supplier, feature store and dialog
 * factory. One injector instance can fill any number of activities, since it holds nothing but the
 * providers.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionActionCreator;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialInstitutionConnectionActivity_MembersInjector
    implements MembersInjector<FinancialInstitutionConnectionActivity> {
  /**
   * The first six providers match those in the other activity injectors and feed BaseActivity
   * fields; the six after them serve this activity alone.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<FinancialInstitutionConnectionStore> storeProvider;

  private final Provider<FinancialInstitutionConnectionActionCreator> actionCreatorProvider;

  private final Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private final Provider<EnvironmentSupplier> envProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * Parameters are assigned in declaration order, and every type differs, so passing providers in
   * the wrong order would not compile.
   */
  public FinancialInstitutionConnectionActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<FinancialInstitutionConnectionStore> storeProvider,
      Provider<FinancialInstitutionConnectionActionCreator> actionCreatorProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<EnvironmentSupplier> envProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    
    this.authManagerProvider = authManagerProvider;
    
    this.experimentServiceProvider = experimentServiceProvider;
    
    this.screenLauncherProvider = screenLauncherProvider;
    
    this.storeProvider = storeProvider;
    
    this.actionCreatorProvider = actionCreatorProvider;
    
    this.registrationActionCreatorProvider = registrationActionCreatorProvider;
    
    this.envProvider = envProvider;
    
    this.featureStoreProvider = featureStoreProvider;
    
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Takes the same arguments as the constructor; callers get the MembersInjector interface rather
   * than this class.
   */
  public static MembersInjector<FinancialInstitutionConnectionActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<FinancialInstitutionConnectionStore> storeProvider,
      Provider<FinancialInstitutionConnectionActionCreator> actionCreatorProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<EnvironmentSupplier> envProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<DialogFactory> dialogFactoryProvider) {
    return new FinancialInstitutionConnectionActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, storeProvider, actionCreatorProvider, registrationActionCreatorProvider, envProvider, featureStoreProvider, dialogFactoryProvider);
  }

  /**
   * Nothing is checked for null, so whatever each provider returns is stored as it is. Base-class
   * fields are filled first, then the ones on the activity itself.
   */
  @Override
  public void injectMembers(FinancialInstitutionConnectionActivity instance) {
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    injectStore(instance, storeProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectRegistrationActionCreator(instance, registrationActionCreatorProvider.get());
    // The environment supplier lands in a field named env, which is why its provider is
    // envProvider rather than being named after the type.
    injectEnv(instance, envProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Each setter below assigns one field on the given activity. They compile because those fields
   * are reachable from this package, and being static they can be called without an injector
   * instance, as injectMembers does.
   */
  public static void injectStore(FinancialInstitutionConnectionActivity instance,
      FinancialInstitutionConnectionStore store) {
    instance.store = store;
  }

  /**
   * The action creator for this screen is kept apart from registrationActionCreator, which has its
   * own provider and setter.
   */
  public static void injectActionCreator(FinancialInstitutionConnectionActivity instance,
      FinancialInstitutionConnectionActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectRegistrationActionCreator(FinancialInstitutionConnectionActivity instance,
      RegistrationActionCreator registrationActionCreator) {
    instance.registrationActionCreator = registrationActionCreator;
  }

  public static void injectEnv(FinancialInstitutionConnectionActivity instance,
      EnvironmentSupplier env) {
    instance.env = env;
  }

  /**
   * FeatureStore is injected here while FeatureActionCreator goes through the base setters, so the
   * two come from separate providers.
   */
  public static void injectFeatureStore(FinancialInstitutionConnectionActivity instance,
      FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  /**
   * This is the last setter injectMembers calls, so dialogFactory is the final field set on the
   * activity.
   */
  public static void injectDialogFactory(FinancialInstitutionConnectionActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
