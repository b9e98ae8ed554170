/*
 * Bundles the health figures for an institution, six graded measures and a plain customer count,
 * as an immutable value that travels through a Parcel. Each graded measure is a nested parcelable
 * written and read at the same position. The count sits fourth among them as a long. Institution
 * holds an optional instance of this class and passes it along in its own parcel.
 */
package com.melnoren.android.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

public class InstitutionHealth implements ICleanModel, Parcelable {
    public static final Creator<InstitutionHealth> CREATOR = new Creator<InstitutionHealth>() {
        @Override
        public InstitutionHealth createFromParcel(Parcel in) {
            return new InstitutionHealth(in);
        }

        @Override
        public InstitutionHealth[] newArray(int size) {
            return new InstitutionHealth[size];
        }
    };

    private final InstitutionHealthGradedValue averageTransactionDelay;
    private final InstitutionHealthGradedValue connectionAttempts;
    private final InstitutionHealthGradedValue connectionSuccessRate;
    /**
     * A boxed Long that is carried as a primitive long in the Parcel. It must therefore be
     * non-null when writeToParcel runs, and it is never null after reading.
     */
    private final Long numberOfCustomers;
    private final InstitutionHealthGradedValue successfulAccountRefreshRate;
    private final InstitutionHealthGradedValue transactionsPushedDaily;
    private final InstitutionHealthGradedValue transactionsPushedWeekly;

    public InstitutionHealth(InstitutionHealthGradedValue averageTransactionDelay, InstitutionHealthGradedValue connectionAttempts, InstitutionHealthGradedValue connectionSuccessRate, Long numberOfCustomers, InstitutionHealthGradedValue successfulAccountRefreshRate, InstitutionHealthGradedValue transactionsPushedDaily, InstitutionHealthGradedValue transactionsPushedWeekly) {
        this.averageTransactionDelay = averageTransactionDelay;
        this.connectionAttempts = connectionAttempts;
        this.connectionSuccessRate = connectionSuccessRate;
        this.numberOfCustomers = numberOfCustomers;
        this.successfulAccountRefreshRate = successfulAccountRefreshRate;
        this.transactionsPushedDaily = transactionsPushedDaily;
        this.transactionsPushedWeekly = transactionsPushedWeekly;
    }

    /**
     * Reads in writeToParcel order: delay, attempts, success rate, customer count, refresh rate,
     * daily, weekly. Swapping two graded values would not fail, because they share a type, but
     * each would receive the other's figure.
     */
    protected InstitutionHealth(Parcel in) {
        averageTransactionDelay = in.readParcelable(InstitutionHealthGradedValue.class.getClassLoader());
        connectionAttempts = in.readParcelable(InstitutionHealthGradedValue.class.getClassLoader());
        connectionSuccessRate = in.readParcelable(InstitutionHealthGradedValue.class.getClassLoader());
        numberOfCustomers = in.readLong();
        successfulAccountRefreshRate = in.readParcelable(InstitutionHealthGradedValue.class.getClassLoader());
        transactionsPushedDaily = in.readParcelable(InstitutionHealthGradedValue.class.getClassLoader());
        transactionsPushedWeekly = in.readParcelable(InstitutionHealthGradedValue.class.getClassLoader());
    }

    public InstitutionHealthGradedValue getAverageTransactionDelay() {
        return averageTransactionDelay;
    }

    public InstitutionHealthGradedValue getConnectionAttempts() {
        return connectionAttempts;
    }

    public InstitutionHealthGradedValue getConnectionSuccessRate() {
        return connectionSuccessRate;
    }

    public Long getNumberOfCustomers() {
        return numberOfCustomers;
    }

    public InstitutionHealthGradedValue getSuccessfulAccountRefreshRate() {
        return successfulAccountRefreshRate;
    }

    public InstitutionHealthGradedValue getTransactionsPushedDaily() {
        return transactionsPushedDaily;
    }

    public InstitutionHealthGradedValue getTransactionsPushedWeekly() {
        return transactionsPushedWeekly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the Parcel layout the Parcel constructor expects. A null graded value
     * is written as a null parcelable and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(averageTransactionDelay, flags);
        dest.writeParcelable(connectionAttempts, flags);
        dest.writeParcelable(connectionSuccessRate, flags);
        dest.writeLong(numberOfCustomers);
        dest.writeParcelable(successfulAccountRefreshRate, flags);
        dest.writeParcelable(transactionsPushedDaily, flags);
        dest.writeParcelable(transactionsPushedWeekly, flags);
    }
}
