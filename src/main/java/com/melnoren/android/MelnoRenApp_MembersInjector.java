/*
 * Fills the five injected fields of MelnoRenApp from Dagger providers. The constructor or create
 * stores one provider per field, and injectMembers asks each provider for a value and hands it to
 * a static setter. The setters write the fields directly, which works because they share the
 * package with MelnoRenApp. Being static, they can be reused by other injectors.
 */
package com.melnoren.android;

import com.melnoren.android.appsflyer.AppsFlyerClient;
import com.melnoren.android.data.MelnoRenSharedPreferences;
import com.melnoren.android.splittest.SplitTestClient;
import com.melnoren.lhapiclient.client.HypermediaClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelnoRenApp_MembersInjector implements MembersInjector<MelnoRenApp> {
  private final Provider<HypermediaClient> hypermediaClientProvider;

  private final Provider<SplitTestClient> splitTestClientProvider;

  private final Provider<MelnoRenSharedPreferences> preferencesProvider;

  private final Provider<AppLifecycleObservers> appLifecycleObserversProvider;

  private final Provider<AppsFlyerClient> appsFlyerClientProvider;

  public MelnoRenApp_MembersInjector(Provider<HypermediaClient> hypermediaClientProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<AppLifecycleObservers> appLifecycleObserversProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider) {
    this.hypermediaClientProvider = hypermediaClientProvider;
    this.splitTestClientProvider = splitTestClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.appLifecycleObserversProvider = appLifecycleObserversProvider;
    this.appsFlyerClientProvider = appsFlyerClientProvider;
  }

  /**
   * Static factory with the same effect as the constructor; every parameter has a different type,
   * so passing them out of order fails to compile.
   */
  public static MembersInjector<MelnoRenApp> create(
      Provider<HypermediaClient> hypermediaClientProvider,
      Provider<SplitTestClient> splitTestClientProvider,
      Provider<MelnoRenSharedPreferences> preferencesProvider,
      Provider<AppLifecycleObservers> appLifecycleObserversProvider,
      Provider<AppsFlyerClient> appsFlyerClientProvider) {
    return new MelnoRenApp_MembersInjector(
        hypermediaClientProvider,
        splitTestClientProvider,
        preferencesProvider,
        appLifecycleObserversProvider,
        appsFlyerClientProvider);
  }

  /**
   * Calls get once per provider in a fixed order, hypermedia client first and the tracking client
   * last; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MelnoRenApp instance) {
    // Each call to injectMembers calls get again, so whether the app receives a fresh or a shared
    // object depends on how the provider is scoped.
    injectHypermediaClient(instance, hypermediaClientProvider.get());
    injectSplitTestClient(instance, splitTestClientProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppLifecycleObservers(instance, appLifecycleObserversProvider.get());
    injectAppsFlyerClient(instance, appsFlyerClientProvider.get());
  }

  public static void injectHypermediaClient(MelnoRenApp instance,
      HypermediaClient hypermediaClient) {
    // No null check: a null from the provider is stored as is, and the first use in MelnoRenApp,
    // such as isWaitingForResponse, would then fail.
    instance.hypermediaClient = hypermediaClient;
  }

  public static void injectSplitTestClient(MelnoRenApp instance,
      SplitTestClient splitTestClient) {
    instance.splitTestClient = splitTestClient;
  }

  public static void injectPreferences(MelnoRenApp instance,
      MelnoRenSharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppLifecycleObservers(MelnoRenApp instance,
      AppLifecycleObservers appLifecycleObservers) {
    instance.appLifecycleObservers = appLifecycleObservers;
  }

  public static void injectAppsFlyerClient(MelnoRenApp instance,
      AppsFlyerClient appsFlyerClient) {
    instance.appsFlyerClient = appsFlyerClient;
  }
}
