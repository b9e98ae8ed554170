/*
 * Pairs an allocation's details with its URNs as an immutable value that can be sent through a
 * Parcel and sorted. withFlagged returns a copy with a changed flag instead of modifying this
 * object. compareTo gives the list order: newest date first, then merchant name.
 */
package com.melnoren.android.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents the allocation of money towards a budget item.
 *
 * I'll run you through how this works! Budget Items are... items in the budget. The act of assigning
 * money to those items is an allocation. We put money from our transactions into budget items.
 */
public class Allocation implements ICleanModel, Parcelable, Comparable<Allocation> {

    public static final Creator<Allocation> CREATOR = new Creator<Allocation>() {
        @Override
        public Allocation createFromParcel(Parcel in) {
            return new Allocation(in);
        }

        @Override
        public Allocation[] newArray(int size) {
            return new Allocation[size];
        }
    };

    private final AllocationInformation allocationInformation;
    private final AllocationUrns allocationUrns;

    public Allocation(AllocationInformation allocationInformation, AllocationUrns allocationUrns) {
        this.allocationInformation = allocationInformation;
        this.allocationUrns = allocationUrns;
    }

    /**
     * Reads the two nested parcelables in the same order writeToParcel writes them.
     */
    protected Allocation(Parcel in) {
        this.allocationInformation = (AllocationInformation) in.readParcelable(AllocationInformation.class.getClassLoader());
        this.allocationUrns = (AllocationUrns) in.readParcelable(AllocationUrns.class.getClassLoader());
    }

    /**
     * Builds a new Allocation whose information carries the new flag; the same URNs object is
     * reused.
     */
    public Allocation withFlagged(boolean flagged) {
        return new Allocation(allocationInformation.withFlagged(flagged), allocationUrns);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(allocationInformation, flags);
        dest.writeParcelable(allocationUrns, flags);
    }

    public AllocationInformation getAllocationInformation() {
        return allocationInformation;
    }

    public AllocationUrns getAllocationUrns() {
        return allocationUrns;
    }

    /**
     * Negating the date comparison puts later dates first. If this date is later, the date
     * compareTo is positive, so the result is negative. Equal dates fall back to ascending
     * merchant order, in which a null or empty merchant counts as "" and so sorts before any named
     * merchant.
     */
    @Override
    public int compareTo(Allocation other) {
        String aMerchant = StringUtils.isEmpty(allocationInformation.getMerchant()) ? "" : allocationInformation.getMerchant();
        String bMerchant = StringUtils.isEmpty(other.getAllocationInformation().getMerchant()) ? "" : other.getAllocationInformation().getMerchant();
        int dateCompare = -1 * allocationInformation.getDate().compareTo(other.getAllocationInformation().getDate());
        if (dateCompare == 0) {
            dateCompare = aMerchant.compareTo(bMerchant);
        }
        return dateCompare;
    }
}
