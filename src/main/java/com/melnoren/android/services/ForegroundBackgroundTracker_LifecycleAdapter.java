/*
 * Forwards ON_START to onForeground and ON_STOP to onBackground on the wrapped tracker; every
 * other lifecycle event is ignored.
 */
package com.melnoren.android.services;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ForegroundBackgroundTracker_LifecycleAdapter implements GeneratedAdapter {
    final ForegroundBackgroundTracker mReceiver;

    ForegroundBackgroundTracker_LifecycleAdapter(ForegroundBackgroundTracker receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass is skipped because no method here listens to every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, onForeground runs only if approveCall allows it; a null logger means
            // the call is made unconditionally.
            if (!hasLogger || logger.approveCall("onForeground", 1)) {
                mReceiver.onForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // Same approval rule as for ON_START, applied to onBackground.
            if (!hasLogger || logger.approveCall("onBackground", 1)) {
                mReceiver.onBackground();
            }
        }
    }
}
