/*
 * Builds HypermediaClientCallbacks for Dagger from ManagerModule.provideHypermediaClientCallbacks,
 * giving it a Lazy FeatureActionCreator rather than a resolved one. On each get, provideInstance
 * wraps the stored provider in a fresh Lazy and passes it to the proxy method, which null-checks
 * the module's result.
 */
package com.melnoren.android.modules;

import com.melnoren.android.flux.features.FeatureActionCreator;
import com.melnoren.lhapiclient.network.inceptors.HypermediaClientCallbacks;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideHypermediaClientCallbacksFactory implements Factory<HypermediaClientCallbacks> {
  private final ManagerModule module;
  private final Provider<FeatureActionCreator> featureActionCreatorProvider;

  public ManagerModule_ProvideHypermediaClientCallbacksFactory(ManagerModule module,
      Provider<FeatureActionCreator> featureActionCreatorProvider) {
    this.module = module;
    this.featureActionCreatorProvider = featureActionCreatorProvider;
  }

  @Override
  public HypermediaClientCallbacks get() {
    return provideInstance(module, featureActionCreatorProvider);
  }

  public static HypermediaClientCallbacks provideInstance(ManagerModule module,
      Provider<FeatureActionCreator> featureActionCreatorProvider) {
    // DoubleCheck.lazy defers featureActionCreatorProvider.get until the Lazy is first read and
    // then reuses that value, so building the callbacks does not resolve FeatureActionCreator. A
    // new Lazy is made on every call, so each one memoizes its own value separately.
    return proxyProvideHypermediaClientCallbacks(module, DoubleCheck.lazy(featureActionCreatorProvider));
  }

  public static ManagerModule_ProvideHypermediaClientCallbacksFactory create(ManagerModule module,
      Provider<FeatureActionCreator> featureActionCreatorProvider) {
    return new ManagerModule_ProvideHypermediaClientCallbacksFactory(module, featureActionCreatorProvider);
  }

  public static HypermediaClientCallbacks proxyProvideHypermediaClientCallbacks(ManagerModule instance,
      Lazy<FeatureActionCreator> featureActionCreator) {
    return Preconditions.checkNotNull(instance.provideHypermediaClientCallbacks(featureActionCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
