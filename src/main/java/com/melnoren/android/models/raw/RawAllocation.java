/*
 * Gson target for one allocation. getCleanModel splits it into the detail values (amount, label,
 * date, merchant, note, whole) and the four link hrefs. When a key is absent, the field
 * initializers supply the defaults: empty strings, a zero amount and whole = true.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.AllocationInformation;
import com.melnoren.android.models.clean.AllocationUrns;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RawAllocation implements IRawModel<Allocation> {
    @SerializedName("label")
    private String label = "";

    @SerializedName("date")
    private Date date;

    @SerializedName("note")
    private String note = "";

    @SerializedName("amount")
    private Amount amount = new Amount();

    @SerializedName("whole")
    private boolean whole = true;

    @SerializedName("merchant")
    private String merchant = "";

    /**
     * getCleanModel reads all four links and their hrefs without null checks, so each link must be
     * present.
     */
    @SerializedName("_links")
    private AllocationLinks links;

    @Override
    public Allocation getCleanModel() {
        // The amount is unwrapped to a plain long here. The date has no default, so it is passed
        // on as null when "date" is absent.
        AllocationInformation allocationInformation = new AllocationInformation(
                amount.getAmount(),
                label,
                date,
                merchant,
                note,
                whole);

        AllocationUrns allocationUrns = new AllocationUrns(
                links.self.href,
                links.transaction.href,
                links.budgetItem.href,
                links.budget.href);

        return new Allocation(allocationInformation, allocationUrns);
    }

    class AllocationLinks {
        @SerializedName("self")
        private Self self;

        @SerializedName("transaction")
        private Self transaction;

        @SerializedName("budget")
        private Self budget;

        @SerializedName("budget-item")
        private Self budgetItem;

        class Self {
            @SerializedName("href")
            private String href;
        }
    }

    /**
     * A missing "usd" inside amount reads as 0.
     */
    class Amount {
        @SerializedName("usd")
        private long usd = 0;

        public long getAmount() {
            return usd;
        }
    }
}
