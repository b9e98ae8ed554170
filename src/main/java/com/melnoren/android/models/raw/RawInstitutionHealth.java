/*
 * Gson-mapped holder for an institution's health metrics. getCleanModel converts each of the six
 * graded fields through RawInstitutionHealthGradedValue.getCleanModel, passes the customer count
 * through unchanged, and builds one InstitutionHealth from them.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.InstitutionHealth;
import com.google.gson.annotations.SerializedName;

public class RawInstitutionHealth implements IRawModel<InstitutionHealth> {
    @SerializedName("average_transaction_delay")
    private RawInstitutionHealthGradedValue averageTransactionDelay;
    @SerializedName("connection_attempts")
    private RawInstitutionHealthGradedValue connectionAttempts;
    @SerializedName("connection_success_rate")
    private RawInstitutionHealthGradedValue connectionSuccessRate;
    @SerializedName("number_of_customers")
    private Long numberOfCustomers;
    @SerializedName("successful_account_refresh_rate")
    private RawInstitutionHealthGradedValue successfulAccountRefreshRate;
    @SerializedName("transactions_pushed_daily")
    private RawInstitutionHealthGradedValue transactionsPushedDaily;
    @SerializedName("transactions_pushed_weekly")
    private RawInstitutionHealthGradedValue transactionsPushedWeekly;

    @Override
    public InstitutionHealth getCleanModel() {
        // Every graded field is dereferenced, so each of those six keys must be present in the
        // JSON; a missing one throws NullPointerException here.
        return new InstitutionHealth(this.averageTransactionDelay.getCleanModel(), this.connectionAttempts.getCleanModel(), this.connectionSuccessRate.getCleanModel(), this.numberOfCustomers, this.successfulAccountRefreshRate.getCleanModel(), this.transactionsPushedDaily.getCleanModel(), this.transactionsPushedWeekly.getCleanModel());
    }
}
