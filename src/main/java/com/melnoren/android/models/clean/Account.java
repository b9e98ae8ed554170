/*
 * Keeps one linked bank account as an immutable value with its balance, sync times, status code,
 * form links and harvesting flag, and moves it between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. An absent
 * optional travels as a -1 long or as a null string or parcelable, and it comes back absent.
 * compareByDate orders accounts by their last successful sync, and accounts that never synced come
 * first.
 */
package com.melnoren.android.models.clean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.Comparator;
import java.util.Date;

/**
 * A bank account that we can link to FIDO in order to perform an aggregation.
 */
public class Account implements ICleanModel, Parcelable {

    /**
     * Ascending by last successful sync date. For example, an account that never synced compared
     * with one that did gives -1, so unsynced accounts lead the list, and two unsynced accounts
     * tie at 0.
     */
    public static Comparator<? super Account> compareByDate = new Comparator<Account>() {
        @Override
        public int compare(Account first, Account second) {
            Optional<Date> firstSyncDate = first.getLastSuccessfulSyncDate();
            Optional<Date> secondSyncDate = second.getLastSuccessfulSyncDate();

            if (!firstSyncDate.isPresent() && !secondSyncDate.isPresent()) {
                return 0;
            }
            if (!firstSyncDate.isPresent()) {
                // firstSyncDate is smaller so we go first
                return -1;
            }
            if (!secondSyncDate.isPresent()) {
                return 1;
            }

            // Both dates are present, so this is plain chronological order with the earlier sync
            // first.
            return firstSyncDate.get().compareTo(secondSyncDate.get());
        }
    };

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    private final String id;
    private final String accountName;
    private final Optional<Long> accountBalance;
    private final Optional<Date> lastSuccessfulSyncDate;
    private final Optional<Date> lastAttemptedSyncDate;
    private final AccountStatusCode statusCode;
    private final Optional<String> deregisterFormLink;
    private final Optional<SimpleForm> disableHarvestingFormLink;
    private final Optional<SimpleForm> enableHarvestingFormLink;
    private final Boolean isHarvestingTransactions;

    /**
     * Written in place of an absent date, because a Parcel long cannot be null; NO_BALANCE reuses
     * the same value for an absent balance.
     */
    private final Long NO_DATE = -1l;
    private final Long NO_BALANCE = NO_DATE;

    /**
     * Reads fields in exactly the order writeToParcel writes them, and reordering either side
     * shifts every later field. A -1 long becomes an absent balance or date, a null string or
     * parcelable becomes an absent optional, and an int of 1 means harvesting is on.
     */
    protected Account(Parcel in) {
        id = in.readString();
        accountName = in.readString();
        Long balanceLongValue = in.readLong();
        this.accountBalance = Optional.fromNullable(balanceLongValue == NO_BALANCE ? null : balanceLongValue);
        Long lastSuccessfulSyncLongValue = in.readLong();
        this.lastSuccessfulSyncDate = Optional.fromNullable(lastSuccessfulSyncLongValue == NO_DATE ? null : new Date(lastSuccessfulSyncLongValue));
        Long lastAttemptedSyncLongValue = in.readLong();
        this.lastAttemptedSyncDate = Optional.fromNullable(lastAttemptedSyncLongValue == NO_DATE ? null : new Date(lastAttemptedSyncLongValue));
        // The status travels as its code string and is mapped back through AccountStatusCode.get,
        // so a null or unknown code becomes UNEXPECTED_VALUE instead of failing.
        this.statusCode = AccountStatusCode.get(in.readString());
        this.deregisterFormLink = Optional.fromNullable(in.readString());
        this.disableHarvestingFormLink = Optional.fromNullable((SimpleForm) in.readParcelable(SimpleForm.class.getClassLoader()));
        this.enableHarvestingFormLink = Optional.fromNullable((SimpleForm) in.readParcelable(SimpleForm.class.getClassLoader()));
        this.isHarvestingTransactions = in.readInt() == 1;
    }

    /**
     * Dates arrive nullable and are wrapped here, while the balance and form links must already be
     * Optional instances. isHarvestingTransactions is a Boolean that the getter and writeToParcel
     * unbox, so it must not be null.
     */
    public Account(String id, String accountName, Optional<Long> accountBalance, Date lastSuccessfulSyncDate, Date lastAttemptedSyncDate, AccountStatusCode statusCode, Optional<String> deregisterFormLink,
                   Optional<SimpleForm> disableHarvestingFormLink, Optional<SimpleForm> enableHarvestingFormLink, Boolean isHarvestingTransactions) {
        this.id = id;
        this.accountName = accountName;
        this.accountBalance = accountBalance;
        this.lastSuccessfulSyncDate = Optional.fromNullable(lastSuccessfulSyncDate);
        this.lastAttemptedSyncDate = Optional.fromNullable(lastAttemptedSyncDate);
        this.statusCode = statusCode;
        this.deregisterFormLink = deregisterFormLink;
        this.disableHarvestingFormLink = disableHarvestingFormLink;
        this.enableHarvestingFormLink = enableHarvestingFormLink;
        this.isHarvestingTransactions = isHarvestingTransactions;
    }

    /**
     * Used when the balance is known: wraps the primitive in a present Optional and delegates to
     * the full constructor.
     */
    public Account(String id, String accountName, long accountBalance, Date lastSuccessfulSyncDate, Date lastAttemptedSyncDate, AccountStatusCode statusCode, Optional<String> deregisterFormLink,
                   Optional<SimpleForm> disableHarvestingFormLink, Optional<SimpleForm> enableHarvestingFormLink, Boolean isHarvestingTransactions) {
        this(id, accountName, Optional.of(accountBalance), lastSuccessfulSyncDate, lastAttemptedSyncDate, statusCode, deregisterFormLink, disableHarvestingFormLink, enableHarvestingFormLink, isHarvestingTransactions);
    }

    public String getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public Optional<Long> getAccountBalance() {
        return accountBalance;
    }

    public Optional<Date> getLastSuccessfulSyncDate() {
        return lastSuccessfulSyncDate;
    }

    public Optional<Date> getLastAttemptedSyncDate() {
        return lastAttemptedSyncDate;
    }

    public AccountStatusCode getStatusCode() {
        return statusCode;
    }

    public boolean isHarvestingTransactions(){
        return isHarvestingTransactions;
    }

    public Optional<String> getDeregisterFormLink() {
        return deregisterFormLink;
    }

    public Optional<SimpleForm> getDisableHarvestingFormLink() {
        return disableHarvestingFormLink;
    }

    public Optional<SimpleForm> getEnableHarvestingFromLink() {
        return enableHarvestingFormLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(accountName);
        dest.writeLong(accountBalance.isPresent() ? accountBalance.get() : NO_BALANCE); // there is no writeNullable
        dest.writeLong(lastSuccessfulSyncDate.isPresent() ? lastSuccessfulSyncDate.get().getTime() : NO_DATE);
        dest.writeLong(lastAttemptedSyncDate.isPresent() ? lastAttemptedSyncDate.get().getTime() : NO_DATE);
        dest.writeString(statusCode.getFidoCode());
        dest.writeString(deregisterFormLink.orNull());
        dest.writeParcelable(disableHarvestingFormLink.isPresent() ? disableHarvestingFormLink.get() : null, flags);
        dest.writeParcelable(enableHarvestingFormLink.isPresent() ? enableHarvestingFormLink.get() : null, flags);
        dest.writeInt(isHarvestingTransactions?1:0);
    }
}
