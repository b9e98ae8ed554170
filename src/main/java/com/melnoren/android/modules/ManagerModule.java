/*
 * Wires the app's shared services from the two values given at construction, the application and
 * its RxFlux. The session store feeds the auth manager, which the API client and the deep-link
 * router share. The client also takes callbacks that hold the feature action creator behind Lazy,
 * and the preferences that supply its user agent id. Several providers gather implementations into
 * one holder: two logging targets for the engagement logger, two experiments for the experiment
 * service and three lifecycle observers. DocumentStore reads its dispatcher straight from rxFlux,
 * while TrackingSuggestionStore takes the injected Dispatcher, which provideDispatcher reads from
 * the same rxFlux.
 */
package com.melnoren.android.modules;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.LifecycleObserver;

import com.melnoren.android.AppLifecycleObservers;
import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.commons.AnimationSpeed;
import com.melnoren.android.commons.Environments;
import com.melnoren.android.commons.GlideProxy;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.android.firebase.FirebaseClient;
import com.melnoren.android.firebase.IFirebaseClient;
import com.melnoren.android.flux.applifecycle.AppLifecycleActionCreator;
import com.melnoren.android.flux.document.DocumentStore;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.logging.EngagementLogger;
import com.melnoren.android.flux.logging.FirebaseLoggingTarget;
import com.melnoren.android.flux.logging.LoggingActionCreator;
import com.melnoren.android.flux.logging.LoggingTarget;
import com.melnoren.android.flux.suggestions.TrackingSuggestionStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.hypermedia.MelnoRenHypermediaClientCallbacks;
import com.melnoren.android.hypermedia.SharedPreferencesSessionDataManager;
import com.melnoren.android.labs.BudgetItemDueDatesExperiment;
import com.melnoren.android.labs.Experiment;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.labs.ShareTransactionExperiment;
import com.melnoren.android.messaging.MessagingClient;
import com.melnoren.android.messaging.airship.AirshipMessagingClient;
import com.melnoren.android.models.labs.BudgetItemDueDatesDocument;
import com.melnoren.android.models.labs.Document;
import com.melnoren.android.models.labs.SampleDocument;
import com.melnoren.android.services.DeepLinkRoutingService;
import com.melnoren.android.services.ForegroundBackgroundLogger;
import com.melnoren.android.services.ForegroundBackgroundTracker;
import com.melnoren.android.splittest.OptimizelySplitTestClient;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.utils.AndroidPlatformAdapter;
import com.melnoren.android.utils.DateFormatter;
import com.melnoren.android.utils.PlatformAdapter;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.managers.auth.AuthManager;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.sharedpreferences.ISessionDataManager;
import com.melnoren.lhapiclient.models.config.ClientConfig;
import com.melnoren.lhapiclient.models.config.UserAgentAttributesConfig;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalsato.rxflux.RxFlux;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import net.openid.appauth.AppAuthConfiguration;

import org.joda.time.DateTime;

/**
 * The bindings the component can't build from an injected constructor: the app and its RxFlux,
 * interfaces with their implementations, and outside libraries. The component caches the scoped
 * ones; the others hand back the one instance this module holds.
 */
@Module
public class ManagerModule {

    private final MelnoRenApp app;
    private final RxFlux rxFlux;
    /**
     * Read once when the module is built, so every injection of CoroutineContext gets this same
     * main dispatcher object.
     */
    private final CoroutineContext coroutineContext = Dispatchers.getMain();

    /**
     * Null is rejected later, not here: a generated factory such as
     * ManagerModule_ProvideContextFactory throws NullPointerException when a provider returns
     * null.
     */
    public ManagerModule(MelnoRenApp app, RxFlux rxFlux) {
        this.app = app;
        this.rxFlux = rxFlux;
    }

    @Provides
    MelnoRenApp provideApp() {
        return app;
    }

    /**
     * Context resolves to the application, so services holding it live as long as the app rather
     * than a single screen.
     */
    @Provides
    Context provideContext() {
        return app;
    }

    @Provides
    RxFlux provideRxFlux() {
        return rxFlux;
    }

    @Provides
    Dispatcher provideDispatcher() {
        // Unscoped and read from rxFlux on each request; stores and action creators get whatever
        // dispatcher it returns.
        return rxFlux.getDispatcher();
    }

    @Provides
    SubscriptionManager provideSubscriptionManager() {
        return rxFlux.getSubscriptionManager();
    }

    /**
     * Actions are posted on the main thread, where the stores and views handle them.
     */
    @Provides
    CoroutineContext provideCoroutineContext() {
        return coroutineContext;
    }

    /**
     * The session (tokens, email) is kept encrypted in the app's shared preferences.
     */
    @Provides
    @Singleton
    ISessionDataManager provideSharedPreferencesManager(SharedPreferencesGateway sharedPreferencesGateway) {
        return new SharedPreferencesSessionDataManager(sharedPreferencesGateway);
    }

    @Provides
    @Singleton
    IAuthManager provideAuthManager(ISessionDataManager sharedPreferencesManager) {
        // Scoped, so the API client and the deep-link router share one auth manager over the one
        // session store.
        return new AuthManager(sharedPreferencesManager);
    }

    @Provides
    @Singleton
    HypermediaClientCallbacks provideHypermediaClientCallbacks(Lazy<FeatureActionCreator> featureActionCreator) {
        // Dagger's Lazy builds FeatureActionCreator on its first get() and returns that same
        // instance afterwards, so the creator is not made when the callbacks are.
        return new MelnoRenHypermediaClientCallbacks(featureActionCreator);
    }

    /**
     * The one client of the app, on the root of the environment it starts with; choosing another
     * environment moves it. It names itself with the values the event log sends.
     */
    @Provides
    @Singleton
    HypermediaClient provideHypermediaClient(IAuthManager authManager,
                                             HypermediaClientCallbacks hypermediaClientCallbacks,
                                             MelnoRenSharedPreferences preferences) {
        // The user agent id is passed as a lambda, so preferences are read when the config asks
        // for it; the other values are fixed when the client is built.
        UserAgentAttributesConfig userAgent = new UserAgentAttributesConfig("MelnoRen Android App",
                "2021.12.21", 795, "android", String.valueOf(Build.VERSION.SDK_INT), Build.MODEL,
                "native/android", () -> preferences.getUserAgentId());
        // Takes the scoped auth manager and callbacks, plus the app's cache directory from
        // Context.getCacheDir().
        return new HypermediaClient(new ClientConfig(Environments.LOCAL.getServiceRoot(), userAgent),
                authManager, app.getCacheDir(), hypermediaClientCallbacks);
    }

    @Provides
    @Singleton
    GsonManager provideGson() {
        return GsonManager.getInstance();
    }

    @Provides
    @Singleton
    AppAuthConfiguration provideAppAuthConfiguration() {
        // AppAuth's default configuration, with its standard browser matching and connection
        // builder.
        return AppAuthConfiguration.DEFAULT;
    }

    @Provides
    @Singleton
    AnimationSpeed provideAnimationSpeed() {
        return new AnimationSpeed(1F);
    }

    @Provides
    @Singleton
    DateFormatter provideDateFormatter() {
        // Gets Locale.US rather than the device default, so the user's locale setting does not
        // reach this formatter.
        return new DateFormatter(Locale.US);
    }

    @Provides
    @Singleton
    PlatformAdapter providePlatformAdapter() {
        return new AndroidPlatformAdapter(app);
    }

    @Provides
    @Singleton
    GlideProxy providesGlide() {
        return new GlideProxy();
    }

    /**
     * Knows the documents of the experiments the app has.
     */
    @Provides
    @Singleton
    DocumentStore provideDocumentStore() {
        // Keys are experiment ids; a HashMap keeps one class per key, so two documents with the
        // same id would leave only the later put.
        Map<String, Class<? extends Document>> config = new HashMap<>();
        config.put(SampleDocument.EXPERIMENT_ID, SampleDocument.class);
        config.put(BudgetItemDueDatesDocument.EXPERIMENT_ID, BudgetItemDueDatesDocument.class);
        // Uses rxFlux's dispatcher directly rather than an injected Dispatcher parameter; both
        // read from the same rxFlux.
        return new DocumentStore(rxFlux.getDispatcher(), config);
    }

    /**
     * No screen registers this store, so it is registered here to learn from every allocation.
     */
    @Provides
    @Singleton
    TrackingSuggestionStore provideTrackingSuggestionStore(Dispatcher dispatcher) {
        // Passes DateTime.now as a supplier, so the store reads the current time whenever it asks
        // rather than a time fixed at startup.
        TrackingSuggestionStore store = new TrackingSuggestionStore(dispatcher, () -> DateTime.now());
        // Registered before being returned, so it is already receiving actions when first
        // injected.
        store.register();
        return store;
    }

    @Provides
    @Singleton
    IFirebaseClient provideFirebaseAnalytics() {
        return new FirebaseClient(FirebaseAnalytics.getInstance(app));
    }

    @Provides
    @Singleton
    FirebaseCrashlytics provideCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    @Provides
    @Singleton
    AppsFlyerClient provideAppsFlyerClient(Context context, MelnoRenSharedPreferences preferences) {
        // Wraps the AppsFlyer SDK's shared instance with the context and preferences.
        return new AppsFlyerClient(AppsFlyerLib.getInstance(), context, preferences);
    }

    @Provides
    @Singleton
    MessagingClient provideMessagingClient() {
        return new AirshipMessagingClient();
    }

    @Provides
    @Singleton
    OptimizelyManager provideOptimizelyManager() {
        return new OptimizelyManager();
    }

    @Provides
    @Singleton
    SplitTestClient provideSplitTestClient(UserStore userStore, MelnoRenSharedPreferences preferenceManager,
                                           OptimizelyManager optimizelyManager, MelnoRenApp app) {
        // The OptimizelyManager here is the scoped one from provideOptimizelyManager, and app
        // arrives through provideApp, so it is the module's field.
        return new OptimizelySplitTestClient(userStore, preferenceManager, optimizelyManager, app);
    }

    @Provides
    @Singleton
    EngagementLogger provideEngagementLogger(LoggingActionCreator melnorenApiLogger, IFirebaseClient firebaseLogger) {
        // Two targets in a fixed-size list: the API logging action creator, and Firebase wrapped
        // in a FirebaseLoggingTarget.
        return new EngagementLogger(Arrays.<LoggingTarget>asList(melnorenApiLogger, new FirebaseLoggingTarget(firebaseLogger)));
    }

    @Provides
    @Singleton
    ExperimentService provideExperimentService(FeatureStore featureStore, ShareTransactionExperiment shareExperiment) {
        // The share experiment comes from the graph; the due-dates one is built here from the app,
        // and both go in with the FeatureStore.
        return new ExperimentService(Arrays.<Experiment>asList(shareExperiment, new BudgetItemDueDatesExperiment(app)), featureStore);
    }

    @Provides
    @Singleton
    DeepLinkRoutingService provideDeepLinkRoutingSerivce(MelnoRenApp app, IAuthManager authManager) {
        // Only the package name is taken from the app, along with the shared auth manager.
        return new DeepLinkRoutingService(app.getPackageName(), authManager);
    }

    @Provides
    @Singleton
    AppLifecycleObservers provideAppLifecycleObservers(ForegroundBackgroundLogger foregroundBackgroundLogger,
                                                       ForegroundBackgroundTracker foregroundBackgroundTracker,
                                                       AppLifecycleActionCreator appLifecycleActionCreator) {
        // Three observers in a fixed-size list, in this order: the foreground/background logger,
        // the tracker and the lifecycle action creator.
        return new AppLifecycleObservers(Arrays.<LifecycleObserver>asList(foregroundBackgroundLogger, foregroundBackgroundTracker,
                appLifecycleActionCreator));
    }
}
