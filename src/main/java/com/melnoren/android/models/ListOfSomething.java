package com.melnoren.android.models;

import com.melnoren.lhapiclient.client.HypermediaClient;

/**
 * The list type that Gson needs to build a list of X; the client's own helper, for the app.
 */
public class ListOfSomething<X> extends HypermediaClient.ListOfSomething<X> {

    public ListOfSomething(Class<X> wrapped) {
        super(wrapped);
    }
}
