/*
 * Keeps the institutions from the latest search result and announces each search action it
 * handles. SEARCH_INSTITUTIONS replaces the stored list from the action data, while SEARCH_STARTED
 * changes nothing but still posts a change.
 */
package com.melnoren.android.flux.institutionsearch;

import com.melnoren.android.models.clean.Institution;
import com.jalsato.rxflux.action.RxAction;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.store.RxStore;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InstitutionSearchStore extends RxStore {

    public static final String ID = "InstitutionSearchStore";

    private List<Institution> availableInstitutions;

    @Inject
    public InstitutionSearchStore(Dispatcher dispatcher) {
        super(dispatcher);
        // The list must exist before any action is handled, since onRxAction clears and refills it
        // in place.
        initialize();
    }

    @Override
    public void onRxAction(RxAction action) {
        switch (action.getType()) {
            case InstitutionSearchActions.SEARCH_STARTED:
                // nothing to do here
                break;
            case InstitutionSearchActions.SEARCH_INSTITUTIONS:
                if (action.getData()
                        .containsKey(InstitutionSearchKeys.INSTITUTIONS)) {
                    // The list is replaced only when the key is present; a SEARCH_INSTITUTIONS
                    // action without the key keeps the old list but still posts a change.
                    availableInstitutions.clear();
                    availableInstitutions.addAll((List<Institution>)action.getData()
                            .get(InstitutionSearchKeys.INSTITUTIONS));
                }
                break;
            default:
                // Unknown action types return early, so no change is posted for them.
                return;
        }
        postChange(new RxStoreChange(ID, action));
    }

    /**
     * Returns the store's own list object, which later search results clear and refill in place.
     */
    public List<Institution> getAvailableInstitutions() {
        return availableInstitutions;
    }

    private void initialize() {
        availableInstitutions = new ArrayList<>();
    }
}
