/*
 * Drives the favorites widget against the local API. The first test signs a new user in and builds
 * this month's budget, with a favorite Groceries item, a non-favorite Restaurants item and one
 * transaction. It then creates and updates the widget, waits for a single list row and checks it,
 * finds the provider's repeating alarm and follows a tap to the splash screen. The second test
 * signs no one in and waits for the sign-in message.
 */
package com.melnoren.android.widgets.favorites;

import static com.melnoren.android.AppHost.href;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnoren.android.AppHost;
import com.melnoren.android.R;
import com.melnoren.android.activities.SplashActivity;
import com.melnoren.android.data.SharedPreferencesGateway;
import com.melnoren.android.hypermedia.SharedPreferencesSessionDataManager;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The widget host adds the favorites widget; its update fetches the current budget's favorites from the
 * stand-in and fills the list through the RemoteViews service; the hourly alarm is set; a tap opens the app. */
// Its own sandbox: the app's statics from tests that ran on another stand-in stay out.
@Config(instrumentedPackages = "com.melnoren.android.widgets.favorites")
@RunWith(RobolectricTestRunner.class)
public class FavoritesWidgetJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test calls the API.
        AppHost.server();
    }

    private static JsonObject post(String path, String form) throws Exception {
        // The JWT is read from shared preferences on each call, so posts made after signInNewUser
        // carry that user's token.
        return AppHost.api("POST", path, form, new SharedPreferencesSessionDataManager(new SharedPreferencesGateway()).getJwt());
    }

    @Test
    public void theAddedWidgetListsTheFavoritesSetsTheHourlyAlarmAndOpensTheApp() throws Exception {
        AppHost.signInNewUser("Fay");
        // Dated the first of the current month, so this is the budget the widget fetches.
        JsonObject budget = post("/budget/budgets", "date=" + LocalDate.now().withDayOfMonth(1));
        // The budget id is the text after the last ':' of the budget's href; food stays null
        // unless an embedded group is labelled "Food".
        String budgetId = href(budget).substring(href(budget).lastIndexOf(':') + 1), food = null;
        for (JsonElement g : budget.getAsJsonObject("_embedded").getAsJsonArray("budget-group"))
            if (g.getAsJsonObject().get("label").getAsString().equals("Food")) food = href(g.getAsJsonObject());
        // Only Groceries is a favorite, at 400.00; its href is kept so the transaction can be
        // allocated to it.
        String groceries = href(post("/budget/budgets/" + budgetId + "/items", "budget_group_id=" + food + "&label=Groceries&amount=400.00&favorite=true"));
        // Restaurants is not a favorite, so the list must end up with one row, not two.
        post("/budget/budgets/" + budgetId + "/items", "budget_group_id=" + food + "&label=Restaurants&amount=100.00");
        // Spends 25.00 from Groceries, leaving 400.00 - 25.00 = 375.00 for the row to show.
        post("/budget/transactions", "date=" + LocalDate.now() + "&amount=-25.00&merchant=Shop&allocation_budget_item_id=" + groceries + "&allocation_amount=-25.00");

        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // The returned id is used to read back the widget's current views after each update.
        int id = host.createWidget(FavoritesListWidgetProvider.class, R.layout.widget_favorites_list);
        // The host shows the widget's views in its AppWidgetHostView (the shadow host leaves them unattached, and a
        // list's RemoteViews service is only bound under one), then sends an update as a host does.
        new AppWidgetHostView(app).addView(host.getViewFor(id));
        app.sendBroadcast(FavoritesListWidgetProvider.newIntent(app));
        // Polls until the adapter is set and holds one row, since filling the list needs the fetch
        // and the service binding to finish first.
        AppHost.idleUntil(() -> {
            ListView list = host.getViewFor(id).findViewById(R.id.favorites_list);
            return list.getAdapter() != null && list.getAdapter().getCount() == 1;
        });
        ListView list = host.getViewFor(id).findViewById(R.id.favorites_list);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Groceries", ((TextView) row.findViewById(R.id.favorite_label)).getText().toString());
        assertEquals("$375.00", ((TextView) row.findViewById(R.id.favorite_amount)).getText().toString());
        // With a list to show, the message view is hidden.
        assertEquals(View.GONE, host.getViewFor(id).findViewById(R.id.favorites_widget_message).getVisibility());

        // Picks the alarm whose PendingIntent targets the provider class; get() throws if there is
        // none, which fails the test.
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .filter(a -> a.operation != null && FavoritesListWidgetProvider.class.getName().equals(
                        shadowOf(a.operation).getSavedIntent().getComponent().getClassName())).findFirst().get();
        // 60 * 60 * 1000 ms is one hour.
        assertEquals(60 * 60 * 1000L, alarm.getIntervalMs());

        // Drops activities started earlier, so the next one comes from the click.
        shadowOf(app).clearNextStartedActivities();
        host.getViewFor(id).findViewById(R.id.favorites_list_widget).performClick();
        // A one-element array lets the lambda keep the intent it finds.
        Intent[] started = new Intent[1];
        AppHost.idleUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void signedOutTheWidgetAsksToSignIn() {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = host.createWidget(FavoritesListWidgetProvider.class, R.layout.widget_favorites_list);
        // Waits until the message view becomes visible.
        AppHost.idleUntil(() -> host.getViewFor(id).findViewById(R.id.favorites_widget_message).getVisibility() == View.VISIBLE);
        String message = ((TextView) host.getViewFor(id).findViewById(R.id.favorites_widget_message)).getText().toString();
        // Only the start of the message is compared, and the full text is given as the failure
        // message.
        assertTrue(message, message.startsWith(RuntimeEnvironment.getApplication().getString(R.string.sign_into_melnoren)));
    }
}
