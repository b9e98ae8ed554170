package com.melnoren.android.rx.actions;

import android.content.Context;

import com.melnoren.android.models.ListOfSomething;
import com.melnoren.android.models.clean.ICleanModel;
import com.melnoren.android.models.raw.IRawModel;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.network.Response;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Transforms a list of Raw values that compose the body from Response,
 * and through the power of Generics, turns it into a Clean Java List (hence, the name).
 *
 * @param <R> - The Raw Model of which the body is composed.
 * @param <C> - The clean model that results after deserializing the raw JSON or Object
 */
public abstract class TransformListResponseAction<R extends IRawModel<C>, C extends ICleanModel>
    extends IResponseAction {

  private final Class<R> rawModelClass;
  private final Context context;

  /**
   * Allows for construction of a TransformListResponseAction
   *
   * @param context - The Android Context within which this was called
   * @param modelClass - The type of the class that is the RAW model
   */
  public TransformListResponseAction(Context context, Class<R> modelClass, boolean shouldToast) {

    super(context, shouldToast);

    this.context = context;
    this.rawModelClass = modelClass;
  }

  public TransformListResponseAction(Context context, Class<R> rawModelClass) {
    this(context, rawModelClass, true);
  }


  /**
   * Parses the {@link Response} for transformation into a list of clean models.
   * @param response - The response the was retuned.
   */
  @Override
  public void onResponse(Response response) {
    // The body is a JsonObject, so each subclass must pick out the array to read from it.
    JsonArray responseArray = extractArray(response);
    // The raw model class travels in a ListOfSomething so each element is deserialized as R.
    List<R> rawModels = GsonManager.getInstance().fromJson(responseArray, new ListOfSomething(rawModelClass));
    List<C> procss = processRawList(rawModels);
    // process runs even for an empty array, receiving an empty list.
    process(procss);
  }

  /**
   * Function used to process the list of clean models.
   */
  public abstract void process(List<C> cleanList);

  /**
   * Transforms a List of Raw models into a List of clean associated models
   * @param rawList A list of raw models
   * @return An equivalent list of clean models
   */
  public List<C> processRawList(List<R> rawList) {
    // Output keeps the input's order and size: three raw models give three clean ones, an empty
    // list gives an empty list.
    List<C> cleanModels = new ArrayList<>();
    for (R rawModel : rawList) {
      cleanModels.add(rawModel.getCleanModel());
    }
    return cleanModels;
  }

  /**
   * Forces implementing class to retrieve appropriate object in response body.
   *
   * @param response - The superclass response
   * @return - The array that is deserialized to a raw model.
   */
  public abstract JsonArray extractArray(Response response);
}
