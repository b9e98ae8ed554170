package com.melnoren.android.rx.actions;

import android.content.Context;

import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.network.Response;
import com.google.gson.JsonObject;

/**
 * The HandleResponseAction deserializes the response body into an object of type C and
 * passes it on to {@link #process(Object)}, provided {@link #shouldCheckResponseBody(Response)}
 * allows it.
 *
 * @param <C> - The deserialized response body
 */
public class HandleResponseAction<C> extends IResponseAction {

  private final Context context;
  private final Class<C> cleanModelClass;

  public HandleResponseAction(Context context, Class<C> cleanModelClass, boolean shouldToast) {
    super(context, shouldToast);
    this.context = context;
    this.cleanModelClass = cleanModelClass;
  }

  public HandleResponseAction(Context context, Class<C> cleanModelClass) {
    this(context, cleanModelClass, true);
  }

  /**
   * Runs after the base class has shown any network-error toast and checked for OAuth failure.
   */
  @Override
  public void onResponse(Response response) {
    if (shouldCheckResponseBody(response)) {
      JsonObject rawObject = extractObject(response);
      // The body maps straight onto C, with no raw-to-clean step as in TransformResponseAction.
      C rawModel = GsonManager.getInstance().fromJson(rawObject, cleanModelClass);
      process(rawModel);
    }
  }

  /**
   * Returns true if the response body should be deserialized and processed.
   */
  public boolean shouldCheckResponseBody(Response response) {
    // Subclasses override this to skip a response; when it returns false, process is never called.
    return true;
  }

  /**
   * Extract the JSON from the response body.
   *
   * @param response -The parent response
   * @return - The raw JSON body.
   */
  public JsonObject extractObject(Response response) {
    return response.getResponseBody();
  }

  /**
   * @param cleanModel - The deserialized model.
   */
  public void process(C cleanModel) {

  }
}
