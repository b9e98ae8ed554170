/*
 * Completes a RegistrationActionCreator by running the RxActionCreator base injector over it and
 * then assigning its HypermediaClient from the stored provider.
 */
package com.melnoren.android.flux.registration;

import com.melnoren.lhapiclient.client.HypermediaClient;
import com.jalsato.rxflux.action.RxActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActionCreator_MembersInjector implements MembersInjector<RegistrationActionCreator> {
  private final MembersInjector<RxActionCreator> supertypeInjector;
  private final Provider<HypermediaClient> hypermediaClientProvider;

  public RegistrationActionCreator_MembersInjector(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hypermediaClientProvider = hypermediaClientProvider;
  }

  @Override
  public void injectMembers(RegistrationActionCreator instance) {
    // Checking for null first means a bad call throws NullPointerException without invoking the
    // base injector or the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.hypermediaClient = hypermediaClientProvider.get();
  }

  /**
   * A static factory equivalent to the public constructor. It only captures its two arguments and
   * performs no injection itself.
   */
  public static MembersInjector<RegistrationActionCreator> create(MembersInjector<RxActionCreator> supertypeInjector, Provider<HypermediaClient> hypermediaClientProvider) {  
      return new RegistrationActionCreator_MembersInjector(supertypeInjector, hypermediaClientProvider);
  }
}
