/*
 * Sets the seven dependency fields of a BankAccountsAdapter through Dagger's MembersInjector
 * contract. One Provider per dependency is kept from the constructor or the create factory.
 * injectMembers pulls one value from each provider and hands it to a matching static setter. Each
 * setter writes straight into a field of the adapter, so those fields must be reachable from this
 * package, and they are filled only after the adapter already exists.
 */
package com.melnoren.android.adapters;

import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.financialinstitutionconnection.FinancialInstitutionConnectionStore;
import com.melnoren.android.flux.registration.RegistrationActionCreator;
import com.melnoren.android.ui.DialogFactory;
import com.melnoren.android.utils.CalendarFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountsAdapter_MembersInjector implements MembersInjector<BankAccountsAdapter> {
  private final Provider<CalendarFactory> calendarFactoryProvider;

  private final Provider<RegistrationActionCreator> registrationActionCreatorProvider;

  private final Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider;

  /**
   * Supplies a RegistrationWarningInitializerFactory, a type resolved from this package without an
   * import. The adapter field it fills is named warningFactory.
   */
  private final Provider<RegistrationWarningInitializerFactory> warningFactoryProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<HelpCenter> helpCenterProvider;

  /**
   * Keeps the providers without calling them. Nothing is resolved, and no null is checked, until
   * injectMembers runs.
   */
  public BankAccountsAdapter_MembersInjector(
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider,
      Provider<RegistrationWarningInitializerFactory> warningFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<HelpCenter> helpCenterProvider) {
    this.calendarFactoryProvider = calendarFactoryProvider;
    this.registrationActionCreatorProvider = registrationActionCreatorProvider;
    this.financialInstitutionConnectionStoreProvider = financialInstitutionConnectionStoreProvider;
    this.warningFactoryProvider = warningFactoryProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.helpCenterProvider = helpCenterProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. When dependencies change, the
   * order of both signatures and of this call must stay in step.
   */
  public static MembersInjector<BankAccountsAdapter> create(
      Provider<CalendarFactory> calendarFactoryProvider,
      Provider<RegistrationActionCreator> registrationActionCreatorProvider,
      Provider<FinancialInstitutionConnectionStore> financialInstitutionConnectionStoreProvider,
      Provider<RegistrationWarningInitializerFactory> warningFactoryProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<HelpCenter> helpCenterProvider) {
    return new BankAccountsAdapter_MembersInjector(calendarFactoryProvider, registrationActionCreatorProvider, financialInstitutionConnectionStoreProvider, warningFactoryProvider, dialogFactoryProvider, featureStoreProvider, helpCenterProvider);
  }

  @Override
  public void injectMembers(BankAccountsAdapter instance) {
    // Fields are set one after another in this order. A provider that throws leaves the earlier
    // fields set and the later ones unchanged.
    injectCalendarFactory(instance, calendarFactoryProvider.get());
    injectRegistrationActionCreator(instance, registrationActionCreatorProvider.get());
    injectFinancialInstitutionConnectionStore(instance, financialInstitutionConnectionStoreProvider.get());
    injectWarningFactory(instance, warningFactoryProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
    injectHelpCenter(instance, helpCenterProvider.get());
  }

  /**
   * Each static setter assigns one field and does nothing else. That lets another injector, or any
   * caller in this package, set that single field on its own.
   */
  public static void injectCalendarFactory(BankAccountsAdapter instance,
      CalendarFactory calendarFactory) {
    instance.calendarFactory = calendarFactory;
  }

  public static void injectRegistrationActionCreator(BankAccountsAdapter instance,
      RegistrationActionCreator registrationActionCreator) {
    instance.registrationActionCreator = registrationActionCreator;
  }

  public static void injectFinancialInstitutionConnectionStore(BankAccountsAdapter instance,
      FinancialInstitutionConnectionStore financialInstitutionConnectionStore) {
    instance.financialInstitutionConnectionStore = financialInstitutionConnectionStore;
  }

  public static void injectWarningFactory(BankAccountsAdapter instance,
      RegistrationWarningInitializerFactory warningFactory) {
    instance.warningFactory = warningFactory;
  }

  public static void injectDialogFactory(BankAccountsAdapter instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  /**
   * Same pattern as the other setters. The adapter keeps whatever FeatureStore the provider
   * returned.
   */
  public static void injectFeatureStore(BankAccountsAdapter instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

  public static void injectHelpCenter(BankAccountsAdapter instance, HelpCenter helpCenter) {
    instance.helpCenter = helpCenter;
  }
}
