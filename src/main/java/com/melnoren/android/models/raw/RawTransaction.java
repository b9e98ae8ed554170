/*
 * Gson-mapped transaction. getCleanModel converts its self link, date, amount and text fields into
 * a Transaction, while getAllocations separately hands back the allocations held in the
 * "_embedded" object. The amount is read as a whole-number long from the "usd" key.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Allocation;
import com.melnoren.android.models.clean.Transaction;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class RawTransaction implements IRawModel<Transaction> {

    @SerializedName("_links")
    private Links links;

    @SerializedName("_embedded")
    private EmbeddedAllocations embeddedAllocations;

    @SerializedName("date")
    private Date date;

    /**
     * These "" defaults hold only when a key is absent, because an explicit JSON null overwrites
     * them with null. This is why getCleanModel guards the check number.
     */
    @SerializedName("merchant")
    private String merchant = "";

    @SerializedName("amount")
    private Amount amount;

    @SerializedName("check_number")
    private String checkNumber = "";

    @SerializedName("note")
    private String note = "";

    @SerializedName("external_bank_id")
    private String externalBankId;

    @Override
    public Transaction getCleanModel() {
        // links.self and amount must be present. A null check number is passed on as empty, as when
        // the key is absent.
        return new Transaction(this.links.self.href, this.date, this.amount.usd, this.merchant, this.checkNumber == null ? "" : this.checkNumber, this.note, this.externalBankId);
    }

    public List<Allocation> getAllocations() {
        // Requires "_embedded" in the JSON; if it is missing, this throws NullPointerException.
        return embeddedAllocations.getAllocations();
    }

    private class Links {
        @SerializedName("self")
        private Self self;

        class Self {
            @SerializedName("href")
            private String href;
        }
    }

    private class Amount {
        @SerializedName("usd")
        private long usd = 0;

        public long getAmount() {
            return usd;
        }
    }
}
