/*
 * Application entry point. onCreate starts analytics, sets up the RxFlux dispatcher, builds the
 * dependency component from it, injects this object's fields and then starts the clients held in
 * those fields. A static reference to the last constructed instance backs getContext. get(Context)
 * reaches the same object through the application context.
 */
package com.melnoren.android;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.components.DaggerManagerComponent;
import com.melnoren.android.components.ManagerComponent;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.models.transactionlist.ChannelConfig;
import com.melnoren.android.modules.ManagerModule;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.android.utils.ExtensionsKt;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalsato.rxflux.RxFlux;
import com.jalsato.rxflux.util.LogLevel;

import javax.inject.Inject;

public class MelnoRenApp extends Application {

    protected RxFlux rxFlux;
    @Inject
    protected MelnoRenSharedPreferences preferences;

    @Inject
    SplitTestClient splitTestClient;

    @Inject
    AppsFlyerClient appsFlyerClient;

    @Inject
    HypermediaClient hypermediaClient;

    @Inject
    AppLifecycleObservers appLifecycleObservers;

    private ManagerComponent managerComponent;

    private static MelnoRenApp instance;
    private FirebaseAnalytics firebaseAnalytics;

    public MelnoRenApp() {
        // Set in the constructor so getContext works as soon as the platform creates the
        // application; before that, getContext throws a NullPointerException.
        instance = this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Throws ClassCastException if the application context is not an MelnoRenApp, such as under
     * a different test application.
     */
    public static MelnoRenApp get(Context context) {
        return (MelnoRenApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // Must run before createManagerComponent, because the module is built with this RxFlux
        // instance.
        rxFlux = RxFlux.init(this);

        createManagerComponent();
        // The injected fields stay null until this line, and every later step in onCreate reads
        // one of them.
        getManagerComponent().inject(this);

        ExtensionsKt.setUserAgentId(firebaseAnalytics, preferences.getUserAgentId());

        splitTestClient.initClient();

        appsFlyerClient.initialize(this);

        // Set after init, so only output after this point is silenced.
        RxFlux.LOG_LEVEL = LogLevel.NONE;

        appLifecycleObservers.register();

        ChannelConfig.create(this);

        startTransactionPolling();
    }

    protected void createManagerComponent() {
        // Protected so a subclass can supply another component; getManagerComponent returns null
        // until this has run.
        managerComponent = DaggerManagerComponent.builder()
                .managerModule(new ManagerModule(this, rxFlux))
                .build();
    }

    public ManagerComponent getManagerComponent() {
        return managerComponent;
    }

    public void startTransactionPolling() {
        // TransactionPollingService is no Android service but an injected singleton: it starts
        // polling when the component first builds it, for the first BaseActivity.
    }

    public boolean isWaitingForResponse() {
        // Reads the injected client, so calling it before onCreate has injected fields throws a
        // NullPointerException.
        return hypermediaClient.isWaitingForResponse();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load by the time onCreate
        // uses them.
        MultiDex.install(this);
    }
}
