/*
 * Ties the flux bus to the activity lifecycle. init builds the only kind of instance there is,
 * hooks it into the application and returns it, so the caller can hand out its dispatcher and
 * subscription manager. An RxViewDispatch activity holds a bus subscription from resume to pause,
 * so store changes and errors reach it only in that span.
 */
package com.jalsato.rxflux;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.dispatcher.RxViewDispatch;
import com.jalsato.rxflux.util.LogLevel;
import com.jalsato.rxflux.util.SubscriptionManager;

/**
 * Holds the dispatcher and the subscription manager of an application, and follows its
 * activities: an activity that is an RxViewDispatch registers its stores when created, and is a
 * registered view while resumed.
 */
public class RxFlux implements Application.ActivityLifecycleCallbacks {

    /**
     * Public and static, so one setting covers every instance; Dispatcher reads it on each post.
     */
    public static LogLevel LOG_LEVEL = LogLevel.FULL;

    private final Dispatcher dispatcher = new Dispatcher();
    private final SubscriptionManager subscriptionManager = new SubscriptionManager();

    /**
     * Private, so each instance comes from init and is always hooked into an application.
     */
    private RxFlux() {
    }

    public static RxFlux init(Application application) {
        RxFlux rxFlux = new RxFlux();
        application.registerActivityLifecycleCallbacks(rxFlux);
        return rxFlux;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public SubscriptionManager getSubscriptionManager() {
        return subscriptionManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Creation comes before resume, so the activity's stores are registered before it starts
        // receiving their changes.
        if (activity instanceof RxViewDispatch) ((RxViewDispatch) activity).onRxStoresRegister();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof RxViewDispatch) dispatcher.registerRxView((RxViewDispatch) activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // unregisterRxStore removes this view's bus subscription and calls onRxViewUnRegistered.
        // Events posted while the activity is paused are never delivered to it afterwards.
        if (activity instanceof RxViewDispatch) dispatcher.unregisterRxStore((RxViewDispatch) activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
