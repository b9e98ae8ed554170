/*
 * Lets Dagger fill the dependencies of the notifications form activity from ten providers held by
 * this injector. Constructing it, directly or through create, only stores the providers. Work
 * happens in injectMembers, which asks each provider for a value and assigns it to the activity.
 * The six members declared on the base activity are set through BaseActivity_MembersInjector
 * first, then the four that belong to this activity. The static inject methods do the actual field
 * assignment, so they can also be called on their own without an injector instance.
 */
package com.melnoren.android.activities.form.notifications;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.services.untracked.UntrackedTransactionNotificationJobScheduler;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageNotificationsFormActivity_MembersInjector
        implements MembersInjector<ManageNotificationsFormActivity> {
    /**
     * These six providers serve members declared on the base activity. The four fields below them
     * serve members of the notifications activity itself. None is queried until injectMembers
     * runs.
     */
    private final Provider<TransactionPollingService> transactionPollingServiceProvider;
    private final Provider<FeatureActionCreator> featureActionCreatorProvider;
    private final Provider<InAppMessagingService> inAppMessagingServiceProvider;
    private final Provider<IAuthManager> authManagerProvider;
    private final Provider<ExperimentService> experimentServiceProvider;
    private final Provider<ScreenLauncher> screenLauncherProvider;
    private final Provider<LoggingActionCreator> loggingActionCreatorProvider;
    private final Provider<FeatureStore> featureStoreProvider;
    private final Provider<MelnoRenSharedPreferences> preferencesProvider;
    private final Provider<UntrackedTransactionNotificationJobScheduler> schedulerProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector creates no
     * dependency objects. Every parameter has a distinct type, so passing two of them in the wrong
     * order fails to compile instead of injecting the wrong object.
     */
    public ManageNotificationsFormActivity_MembersInjector(
            Provider<TransactionPollingService> transactionPollingServiceProvider,
            Provider<FeatureActionCreator> featureActionCreatorProvider,
            Provider<InAppMessagingService> inAppMessagingServiceProvider,
            Provider<IAuthManager> authManagerProvider,
            Provider<ExperimentService> experimentServiceProvider,
            Provider<ScreenLauncher> screenLauncherProvider,
            Provider<LoggingActionCreator> loggingActionCreatorProvider,
            Provider<FeatureStore> featureStoreProvider,
            Provider<MelnoRenSharedPreferences> preferencesProvider,
            Provider<UntrackedTransactionNotificationJobScheduler> schedulerProvider) {
        this.transactionPollingServiceProvider = transactionPollingServiceProvider;
        this.featureActionCreatorProvider = featureActionCreatorProvider;
        this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
        this.authManagerProvider = authManagerProvider;
        this.experimentServiceProvider = experimentServiceProvider;
        this.screenLauncherProvider = screenLauncherProvider;
        this.loggingActionCreatorProvider = loggingActionCreatorProvider;
        this.featureStoreProvider = featureStoreProvider;
        this.preferencesProvider = preferencesProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Forwards all ten providers to the constructor in the same order and adds nothing of its own.
     * Callers that obtain the injector by name rather than with new go through here.
     */
    public static MembersInjector<ManageNotificationsFormActivity> create(
            Provider<TransactionPollingService> transactionPollingServiceProvider,
            Provider<FeatureActionCreator> featureActionCreatorProvider,
            Provider<InAppMessagingService> inAppMessagingServiceProvider,
            Provider<IAuthManager> authManagerProvider,
            Provider<ExperimentService> experimentServiceProvider,
            Provider<ScreenLauncher> screenLauncherProvider,
            Provider<LoggingActionCreator> loggingActionCreatorProvider,
            Provider<FeatureStore> featureStoreProvider,
            Provider<MelnoRenSharedPreferences> preferencesProvider,
            Provider<UntrackedTransactionNotificationJobScheduler> schedulerProvider) {
        return new ManageNotificationsFormActivity_MembersInjector(transactionPollingServiceProvider,
                featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider,
                experimentServiceProvider, screenLauncherProvider, loggingActionCreatorProvider,
                featureStoreProvider, preferencesProvider, schedulerProvider);
    }

    /**
     * Calls get() on each provider exactly once per call, in the order listed. Whether two
     * activities end up sharing an object depends on how each binding is scoped where it is
     * provided, not on this class. Base-class members are assigned before this activity's own, so
     * the activity's fields are all set only when this method returns.
     */
    @Override
    public void injectMembers(ManageNotificationsFormActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        // These four calls write straight into fields of the activity. Those fields must stay
        // visible from this package, because making one private or moving the activity to another
        // package stops this injector from compiling.
        injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        injectFeatureStore(instance, featureStoreProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectScheduler(instance, schedulerProvider.get());
    }

    /**
     * Static, like the BaseActivity_MembersInjector methods used above, so a value can be assigned
     * directly without providers, for example when building an activity by hand.
     */
    public static void injectLoggingActionCreator(ManageNotificationsFormActivity instance,
                                                  LoggingActionCreator loggingActionCreator) {
        instance.loggingActionCreator = loggingActionCreator;
    }

    public static void injectFeatureStore(ManageNotificationsFormActivity instance, FeatureStore featureStore) {
        instance.featureStore = featureStore;
    }

    public static void injectPreferences(ManageNotificationsFormActivity instance,
                                         MelnoRenSharedPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * Assigns the argument as given, null included. No check is made here, so a missing scheduler
     * only shows up when the activity uses the field.
     */
    public static void injectScheduler(ManageNotificationsFormActivity instance,
                                       UntrackedTransactionNotificationJobScheduler scheduler) {
        instance.scheduler = scheduler;
    }
}
