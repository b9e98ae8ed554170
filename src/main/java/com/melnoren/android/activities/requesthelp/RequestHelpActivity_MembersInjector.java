/*
 * Fills the @Inject fields of RequestHelpActivity from Dagger providers. The create factory and
 * the constructor only store a supertype injector plus one provider per field. injectMembers
 * rejects a null instance, delegates to the supertype injector for BaseActivity's fields, then
 * sets each of the six fields from its provider.
 */
package com.melnoren.android.activities.requesthelp;

import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestHelpActivity_MembersInjector
    implements MembersInjector<RequestHelpActivity> {
  /**
   * Covers the fields declared on BaseActivity, so this injector sets only the activity's own six
   * fields.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserStore> userStoreProvider;
  private final Provider<FeatureStore> featureStoreProvider;
  private final Provider<HypermediaClient> hypermediaClientProvider;
  private final Provider<RegistrationStore> registrationStoreProvider;
  private final Provider<IAuthManager> authManagerProvider;
  private final Provider<EnvironmentSupplier> environmentProvider;

  public RequestHelpActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserStore> userStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<EnvironmentSupplier> environmentProvider) {
    this.supertypeInjector = supertypeInjector;
    this.userStoreProvider = userStoreProvider;
    this.featureStoreProvider = featureStoreProvider;
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.registrationStoreProvider = registrationStoreProvider;
    this.authManagerProvider = authManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(RequestHelpActivity instance) {
    // Fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass's fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether two activities share a store depends on the
    // provider's scope, not on this class.
    instance.userStore = userStoreProvider.get();
    instance.featureStore = featureStoreProvider.get();
    instance.hypermediaClient = hypermediaClientProvider.get();
    instance.registrationStore = registrationStoreProvider.get();
    instance.authManager = authManagerProvider.get();
    instance.environment = environmentProvider.get();
  }

  /**
   * Static factory that returns a new injector over the given providers; nothing is cached between
   * calls.
   */
  public static MembersInjector<RequestHelpActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<UserStore> userStoreProvider,
      Provider<FeatureStore> featureStoreProvider,
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<IAuthManager> authManagerProvider,
      Provider<EnvironmentSupplier> environmentProvider) {
    return new RequestHelpActivity_MembersInjector(
        supertypeInjector,
        userStoreProvider,
        featureStoreProvider,
        hypermediaClientProvider,
        registrationStoreProvider,
        authManagerProvider,
        environmentProvider);
  }
}
