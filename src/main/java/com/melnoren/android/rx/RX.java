/*
 * Runs RxJava work on an io thread and delivers results on the Android main thread. subscribe and
 * makeRequest start the work at once and send any error to topLevelErrorAction, while observe only
 * builds the pipeline and leaves subscribing and error handling to the caller.
 */
package com.melnoren.android.rx;

import com.melnoren.android.utils.ExtensionsKt;
import com.melnoren.lhapiclient.network.Response;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Utility Class for handling safe RX methods.
 * Wraps rxJava stuff in logic to separate from all the messiness of dealing with rx.
 */
public class RX {
  public RX() {
  }

  /**
   * Actually execute an Observable that hits the network.
   */
  public static Subscription makeRequest(Func0<Observable<Response>> generator, Action1<Response> action) {
    return subscribe(generator, action);
  }

  public static <T> Subscription subscribe(Func0<Observable<T>> generator, Action1<T> action) {
    // defer calls the generator only on subscription, and because of subscribeOn that call happens
    // on an io thread, so even building the request stays off the main thread.
    return Observable.defer(generator)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(action, topLevelErrorAction);
  }


  public static final Action1<Throwable> topLevelErrorAction = new Action1<Throwable>() {
    @Override
    public void call(Throwable throwable) {
      Timber.d(throwable, "RX ERROR");
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      ExtensionsKt.logExceptionSafely(crashlytics, throwable);
    }
  };

  /**
   * Nothing runs until someone subscribes; the callable then runs on an io thread.
   */
  public static <T> Observable<? extends T> observe(Callable<? extends T> callable) {
    return Observable.fromCallable(callable)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
