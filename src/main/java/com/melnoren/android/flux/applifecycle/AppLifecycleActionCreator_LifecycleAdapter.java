/*
 * Routes Android lifecycle events to an AppLifecycleActionCreator: ON_START calls onForeground and
 * ON_STOP calls onBackground. Every other event, and every call with onAny set, does nothing.
 */
package com.melnoren.android.flux.applifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleActionCreator_LifecycleAdapter implements GeneratedAdapter {

    final AppLifecycleActionCreator mReceiver;

    AppLifecycleActionCreator_LifecycleAdapter(AppLifecycleActionCreator receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here handles the catch-all pass, so such calls return before any event is
        // checked.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the method runs only if approveCall returns true for that
            // name. Without a logger it always runs.
            if (!hasLogger || logger.approveCall("onForeground", 1)) {
                mReceiver.onForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onBackground", 1)) {
                mReceiver.onBackground();
            }
        }
    }
}
