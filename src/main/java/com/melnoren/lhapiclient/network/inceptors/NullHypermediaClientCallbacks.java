package com.melnoren.lhapiclient.network.inceptors;

import java.util.List;

/**
 *  This is an implementation of the {@link HypermediaClientCallbacks} interface that contains no method implementation.
 */
public class NullHypermediaClientCallbacks implements HypermediaClientCallbacks {

    /**
     * Use this where nothing needs to react to a session refresh; the features list is ignored.
     */
    @Override
    public void onSessionRefresh(List<String> features) {
        //Do nothing.
    }

}
