/*
 * Fills in the dependencies of an OptimizelyDebugActivity after the activity object already
 * exists, since Android constructs activities itself and passes no constructor arguments. The
 * constructor or create keeps nine providers. injectMembers later asks each provider for a value
 * and assigns it. It first sets the six fields belonging to the base activity through
 * BaseActivity_MembersInjector's static setters, then the three fields of this activity through
 * the static setters below. Nothing is resolved until injectMembers runs, and each call to it
 * queries every provider again.
 */
package com.melnoren.android.activities.debug;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OptimizelyDebugActivity_MembersInjector implements MembersInjector<OptimizelyDebugActivity> {
  /**
   * Providers are stored instead of values so that lookup waits until injectMembers. Their order
   * matches both the constructor and create parameter lists, and a new dependency has to be added
   * to all three places.
   */
  private final Provider<TransactionPollingService> transactionPollingServiceProvider;
  private final Provider<FeatureActionCreator> featureActionCreatorProvider;
  private final Provider<InAppMessagingService> inAppMessagingServiceProvider;
  private final Provider<IAuthManager> authManagerProvider;
  private final Provider<ExperimentService> experimentServiceProvider;
  private final Provider<ScreenLauncher> screenLauncherProvider;
  private final Provider<SplitTestClient> splitTestClientProvider;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  /**
   * Only copies references and calls no get(). A null provider is not noticed here; it would throw
   * only later, when injectMembers dereferences it.
   */
  public OptimizelyDebugActivity_MembersInjector(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    this.transactionPollingServiceProvider = transactionPollingServiceProvider;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
    this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.splitTestClientProvider = splitTestClientProvider;
    this.userStoreProvider = userStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds the same object as the constructor. Each of the nine parameters has a different
   * Provider type, so passing two arguments in swapped positions fails to compile instead of
   * silently crossing dependencies.
   */
  public static MembersInjector<OptimizelyDebugActivity> create(
      Provider<TransactionPollingService> transactionPollingServiceProvider,
      Provider<FeatureActionCreator> featureActionCreatorProvider,
      Provider<InAppMessagingService> inAppMessagingServiceProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<ExperimentService> experimentServiceProvider,
      Provider<ScreenLauncher> screenLauncherProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<UserStore> userStoreProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider) {
    return new OptimizelyDebugActivity_MembersInjector(
        transactionPollingServiceProvider, featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider, experimentServiceProvider, screenLauncherProvider, splitTestClientProvider, userStoreProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OptimizelyDebugActivity instance) {
    // Base-class fields are assigned before this activity's own. If any get() throws, the sequence
    // stops and every field after that point stays unassigned.
    BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
    BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
    BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
    // splitTestClient, userStore and preferences are declared for OptimizelyDebugActivity itself,
    // so they go through this class's setters and not the base injector's.
    injectSplitTestClient(instance, splitTestClientProvider.get());
    injectUserStore(instance, userStoreProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Public and static, so code that already holds a SplitTestClient can set the field without
   * building this injector. The value is stored as given, with no null check.
   */
  public static void injectSplitTestClient(OptimizelyDebugActivity instance,
      SplitTestClient splitTestClient) {
    instance.splitTestClient = splitTestClient;
  }

  /**
   * The field is written directly, so it must be visible from this package; a private field would
   * not compile here.
   */
  public static void injectUserStore(OptimizelyDebugActivity instance, UserStore userStore) {
    instance.userStore = userStore;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so calling injectMembers twice
   * replaces the preferences object with whatever the provider returns the second time.
   */
  public static void injectPreferences(OptimizelyDebugActivity instance,
      MelnoRenSharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
