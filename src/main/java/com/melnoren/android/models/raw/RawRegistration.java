/*
 * Gson-mapped registration payload with the id at the top level. The institution, accounts,
 * deregister form and optional error sit under "_embedded", and an update link sits under
 * "_links". getCleanModel converts each nested raw model and builds a Registration, wrapping the
 * link and the error in Guava Optionals.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Account;
import com.melnoren.android.models.clean.Registration;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RawRegistration implements IRawModel<Registration> {
    @SerializedName("id")
    private String id;
    @SerializedName("_embedded")
    private Embedded embedded;
    @SerializedName("_links")
    private Links links;
    @Override
    public Registration getCleanModel() {
        // The update link is Optional.absent() when the JSON has no "_links" object, and the error
        // is absent when "_embedded" carries none. Institution and deregister form are
        // dereferenced directly, so both keys must be present.
        return new Registration(this.embedded.institution.getCleanModel(), this.embedded.getCleanAccountList(), this.embedded.deregisterForm.getCleanModel(), this.id, Optional.fromNullable(this.links).transform((linksValue) -> linksValue.update).transform((self) -> self.href), this.embedded != null ? Optional.fromNullable(this.embedded.error).transform(RawError::getCleanModel) : Optional.absent());
    }

    private class Links {
        @SerializedName("update")
        private Self update;

        private class Self {
            @SerializedName("href")
            private String href;
        }
    }

    private class Embedded {

        @SerializedName("error")
        private RawError error;

        @SerializedName("institution")
        private RawInstitution institution;

        @SerializedName("account")
        private List<RawAccount> rawAccountList = new ArrayList<>();

        @SerializedName("deregister")
        private RawSimpleForm deregisterForm;

        /**
         * Converts each raw account in list order, so the clean list keeps the JSON order; an
         * empty raw list gives an empty result.
         */
        public List<Account> getCleanAccountList() {
            List<Account> cleanList = new ArrayList<>();

            for (RawAccount rawAccount : rawAccountList) {
                cleanList.add(rawAccount.getCleanModel());
            }

            return cleanList;
        }
    }
}
