/*
 * Lets Dagger fill the dependencies of the reset-password activity from eleven stored providers,
 * which are only queried in injectMembers. Members are set in hierarchy order: base activity
 * first, then the form base class's animation speed, then this activity's five fields. The same
 * auth-manager provider feeds both the base activity's member and the field that
 * ResetPasswordFormActivity declares itself. The static inject methods only assign fields and work
 * without an injector instance.
 */
package com.melnoren.android.activities.form.password;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFormActivity_MembersInjector
        implements MembersInjector<ResetPasswordFormActivity> {
    /**
     * Six providers serve the base activity and animationSpeedProvider serves the form base class.
     * The remaining four serve this activity. authManagerProvider is used for two fields, so it
     * has no separate counterpart.
     */
    private final Provider<TransactionPollingService> transactionPollingServiceProvider;
    private final Provider<FeatureActionCreator> featureActionCreatorProvider;
    private final Provider<InAppMessagingService> inAppMessagingServiceProvider;
    private final Provider<IAuthManager> authManagerProvider;
    private final Provider<ExperimentService> experimentServiceProvider;
    private final Provider<ScreenLauncher> screenLauncherProvider;
    private final Provider<AnimationSpeed> animationSpeedProvider;
    private final Provider<HypermediaClient> hypermediaClientProvider;
    private final Provider<UserStore> userStoreProvider;
    private final Provider<LoggingActionCreator> loggingActionCreatorProvider;
    private final Provider<UserActionCreator> userActionCreatorProvider;

    /**
     * Only stores references; no provider is called. Since every parameter type is distinct,
     * passing arguments in the wrong order fails to compile.
     */
    public ResetPasswordFormActivity_MembersInjector(
            Provider<TransactionPollingService> transactionPollingServiceProvider,
            Provider<FeatureActionCreator> featureActionCreatorProvider,
            Provider<InAppMessagingService> inAppMessagingServiceProvider,
            Provider<IAuthManager> authManagerProvider,
            Provider<ExperimentService> experimentServiceProvider,
            Provider<ScreenLauncher> screenLauncherProvider,
            Provider<AnimationSpeed> animationSpeedProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<UserStore> userStoreProvider,
            Provider<LoggingActionCreator> loggingActionCreatorProvider,
            Provider<UserActionCreator> userActionCreatorProvider) {
        this.transactionPollingServiceProvider = transactionPollingServiceProvider;
        this.featureActionCreatorProvider = featureActionCreatorProvider;
        this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
        this.authManagerProvider = authManagerProvider;
        this.experimentServiceProvider = experimentServiceProvider;
        this.screenLauncherProvider = screenLauncherProvider;
        this.animationSpeedProvider = animationSpeedProvider;
        this.hypermediaClientProvider = hypermediaClientProvider;
        this.userStoreProvider = userStoreProvider;
        this.loggingActionCreatorProvider = loggingActionCreatorProvider;
        this.userActionCreatorProvider = userActionCreatorProvider;
    }

    /**
     * Forwards all eleven providers to the constructor in the same order; it exists for callers
     * that obtain the injector by name.
     */
    public static MembersInjector<ResetPasswordFormActivity> create(
            Provider<TransactionPollingService> transactionPollingServiceProvider,
            Provider<FeatureActionCreator> featureActionCreatorProvider,
            Provider<InAppMessagingService> inAppMessagingServiceProvider,
            Provider<IAuthManager> authManagerProvider,
            Provider<ExperimentService> experimentServiceProvider,
            Provider<ScreenLauncher> screenLauncherProvider,
            Provider<AnimationSpeed> animationSpeedProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<UserStore> userStoreProvider,
            Provider<LoggingActionCreator> loggingActionCreatorProvider,
            Provider<UserActionCreator> userActionCreatorProvider) {
        return new ResetPasswordFormActivity_MembersInjector(transactionPollingServiceProvider,
                featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider,
                experimentServiceProvider, screenLauncherProvider, animationSpeedProvider,
                hypermediaClientProvider, userStoreProvider, loggingActionCreatorProvider,
                userActionCreatorProvider);
    }

    /**
     * Each provider's get() is called once per injection, except authManagerProvider, which is
     * called twice. Whether the two calls return the same object depends on how IAuthManager is
     * bound, not on this class. Inherited members are assigned before this activity's own fields.
     */
    @Override
    public void injectMembers(ResetPasswordFormActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, animationSpeedProvider.get());
        injectHypermediaClient(instance, hypermediaClientProvider.get());
        // Second call to authManagerProvider. This one sets the authManager field declared on
        // ResetPasswordFormActivity, which submitButtonWasClicked reads the email from. The
        // earlier call set the base activity's member.
        injectAuthManager(instance, authManagerProvider.get());
        injectUserStore(instance, userStoreProvider.get());
        injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
        injectUserActionCreator(instance, userActionCreatorProvider.get());
    }

    /**
     * Writes directly into the activity's package-visible field. The field must stay non-private
     * and the activity must stay in this package for this to compile.
     */
    public static void injectHypermediaClient(ResetPasswordFormActivity instance,
                                              HypermediaClient hypermediaClient) {
        instance.hypermediaClient = hypermediaClient;
    }

    public static void injectAuthManager(ResetPasswordFormActivity instance, IAuthManager authManager) {
        instance.authManager = authManager;
    }

    /**
     * The store assigned here is the one the activity registers and reads reset errors from. A
     * different instance from the one that receives the reset result would leave the activity
     * waiting.
     */
    public static void injectUserStore(ResetPasswordFormActivity instance, UserStore userStore) {
        instance.userStore = userStore;
    }

    public static void injectLoggingActionCreator(ResetPasswordFormActivity instance,
                                                  LoggingActionCreator loggingActionCreator) {
        instance.loggingActionCreator = loggingActionCreator;
    }

    /**
     * Assigns the value as passed, null included. Nothing is checked here, so a null creator would
     * fail only when the user submits.
     */
    public static void injectUserActionCreator(ResetPasswordFormActivity instance,
                                               UserActionCreator userActionCreator) {
        instance.userActionCreator = userActionCreator;
    }
}
