/*
 * Lets Dagger fill the dependencies of the forgot-password activity. The providers are stored when
 * the injector is built and queried later, in injectMembers. That method sets members in three
 * layers: first the base activity's six, then the form base class's animation speed through
 * BlueFormBaseActivity_MembersInjector, and finally this activity's three fields. The layering
 * follows the class hierarchy, so each superclass's members are in place before the subclass's
 * own. The static inject methods here only assign fields and can be used without an injector
 * instance.
 */
package com.melnoren.android.activities.form.password;

import com.melnoren.android.activities.BaseActivity_MembersInjector;
import com.melnoren.android.activities.form.BlueFormBaseActivity_MembersInjector;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.user.UserActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFormActivity_MembersInjector
        implements MembersInjector<ForgotPasswordFormActivity> {
    /**
     * The first six providers serve the base activity and animationSpeedProvider serves the form
     * base class. The last three serve fields declared on ForgotPasswordFormActivity.
     */
    private final Provider<TransactionPollingService> transactionPollingServiceProvider;
    private final Provider<FeatureActionCreator> featureActionCreatorProvider;
    private final Provider<InAppMessagingService> inAppMessagingServiceProvider;
    private final Provider<IAuthManager> authManagerProvider;
    private final Provider<ExperimentService> experimentServiceProvider;
    private final Provider<ScreenLauncher> screenLauncherProvider;
    private final Provider<AnimationSpeed> animationSpeedProvider;
    private final Provider<HypermediaClient> hypermediaClientProvider;
    private final Provider<UserActionCreator> userActionCreatorProvider;
    private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

    /**
     * Keeps references only; no provider is called here, so constructing the injector has no side
     * effects on the dependency graph. The parameter types all differ, which turns any misordered
     * argument into a compile error.
     */
    public ForgotPasswordFormActivity_MembersInjector(
            Provider<TransactionPollingService> transactionPollingServiceProvider,
            Provider<FeatureActionCreator> featureActionCreatorProvider,
            Provider<InAppMessagingService> inAppMessagingServiceProvider,
            Provider<IAuthManager> authManagerProvider,
            Provider<ExperimentService> experimentServiceProvider,
            Provider<ScreenLauncher> screenLauncherProvider,
            Provider<AnimationSpeed> animationSpeedProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<UserActionCreator> userActionCreatorProvider,
            Provider<LoggingActionCreator> loggingActionCreatorProvider) {
        this.transactionPollingServiceProvider = transactionPollingServiceProvider;
        this.featureActionCreatorProvider = featureActionCreatorProvider;
        this.inAppMessagingServiceProvider = inAppMessagingServiceProvider;
        this.authManagerProvider = authManagerProvider;
        this.experimentServiceProvider = experimentServiceProvider;
        this.screenLauncherProvider = screenLauncherProvider;
        this.animationSpeedProvider = animationSpeedProvider;
        this.hypermediaClientProvider = hypermediaClientProvider;
        this.userActionCreatorProvider = userActionCreatorProvider;
        this.loggingActionCreatorProvider = loggingActionCreatorProvider;
    }

    /**
     * Forwards the ten providers to the constructor in the same order without adding anything.
     * This is the entry point for callers that obtain the injector by name rather than with new.
     */
    public static MembersInjector<ForgotPasswordFormActivity> create(
            Provider<TransactionPollingService> transactionPollingServiceProvider,
            Provider<FeatureActionCreator> featureActionCreatorProvider,
            Provider<InAppMessagingService> inAppMessagingServiceProvider,
            Provider<IAuthManager> authManagerProvider,
            Provider<ExperimentService> experimentServiceProvider,
            Provider<ScreenLauncher> screenLauncherProvider,
            Provider<AnimationSpeed> animationSpeedProvider,
            Provider<HypermediaClient> hypermediaClientProvider,
            Provider<UserActionCreator> userActionCreatorProvider,
            Provider<LoggingActionCreator> loggingActionCreatorProvider) {
        return new ForgotPasswordFormActivity_MembersInjector(transactionPollingServiceProvider,
                featureActionCreatorProvider, inAppMessagingServiceProvider, authManagerProvider,
                experimentServiceProvider, screenLauncherProvider, animationSpeedProvider,
                hypermediaClientProvider, userActionCreatorProvider, loggingActionCreatorProvider);
    }

    /**
     * Each provider's get() is called once per injection. An activity therefore receives whatever
     * its bindings hand out at that moment, shared or new depending on their scope. Ordering goes
     * from the top of the hierarchy down, so by the time this activity's own three fields are set,
     * every inherited member is already assigned.
     */
    @Override
    public void injectMembers(ForgotPasswordFormActivity instance) {
        BaseActivity_MembersInjector.injectTransactionPollingService(instance, transactionPollingServiceProvider.get());
        BaseActivity_MembersInjector.injectFeatureActionCreator(instance, featureActionCreatorProvider.get());
        BaseActivity_MembersInjector.injectInAppMessagingService(instance, inAppMessagingServiceProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseActivity_MembersInjector.injectExperimentService(instance, experimentServiceProvider.get());
        BaseActivity_MembersInjector.injectScreenLauncher(instance, screenLauncherProvider.get());
        // Animation speed belongs to the form base class, so it is set through that class's
        // injector rather than this one.
        BlueFormBaseActivity_MembersInjector.injectAnimationSpeed(instance, animationSpeedProvider.get());
        injectHypermediaClient(instance, hypermediaClientProvider.get());
        injectUserActionCreator(instance, userActionCreatorProvider.get());
        injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
    }

    /**
     * Writes directly into the activity's package-visible field. The field must stay non-private
     * and the activity must stay in this package for this to compile.
     */
    public static void injectHypermediaClient(ForgotPasswordFormActivity instance,
                                              HypermediaClient hypermediaClient) {
        instance.hypermediaClient = hypermediaClient;
    }

    /**
     * Static like the other inject methods, so the user action creator can be assigned directly,
     * for example on an activity built by hand.
     */
    public static void injectUserActionCreator(ForgotPasswordFormActivity instance,
                                               UserActionCreator userActionCreator) {
        instance.userActionCreator = userActionCreator;
    }

    /**
     * Assigns the value as passed, null included. Nothing is checked here, so a null logger would
     * only fail later, when the activity first logs an event.
     */
    public static void injectLoggingActionCreator(ForgotPasswordFormActivity instance,
                                                  LoggingActionCreator loggingActionCreator) {
        instance.loggingActionCreator = loggingActionCreator;
    }
}
