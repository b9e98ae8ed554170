package com.melnoren.android.commons;

import com.melnoren.lhapiclient.client.HypermediaClient;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the environment in use. Choosing another one points the hypermedia client at its root.
 */
@Singleton
public class EnvironmentSupplier {

    HypermediaClient hypermediaClient;

    private Environment current = Environments.LOCAL;

    @Inject
    public EnvironmentSupplier(HypermediaClient hypermediaClient) {
        this.hypermediaClient = hypermediaClient;
    }

    public Environment getCurrent() {
        return current;
    }

    public void setCurrent(Environment current) {
        this.current = current;
        hypermediaClient.setApiUrlRoot(current.getServiceRoot());
    }
}
