/*
 * Sets BankChooserActivity's registrationStore from its provider, after first running the
 * BaseActivity injector on the same instance. A null instance is rejected with a
 * NullPointerException before either step. The static create factory passes both arguments
 * straight to the constructor.
 */
package com.melnoren.android.activities.requesthelp;

import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.flux.registration.RegistrationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankChooserActivity_MembersInjector
    implements MembersInjector<BankChooserActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegistrationStore> registrationStoreProvider;

  public BankChooserActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegistrationStore> registrationStoreProvider) {
    this.supertypeInjector = supertypeInjector;
    this.registrationStoreProvider = registrationStoreProvider;
  }

  @Override
  public void injectMembers(BankChooserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injectMembers call, so a repeated injection replaces the
    // field with whatever the provider then returns.
    instance.registrationStore = registrationStoreProvider.get();
  }

  public static MembersInjector<BankChooserActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegistrationStore> registrationStoreProvider) {
    return new BankChooserActivity_MembersInjector(supertypeInjector, registrationStoreProvider);
  }
}
