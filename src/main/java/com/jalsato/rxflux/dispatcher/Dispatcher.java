package com.jalsato.rxflux.dispatcher;

import android.util.Log;

import com.jalsato.rxflux.RxFlux;
import com.jalsato.rxflux.action.RxAction;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.store.RxStore;
import com.jalsato.rxflux.store.RxStoreChange;
import com.jalsato.rxflux.util.LogLevel;

import java.util.IdentityHashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * One bus for actions and store changes. Registered stores get every action, errors included, on
 * the thread that posts it; registered views get store changes and errors on the main thread.
 */
public class Dispatcher {

    private static final String TAG = "RxFlux";

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<RxStore, Subscription> stores = new IdentityHashMap<>();
    private final Map<RxViewDispatch, Subscription> views = new IdentityHashMap<>();

    public synchronized void subscribeRxStore(final RxStore store) {
        if (stores.containsKey(store)) return;
        stores.put(store, bus.ofType(RxAction.class).subscribe(new Action1<RxAction>() {
            @Override
            public void call(RxAction action) {
                store.onRxAction(action);
            }
        }));
    }

    /**
     * Registers the view's stores (onRxStoresRegister), then the view itself.
     */
    public void registerRxStore(RxViewDispatch view) {
        view.onRxStoresRegister();
        registerRxView(view);
    }

    /**
     * From here on the view receives store changes and errors until it is unregistered; registering
     * it again while registered changes nothing.
     */
    public void registerRxView(final RxViewDispatch view) {
        synchronized (this) {
            if (views.containsKey(view)) return;
            views.put(view, bus.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object event) {
                    if (event instanceof RxStoreChange) view.onRxStoreChanged((RxStoreChange) event);
                    else if (event instanceof RxError) view.onRxError((RxError) event);
                }
            }));
        }
        view.onRxViewRegistered();
    }

    public void unregisterRxStore(RxViewDispatch view) {
        Subscription subscription;
        synchronized (this) {
            subscription = views.remove(view);
        }
        if (subscription == null) return;
        subscription.unsubscribe();
        view.onRxViewUnRegistered();
    }

    public void postRxAction(RxAction action) {
        if (RxFlux.LOG_LEVEL != LogLevel.NONE) Log.d(TAG, "action " + action.getType());
        bus.onNext(action);
    }

    public void postRxStoreChange(RxStoreChange change) {
        if (RxFlux.LOG_LEVEL != LogLevel.NONE) Log.d(TAG, "change " + change.getStoreId() + " on " + change.getRxAction().getType());
        bus.onNext(change);
    }
}
