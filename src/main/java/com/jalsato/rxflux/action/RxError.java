package com.jalsato.rxflux.action;

import androidx.collection.ArrayMap;

/**
 * The failure of an action. It is posted like an action, of type RxError_Type, so stores see it
 * too; registered views get it through onRxError.
 */
public class RxError extends RxAction {

    public static final String TYPE = "RxError_Type";

    private final RxAction action;
    private final Throwable throwable;

    public RxError(RxAction action, Throwable throwable) {
        super(TYPE, new ArrayMap<String, Object>());
        this.action = action;
        this.throwable = throwable;
    }

    public RxAction getAction() {
        return action;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
