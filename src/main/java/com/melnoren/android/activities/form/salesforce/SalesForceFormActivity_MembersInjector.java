/*
 * Assigns every @Inject field of SalesForceFormActivity from a set of providers. The ten providers
 * are stored at construction. injectMembers then asks each one for a value and hands it on: first
 * to BaseActivity_MembersInjector for fields declared on the base activity, then to the static
 * inject methods here for this activity's own fields. Those static methods write the fields
 * directly, so the activity's injected fields are package-visible rather than private.
 */
package com.melnoren.android.activities.form.salesforce;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesForceFormActivity_MembersInjector implements MembersInjector<SalesForceFormActivity> {
  /**
   * The first six providers feed fields declared on the base activity. The last four, plus a
   * second use of authManagerProvider, feed fields of SalesForceFormActivity itself.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;

  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;

  private final Provider<IAuthManager> authManagerProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<ScreenLauncher> screenLauncherProvider;

  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<EnvironmentSupplier> environmentProvider;

  /**
   * Parameters must stay in the same order as in create, which passes them straight through.
   */
  public SalesForceFormActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<UserStore> userStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<EnvironmentSupplier> environmentProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.userStoreProvider = userStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<SalesForceFormActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<UserStore> userStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<EnvironmentSupplier> environmentProvider) {
    return new SalesForceFormActivity_MembersInjector(transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, hypermediaClientProvider, userStoreProvider, featureStoreProvider, environmentProvider);
  }

  @Override
  public void injectMembers(SalesForceFormActivity instance) {
    // Base-class fields are filled first, so they are in place before this class's own fields are
    // set.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // Each get call asks its provider for a value. Whether the same instance comes back each time
    // depends on how that provider is bound.
    injectHypermediaClient(instance, hypermediaClientProvider.get());
    // authManagerProvider is queried a second time here, for the activity's own authManager field,
    // separately from the base-class field set above. The two fields hold one object only if the
    // provider returns the same instance both times.
    injectAuthManager(instance, authManagerProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Each static inject method assigns one field with no checks; a null value is stored as is.
   */
  public static void injectHypermediaClient(SalesForceFormActivity instance,
      HypermediaClient hypermediaClient) {
    instance.hypermediaClient = hypermediaClient;
  }

  public static void injectAuthManager(SalesForceFormActivity instance, IAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUserStore(SalesForceFormActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectFeatureStore(SalesForceFormActivity instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectEnvironment(SalesForceFormActivity instance,
      EnvironmentSupplier environment) {
    instance.environment = environment;
  }
}
