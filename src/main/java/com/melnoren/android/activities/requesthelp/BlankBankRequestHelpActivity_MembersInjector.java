/*
 * Sets the environment field on a BlankBankRequestHelpActivity after running the
 * RequestHelpActivity injector on the same instance. A null instance throws a NullPointerException
 * before either step. The static create method returns a new injector holding the two given
 * arguments.
 */
package com.melnoren.android.activities.requesthelp;

import com.melnoren.android.commons.EnvironmentSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlankBankRequestHelpActivity_MembersInjector
    implements MembersInjector<BlankBankRequestHelpActivity> {
  private final MembersInjector<RequestHelpActivity> supertypeInjector;
  private final Provider<EnvironmentSupplier> environmentProvider;

  public BlankBankRequestHelpActivity_MembersInjector(MembersInjector<RequestHelpActivity> supertypeInjector,
      Provider<EnvironmentSupplier> environmentProvider) {
    this.supertypeInjector = supertypeInjector;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(BlankBankRequestHelpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The supertype injector has already run, so the fields declared in RequestHelpActivity are
    // set before this one.
    instance.environment = environmentProvider.get();
  }

  public static MembersInjector<BlankBankRequestHelpActivity> create(MembersInjector<RequestHelpActivity> supertypeInjector,
      Provider<EnvironmentSupplier> environmentProvider) {
    return new BlankBankRequestHelpActivity_MembersInjector(supertypeInjector, environmentProvider);
  }
}
