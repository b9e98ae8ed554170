package com.melnoren.android.rx.actions;

import android.content.Context;

import com.melnoren.android.models.clean.ICleanModel;
import com.melnoren.android.models.raw.IRawModel;
import com.melnoren.lhapiclient.managers.GsonManager;
import com.melnoren.lhapiclient.network.Response;
import com.google.gson.JsonObject;

/**
 *
 * @param <R> - They Raw Model associated with an implementing class.
 * @param <C> - The Clean Model that is contained within an implementing instance of the Raw Model.
 */
public abstract class TransformResponseAction<R extends IRawModel<C>, C extends ICleanModel> extends IResponseAction {

    private final Context context;
    private final Class<R> rawModelClass;

    /**
     * This action accepts a type of a particluar RawModel type that will be used to
     * marshal the Response into the apporpriate Raw Model.
     *
     * @param context
     * @param rawModelClass
     * @param shouldToast
     */
    public TransformResponseAction(Context context, Class<R> rawModelClass, boolean shouldToast) {
        super(context, shouldToast);
        this.context = context;
        this.rawModelClass = rawModelClass;
    }

    public TransformResponseAction(Context context, Class<R> rawModelClass) {
        this(context, rawModelClass, true);
    }

    /**
     * Runs after the base class has toasted any network error and checked for OAuth failure.
     */
    @Override
    public void onResponse(Response response) {
        if (shouldContinue(response)) {
            JsonObject jObject = extractObject(response);
            // The body first maps to the raw model R, and process receives only its clean model C.
            R rawModel = GsonManager.getInstance().fromJson(jObject, rawModelClass);
            process(rawModel.getCleanModel());
        }
    }

    /**
     * Returns true if the response meets any constraints imposed by the implementing class.
     *
     * @param response - Response used to evaluate related constraints.
     */
    public boolean shouldContinue(Response response) {
        // Subclasses override this to reject a response; returning false skips deserialization and
        // process entirely.
        return true;
    }

    /**
     * Extract the JSON from the response body.
     *
     * @param response - The parent Response.
     * @return - The raw JSON body.
     */
    public JsonObject extractObject(Response response) {
        // Override when the model sits inside the body rather than being the whole body.
        return response.getResponseBody();
    }

    /**
     * @param cleanModel - The deserialized model.
     */
    public void process(C cleanModel) {

    }
}
