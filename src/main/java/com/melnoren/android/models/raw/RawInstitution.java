/*
 * Gson target for an institution. getCleanModel wraps the optional health data and connect URL in
 * Guava Optionals and passes them to Institution together with the id, name, url, registration
 * href and the two flags.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Institution;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

public class RawInstitution implements IRawModel<Institution> {
    @SerializedName("id")
    String urn;

    @SerializedName("_links")
    Links links;

    @SerializedName("_embedded")
    Embedded embedded;

    @SerializedName("name")
    String name;

    @SerializedName("url")
    String url;

    @SerializedName("is_recommended")
    boolean isRecommended;

    @SerializedName("is_oauth_enabled")
    boolean isOAuthEnabled;

    @Override
    public Institution getCleanModel() {
        // Health is absent when _embedded or its health entry is missing. Otherwise it holds the
        // converted health model.
        Optional healthOpt = (embedded != null && embedded.health != null)
                ? Optional.of(embedded.health.getCleanModel())
                : Optional.absent();

        Optional<String> registerUrlOpt = (links != null && links.connectUrl != null)
                ? Optional.of(links.connectUrl.href)
                : Optional.absent();

        // links is null-checked above only for the connect URL. The registration href is read
        // directly, so _links and its "registration" entry must be present.
        return new Institution(urn, name, url, links.registration.href, registerUrlOpt,
                isRecommended, isOAuthEnabled, healthOpt);
    }

    class Embedded {
        @SerializedName("health")
        private RawInstitutionHealth health;
    }

    class Links {
        @SerializedName("registration")
        private Self registration;

        @SerializedName("register-url")
        private Self connectUrl;

        class Self {
            @SerializedName("href")
            private String href;
        }
    }
}
