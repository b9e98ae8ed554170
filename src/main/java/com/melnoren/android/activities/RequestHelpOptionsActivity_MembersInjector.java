/*
 * Fills RequestHelpOptionsActivity's injected fields. create or the constructor takes a
 * BaseActivity injector plus providers for the feature store, the registration store and the
 * environment supplier. injectMembers runs the base injection before setting featureStore,
 * registrationStore and env, in that order.
 */
package com.melnoren.android.activities;

import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestHelpOptionsActivity_MembersInjector implements MembersInjector<RequestHelpOptionsActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FeatureStore> featureStoreProvider;

  private final Provider<RegistrationStore> registrationStoreProvider;

  private final Provider<EnvironmentSupplier> envProvider;

  public RequestHelpOptionsActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FeatureStore> featureStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<EnvironmentSupplier> envProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.featureStoreProvider = featureStoreProvider;
    this.registrationStoreProvider = registrationStoreProvider;
    this.envProvider = envProvider;
  }

  @Override
  public void injectMembers(RequestHelpOptionsActivity instance) {
    // Null is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first; a provider throwing later leaves those set and this class's fields
    // partly unset.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    instance.featureStore = featureStoreProvider.get();
    instance.registrationStore = registrationStoreProvider.get();
    instance.env = envProvider.get();
  }

  public static MembersInjector<RequestHelpOptionsActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FeatureStore> featureStoreProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<EnvironmentSupplier> envProvider) {  
    // Does the same as calling the constructor with these arguments.
    return new RequestHelpOptionsActivity_MembersInjector(supertypeInjector, featureStoreProvider, registrationStoreProvider, envProvider);
  }
}
