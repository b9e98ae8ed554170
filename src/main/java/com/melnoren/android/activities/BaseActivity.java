package com.melnoren.android.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.debug.DebugActivity;
import com.melnoren.android.commons.InAppMessagingService;
import com.melnoren.android.commons.WindowUtils;
import com.melnoren.android.components.ManagerComponent;
import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.android.labs.ExperimentService;
import com.melnoren.android.services.TransactionPollingService;
import com.melnoren.android.utils.ScreenLauncher;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.google.common.base.Optional;
import com.jalsato.rxflux.store.RxStoreChange;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base for app screens. It injects shared services before the framework onCreate, reacts to forced
 * sign-in while resumed, and sends both hardware back and the toolbar home button to
 * onBackPressed, which every subclass must define.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Broadcast action that restarts sign-in. The receiver is only registered between onResume and
     * onPause, so only the screen in front reacts.
     */
    public static final String FORCE_SIGN_IN = "com.melnoren.android.FORCE_SIGN_IN";
    private static final int ANDROID_SDK_ECLAIR = 5;
    private static final Boolean KEY_EVENT_HANDLED = true;
    @Inject
    protected ScreenLauncher screenLauncher;
    @Inject
    TransactionPollingService transactionPollingService;
    @Inject
    FeatureActionCreator featureActionCreator;
    @Inject
    InAppMessagingService inAppMessagingService;
    @Inject
    IAuthManager authManager;
    @Inject
    ExperimentService experimentService;

    /**
     * Registered only while this activity is resumed, so a background screen never starts a second
     * sign-in flow.
     */
    private final BroadcastReceiver forceSignInReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Restart the sign in flow after an authentication failure
            startActivity(SplashActivity.newIntentForAuthenticationFailure(BaseActivity.this));
            // Called right after startActivity so the sign-in screen slides up from the bottom
            // while this one stays in place.
            overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inject dependencies in the activity object
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

        // Injection runs before super.onCreate so the fields are already set for anything it
        // triggers, such as restored fragments.
        super.onCreate(savedInstanceState);
        WindowUtils.setLightNavigationBarColor(this);
    }

    /**
     * Helper method to get the ManagerComponent
     */
    protected ManagerComponent getManagerComponent() {
        // The cast assumes the application class is MelnoRenApp, the same as the injection in
        // onCreate.
        return ((MelnoRenApp) getApplication()).getManagerComponent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called on every resume. Whether it actually fetches depends on its own staleness check.
        featureActionCreator.refreshIfStale();
        // Must stay paired with the unregister in onPause. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        // Not exported where the platform has the flag (SDK 33 and later).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(forceSignInReceiver, new IntentFilter(FORCE_SIGN_IN), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(forceSignInReceiver, new IntentFilter(FORCE_SIGN_IN));
        }
        // Messages attach to the root content view, so they show over whatever layout the subclass
        // set.
        inAppMessagingService.show(findViewById(android.R.id.content));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(forceSignInReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The stop hook runs here for every subclass. The create and resume hooks only run when a
        // subclass calls them.
        runPostStopHooks();
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
    }

    /*
     * A non-repeated back key press is routed to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here. Held-key repeats (repeat count above 0) and
        // SDK 5 or lower fall through to the default handling.
        if (Build.VERSION.SDK_INT > ANDROID_SDK_ECLAIR
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
            // Returning true consumes the event, so the framework does not run its own back
            // handling as well.
            return KEY_EVENT_HANDLED;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back behaviour. Every child class must define its own onBackPressed.
     */
    @Override
    public abstract void onBackPressed();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves exactly like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns extras from intent. If there aren't any extras, an empty Bundle is returned.
     *
     * @return the intent's extras, or an empty bundle.
     */
    protected Bundle getExtrasSafely() {
        Bundle extras = getIntent().getExtras();
        // Never returns null, so callers can read extras with defaults without a null check. The
        // empty Bundle is new on each call and is not attached to the intent.
        return extras == null ? new Bundle() : extras;
    }

    /**
     * Run this hook after the child's onCreate method.
     */
    protected void runPostCreationHooks() {
        experimentService.afterCreate(this);
    }

    /**
     * Run this hook after the child's onResume method
     */
    protected void runPostResumeHooks() {
        experimentService.afterResume(this);
    }

    /**
     * Run this hook after the child's onStop method
     */
    protected void runPostStopHooks() {
        experimentService.afterStop(this);
    }

    /**
     * Run this hook to move the user back to the main activity
     */
    protected void bootToMainActivity() {
        startActivity(MainActivity.newIntentForReset(this));
        // The reset intent is started first, then this activity and every one below it in the task
        // are finished, leaving MainActivity as the screen shown.
        finishAffinity();
    }

    /**
     * Attach the debug gesture overlay to the provided layout. Listen for the gesture and open
     * the debug menu if the user passes the gesture check. If the gesture isn't loaded, don't
     * listen for the gesture
     *
     * @param resId layout resource to wrap in the gesture overlay.
     */
    private Optional<View> attachGestureOverlay(int resId) {
        // Inflated without a parent because the overlay becomes its parent through addView below.
        View view = getLayoutInflater().inflate(resId, null);
        GestureOverlayView gestureOverlay = new GestureOverlayView(this);
        // The stroke is invisible and events are not intercepted, so touches still reach the
        // wrapped layout while gestures are recognised.
        gestureOverlay.setGestureVisible(false);
        gestureOverlay.setEventsInterceptionEnabled(false);
        final GestureLibrary debugGestureLibrary = GestureLibraries.fromRawResource(this, R.raw.gestures);
        // If the raw gesture file cannot be loaded, no overlay is returned and the caller has to
        // use the plain layout.
        if (!debugGestureLibrary.load()) {
            Timber.d("Failed to load debug gesture, debug menu will be unavailable");
            return Optional.absent();
        }

        gestureOverlay.addOnGesturePerformedListener(new GestureOverlayView.OnGesturePerformedListener() {
            final int PREDICTION_SCORE_THRESHOLD = 2;

            @Override
            public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
                List<Prediction> predictionList = debugGestureLibrary.recognize(gesture);
                // Predictions come best first. Only the top one is checked, and it must score
                // above 2 and be named "E" (any case) to open the debug screen.
                if (predictionList.size() > 0) {
                    Prediction prediction = predictionList.get(0);
                    if (prediction.score > PREDICTION_SCORE_THRESHOLD && prediction.name.equalsIgnoreCase("E")) {
                        startActivity(new Intent(BaseActivity.this, DebugActivity.class));
                    }
                }
            }
        });

        // The overlay wraps the inflated layout, so the caller sets the overlay itself as the
        // content view.
        gestureOverlay.addView(view);
        return Optional.of((View) gestureOverlay);
    }

    /**
     * Forwards a store change, together with this activity, to the experiment service.
     */
    protected void runRxStoreChangeHooks(RxStoreChange rxStoreChange) {
        experimentService.onRxStoreChange(this, rxStoreChange);
    }
}
