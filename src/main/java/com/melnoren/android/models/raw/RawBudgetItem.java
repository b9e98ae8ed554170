/*
 * Gson target for a single budget item. getCleanModel turns the raw links, amounts and due date
 * into a clean BudgetItem, and getAllocations converts the item's embedded allocations. The group
 * subtype does not come from the item's own JSON: the owning group sets it through setGroupSubtype
 * before conversion.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.BudgetItem;
import com.melnoren.android.models.clean.DueDate;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RawBudgetItem implements IRawModel<BudgetItem> {
    @SerializedName("label")
    private String label;

    @SerializedName("type")
    private String type;

    @SerializedName("favorite")
    private boolean favorite;

    @SerializedName("amount_budgeted")
    private Amount amountBudgeted;

    @SerializedName("note")
    private String note;

    @SerializedName("_links")
    private Links links;

    @SerializedName("starting_balance")
    private Amount startingBalance;

    @SerializedName("target_amount")
    private Amount targetAmount;

    @SerializedName("due_date")
    private RawDueDate rawDueDate;

    @SerializedName("_embedded")
    private EmbeddedAllocations embeddedAllocations;

    @SerializedName("snowball_external_id")
    private String snowballExternalId;

    @SerializedName("debt_external_id")
    private String debtExternalId;

    @SerializedName("recommended_payment")
    private Amount recommendedPayment;

    @SerializedName("outdated_balance")
    private Boolean isBalanceOutdated;

    /**
     * Has no SerializedName key. setGroupSubtype must fill it before getCleanModel runs, or the
     * item is built with a null subtype.
     */
    private String groupSubtype;

    public void setGroupSubtype(String groupSubtype) {
        this.groupSubtype = groupSubtype;
    }

    @Override
    public BudgetItem getCleanModel() {
        // All three links (self, budget-group and budget) are read without null checks, so each
        // must be present.
        String urn = links.self.href;
        String budgetGroupUrn = links.budgetGroup.href;
        String budgetUrn = links.budget.href;
        // Each optional amount defaults to 0 when its object is missing; for example, no
        // "target_amount" gives targetAmountInCents = 0. amount_budgeted has no such check and
        // must be present.
        long startingBalanceInCents = startingBalance == null ? 0 : startingBalance.getAmount();
        long targetAmountInCents = targetAmount == null ? 0 : targetAmount.getAmount();
        long recommendedPaymentInCents = recommendedPayment == null ? 0 : recommendedPayment.getAmount();

        // A missing "due_date" gives a null DueDate, not an empty one.
        DueDate dueDate = rawDueDate == null ? null : new DueDate(
                rawDueDate.value,
                rawDueDate.recurring
        );

        // isBalanceOutdated is passed as a boxed Boolean, so it is null when "outdated_balance" is
        // absent.
        return new BudgetItem(
                type,
                label,
                favorite,
                amountBudgeted.getAmount(),
                urn,
                budgetUrn,
                budgetGroupUrn,
                note,
                startingBalanceInCents,
                targetAmountInCents,
                dueDate,
                groupSubtype,
                snowballExternalId,
                debtExternalId,
                recommendedPaymentInCents,
                isBalanceOutdated
        );
    }

    /**
     * Requires the "_embedded" block and hands the conversion to EmbeddedAllocations.
     */
    public List<Allocation> getAllocations() {
        return embeddedAllocations.getAllocations();
    }

    class Links {
        @SerializedName("budget-group")
        private Self budgetGroup;

        @SerializedName("budget")
        private Self budget;

        @SerializedName("self")
        private Self self;

        class Self {
            @SerializedName("href")
            private String href;
        }
    }

    class Amount {
        @SerializedName("usd")
        private long usd = 0;

        public long getAmount() {
            return usd;
        }
    }

    class RawDueDate {
        @SerializedName("value")
        private Date value;

        @SerializedName("recurring")
        private boolean recurring;
    }
}
