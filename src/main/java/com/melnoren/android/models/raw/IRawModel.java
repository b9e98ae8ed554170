/*
 * Implemented by the Gson-parsed response types, each of which converts itself into its clean
 * model type C.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.ICleanModel;

public interface IRawModel<C extends ICleanModel> {
    C getCleanModel();
}
