/*
 * Dagger factory for InAppMessagingService that keeps a provider for its AnimationSpeed; each get
 * yields a new service, so a pending message is seen only by the instance it was set on.
 */
package com.melnoren.android.commons;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the service with its no-argument constructor, then sets speed through its members
 * injector.
 */
public final class InAppMessagingService_Factory implements Factory<InAppMessagingService> {
  private final Provider<AnimationSpeed> speedProvider;

  public InAppMessagingService_Factory(Provider<AnimationSpeed> speedProvider) {
    this.speedProvider = speedProvider;
  }

  @Override
  public InAppMessagingService get() {
    return provideInstance(speedProvider);
  }

  public static InAppMessagingService provideInstance(Provider<AnimationSpeed> speedProvider) {
    InAppMessagingService instance = new InAppMessagingService();
    InAppMessagingService_MembersInjector.create(speedProvider).injectMembers(instance);
    return instance;
  }

  public static InAppMessagingService_Factory create(Provider<AnimationSpeed> speedProvider) {
    return new InAppMessagingService_Factory(speedProvider);
  }

  /**
   * The instance returned here has no speed yet; show reads the lateinit speed, which throws until
   * something assigns it.
   */
  public static InAppMessagingService newInAppMessagingService() {
    return new InAppMessagingService();
  }
}
