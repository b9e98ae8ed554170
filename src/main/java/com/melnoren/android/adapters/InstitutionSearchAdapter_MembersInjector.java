/*
 * Fills the registrationGateway, dialogFactory and featureStore fields of an
 * InstitutionSearchAdapter from three Providers. injectMembers asks each provider for a value at
 * call time, in that order, and writes it through the matching static inject method. The static
 * methods can also be called directly to set a single field to a given value. Values come from
 * provider.get() on each injectMembers call, so whether an instance is new or shared depends on
 * how the provider supplies it. create builds the same object the constructor does.
 */
package com.melnoren.android.adapters;

import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationGateway;
import com.melnoren.android.ui.DialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstitutionSearchAdapter_MembersInjector implements MembersInjector<InstitutionSearchAdapter> {
  private final Provider<RegistrationGateway> registrationGatewayProvider;
	
  private final Provider<DialogFactory> dialogFactoryProvider;
	
  private final Provider<FeatureStore> featureStoreProvider;
	
  public InstitutionSearchAdapter_MembersInjector(Provider<RegistrationGateway> registrationGatewayProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<FeatureStore> featureStoreProvider) {
      this.registrationGatewayProvider = registrationGatewayProvider;
      this.dialogFactoryProvider = dialogFactoryProvider;
      this.featureStoreProvider = featureStoreProvider;
  }

  public static MembersInjector<InstitutionSearchAdapter> create(Provider<RegistrationGateway> registrationGatewayProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<FeatureStore> featureStoreProvider) {
    return new InstitutionSearchAdapter_MembersInjector(registrationGatewayProvider, dialogFactoryProvider, featureStoreProvider);
  }

  @Override
  public void injectMembers(InstitutionSearchAdapter instance) {
    // The instance must already exist, and its fields stay unset until this runs, so the adapter
    // must not use them before injection.
    injectRegistrationGateway(instance, registrationGatewayProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectFeatureStore(instance, featureStoreProvider.get());
  }
  
  public static void injectRegistrationGateway(InstitutionSearchAdapter instance, RegistrationGateway registrationGateway) {
    instance.registrationGateway = registrationGateway;
  }
  
  public static void injectDialogFactory(InstitutionSearchAdapter instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
  
  public static void injectFeatureStore(InstitutionSearchAdapter instance, FeatureStore featureStore) {
    instance.featureStore = featureStore;
  }

}
