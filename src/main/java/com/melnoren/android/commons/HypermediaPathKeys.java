/*
 * Constants that name API endpoints for the hypermedia client, each wrapped once at class load by
 * the private path helper and read by gateways and by Feature.
 */
package com.melnoren.android.commons;

import com.melnoren.lhapiclient.network.RequestPath;

/**
 * The chains of link relations the app walks from the API root, one per resource or form that it
 * uses. Query parameters reach the server through the templated hrefs at the end of a chain.
 */
public final class HypermediaPathKeys {

    /* User */
    public static final RequestPath GET_USER = path("user:user");
    /**
     * Extends GET_USER's chain by one more relation, features.
     */
    public static final RequestPath GET_USER_FEATURES = path("user:user:features");
    public static final RequestPath CHECK_EXISTING_USER = path("user:exists");
    /**
     * Form paths put a forms segment after the service name, then the resource and the action;
     * reads such as GET_USER have no forms segment.
     */
    public static final RequestPath RESET_PASSWORD = path("user:forms:user:reset-password");
    public static final RequestPath CHANGE_PASSWORD = path("user:forms:user:change-password");
    /**
     * The OIDC paths also go through user:user, below the user resource.
     */
    public static final RequestPath OAUTH_AUTHORIZATION_URI = path("user:user:oidc:authorization");
    public static final RequestPath OAUTH_REGISTRATION_URI = path("user:user:oidc:registration");
    public static final RequestPath OAUTH_SIGN_OUT = path("user:user:oidc:sign-out");

    /* Labs */
    public static final RequestPath GET_FLAGS = path("labs:flags");
    /**
     * Loading and saving a labs document use separate paths, and the save goes through a form.
     */
    public static final RequestPath LOAD_DOCUMENT = path("labs:document");
    public static final RequestPath SAVE_DOCUMENT = path("labs:forms:document:save");

    /* Budgets */
    public static final RequestPath GET_BUDGETS = path("budget:budgets");
    public static final RequestPath CREATE_BUDGET = path("budget:forms:budget:create");
    public static final RequestPath CLONE_BUDGET = path("budget:forms:budget:clone");
    public static final RequestPath DELETE_BUDGET = path("budget:forms:budget:delete");
    /**
     * Feature.DEBT_SNOWBALL_SYNC is resolved from this path, so that feature depends on the API
     * offering this link.
     */
    public static final RequestPath SET_DEBT_SNOWBALL_SYNC_CHOICE = path("budget:forms:budget:debt-snowball-sync");
    public static final RequestPath INSIGHTS = path("budget:insights");

    /* Budget items */
    public static final RequestPath ADD_BUDGET_ITEM = path("budget:forms:budget-item:create");
    public static final RequestPath CHANGE_BUDGET_ITEM_LABEL = path("budget:forms:budget-item:change-label");
    public static final RequestPath CHANGE_BUDGET_ITEM_AMOUNT = path("budget:forms:budget-item:change-amount");
    public static final RequestPath CHANGE_BUDGET_ITEM_FAVORITE = path("budget:forms:budget-item:change-favorite");
    public static final RequestPath CHANGE_BUDGET_ITEM_NOTE = path("budget:forms:budget-item:change-note");
    public static final RequestPath CHANGE_BUDGET_ITEM_STARTING_BALANCE = path("budget:forms:budget-item:change-starting-balance");
    public static final RequestPath CHANGE_BUDGET_ITEM_TARGET_AMOUNT = path("budget:forms:budget-item:change-target-amount");
    public static final RequestPath CONVERT_BUDGET_ITEM_TO_FUND = path("budget:forms:budget-item:convert-to-fund");
    /**
     * Setting and deleting a due date are separate forms, but Feature.BUDGET_ITEM_DUE_DATES itself
     * is resolved from a labs flag, not from these links.
     */
    public static final RequestPath SET_BUDGET_ITEM_DUE_DATE = path("budget:forms:budget-item:set-due-date");
    public static final RequestPath DELETE_BUDGET_ITEM_DUE_DATE = path("budget:forms:budget-item:delete-due-date");
    public static final RequestPath DELETE_BUDGET_ITEM = path("budget:forms:budget-item:delete");

    /* Transactions and allocations */
    public static final RequestPath GET_TRANSACTIONS = path("budget:transactions");
    /**
     * Transactions follow the same create, update and delete form pattern as budget items, plus a
     * restore form.
     */
    public static final RequestPath CREATE_TRANSACTION = path("budget:forms:transaction:create");
    public static final RequestPath UPDATE_TRANSACTION = path("budget:forms:transaction:update");
    public static final RequestPath DELETE_TRANSACTION = path("budget:forms:transaction:delete");
    public static final RequestPath RESTORE_TRANSACTION = path("budget:forms:transaction:restore");
    public static final RequestPath CREATE_ALLOCATION = path("budget:forms:allocation:create");
    public static final RequestPath DELETE_ALLOCATION = path("budget:forms:allocation:delete");

    /* Bank connections */
    public static final RequestPath FINANCIAL_REGISTRATIONS = path("bankconnect:registrations");
    /**
     * InstitutionSearchGateway submits this path with a parameter named query and reads the
     * matches from the response's embedded institution array.
     */
    public static final RequestPath SEARCH_INSTITUTIONS = path("bankconnect:institutions");
    /**
     * Feature.HARVEST_TRANSACTIONS is on or off according to this link, just as
     * Feature.BANK_ACCOUNTS is for FINANCIAL_REGISTRATIONS above.
     */
    public static final RequestPath HARVEST_REFRESH = path("bankconnect:forms:harvest:refresh");

    /* Subscription, messages and logging */
    public static final RequestPath SUBSCRIPTION_INFO = path("subscription:products");
    public static final RequestPath FINALIZE_PURCHASE = path("subscription:forms:purchase:finalize");
    public static final RequestPath CLIENT_MESSAGING = path("messaging:client-message");
    public static final RequestPath LOG = path("log:forms:event");

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private HypermediaPathKeys() {
    }

    private static RequestPath path(String rel) {
        // Delegates to RequestPath.path so that each constant above reads as a short call.
        return RequestPath.path(rel);
    }
}
