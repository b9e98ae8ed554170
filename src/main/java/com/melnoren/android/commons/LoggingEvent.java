/*
 * Defines the string names used for analytics events and their parameters, split into two nested
 * holders of constants. AppsFlyer names are written out in full. Most UI event names are built
 * once, when UI is first initialized, by passing a dotted suffix through event(), which places
 * them under the "melnoren.ui." prefix. Parameter keys and their allowed values sit beside the
 * events as plain strings with no prefix. Every field is a static final String, so nothing here
 * changes after initialization.
 */
package com.melnoren.android.commons;

/**
 * Declares various events that may come out of logging for various metrics and capture purposes.
 */
public class LoggingEvent {

    /**
     * Literal names sharing an "af_" prefix. There is no helper here as there is in UI, so a new
     * entry must spell out the prefix itself.
     */
    public static class AppsFlyer {
        public static final String NEW_DEVICE_LOGIN = "af_new_device_login";
        public static final String LOGIN = "af_login";
        public static final String START_TRIAL = "af_start_trial";
        public static final String FIRST_OPEN = "af_first_open";
    }
    /**
     * Track various important UI-based events
     */
    public static class UI {


        /**
         * Every UI event name gets this prefix, so event("launch") yields "melnoren.ui.launch".
         */
        private static final String UI_EVENT_FORMAT = "melnoren.ui.%s";

        /**
         * Fills the single %s of UI_EVENT_FORMAT, so event("signout") returns
         * "melnoren.ui.signout". UI_EVENT_FORMAT is a compile-time constant, so it is ready before
         * any field below calls this method. If it were ever computed at run time, it would have
         * to stay declared above its first caller, or event() would fail with a null format.
         */
        private static String event(final String event) {
            return String.format(UI_EVENT_FORMAT, event);
        }

        /**
         * Each of these fields is computed once when UI is initialized. The suffix is copied as
         * is, so the casing and separators in the argument are exactly how the event name ends.
         */
        public static final String LAUNCH = event("launch");
        public static final String SIGN_OUT = event("signout");
        public static final String SIGN_IN = event("signin");
        public static final String BACKGROUND = event("background");
        public static final String FOREGROUND = event("foreground");
        /**
         * Three tapped events that differ only in the segment before "plusupgrade", e.g.
         * "melnoren.ui.budget.plusupgrade.tapped".
         */
        public static final String BUDGET_PLUS_UPGRADE_TAPPED = event("budget.plusupgrade.tapped");
        public static final String TRANSACTION_LIST_PLUS_UPGRADE_TAPPED = event("transaction.plusupgrade.tapped");
        public static final String ADD_EDIT_TRANSACTION_PLUS_UPGRADE_TAPPED = event("transactiondetail.plusupgrade.tapped");

        /**
         * Both errors share the "bankconnect.error." segment, giving
         * "melnoren.ui.bankconnect.error.datastored" and
         * "melnoren.ui.bankconnect.error.datastoragecomplete".
         */
        public static final String DATA_STORED_ERROR = event("bankconnect.error.datastored");
        public static final String DATA_STORAGE_COMPLETE_ERROR = event("bankconnect.error.datastoragecomplete");

        public static final String CHOOSE_FAVORITES_TAPPED = event("choosefavorites.tapped");
        public static final String TRANSACTION_ALLOCATED = event("transaction.allocate.success");

        /**
         * Up to the next event these are plain strings with no prefix. The key string "method"
         * differs from its constant name, and the three MECHANISM_* entries are the values that
         * share its name.
         */
        public static final String TRANSACTION_ALLOCATED_MECHANISM = "method";
        public static final String TRANSACTION_ALLOCATED_ONTO_FAVORITE = "onto_favorite";
        public static final String TRANSACTION_ALLOCATED_MECHANISM_COIN = "coin_drop";
        public static final String TRANSACTION_ALLOCATED_MECHANISM_SUGGESTION = "tracking_suggestion";
        public static final String TRANSACTION_ALLOCATED_MECHANISM_MENU = "transaction_menu";

        // fired when someone toggles the display/hide password button
        public static final String PASSWORD_VISIBILITY_TAP = event("password.visibility.tap");

        /**
         * The four due date actions share "budgetitem.duedate." and differ only in the last
         * segment: add, cancel, set and remove.
         */
        public static final String BUDGET_ITEM_DUE_DATE_ADD = event("budgetitem.duedate.add");
        public static final String BUDGET_ITEM_DUE_DATE_CANCEL = event("budgetitem.duedate.cancel");
        public static final String BUDGET_ITEM_DUE_DATE_SET = event("budgetitem.duedate.set");
        public static final String BUDGET_ITEM_DUE_DATE_REMOVE = event("budgetitem.duedate.remove");

        public static final String EXPERIMENT_PRESENT = event("experiment.present");

        /**
         * Finalize and acknowledge each end in start, success or failed. The existing-purchase
         * check ends in start, empty or success, with no failed form, and its segment is shortened
         * to "checkexisting".
         */
        public static final String PLUS_UPGRADE_DISPLAYED = event("plusupgrade.display");
        public static final String PLUS_UPGRADE_PRODUCT_DISPLAYED = event("plusupgrade.product.display");
        public static final String PLUS_UPGRADE_CLOSE = event("plusupgrade.close");
        public static final String PLUS_UPGRADE_START = event("plusupgrade.start");
        public static final String PLUS_UPGRADE_COMPLETE = event("plusupgrade.complete");
        public static final String PLUS_UPGRADE_FINALIZE_START = event("plusupgrade.finalize.start");
        public static final String PLUS_UPGRADE_FINALIZE_SUCCESS = event("plusupgrade.finalize.success");
        public static final String PLUS_UPGRADE_FINALIZE_FAILED = event("plusupgrade.finalize.failed");
        public static final String PLUS_UPGRADE_ACKNOWLEDGE_START = event("plusupgrade.acknowledge.start");
        public static final String PLUS_UPGRADE_ACKNOWLEDGE_SUCCESS = event("plusupgrade.acknowledge.success");
        public static final String PLUS_UPGRADE_ACKNOWLEDGE_FAILED = event("plusupgrade.acknowledge.failed");
        public static final String PLUS_UPGRADE_CHECK_EXISTING_PURCHASE_START = event("plusupgrade.checkexisting.start");
        public static final String PLUS_UPGRADE_CHECK_EXISTING_PURCHASE_EMPTY = event("plusupgrade.checkexisting.empty");
        public static final String PLUS_UPGRADE_CHECK_EXISTING_PURCHASE_SUCCESS = event("plusupgrade.checkexisting.success");

        public static final String UPGRADE_CELEBRATION_DISPLAY = event("upgrade.celebration.display");
        public static final String UPGRADE_CELEBRATION_FOOTER_TAP = event("upgrade.celebration.footer.tap");

        /**
         * Several strings differ from their constant names, e.g. NOTIFICATION_CREATED yields
         * "melnoren.ui.notification.display" and NOTIFICATION_CANCELED yields
         * "melnoren.ui.notification.cancel". Match logged data by the string, not by the name.
         */
        public static final String NOTIFICATION_CREATED = event("notification.display");
        public static final String NOTIFICATION_UPDATED = event("notification.update");
        public static final String NOTIFICATION_CANCELED = event("notification.cancel");
        public static final String NOTIFICATION_TAPPED = event("notification.tap");
        public static final String NOTIFICATION_DISMISSED = event("notification.dismiss");
        /**
         * This one sits under "settings." rather than "notification.", giving
         * "melnoren.ui.settings.notification.tap".
         */
        public static final String NOTIFICATION_SETTING_TAPPED = event("settings.notification.tap");


        public static final String WIDGET_ENABLED = event("widget.favorites.enabled");
        public static final String WIDGET_DISABLED = event("widget.favorites.disabled");
        /**
         * WIDGET_REFRESHED yields "melnoren.ui.widget.favorites.load.complete", with no refresh
         * segment.
         */
        public static final String WIDGET_REFRESHED = event("widget.favorites.load.complete");
        public static final String WIDGET_TAPPED = event("widget.favorites.tap");

        /**
         * Hyphens pass through unchanged, e.g. "bank-health-footer.displayed" becomes
         * "melnoren.ui.bank-health-footer.displayed".
         */
        public static final String BANK_HEALTH_FOOTER_DISPLAYED = event("bank-health-footer.displayed");
        public static final String BANK_HEALTH_FOOTER_TOGGLED = event("bank-health-footer.toggled");
        public static final String BANK_HEALTH_FOOTER_ACCOUNT_BUTTON_TAPPED = event("bank-health-footer.account-button.tapped");

        /**
         * The constant name and the string disagree: the value is
         * "melnoren.ui.issue.future-sync-dates".
         */
        public static final String BANK_ACCOUNT_RECEIVED = event("issue.future-sync-dates");

        public static final String RESET_BUDGET = event("budget.resetbudget.click");

        // parameters sent as part of various events
        public static final String USER_ID = "user_id";
        public static final String BUCKET_ID = "bucket_id";
        public static final String ACCOUNT_ID = "account_id";
        public static final String INSTITUTION_ID = "institution_id";
        public static final String CONTEXT_KEY = "context_key";
        public static final String CONTEXT_VALUE = "context_value";
        /**
         * This is the only entry in this parameter block built through event(), so its value is
         * "melnoren.ui.state". BANK_HEALTH_FOOTER_STATE holds the plain "state".
         */
        public static final String STATE = event("state");
        public static final String SCREEN = "screen";
        public static final String COUNT = "count";
        public static final String MODE = "mode";
        /**
         * MODE_SIGNUP is a value named for the MODE key, and like the keys around it, it stays
         * unprefixed.
         */
        public static final String MODE_SIGNUP = "signup";
        public static final String ELEMENT = "element";
        public static final String FIRST = "first";
        public static final String NON_ZERO_COUNT = "non_zero_count";
        public static final String PRODUCT_ID = "product_id";
        /**
         * VISIBILITY is a key, and the two strings after it are the values named for it: "visible"
         * and "hidden".
         */
        public static final String VISIBILITY = "visibility";
        public static final String VISIBILITY_VISIBLE = "visible";
        public static final String VISIBILITY_HIDDEN = "hidden";
        public static final String FIREBASE_TOKEN = "firebase_token";
        public static final String REGISTRATION_ID = "registration_id";
        /**
         * Dotted like event names, but not passed through event(), so these carry no
         * "melnoren.ui." prefix.
         */
        public static final String BUDGET_CLONED = "budget.cloned";
        public static final String BUDGET_YEAR = "budget_year";
        public static final String BUDGET_MONTH = "budget_month";
        public static final String BUDGET_URN = "budget_urn";
        public static final String BUDGET_ITEM_AMOUNT_MODIFIED = "budget.item.amount.modified";
        public static final String DEVICE_TIME = "device_time";
        /**
         * These are the plain values "control" and "treatment", kept without a prefix like the
         * keys around them.
         */
        public static final String BUCKET_CONTROL = "control";
        public static final String BUCKET_TREATMENT = "treatment";

        public static final String BANK_HEALTH_FOOTER_PERIOD = "period";
        public static final String BANK_HEALTH_FOOTER_STATE = "state";
        /**
         * These are the two values named for BANK_HEALTH_FOOTER_STATE.
         */
        public static final String BANK_HEALTH_FOOTER_STATE_OPEN = "open";
        public static final String BANK_HEALTH_FOOTER_STATE_CLOSED = "closed";

        public static final String BANK_ACCOUNT_SYNC_TIME = "sync_time";

        /**
         * Event names built through event() resume here, e.g. START_DISPLAY is
         * "melnoren.ui.start.display".
         */
        public static final String START_DISPLAY = event("start.display");
        public static final String START_SIGNUP_ACA_TAP = event("start.signup.aca.tap");
        public static final String START_SIGNIN_TAP = event("start.signin.tap");

        /**
         * Each signup screen follows one pattern: display, complete and back.tap. The verification
         * and password reset screens below swap in their own tap segments.
         */
        public static final String SIGNUP_USERNAME_DISPLAY = event("signup.username.display");
        public static final String SIGNUP_USERNAME_COMPLETE = event("signup.username.complete");
        public static final String SIGNUP_USERNAME_BACK_TAP = event("signup.username.back.tap");

        public static final String SIGNUP_LOCATION_DISPLAY = event("signup.location.display");
        public static final String SIGNUP_LOCATION_COMPLETE = event("signup.location.complete");
        public static final String SIGNUP_LOCATION_BACK_TAP = event("signup.location.back.tap");

        public static final String SIGNUP_PASSWORD_DISPLAY = event("signup.password.display");
        public static final String SIGNUP_PASSWORD_COMPLETE = event("signup.password.complete");
        public static final String SIGNUP_PASSWORD_BACK_TAP = event("signup.password.back.tap");

        public static final String SIGNUP_VERIFICATION_DISPLAY = event("signup.verification.display");
        public static final String SIGNUP_VERIFICATION_CLOSE_TAP = event("signup.verification.close.tap");
        public static final String SIGNUP_VERIFICATION_SIGNIN_TAP = event("signup.verification.signin.tap");
        public static final String SIGNUP_VERIFICATION_HELP_TAP = event("signup.verification.help.tap");

        /**
         * The underscore in "password_reset" is kept as is, giving
         * "melnoren.ui.signup.password_reset.display".
         */
        public static final String SIGNUP_PASSWORD_RESET_DISPLAY = event("signup.password_reset.display");
        public static final String SIGNUP_PASSWORD_RESET_BACK_TAP = event("signup.password_reset.back.tap");
        public static final String SIGNUP_PASSWORD_RESET_SUBMIT_TAP = event("signup.password_reset.submit.tap");

        public static final String DIAGNOSTICS_DISPLAY = event("diagnostics.display");

        /**
         * These names carry no screen or feature segment, e.g. ERROR is just "melnoren.ui.error".
         */
        public static final String SCREEN_VIEW = event("screen.view");
        public static final String USER_INTERACTION = event("user.interaction");
        public static final String ERROR = event("error");

        /**
         * Plain strings without a prefix, like the keys above.
         */
        public static final String ADD_ITEM = "add_item";
        public static final String DELETE_ITEM = "delete_item";

        public static final String SPLIT_TEST_ID = "split_test_id";
        public static final String EXPERIMENT_ID = "experiment_id";

        /**
         * Written out with the prefix instead of built through event(). It yields the same form of
         * name, but it will not follow a change to UI_EVENT_FORMAT.
         */
        public static final String PHONE_HOME_EVENT = "melnoren.ui.phonehome.received";
        public static final String PHONE_HOME_BUCKET = "bucket";


        // INSIGHTS FRAGMENT EVENTS
        public static final String INSIGHTS_SPENDING_TOTALS = "insights.spending_totals";
        /**
         * The insights names carry no prefix at all, so they do not share the "melnoren.ui." form
         * of the names built by event().
         */
        public static final String INSIGHTS_INCOME_VS_SPENT = "insights.income_vs_spent";
        public static final String INSIGHTS_MONTHLY_INCOME = "insights.monthly_income";
        public static final String INSIGHTS_SPENDING_BREAKDOWN = "insights.spending_breakdown";
        public static final String INSIGHTS_FILTER = "insights.filter";


        // NOTIFICATION EVENTS
        public static final String NOTIFICATION_TYPE = "type";
        /**
         * Plain values listed in the notification block beside the "type" key.
         */
        public static final String NOTIFICATION_BLOCKED_BY_OS = "blocked";
        public static final String NOTIFICATION_SETTING_ENABLED = "enabled";


        /**
         * An underscored name with no prefix, unlike the dotted names built by event().
         */
        public static final String SYSREQ_WARNING = "system_requirements_warning";

    }
}
