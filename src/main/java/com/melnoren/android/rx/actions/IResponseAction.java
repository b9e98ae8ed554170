package com.melnoren.android.rx.actions;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.network.Response;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 *
 * The IResponseAction is intended to be subclassed to provide specific handling of the deserialized
 * response. The main purpose is that an implementer doesn't have to worry about
 * - Showing a network error to the user (denoted by the second parameter of the constructor)
 * - Forcing a log out of a user when the OAuth token cannot be refreshed
 */
public abstract class IResponseAction implements Action1<Response> {

  private final Context context;
  private final boolean toastOnNetworkError;

  @Inject IAuthManager authManager;

  /**
   * authManager is injected before any call; the application context must be an MelnoRenApp or
   * the cast throws.
   */
  public IResponseAction(Context context, boolean toastOnNetworkError) {
    ((MelnoRenApp) (context.getApplicationContext()))
        .getManagerComponent()
        .inject(this);

    this.context = context;
    this.toastOnNetworkError = toastOnNetworkError;
  }

  public IResponseAction(Context context) {
    this(context, true);
  }

  /**
   * The function to call with the response.
   *
   * @param response - The response the was retured.
   */
  public abstract void onResponse(Response response);

  /**
   * Handle Response. Using library provided template method construction.
   */
  @Override
  public void call(Response response) {
    //If a network error has occured, show a toast that informs the user.
    handleNetworkError(response);
    //A failed OAuth refresh forces the user to sign in again.
    checkOAuthFailure();
    // Forward the response to the action.
    onResponse(response);
  }

  /**
   * Handle Network errors.
   */
  private void handleNetworkError(Response response) {
    // The toast needs a non-empty message and toastOnNetworkError set; onResponse still runs after
    // it either way.
    if (response.getNetworkError() != null
        && !response.getNetworkError().getMessage().isEmpty()
        && toastOnNetworkError
        ) {
      Toast.makeText(context, response.getNetworkError().getMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Handle authorization failure global for all responses.
   */
  private void checkOAuthFailure() {
    // The flag is cleared before broadcasting, so only the first response seen after a refresh
    // failure forces sign-in.
    if (authManager.isOAuthRefreshFailing()) {
      authManager.setOAuthRefreshFailing(false);
      Intent testBroadcast = new Intent();
      // Receivers must register for exactly this action string.
      testBroadcast.setAction("com.melnoren.android.FORCE_SIGN_IN");
      context.sendBroadcast(testBroadcast);
    }
  }

}
