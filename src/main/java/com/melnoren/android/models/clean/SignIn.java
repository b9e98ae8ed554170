/*
 * Gson target for a sign-in response, with the user nested inside "_embedded" and the features at
 * the top level. getUser reads through embedded, so the "_embedded" object must be present.
 */
package com.melnoren.android.models.clean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignIn implements ICleanModel {
    @SerializedName("_embedded")
    private Embedded embedded;

    @SerializedName("features")
    private List<String> features;

    public User getUser() {
        return embedded.getUser();
    }

    public List<String> getFeatures() {
        return features;
    }

    class Embedded {
        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }
    }
}
