package com.melnoren.android.rx.actions;

import android.content.Context;

import com.melnoren.lhapiclient.network.Response;

/**
 * For responses where we just want to know when we are done
 * but don't care about the response that was returned
 */
public class IgnoreResponseAction extends IResponseAction {
  final Context context;

  public IgnoreResponseAction(Context context, boolean showToast) {
    super(context, showToast);
    this.context = context;
  }

  public IgnoreResponseAction(Context context) {
    this(context, true);
  }

  /**
   * The response body is never read; then runs after the base class has handled network errors and
   * OAuth failure.
   */
  @Override
  public void onResponse(Response response) {
    then();
  }

  public void then() {

  }
}
