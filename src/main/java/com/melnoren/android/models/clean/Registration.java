/*
 * Holds one institution registration: the institution, its accounts, the deregister form, the id,
 * an optional update URL and an optional error. The five-argument constructor delegates to the
 * full one with an absent error. getLastUpdated derives a timestamp from the accounts instead of
 * storing one.
 */
package com.melnoren.android.models.clean;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Registration implements ICleanModel {
    private final Institution institution;
    private final List<Account> accounts;
    private final String id;
    private final Optional<String> updateUrl;
    private final Optional<Error> error;
    private final SimpleForm deregisterForm;

    public Registration(Institution institution, List<Account> accounts, SimpleForm deregisterForm, String id, Optional<String> updateUrl) {
        this(institution, accounts, deregisterForm, id, updateUrl, Optional.absent());
    }

    public Registration(Institution institution, List<Account> accounts, SimpleForm deregisterForm, String id, Optional<String> updateUrl, Optional<Error> error) {
        this.institution = institution;
        this.accounts = accounts;
        this.id = id;
        this.deregisterForm = deregisterForm;
        this.updateUrl = updateUrl;
        this.error = error;
    }

    public Institution getInstitution() {
        return institution;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public String getId() {
        return id;
    }

    public Optional<String> getUpdateUrl() {
        return updateUrl;
    }

    public Optional<Error> getError() {
        return error;
    }

    public SimpleForm getDeregisterForm() {
        return deregisterForm;
    }

    /**
     * Finds the account that Account.compareByDate ranks highest and returns that account's last
     * successful sync date, which can itself be absent. An empty list returns absent first,
     * because Collections.max throws NoSuchElementException on an empty collection.
     */
    public Optional<Date> getLastUpdated() {
        if (accounts.isEmpty()) {
            return Optional.absent();
        } else {
            return Collections.max(accounts, Account.compareByDate).getLastSuccessfulSyncDate();
        }
    }
}
