/*
 * Checks the favorites widget's list factory: newIntent packs the favorite items and their
 * allocations into an intent, and the factory reads it back to build one RemoteViews row per item.
 * Each row is applied into a FrameLayout so its label, amount and progress can be read as real
 * views.
 */
package com.melnoren.android.widgets.favorites;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnoren.android.R;
import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.AllocationInformation;
import com.melnoren.android.models.clean.AllocationUrns;
import com.melnoren.android.models.clean.BudgetItem;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The widget lists each favorite with what is left of it, from that item's own allocations.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesListWidgetTest {

    private static BudgetItem item(String type, String label, long planned, String id) {
        // Every item is built as a favorite.
        return new BudgetItem(type, label, true, planned, id, "budget-1", "group-1", "", 0L, 0L,
                null, null, null, null, 0L, false);
    }

    private static Allocation allocation(long amount, String itemId) {
        // The allocation urn is built from the amount alone; each amount used below is distinct.
        return new Allocation(new AllocationInformation(amount, "", new Date(), "Store", "", true),
                new AllocationUrns("allocation-" + amount, "transaction-" + amount, itemId, "budget-1"));
    }

    @Test
    public void eachFavoriteShowsItsRemainingAmountAndProgress() {
        // Groceries plans 40000 and spends 10000 + 2500, leaving 27500; gas plans 10000 and spends
        // 12000.
        Intent update = FavoritesListWidgetProvider.newIntent(RuntimeEnvironment.getApplication(),
                asList(item("expense", "Groceries", 40000, "groceries"), item("expense", "Gas", 10000, "gas")),
                asList(allocation(-10000, "groceries"), allocation(-2500, "groceries"), allocation(-12000, "gas")));

        FavoritesListViewsFactory factory = new FavoritesListViewsFactory(RuntimeEnvironment.getApplication(), update);
        assertEquals(2, factory.getCount());

        // apply inflates the row's RemoteViews into real views inside the given parent.
        View groceries = factory.getViewAt(0).apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Groceries", ((TextView) groceries.findViewById(R.id.favorite_label)).getText().toString());
        // 40000 - 12500 = 27500, shown as $275.00.
        assertEquals("$275.00", ((TextView) groceries.findViewById(R.id.favorite_amount)).getText().toString());
        // 27500 / 40000 = 68.75%, shown as 69.
        assertEquals(69, ((ProgressBar) groceries.findViewById(R.id.progress)).getProgress());

        View gas = factory.getViewAt(1).apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        // 10000 - 12000 = -2000, shown as -$20.00.
        assertEquals("-$20.00", ((TextView) gas.findViewById(R.id.favorite_amount)).getText().toString());
    }

    @Test
    public void noFavoritesMeansNoRows() {
        // Empty item and allocation lists give no rows.
        Intent update = FavoritesListWidgetProvider.newIntent(RuntimeEnvironment.getApplication(), asList(), asList());
        assertEquals(0, new FavoritesListViewsFactory(RuntimeEnvironment.getApplication(), update).getCount());
    }
}
