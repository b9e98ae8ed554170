/*
 * Defines the registration operations and the action type strings they post, so stores can match
 * incoming actions by type.
 */
package com.melnoren.android.flux.registration;

import com.melnoren.android.models.clean.Account;
import com.melnoren.android.models.clean.Registration;

public interface RegistrationActions {
	/**
	 * Each string is the type that the matching method passes to newRxAction, and each must differ
	 * from the others so actions can be told apart.
	 */
	String LOAD_FINANCIAL_REGISTRATIONS = "load_financial_registrations";
	String ENABLE_HARVESTING_FOR_ACCOUNT = "enable_harvesting_for_account";
	String DISABLE_HARVESTING_FOR_ACCOUNT = "disable_harvesting_for_account";
	String DEREGISTER_FINANCIAL_ACCOUNT = "deregister_financial_account";
	String RESTORE_FINANCIAL_ACCOUNT = "restore_financial_account";
	String DEREGISTER_FINANCIAL_INSTITUTION = "deregister_financial_institution";
	String RESTORE_FINANCIAL_INSTITUTION = "restore_financial_institution";
	String NEW_INSTITUTION_ADDED = "new_institution_added";

	void loadFinancialRegistrations();

	void disableHarvestingForAccount(Account account);

	void enableHarvestingForAccount(Account account);

	void deregisterFinancialAccount(final Account account, final Registration registration);

	/**
	 * The restore operations take the same objects as their deregister counterparts, so a listener
	 * can put them back.
	 */
	void restoreFinancialAccount(final Account account, final Registration registration);

	void deregisterFinancialInstitution(final Registration registration);

	void restoreFinancialInstitution(final Registration registration);

	void newInstitutionAdded(String institutionName);
}
