/*
 * Describes an institution a user can connect to, with its URLs, recommendation and OAuth flags
 * and optional health figures, as an immutable Parcelable value. The seven-argument constructor
 * leaves health absent and delegates to the full one. writeToParcel and the Parcel constructor
 * must keep the same field order. Absent optionals are carried as null, and booleans go through
 * the ExtensionsKt helpers.
 */
package com.melnoren.android.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnoren.android.utils.ExtensionsKt;
import com.google.common.base.Optional;

public class Institution implements ICleanModel, Parcelable {
    public static final Creator<Institution> CREATOR = new Creator<Institution>() {
        @Override
        public Institution createFromParcel(Parcel in) {
            return new Institution(in);
        }

        @Override
        public Institution[] newArray(int size) {
            return new Institution[size];
        }
    };

    /**
     * The fields are package-private rather than private, so other classes in this package can
     * read them directly.
     */
    final String urn;
    final String name;
    final String url;
    final String registrationURL;
    final Optional<String> connectURL;
    final boolean isRecommended;
    final boolean isOAuthEnabled;

    final Optional<InstitutionHealth> health;

    public Institution(String urn, String name, String url, String registrationURL, Optional<String> connectURL, boolean isRecommended, boolean isOAuthEnabled) {
        this(urn, name, url, registrationURL, connectURL, isRecommended, isOAuthEnabled, Optional.<InstitutionHealth>absent());
    }

    public Institution(String urn, String name, String url, String registrationURL, Optional<String> connectURL, boolean isRecommended, boolean isOAuthEnabled, Optional<InstitutionHealth> health) {
        this.urn = urn;
        this.name = name;
        this.url = url;
        this.registrationURL = registrationURL;
        this.connectURL = connectURL;
        this.isRecommended = isRecommended;
        this.isOAuthEnabled = isOAuthEnabled;
        this.health = health;
    }

    /**
     * Mirrors writeToParcel. It reads four plain strings, then the connect URL, where null means
     * absent. Next come two booleans, read through the same helper that wrote them, and finally
     * the health parcelable, where null also means absent.
     */
    protected Institution(Parcel in) {
        urn = in.readString();
        name = in.readString();
        url = in.readString();
        registrationURL = in.readString();
        connectURL = Optional.fromNullable(in.readString());
        isRecommended = ExtensionsKt.readBoolean(in);
        isOAuthEnabled = ExtensionsKt.readBoolean(in);
        this.health = Optional.fromNullable((InstitutionHealth) in.readParcelable(InstitutionHealth.class.getClassLoader()));
    }

    public String getUrn() {
        return urn;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getRegistrationURL() {
        return registrationURL;
    }

    public Optional<String> getConnectURL() {
        return connectURL;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public boolean isOAuthEnabled() {
        return isOAuthEnabled;
    }

    public Optional<InstitutionHealth> getHealth() {
        return health;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the layout the Parcel constructor reads. An absent connect URL is
        // written as a null string and absent health as a null parcelable, so both come back
        // absent.
        dest.writeString(urn);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(registrationURL);
        dest.writeString(connectURL.orNull());
        ExtensionsKt.writeBoolean(dest, isRecommended);
        ExtensionsKt.writeBoolean(dest, isOAuthEnabled);
        dest.writeParcelable(health.isPresent() ? health.get() : null, flags);
    }
}
