/*
 * Checks under Robolectric how RxFlux delivers actions: stores get them when posted, while store
 * changes and errors reach a resumed activity only after the main looper runs. The static rxFlux
 * and store let the store's constructor and the Robolectric-built activity reach the same
 * instances. The second test checks that an action counts as running only while its work is live.
 */
package com.jalsato.rxflux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.jalsato.rxflux.action.RxAction;
import com.jalsato.rxflux.action.RxActionCreator;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.dispatcher.RxViewDispatch;
import com.jalsato.rxflux.store.RxStore;
import com.jalsato.rxflux.store.RxStoreChange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import rx.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FluxDispatchTest {

    /**
     * Static because Robolectric builds ViewActivity itself, with no way to pass these in; each
     * test reassigns them before use.
     */
    static RxFlux rxFlux;
    static CountStore store;

    static class CountStore extends RxStore {
        final List<String> types = new ArrayList<>();

        CountStore() {
            super(rxFlux.getDispatcher());
        }

        @Override
        public void onRxAction(RxAction action) {
            types.add(action.getType());
            // Only count actions post a change, so the error action seen later adds no change to
            // the view's list.
            if (action.getType().equals("count")) postChange(new RxStoreChange("CountStore", action));
        }
    }

    public static class ViewActivity extends Activity implements RxViewDispatch {
        final List<Object> seen = new ArrayList<>();

        @Override public void onRxStoresRegister() { store.register(); seen.add("stores"); }
        @Override public void onRxViewRegistered() { seen.add("registered"); }
        @Override public void onRxViewUnRegistered() { seen.add("unregistered"); }
        @Override public void onRxStoreChanged(RxStoreChange change) { seen.add(change); }
        @Override public void onRxError(RxError error) { seen.add(error); }
    }

    private static void idle() {
        // Runs the tasks queued on the main looper; views see changes and errors only after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void actionsReachStoresAndChangesAndErrorsReachResumedViews() {
        rxFlux = RxFlux.init(RuntimeEnvironment.getApplication());
        store = new CountStore();
        RxActionCreator creator = new RxActionCreator(rxFlux.getDispatcher(), rxFlux.getSubscriptionManager()) {};
        ActivityController<ViewActivity> controller = Robolectric.buildActivity(ViewActivity.class).create();
        ViewActivity view = controller.get();
        store.register(); // a second registration delivers nothing twice

        controller.start().resume();
        RxAction action = RxAction.type("count").bundle("n", 1).build();
        creator.postRxAction(action);
        assertEquals(1, store.types.size());
        assertEquals(2, view.seen.size()); // delivered to views on the main looper only
        idle();
        // Index 2 follows the stores and registered entries; the change carries the posted action,
        // whose bundle keeps n as 1.
        RxStoreChange change = (RxStoreChange) view.seen.get(2);
        assertEquals("CountStore", change.getStoreId());
        assertEquals(1, change.getRxAction().getData().get("n"));

        IOException failure = new IOException("offline");
        // postError also goes through the stores, as an action of type RxError_Type, while the
        // view gets an RxError holding the same action and throwable.
        creator.postError(action, failure);
        idle();
        RxError error = (RxError) view.seen.get(3);
        assertSame(action, error.getAction());
        assertSame(failure, error.getThrowable());
        assertEquals("RxError_Type", store.types.get(1));

        // After pause the store still takes the next action, making three, but no change reaches
        // the view, whose list ends at five with unregistered last.
        controller.pause();
        creator.postRxAction(RxAction.type("count").build());
        idle();
        assertEquals(3, store.types.size());
        assertEquals("[stores, registered]", view.seen.subList(0, 2).toString());
        assertEquals("unregistered", view.seen.get(4));
        assertEquals(5, view.seen.size());
    }

    @Test
    public void anActionIsRunningUntilItsWorkEndsOrIsCleared() {
        rxFlux = RxFlux.init(RuntimeEnvironment.getApplication());
        RxActionCreator creator = new RxActionCreator(rxFlux.getDispatcher(), rxFlux.getSubscriptionManager()) {};
        PublishSubject<Object> work = PublishSubject.create();
        creator.addRxAction(creator.newRxAction("load"), work.subscribe());
        // A new action of the same type is found, so the lookup does not go by instance.
        assertTrue(creator.hasRxAction(creator.newRxAction("load")));
        assertFalse(creator.hasRxAction(creator.newRxAction("save")));
        // Completing the work ends the subscription, and with it the action's running state.
        work.onCompleted();
        assertFalse(creator.hasRxAction(creator.newRxAction("load")));

        creator.addRxAction(creator.newRxAction("load"), PublishSubject.create().subscribe());
        // Clearing the subscription manager drops the entry as completion did.
        rxFlux.getSubscriptionManager().clear();
        assertFalse(creator.hasRxAction(creator.newRxAction("load")));
    }
}
