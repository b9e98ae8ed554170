/*
 * Describes a form to submit as an HTTP method and a URL, and is Parcelable so it can pass between
 * Android components. writeToParcel writes method and then url, and the Parcel constructor must
 * read them back in that same order, or the two strings would swap.
 */
package com.melnoren.android.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleForm implements ICleanModel, Parcelable {
    public final String method;
    public final String url;

    public SimpleForm(String method, String url) {
        this.method = method;
        this.url = url;
    }

    protected SimpleForm(Parcel in) {
        method = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(method);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimpleForm> CREATOR = new Creator<SimpleForm>() {
        @Override
        public SimpleForm createFromParcel(Parcel in) {
            return new SimpleForm(in);
        }

        @Override
        public SimpleForm[] newArray(int size) {
            return new SimpleForm[size];
        }
    };
}
