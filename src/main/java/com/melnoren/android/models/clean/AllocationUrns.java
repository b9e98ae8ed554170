/*
 * Holds the four URN strings that tie an allocation to itself, its transaction, its budget item
 * and its budget, and carries them through a Parcel. The Parcel constructor reads the strings in
 * the same order writeToParcel writes them, so the two must change together. A null string
 * survives the round trip as null.
 */
package com.melnoren.android.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group of URNs belonging to an allocation.
 */

public class AllocationUrns implements Parcelable {

    public static final Creator<AllocationUrns> CREATOR = new Creator<AllocationUrns>() {
        @Override
        public AllocationUrns createFromParcel(Parcel in) {
            return new AllocationUrns(in);
        }

        @Override
        public AllocationUrns[] newArray(int size) {
            return new AllocationUrns[size];
        }
    };

    private final String urn;
    private final String transactionUrn;
    private final String budgetItemUrn;
    private final String budgetUrn;

    public AllocationUrns(String urn, String transactionUrn, String budgetItemUrn, String budgetUrn) {
        this.urn = urn;
        this.transactionUrn = transactionUrn;
        this.budgetItemUrn = budgetItemUrn;
        this.budgetUrn = budgetUrn;
    }

    /**
     * Order must match writeToParcel: urn, transaction, budget item, budget.
     */
    protected AllocationUrns(Parcel in) {
        this.urn = in.readString();
        this.transactionUrn = in.readString();
        this.budgetItemUrn = in.readString();
        this.budgetUrn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urn);
        dest.writeString(transactionUrn);
        dest.writeString(budgetItemUrn);
        dest.writeString(budgetUrn);
    }

    public String getUrn() {
        return urn;
    }

    public String getTransactionUrn() {
        return transactionUrn;
    }

    public String getBudgetItemUrn() {
        return budgetItemUrn;
    }

    public String getBudgetUrn() {
        return budgetUrn;
    }
}
