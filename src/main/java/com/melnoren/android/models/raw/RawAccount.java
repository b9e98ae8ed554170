/*
 * Gson target for one account, with nested classes that follow the JSON shape for balance,
 * synchronization, links, status code and the embedded harvesting forms. getCleanModel flattens
 * this tree into a clean Account and wraps the optional parts in Guava Optionals. balance,
 * synchronization and status_code are read directly, so they must be present. _links and _embedded
 * may be missing.
 */
package com.melnoren.android.models.raw;

import com.melnoren.android.models.clean.Account;
import com.melnoren.android.models.clean.AccountStatusCode;
import com.melnoren.android.models.clean.SimpleForm;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RawAccount implements IRawModel<Account> {
    @SerializedName("id")
    private String accountId;

    @SerializedName("harvest_transactions")
    private boolean isHarvestingTransactions;

    @SerializedName("balance")
    private Balance accountBalance;

    @SerializedName("name")
    private String accountName;

    @SerializedName("synchronization")
    private Synchronization synchronization;

    @SerializedName("_links")
    private Links links;

    @SerializedName("status_code")
    private StatusCodes statusCodes;

    @SerializedName("_embedded")
    private Embedded embedded;

    @Override
    public Account getCleanModel() {
        // Two kinds of absence give the same result: a missing "amount" object and an amount with
        // no "usd" both produce absent.
        Optional<Long> balanceInCents = accountBalance.amount == null ? Optional.absent() : Optional.fromNullable(accountBalance.amount.usd);

        // A missing _embedded makes both forms absent. When _embedded is present, each form is
        // absent only if its own link object is missing.
        Optional<SimpleForm> disableHarvestingForm = embedded == null ? Optional.absent() : embedded.getDisableHarvesting();
        Optional<SimpleForm> enableHarvestingForm = embedded == null ? Optional.absent() : embedded.getEnableHarvesting();

        // AccountStatusCode.get maps the raw status code string. The deregister URL is read from
        // links.deregister.href and is absent when _links is missing.
        return new Account(accountId,
                accountName,
                balanceInCents,
                synchronization.lastSuccessAt,
                synchronization.lastAttemptAt,
                AccountStatusCode.get(statusCodes.fidoStatusCode),
                Optional.fromNullable(links).transform(self -> self.deregister).transform(href -> href.href),
                disableHarvestingForm,
                enableHarvestingForm,
                isHarvestingTransactions);
    }

    private class Balance {
        @SerializedName("amount")
        private USD amount;

        /**
         * Follows the JSON nesting {"amount": {"usd": ...}}. The Long type lets a missing usd stay
         * null instead of becoming 0.
         */
        private class USD {
            @SerializedName("usd")
            private Long usd;
        }
    }

    private class Synchronization {
        @SerializedName("last_success_at")
        private Date lastSuccessAt;

        @SerializedName("last_attempt_at")
        private Date lastAttemptAt;
    }

    private class StatusCodes {
        @SerializedName("fido_status_code")
        private String fidoStatusCode;
    }

    class Links {
        @SerializedName("deregister")
        private Self deregister;

        class Self {

            @SerializedName("href")
            private String href;
        }
    }

    class Embedded {

        @SerializedName("disable-harvesting")
        HarvestingLink disableHarvesting;

        @SerializedName("enable-harvesting")
        HarvestingLink enableHarvesting;

        /**
         * Copies the link's method and target href into a SimpleForm. Whenever the link itself is
         * present, its target must be present too.
         */
        Optional<SimpleForm> getDisableHarvesting() {
            if (disableHarvesting == null) {
                return Optional.absent();
            } else {
                return Optional.of(new SimpleForm(disableHarvesting.method,
                        disableHarvesting.target.href));
            }
        }

        Optional<SimpleForm> getEnableHarvesting() {
            if (enableHarvesting == null) {
                return Optional.absent();
            } else {
                return Optional.of(new SimpleForm(enableHarvesting.method,
                        enableHarvesting.target.href));
            }
        }

        /**
         * Both harvesting links have this shape: a method plus a target href, which
         * getDisableHarvesting and getEnableHarvesting copy into a SimpleForm.
         */
        class HarvestingLink {
            @SerializedName("method")
            String method;

            @SerializedName("target")
            Target target;

            class Target {
                @SerializedName("href")
                String href;
            }
        }
    }
}
