/*
 * Supplies RegistrationWarningInitializerFactory objects to Dagger from four providers: the help
 * center, the registration gateway, the dialog factory and the feature store. Each get() call goes
 * through the static provideInstance, which asks every provider for a value and passes the four
 * values to the constructor. So a new object is built on every call, and its dependencies are
 * shared only as far as their providers share them. create only wraps providers and resolves
 * nothing, while newRegistrationWarningInitializerFactory skips providers for callers that already
 * hold the values.
 */
package com.melnoren.android.adapters;

import com.melnoren.android.commons.HelpCenter;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationGateway;
import com.melnoren.android.ui.DialogFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationWarningInitializerFactory_Factory implements Factory<RegistrationWarningInitializerFactory> {
  /**
   * Providers are kept instead of values, so resolution waits until get() and is repeated on each
   * call.
   */
  private final Provider<HelpCenter> helpCenterProvider;

  private final Provider<RegistrationGateway> registrationGatewayProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<FeatureStore> featureStoreProvider;

  public RegistrationWarningInitializerFactory_Factory(Provider<HelpCenter> helpCenterProvider,
      Provider<RegistrationGateway> registrationGatewayProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<FeatureStore> featureStoreProvider) {
    this.helpCenterProvider = helpCenterProvider;
    this.registrationGatewayProvider = registrationGatewayProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.featureStoreProvider = featureStoreProvider;
  }

  @Override
  public RegistrationWarningInitializerFactory get() {
    return provideInstance(helpCenterProvider, registrationGatewayProvider, dialogFactoryProvider, featureStoreProvider);
  }

  public static RegistrationWarningInitializerFactory provideInstance(
      Provider<HelpCenter> helpCenterProvider, Provider<RegistrationGateway> registrationGatewayProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<FeatureStore> featureStoreProvider) {
    // The providers are read left to right, so if one throws, the later ones are not asked and no
    // object is made.
    return new RegistrationWarningInitializerFactory(helpCenterProvider.get(), registrationGatewayProvider.get(), dialogFactoryProvider.get(), featureStoreProvider.get());
  }

  public static RegistrationWarningInitializerFactory_Factory create(
      Provider<HelpCenter> helpCenterProvider, Provider<RegistrationGateway> registrationGatewayProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<FeatureStore> featureStoreProvider) {
    return new RegistrationWarningInitializerFactory_Factory(helpCenterProvider, registrationGatewayProvider, dialogFactoryProvider, featureStoreProvider);
  }

  public static RegistrationWarningInitializerFactory newRegistrationWarningInitializerFactory(
      HelpCenter helpCenter, RegistrationGateway registrationGateway, DialogFactory dialogFactory,
      FeatureStore featureStore) {
    return new RegistrationWarningInitializerFactory(helpCenter, registrationGateway, dialogFactory, featureStore);
  }
}
