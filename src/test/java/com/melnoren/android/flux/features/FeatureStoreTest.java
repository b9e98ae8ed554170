/*
 * Checks that one refresh from FeatureActionCreator gives FeatureStore a value for every Feature,
 * and that clear removes those values again. An anonymous RxStore registered on the same
 * dispatcher records the ids of the flags each refresh_all_flags action carries, so the test can
 * compare them with the labs flags the server holds. hasOptional stays empty until a feature is
 * resolved, and the waits rely on that.
 */
package com.melnoren.android.flux.features;

import static com.melnoren.android.AppHost.idleUntil;
import static com.melnoren.android.flux.FluxTestSupport.provided;
import static com.melnoren.android.flux.FluxTestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnoren.android.AppHost;
import com.melnoren.android.flux.FluxTestSupport;
import com.melnoren.android.models.clean.Flag;
import com.jalsato.rxflux.action.RxAction;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.store.RxStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * A refresh resolves every feature from the API: by link relation, by labs flag and by the user's
 * features; the flags travel with their action; clearing puts the defaults back.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureStoreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHost.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refreshResolvesFeaturesAndClearRestoresDefaults() {
        signUp();
        FeatureStore store = provided("featureStore");
        store.register();
        List<String> flags = new ArrayList<>();
        // Registered on the app's dispatcher, this store receives the same actions as the feature
        // store and only records the flags.
        new RxStore(FluxTestSupport.<Dispatcher>provided("provideDispatcher")) {
            @Override
            public void onRxAction(RxAction action) {
                if (action.getType().equals("refresh_all_flags")) {
                    // The unchecked cast expects the action's flags entry to be a List of Flag;
                    // anything else fails the test with a ClassCastException.
                    for (Flag flag : (List<Flag>) action.getData().get("flags")) flags.add(flag.getId());
                }
            }
        }.register();
        FeatureActionCreator creator = provided("featureActionCreator");

        creator.refresh();
        // Waits until every Feature value has been resolved, not only the ones asserted below.
        idleUntil(() -> Arrays.stream(Feature.values()).allMatch(feature -> store.hasOptional(feature).isPresent()));
        assertTrue(store.has(Feature.BANK_ACCOUNTS));
        assertTrue(store.has(Feature.HARVEST_TRANSACTIONS));
        assertTrue(store.has(Feature.BUDGET_ITEM_DUE_DATES));
        assertTrue(store.has(Feature.UPGRADE_TO_PLUS));
        assertFalse(store.has(Feature.HIGH_PRIORITY_SUPPORT));
        assertFalse(store.showBankConnectionMenuItems());
        // Compared as sets, so the order of the flags and any repeats across actions do not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList("labs.budgetItemDueDates", "labs.shareTransaction", "labs.multipleUpgradeOptions")),
                new HashSet<>(flags));

        creator.clear();
        idleUntil(store::isCleared);
        // After clear, the feature is unresolved again: empty, not false.
        assertFalse(store.hasOptional(Feature.BANK_ACCOUNTS).isPresent());
    }
}
