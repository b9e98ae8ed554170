package com.melnoren.android.models;

import com.google.gson.annotations.SerializedName;

public class Attribution {
    @SerializedName("name")
    private final String name;
    @SerializedName("copyright")
    private final String copyright;
    @SerializedName("url")
    private final String url;

    public Attribution(String name, String copyright, String url) {
        this.name = name;
        this.copyright = copyright;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getUrl() {
        return url;
    }
}
