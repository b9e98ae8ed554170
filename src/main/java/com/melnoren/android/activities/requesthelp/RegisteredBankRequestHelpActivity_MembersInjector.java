/*
 * Sets the environment field on a RegisteredBankRequestHelpActivity after running the
 * RequestHelpActivity injector on the same instance. A null instance throws a NullPointerException
 * before either step. The static create method only forwards its two arguments to the constructor.
 */
package com.melnoren.android.activities.requesthelp;

import com.melnoren.android.commons.EnvironmentSupplier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredBankRequestHelpActivity_MembersInjector
    implements MembersInjector<RegisteredBankRequestHelpActivity> {
  private final MembersInjector<RequestHelpActivity> supertypeInjector;
  private final Provider<EnvironmentSupplier> environmentProvider;

  public RegisteredBankRequestHelpActivity_MembersInjector(MembersInjector<RequestHelpActivity> supertypeInjector,
      Provider<EnvironmentSupplier> environmentProvider) {
    this.supertypeInjector = supertypeInjector;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(RegisteredBankRequestHelpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The supertype injector has already run, so the fields declared in RequestHelpActivity are
    // set before this one.
    instance.environment = environmentProvider.get();
  }

  public static MembersInjector<RegisteredBankRequestHelpActivity> create(MembersInjector<RequestHelpActivity> supertypeInjector,
      Provider<EnvironmentSupplier> environmentProvider) {
    return new RegisteredBankRequestHelpActivity_MembersInjector(supertypeInjector, environmentProvider);
  }
}
